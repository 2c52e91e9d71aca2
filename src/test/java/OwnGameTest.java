/*
 * Drives the make-your-own-game screens: the names screen reached from the menu, the painting
 * window opened from it, and the values screen. It then checks the text and image files these
 * write. The tests read static lists and buttons of CreateMyGameMainPlatform,
 * CreateMyGameWithGroupsMainPlatform, MyPaintingApplication and MyGames directly. Painting is
 * driven by mouse events dispatched on the event thread, and the saved pixels are read back with
 * ImageIO at points inside each drawn shape.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class OwnGameTest extends GuiTestSupport {

	/**
	 * The path, relative to Textures, that the tests expect a save to write and the new picture
	 * line to show.
	 */
	static final String PAINTED = "MyTextures/myImage1.png";

	/**
	 * showing(JFrame.class) also matches every JFrame subclass, so this needs the menu to have
	 * closed and only the names screen to be up.
	 */
	JFrame namesScreen() {
		new SelectGameToPlay().passParameters(names, images, values, groups, groupImages);
		button(showing(SelectGameToPlay.class), "MAKE YOUR OWN GAME").doClick();
		return showing(JFrame.class);
	}

	/**
	 * In each row, component 1 is the name field and component 0 the picture label.
	 */
	static JTextField nameField(int line) {
		return (JTextField) CreateMyGameMainPlatform.commandPanelList.get(line).getComponent(1);
	}

	static String picture(int line) {
		return ((JLabel) CreateMyGameMainPlatform.commandPanelList.get(line).getComponent(0)).getIcon().toString();
	}

	JFrame valuesScreen() throws Exception {
		// Copies are passed, so changes the screen makes to the list objects cannot reach the
		// test's expected lists.
		new CreateMyGameWithGroupsMainPlatform().passParameters(new ArrayList<>(names), new ArrayList<>(images));
		return showing(JFrame.class);
	}

	/** Selects each picture's value from the sample game, for the first count pictures. */
	void chooseValues(JFrame screen, int count) {
		List<JRadioButton> radios = all(screen, JRadioButton.class, r -> true);
		for (int line = 0; line < count; line++) {
			// A group missing from values gives indexOf -1 and so selects a wrong radio.
			radios.get(line * values.size() + values.indexOf(groups.get(line))).doClick();
		}
	}

	/**
	 * Builds the expected values file: an image line, then its value line, each ended by the
	 * platform separator.
	 */
	String expectedValuesFile() {
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < images.size(); i++) {
			lines.append(images.get(i)).append(System.lineSeparator()).append(groups.get(i)).append(System.lineSeparator());
		}
		return lines.toString();
	}

	/** Opens PAINT and returns its drawing area once it is painted at its full size. */
	static DrawArea paint(JFrame namesScreen) throws Exception {
		// The click runs on the event thread so that the paint window exists before the search.
		// That window is found as the ancestor of saveBtn. The test waits until the area is larger
		// than 400 both ways, then forces one synchronous paint of its whole area before any
		// stroke.
		SwingUtilities.invokeAndWait(() -> button(namesScreen, "PAINT").doClick());
		DrawArea area = all(SwingUtilities.getWindowAncestor(MyPaintingApplication.saveBtn), DrawArea.class, a -> true).get(0);
		waitFor(() -> area.getWidth() > 400 && area.getHeight() > 400);
		SwingUtilities.invokeAndWait(() -> area.paintImmediately(area.getBounds()));
		return area;
	}

	static void draw(DrawArea area, int x1, int y1, int x2, int y2) throws Exception {
		// Press, four drags at quarter points, then release, all in one event-thread task. From 20
		// to 120 the drags go to 45, 70, 95 and 120.
		SwingUtilities.invokeAndWait(() -> {
			mouse(area, MouseEvent.MOUSE_PRESSED, x1, y1);
			for (int step = 1; step <= 4; step++) {
				mouse(area, MouseEvent.MOUSE_DRAGGED, x1 + (x2 - x1) * step / 4, y1 + (y2 - y1) * step / 4);
			}
			mouse(area, MouseEvent.MOUSE_RELEASED, x2, y2);
		});
	}

	@Test
	void namesScreenShowsTheNamesAndNextWritesThemAndOpensTheValuesScreen() throws Exception {
		JFrame screen = namesScreen();
		for (int line = 0; line < images.size(); line++) {
			assertEquals(names.get(line), nameField(line).getText());
			assertEquals(images.get(line), picture(line));
		}
		// Row 5 is renamed, and the expected file is built with "kitten" at index 5.
		nameField(5).setText("kitten");
		button(screen, "NEXT").doClick();

		names.set(5, "kitten");
		StringBuilder expected = new StringBuilder();
		for (int i = 0; i < images.size(); i++) {
			expected.append(images.get(i)).append(System.lineSeparator()).append(names.get(i)).append(System.lineSeparator());
		}
		assertEquals(expected.toString(), Files.readString(Paths.get("TxtFiles/ObjectsAndNames.txt")));
		assertFalse(screen.isDisplayable());
		JFrame values = showing(JFrame.class);
		// The values screen must hold one radio per picture per value.
		assertEquals(images.size() * this.values.size(), all(values, JRadioButton.class, r -> true).size());
	}

	@Test
	void anEmptyNameIsWarnedAndTheScreenStays() throws Exception {
		JFrame screen = namesScreen();
		// A name made only of a space must count as empty.
		nameField(2).setText(" ");
		assertEquals("Write a name", messageOf(() -> button(screen, "NEXT").doClick()));
		assertTrue(screen.isShowing());
		// The file must still equal its snapshot, showing that nothing was written.
		assertEquals(new String(savedData.get(DATA_FILES[0])), Files.readString(Paths.get(DATA_FILES[0])));
	}

	@Test
	void aPaintedPictureJoinsTheGameAndIsReadBackAfterARestart() throws Exception {
		JFrame screen = namesScreen();
		DrawArea area = paint(screen);
		MyPaintingApplication.redBtn.doClick();
		MyPaintingApplication.filledRectangleBtn.doClick();
		draw(area, 20, 20, 120, 120);
		MyPaintingApplication.blueBtn.doClick();
		MyPaintingApplication.ellipseBtn.doClick();
		draw(area, 200, 20, 300, 120);
		MyPaintingApplication.cyanBtn.doClick();
		MyPaintingApplication.filledEllipseBtn.doClick();
		draw(area, 350, 20, 450, 120);
		MyPaintingApplication.magentaBtn.doClick();
		MyPaintingApplication.rectangleBtn.doClick();
		draw(area, 500, 20, 600, 120);
		MyPaintingApplication.greenBtn.doClick();
		MyPaintingApplication.lineBtn.doClick();
		draw(area, 20, 200, 300, 200);
		MyPaintingApplication.blackBtn.doClick();
		MyPaintingApplication.pencilBtn.doClick();
		draw(area, 20, 300, 300, 300);
		MyPaintingApplication.eraserButton.doClick();
		// This eraser stroke at y 70 crosses the red filled square spanning 20 to 120. So (70,40)
		// must stay red while (70,70) turns white.
		draw(area, 10, 70, 130, 70);
		MyPaintingApplication.saveBtn.doClick();

		BufferedImage saved = ImageIO.read(new File("Textures/" + PAINTED));
		assertEquals(Color.RED.getRGB(), saved.getRGB(70, 40));
		assertEquals(Color.WHITE.getRGB(), saved.getRGB(70, 70), "erased");
		assertEquals(Color.BLUE.getRGB(), saved.getRGB(200, 70));
		// The outline ellipse spans x 200 to 300: (200,70) lies on its edge and (250,70) is its
		// unfilled centre.
		assertEquals(Color.WHITE.getRGB(), saved.getRGB(250, 70), "an ellipse's inside");
		assertEquals(Color.CYAN.getRGB(), saved.getRGB(400, 70));
		assertEquals(Color.MAGENTA.getRGB(), saved.getRGB(500, 70));
		assertEquals(Color.GREEN.getRGB(), saved.getRGB(150, 200));
		assertEquals(Color.BLACK.getRGB(), saved.getRGB(150, 300));
		assertFalse(area.isShowing());

		// The painted picture is expected as a new row after the sample rows, with an empty name.
		int line = images.size();
		assertEquals(PAINTED, picture(line));
		assertEquals("", nameField(line).getText());
		nameField(line).setText("shapes");
		button(screen, "NEXT").doClick();
		JFrame valuesScreen = showing(JFrame.class);
		// The test's lists are extended to the final expected game. The new value must be one of
		// values for chooseValues to find its radio.
		images.add(PAINTED);
		names.add("shapes");
		groups.add("herbivore");
		chooseValues(valuesScreen, images.size());
		button(valuesScreen, "PLAY").doClick();
		assertEquals(expectedValuesFile(), Files.readString(Paths.get("TxtFiles/ObjectsAndAttributeValues.txt")));

		// Both games must then show the painted picture: exactly one matching card, and one label
		// named by its path in the first group's panel.
		button(showing(SelectGameToPlay.class), "MATCH PICTURES AND NAMES").doClick();
		CreateMatchingImagesAndNames matching = showing(CreateMatchingImagesAndNames.class);
		assertEquals(1, matching.cardList.stream()
				.filter(card -> PAINTED.equals(((JLabel) card.getComponent(1)).getIcon().toString())).count());
		button(matching, "HOME").doClick();
		button(showing(SelectGameToPlay.class), "GROUPS OF PICTURES").doClick();
		CreateGroupsOfImages groupsGame = showing(CreateGroupsOfImages.class);
		JPanel herbivores = (JPanel) ((JScrollPane) groupsGame.groupPanelList.get(0).getComponent(4)).getViewport().getView();
		assertEquals(1, all(herbivores, JLabel.class, l -> PAINTED.equals(l.getName())).size());

		// The static lists are cleared so that main fills them from the files alone. Equal lists
		// then show the files hold the new game.
		MyGames.imageList.clear();
		MyGames.nameOfImageList.clear();
		MyGames.groupImageList.clear();
		MyGames.groupList.clear();
		MyGames.listOfAttributes.clear();
		MyGames.main(new String[0]);
		assertEquals(images, MyGames.imageList);
		assertEquals(names, MyGames.nameOfImageList);
		assertEquals(groups, MyGames.groupList);
	}

	@Test
	void clearWipesThePictureAndExitAddsNothing() throws Exception {
		JFrame screen = namesScreen();
		DrawArea area = paint(screen);
		MyPaintingApplication.pencilBtn.doClick();
		draw(area, 20, 20, 200, 20);
		MyPaintingApplication.exitBtn.doClick();
		assertFalse(area.isShowing());
		// Exit must add no row and write no file.
		assertEquals(images.size(), CreateMyGameMainPlatform.commandPanelList.size());
		assertFalse(new File("Textures/" + PAINTED).exists());

		// After a pencil stroke, clear and save must leave white where the stroke was.
		area = paint(screen);
		MyPaintingApplication.pencilBtn.doClick();
		draw(area, 20, 20, 200, 20);
		MyPaintingApplication.clearBtn.doClick();
		MyPaintingApplication.saveBtn.doClick();
		assertEquals(Color.WHITE.getRGB(), ImageIO.read(new File("Textures/" + PAINTED)).getRGB(100, 20));
	}

	@Test
	void afterTheEraserThePencilKeepsItsColourAndShapesDrawInEveryDirection() throws Exception {
		JFrame screen = namesScreen();
		DrawArea area = paint(screen);
		MyPaintingApplication.redBtn.doClick();
		MyPaintingApplication.pencilBtn.doClick();
		draw(area, 20, 20, 200, 20);
		MyPaintingApplication.eraserButton.doClick();
		// The eraser covers part of the red stroke. The pencil picked again must then draw red,
		// not the eraser's white.
		draw(area, 20, 20, 100, 20);
		MyPaintingApplication.pencilBtn.doClick();
		draw(area, 20, 60, 200, 60);
		MyPaintingApplication.filledRectangleBtn.doClick();
		// Shapes are dragged from bottom-right to top-left. (70,170) is the middle of x 20 to 120
		// and y 120 to 220.
		draw(area, 120, 220, 20, 120);
		MyPaintingApplication.filledEllipseBtn.doClick();
		draw(area, 300, 220, 200, 120);
		MyPaintingApplication.saveBtn.doClick();

		BufferedImage saved = ImageIO.read(new File("Textures/" + PAINTED));
		assertEquals(Color.WHITE.getRGB(), saved.getRGB(60, 20), "erased");
		assertEquals(Color.RED.getRGB(), saved.getRGB(100, 60));
		assertEquals(Color.RED.getRGB(), saved.getRGB(70, 170));
		assertEquals(Color.RED.getRGB(), saved.getRGB(250, 170));
	}

	@Test
	void aSaveMakesAMissingFolderAndNeverOverwritesAnEarlierPicture() throws Exception {
		Path folder = Paths.get("Textures/MyTextures"), aside = Paths.get("Textures/MyTexturesAside");
		// With the folder moved aside, the first save must recreate it and name its picture
		// myImage0.
		Files.move(folder, aside);
		try {
			JFrame screen = namesScreen();
			paint(screen);
			MyPaintingApplication.saveBtn.doClick();
			assertEquals("MyTextures/myImage0.png", picture(images.size()));

			// A file put in as myImage2 must make the next save skip to myImage3. mismatch
			// returning -1 shows myImage2 kept every byte.
			Files.copy(Paths.get("Textures/cow.png"), folder.resolve("myImage2.png"));
			paint(screen);
			MyPaintingApplication.saveBtn.doClick();
			assertEquals("MyTextures/myImage3.png", picture(images.size() + 1));
			assertEquals(-1, Files.mismatch(Paths.get("Textures/cow.png"), folder.resolve("myImage2.png")));
		} finally {
			if (Files.exists(folder)) {
				try (var painted = Files.newDirectoryStream(folder)) {
					for (Path path : painted) {
						Files.delete(path);
					}
				}
				Files.delete(folder);
			}
			Files.move(aside, folder);
		}
	}

	@Test
	void aMissingValueIsWarnedAndTheNextPlayKeepsOneEntryAPicture() throws Exception {
		JFrame screen = valuesScreen();
		// The last picture is left without a value. PLAY must warn, write nothing and keep the
		// menu closed.
		chooseValues(screen, images.size() - 1);
		assertEquals("Select value", messageOf(() -> button(screen, "PLAY").doClick()));
		assertTrue(screen.isShowing());
		assertEquals(new String(savedData.get(DATA_FILES[1])), Files.readString(Paths.get(DATA_FILES[1])));
		assertFalse(anyShowing(SelectGameToPlay.class));

		chooseValues(screen, images.size());
		button(screen, "PLAY").doClick();
		// After a second, complete PLAY, the lists must hold one entry per picture, not carry over
		// the earlier try.
		assertEquals(groups, CreateMyGameWithGroupsMainPlatform.groupList);
		assertEquals(images, CreateMyGameWithGroupsMainPlatform.groupImageList);
		showing(SelectGameToPlay.class);
	}

	@Test
	void theSpeakersOfTheSoundFormChooseTheValues() throws Exception {
		// In the sound form, speaker labels named after the values are clicked in place of radios,
		// in the same line-by-value order.
		SelectTextOrSound.type = "sound";
		JFrame screen = valuesScreen();
		List<JLabel> speakers = all(screen, JLabel.class, l -> values.contains(l.getName()));
		assertEquals(images.size() * values.size(), speakers.size());
		for (int line = 0; line < images.size(); line++) {
			JLabel speaker = speakers.get(line * values.size() + values.indexOf(groups.get(line)));
			mouse(speaker, MouseEvent.MOUSE_CLICKED, 5, 5);
		}
		button(screen, "PLAY").doClick();
		assertEquals(expectedValuesFile(), Files.readString(Paths.get("TxtFiles/ObjectsAndAttributeValues.txt")));
		showing(SelectGameToPlay.class);
	}

	@Test
	void okWritesTheValuesAndClosesAndBackReturnsToTheNames() throws Exception {
		// The file is emptied first, so the match below proves that OK wrote it.
		Files.writeString(Paths.get("TxtFiles/ObjectsAndAttributeValues.txt"), "");
		JFrame screen = valuesScreen();
		chooseValues(screen, images.size());
		button(screen, " OK ").doClick();
		assertEquals(expectedValuesFile(), Files.readString(Paths.get("TxtFiles/ObjectsAndAttributeValues.txt")));
		assertFalse(screen.isDisplayable());
		assertFalse(anyShowing(SelectGameToPlay.class));

		// BACK must bring back the names screen with the sample rows.
		JFrame again = valuesScreen();
		button(again, "BACK").doClick();
		assertFalse(again.isDisplayable());
		for (int line = 0; line < images.size(); line++) {
			assertEquals(names.get(line), nameField(line).getText());
			assertEquals(images.get(line), picture(line));
		}
	}
}
