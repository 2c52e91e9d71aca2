/*
 * Gives the GUI tests a shared fixture and lookup helpers. Before each test it snapshots the two
 * writable data files and loads the sample game's text files into parallel lists. After each test
 * it disposes every window, writes the snapshots back and deletes painted images. Subclasses pass
 * the lists to the screens they open. They find windows and components with showing, all and
 * button, drive and await the interface with mouse and waitFor, and catch a modal message with
 * messageOf.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Shared by the GUI tests: the sample game's lists as MyGames reads them, finding components in
 * the open windows, and putting the data files back as they were after each test.
 */
abstract class GuiTestSupport {

	static {
		// MouseEvent's class set-up takes the toolkit lock. Done before any window opens, it cannot
		// meet the toolkit thread waiting for that set-up while it holds the lock.
		MouseEvent.getMouseModifiersText(0);
	}

	/**
	 * These are the files the screens rewrite; restoring them after each test hands the next test
	 * the same sample game.
	 */
	static final String[] DATA_FILES = { "TxtFiles/ObjectsAndNames.txt", "TxtFiles/ObjectsAndAttributeValues.txt" };
	/**
	 * Holds file bytes keyed by the paths in DATA_FILES and is filled before anything in the test
	 * can write.
	 */
	final Map<String, byte[]> savedData = new HashMap<>();
	/**
	 * Entry i of images pairs with entry i of names, and entry i of groupImages with entry i of
	 * groups; values holds one value per line of its file.
	 */
	List<String> names = new ArrayList<>(), images = new ArrayList<>(), values = new ArrayList<>(),
			groups = new ArrayList<>(), groupImages = new ArrayList<>();

	/**
	 * Files are snapshotted first, so a failure later in set-up still leaves a copy to restore.
	 * The start choices are fixed to "en" and "text" before any screen opens.
	 */
	@BeforeEach
	void readSampleGame() throws IOException {
		for (String file : DATA_FILES) {
			savedData.put(file, Files.readAllBytes(Paths.get(file)));
		}
		SelectTextOrSound.language = "en";
		SelectTextOrSound.type = "text";
		// ObjectsAndNames alternates an image line with a name line; ObjectsAndAttributeValues
		// alternates an image line with a value line.
		pairs("TxtFiles/ObjectsAndNames.txt", images, names);
		pairs("TxtFiles/ObjectsAndAttributeValues.txt", groupImages, groups);
		values.addAll(Files.readAllLines(Paths.get("TxtFiles/ValuesOfAttributeText.txt")));
	}

	/**
	 * Windows are disposed first so that the next test's showing() counts only its own windows.
	 */
	@AfterEach
	void restoreData() throws IOException {
		for (Window window : Window.getWindows()) {
			window.dispose();
		}
		for (String file : DATA_FILES) {
			Files.write(Paths.get(file), savedData.get(file));
		}
		// The glob matches only painted images; Textures/MyTextures must exist here, or opening
		// the stream throws.
		try (var painted = Files.newDirectoryStream(Paths.get("Textures/MyTextures"), "myImage*.png")) {
			for (Path path : painted) {
				Files.delete(path);
			}
		}
	}

	/**
	 * Takes lines two at a time and drops an unpaired last line, so 5 lines give two pairs. An
	 * empty file adds nothing.
	 */
	static void pairs(String file, List<String> first, List<String> second) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(file));
		for (int i = 0; i + 1 < lines.size(); i += 2) {
			first.add(lines.get(i));
			second.add(lines.get(i + 1));
		}
	}

	/** The one showing window of the given class. */
	static <T extends Window> T showing(Class<T> type) {
		// Every showing match is counted, not just the first, so a leftover window fails with its
		// count, e.g. "2 showing windows of JFrame". isInstance also matches subclasses.
		List<T> found = new ArrayList<>();
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				found.add(type.cast(window));
			}
		}
		if (found.size() != 1) {
			throw new AssertionError(found.size() + " showing windows of " + type.getSimpleName());
		}
		return found.get(0);
	}

	/**
	 * Lets a test assert that a screen did not open.
	 */
	static boolean anyShowing(Class<? extends Window> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Walks depth-first in child order and never tests root itself. A matching container is both
	 * added and searched, so nested matches come after their parent. Tests index the result by
	 * this order.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type, Predicate<T> test) {
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child))) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type, test));
			}
		}
		return found;
	}

	/**
	 * The text must match exactly, spaces included, as in " OK ".
	 */
	static AbstractButton button(Container root, String text) {
		List<AbstractButton> found = all(root, AbstractButton.class, b -> text.equals(b.getText()));
		if (found.size() != 1) {
			throw new AssertionError(found.size() + " buttons \"" + text + "\"");
		}
		return found.get(0);
	}

	/**
	 * Dispatches the event straight to target rather than through the event queue. The button-1
	 * mask is set only for press and drag, with a click count of 1.
	 */
	static void mouse(Component target, int id, int x, int y) {
		target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_DRAGGED || id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0,
				x, y, 1, false, MouseEvent.BUTTON1));
	}

	/**
	 * Polls every 50 ms from the calling thread and fails once 5 s pass without the condition
	 * becoming true.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(50);
		}
	}

	/** Runs the action, which opens a modal message box; closes the box and returns its message. */
	static String messageOf(Runnable action) throws Exception {
		// The closer thread must start before the action runs, because the modal box keeps
		// invokeAndWait from returning until the box is gone. It polls every 50 ms for a showing
		// JDialog, records the first JOptionPane's message and queues the dispose on the event
		// thread. If no box appears within 5 s, the result is null.
		AtomicReference<String> message = new AtomicReference<>();
		Thread closer = new Thread(() -> {
			long end = System.currentTimeMillis() + 5000;
			while (message.get() == null && System.currentTimeMillis() < end) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JOptionPane pane = all((JDialog) window, JOptionPane.class, p -> true).get(0);
						SwingUtilities.invokeLater(window::dispose);
						message.set(String.valueOf(pane.getMessage()));
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		closer.start();
		SwingUtilities.invokeAndWait(action);
		// Waiting for the closer makes sure the message it set is seen here.
		closer.join();
		return message.get();
	}
}
