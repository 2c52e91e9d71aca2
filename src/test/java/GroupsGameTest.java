/*
 * Drives the groups game through its screen as a user would, then checks what it shows after
 * CHECK, PLAY AGAIN, the page arrows and HOME. Each test calls open, which resets the static drop
 * counter, builds a new game from the shared lists and takes the showing frame. imagesOf reaches a
 * group's picture panel, and move imitates a drag with a press on the picture and an enter on the
 * target panel. sortAllRight uses move to put every picture into the group its data names. The
 * colours are the group backgrounds the tests expect: dark green when right, pink when wrong,
 * green otherwise.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GroupsGameTest extends GuiTestSupport {

	static final Color DARK_GREEN = new Color(78, 149, 91), PINK = new Color(255, 102, 153), GREEN = new Color(0, 247, 187);
	CreateGroupsOfImages game;

	void open() throws Exception {
		// countDrops is static, so it is reset here; otherwise drops from earlier tests would add
		// to the logged count.
		CreateGroupsOfImages.countDrops = 0;
		new CreateGroupsOfImages().passParameters(names, images, values, groups, groupImages);
		game = showing(CreateGroupsOfImages.class);
	}

	JPanel imagesOf(int group) {
		// Component 4 of a group panel is a scroll pane, and its view is the panel that holds the
		// group's picture labels.
		return (JPanel) ((JScrollPane) game.groupPanelList.get(group).getComponent(4)).getViewport().getView();
	}

	/** Presses the picture in its group and enters the other group's panel, as a drag does. */
	void move(String picture, int from, int to) {
		// Picture labels are named by their picture, which is how move finds the one to press.
		Component label = all(imagesOf(from), JLabel.class, l -> picture.equals(l.getName())).get(0);
		mouse(label, MouseEvent.MOUSE_PRESSED, 5, 5);
		mouse(imagesOf(to), MouseEvent.MOUSE_ENTERED, 5, 5);
	}

	void sortAllRight() {
		for (int from = 0; from < values.size(); from++) {
			// getComponents returns an array, so moving labels out of the panel during the loop
			// does not disturb the iteration.
			for (Component label : imagesOf(from).getComponents()) {
				// A label's name is its picture. groupImages.indexOf finds its row, groups gives
				// that row's group value, and values.indexOf turns the value into a panel index,
				// which assumes the panels follow the order of values.
				int to = values.indexOf(groups.get(groupImages.indexOf(label.getName())));
				if (to != from) {
					move(label.getName(), from, to);
				}
			}
		}
	}

	@Test
	void picturesDraggedIntoTheirGroupsWinWithSmilesFireworksAndLog() throws Exception {
		Path log = Paths.get("logFiles/logGroups.txt");
		// Only the text appended after this size is checked, so entries left by earlier runs do
		// not count.
		long before = Files.exists(log) ? Files.size(log) : 0;
		open();
		sortAllRight();
		AbstractButton check = button(game, "CHECK");
		check.doClick();

		for (int group = 0; group < values.size(); group++) {
			assertEquals(DARK_GREEN, imagesOf(group).getBackground());
			assertEquals(game.imageSmile, game.smileLabelList.get(group).getIcon());
		}
		assertFalse(check.isEnabled());
		assertEquals(game.imageFireworks, ((JLabel) game.fireworksPanel.getComponent(0)).getIcon());
		String logged = Files.readString(log).substring((int) before);
		// Drops = 2 holds only if sortAllRight makes exactly two moves with the shared data.
		assertTrue(logged.startsWith("Fireworks!!") && logged.contains("Drops = 2"), logged);
	}

	@Test
	void aMoveTakesThePictureOutOfItsGroupAndAWrongGroupIsPinkForAWhile() throws Exception {
		open();
		String picture = imagesOf(0).getComponent(0).getName();
		int herbivores = imagesOf(0).getComponentCount(), carnivores = imagesOf(1).getComponentCount();
		move(picture, 0, 1);
		assertEquals(herbivores - 1, imagesOf(0).getComponentCount());
		assertEquals(carnivores + 1, imagesOf(1).getComponentCount());
		assertEquals(picture, imagesOf(1).getComponent(0).getName());

		button(game, "CHECK").doClick();
		assertEquals(PINK, imagesOf(1).getBackground());
		assertNotEquals(game.imageSmile, game.smileLabelList.get(1).getIcon());
		// The pink does not last; waitFor keeps checking until the panel is green again.
		waitFor(() -> GREEN.equals(imagesOf(1).getBackground()));
		assertTrue(button(game, "CHECK").isEnabled());
	}

	@Test
	void aGroupPutRightBeforeItsResetStaysDarkGreen() throws Exception {
		open();
		String picture = imagesOf(0).getComponent(0).getName();
		move(picture, 0, 1);
		button(game, "CHECK").doClick();
		assertEquals(PINK, imagesOf(1).getBackground());
		move(picture, 1, 0);
		sortAllRight();
		button(game, "CHECK").doClick();
		// The sleep lets the reset started by the first CHECK come due. The empty invokeAndWait
		// then runs after any event already queued, so the asserts see the state after that reset.
		Thread.sleep(1700);
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(DARK_GREEN, imagesOf(0).getBackground());
		assertEquals(DARK_GREEN, imagesOf(1).getBackground());
	}

	@Test
	void withoutTheWinSoundTheWinStillShowsItsFireworks() throws Exception {
		Path sound = Paths.get("Sounds/MySounds/bravo.aiff"), aside = Paths.get("Sounds/bravo.aiff");
		// The file is moved back in finally, so later tests still find it.
		Files.move(sound, aside);
		try {
			open();
			sortAllRight();
			AbstractButton check = button(game, "CHECK");
			check.doClick();
			assertFalse(check.isEnabled());
			assertEquals(game.imageFireworks, ((JLabel) game.fireworksPanel.getComponent(0)).getIcon());
		} finally {
			Files.move(aside, sound);
		}
	}

	@Test
	void theArrowsPageThroughMoreThanFourGroups() throws Exception {
		// Five groups, one more than the four shown at a time.
		values = List.of("a", "b", "c", "d", "e");
		open();
		// Components 1 and 5 of picturePanelBasis are taken as the previous and next arrows.
		JButton previous = (JButton) game.picturePanelBasis.getComponent(1);
		JButton next = (JButton) game.picturePanelBasis.getComponent(5);
		assertEquals(game.groupPanelList.subList(0, 4), List.of(game.picturePanel.getComponents()));
		next.doClick();
		// Next shifts the window of shown groups by one and is disabled at the last group;
		// previous does the same at the first.
		assertEquals(game.groupPanelList.subList(1, 5), List.of(game.picturePanel.getComponents()));
		assertFalse(next.isEnabled());
		previous.doClick();
		assertEquals(game.groupPanelList.subList(0, 4), List.of(game.picturePanel.getComponents()));
		assertFalse(previous.isEnabled());
	}

	@Test
	void playAgainDealsThePicturesAnewAndHomeReturnsToTheMenu() throws Exception {
		open();
		sortAllRight();
		button(game, "CHECK").doClick();
		button(game, "PLAY AGAIN").doClick();

		assertTrue(button(game, "CHECK").isEnabled());
		assertEquals(game.transpIcon, ((JLabel) game.fireworksPanel.getComponent(0)).getIcon());
		// Every picture is dealt back into the two group panels.
		assertEquals(images.size(), imagesOf(0).getComponentCount() + imagesOf(1).getComponentCount());
		assertEquals(GREEN, imagesOf(0).getBackground());
		button(game, "HOME").doClick();
		assertFalse(game.isDisplayable());
		// The menu must now be showing.
		showing(SelectGameToPlay.class);
	}
}
