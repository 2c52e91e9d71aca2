/*
 * Plays the picture-and-name matching game through its own components. Each test opens it with the
 * sample lists and drags names onto cards through their transfer handlers. After clicking CHECK,
 * the tests assert card colours, the names left in temp, the paging arrows, the log file and the
 * buttons. drop and rightName rely on fixed component indexes inside the name row and inside each
 * card.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.datatransfer.Clipboard;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import org.junit.jupiter.api.Test;

class MatchingGameTest extends GuiTestSupport {

	/**
	 * GREEN marks a right card after CHECK and PINK a wrong one. BLUE is the colour a wrong card
	 * is expected to go back to.
	 */
	static final Color GREEN = new Color(78, 149, 91), PINK = new Color(255, 102, 153), BLUE = new Color(165, 165, 248);
	CreateMatchingImagesAndNames game;

	/**
	 * passParameters opens the window; showing then fails unless exactly one game window is up.
	 */
	CreateMatchingImagesAndNames open() {
		new CreateMatchingImagesAndNames().passParameters(names, images, values, groups, groupImages);
		game = showing(CreateMatchingImagesAndNames.class);
		return game;
	}

	/** Drags the name from the name row (paging it into view) and drops it on the card's NAME label. */
	void drop(String name, JPanel card) {
		// Components 1 and 5 of the name row's frame are taken as its back and forward arrows.
		JButton previousNames = (JButton) game.namePanelBasis.getComponent(1);
		JButton nextNames = (JButton) game.namePanelBasis.getComponent(5);
		// Rewinding to the first page lets the forward-only search below reach every name.
		while (previousNames.isEnabled()) {
			previousNames.doClick();
		}
		List<JTextField> field = all(game.namePanel, JTextField.class, f -> f.getText().equals(name));
		// The assertion stops the loop with a message once the last page passes without the name.
		while (field.isEmpty()) {
			assertTrue(nextNames.isEnabled(), name + " is not in the name row");
			nextNames.doClick();
			field = all(game.namePanel, JTextField.class, f -> f.getText().equals(name));
		}
		// Exporting into a private Clipboard and importing on the label stands for a drag and drop
		// without mouse gestures. importData returning false means the label refused the drop.
		Clipboard dragged = new Clipboard("drag");
		field.get(0).getTransferHandler().exportToClipboard(field.get(0), dragged, TransferHandler.COPY);
		// Component 2 of a card is its name label and component 1 its picture.
		JLabel label = (JLabel) card.getComponent(2);
		assertTrue(label.getTransferHandler().importData(new TransferHandler.TransferSupport(label, dragged.getContents(null))));
	}

	String rightName(JPanel card) {
		// The icon's text must equal its entry in images; its index there picks the matching name.
		return names.get(images.indexOf(((JLabel) card.getComponent(1)).getIcon().toString()));
	}

	void dropAllRight() {
		for (JPanel card : game.cardList) {
			drop(rightName(card), card);
		}
	}

	@Test
	void rightNamesOnEveryCardWinWithFireworksSoundAndLog() throws Exception {
		Path log = Paths.get("logFiles/logMatching.txt");
		// Only text appended by this round is checked, counted from the old log size (0 if the log
		// did not exist).
		long before = Files.exists(log) ? Files.size(log) : 0;
		open();
		dropAllRight();
		AbstractButton check = button(game, "CHECK");
		check.doClick();

		for (JPanel card : game.cardList) {
			assertEquals(GREEN, card.getBackground());
			assertTrue(card.getComponent(0).isVisible(), "smile");
		}
		assertFalse(check.isEnabled());
		// A won round is expected to replace the name fields with a single icon label.
		assertTrue(all(game.namePanel, JTextField.class, f -> true).isEmpty(), "the names make way for the fireworks");
		assertEquals(1, all(game.namePanel, JLabel.class, l -> l.getIcon() != null).size());
		String logged = Files.readString(log).substring((int) before);
		assertTrue(logged.startsWith("Fireworks!!") && logged.contains("Drops = "), logged);
	}

	@Test
	void aWrongNameTurnsPinkAndGoesBackToNameWhileARightOneLeavesTheRow() throws Exception {
		open();
		// Card 0 gets card 1's name, a wrong drop, and card 1 gets its own.
		JPanel wrong = game.cardList.get(0), right = game.cardList.get(1);
		drop(rightName(right), wrong);
		drop(rightName(right), right);
		button(game, "CHECK").doClick();

		assertEquals(PINK, wrong.getBackground());
		assertEquals(GREEN, right.getBackground());
		// temp holds the names still in the row, so one right name shrinks it by exactly one.
		assertFalse(game.temp.contains(rightName(right)));
		assertEquals(images.size() - 1, game.temp.size());
		// The wrong card resets after a delay, so the test polls instead of asserting at once.
		waitFor(() -> ((JLabel) wrong.getComponent(2)).getText().equals("NAME"));
		waitFor(() -> BLUE.equals(wrong.getBackground()));
		assertTrue(button(game, "CHECK").isEnabled());
	}

	@Test
	void aCardPutRightBeforeItsResetKeepsItsNameAndColour() throws Exception {
		open();
		JPanel card = game.cardList.get(0);
		drop(rightName(game.cardList.get(1)), card);
		button(game, "CHECK").doClick();
		assertEquals(PINK, card.getBackground());
		drop(rightName(card), card);
		button(game, "CHECK").doClick();
		// The pause lets the reset scheduled by the first CHECK come due. The empty invokeAndWait
		// then flushes the tasks queued before it, so the card, right by then, must still be green
		// and keep its name.
		Thread.sleep(1700);
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(GREEN, card.getBackground());
		assertEquals(rightName(card), ((JLabel) card.getComponent(2)).getText());
	}

	@Test
	void afterACheckTheNameRowStartsAgainAndEveryNameCanBeReached() {
		// A seventh picture is added. After one right drop and CHECK, six names stay in temp. The
		// row shows five, so one forward step shows temp[1] to temp[5].
		images.add("cow.png");
		names.add("calf");
		open();
		JPanel card = game.cardList.stream().filter(c -> rightName(c).equals("horse")).findFirst().get();
		drop("horse", card);
		JButton nextNames = (JButton) game.namePanelBasis.getComponent(5);
		// The row is paged to its end before CHECK, so the test shows that CHECK brings it back to
		// its first name.
		while (nextNames.isEnabled()) {
			nextNames.doClick();
		}
		button(game, "CHECK").doClick();

		assertEquals(6, game.temp.size());
		assertEquals(game.temp.get(0), ((JTextField) game.namePanel.getComponent(0)).getText());
		assertTrue(nextNames.isEnabled());
		nextNames.doClick();
		assertEquals(5, game.namePanel.getComponentCount());
		assertEquals(game.temp.get(5), ((JTextField) game.namePanel.getComponent(4)).getText());
	}

	@Test
	void theArrowsPageThroughPicturesAndNames() {
		open();
		JButton previous = (JButton) game.picturePanelBasis.getComponent(1);
		JButton next = (JButton) game.picturePanelBasis.getComponent(5);
		assertFalse(previous.isEnabled());
		// Four of the six cards show at once, and each arrow click slides by one card: two steps
		// reach cards 2 to 5.
		assertEquals(game.cardList.subList(0, 4), List.of(game.picturePanel.getComponents()));
		next.doClick();
		next.doClick();
		assertFalse(next.isEnabled());
		assertEquals(game.cardList.subList(2, 6), List.of(game.picturePanel.getComponents()));
		previous.doClick();
		assertEquals(game.cardList.subList(1, 5), List.of(game.picturePanel.getComponents()));

		JButton nextNames = (JButton) game.namePanelBasis.getComponent(5);
		assertEquals(game.temp.get(0), ((JTextField) game.namePanel.getComponent(0)).getText());
		nextNames.doClick();
		// With six names and five shown, a single forward step reaches the end.
		assertEquals(5, game.namePanel.getComponentCount());
		assertEquals(game.temp.get(1), ((JTextField) game.namePanel.getComponent(0)).getText());
		assertFalse(nextNames.isEnabled());
	}

	@Test
	void playAgainDealsANewRoundAndHomeReturnsToTheMenu() {
		open();
		dropAllRight();
		button(game, "CHECK").doClick();
		button(game, "PLAY AGAIN").doClick();

		assertTrue(button(game, "CHECK").isEnabled());
		assertEquals(images.size(), game.cardList.size());
		for (JPanel card : game.cardList) {
			assertEquals("NAME", ((JLabel) card.getComponent(2)).getText());
			assertNotEquals(GREEN, card.getBackground());
		}
		// A new round is expected to show five name fields again.
		assertEquals(5, all(game.namePanel, JTextField.class, f -> true).size());
		button(game, "HOME").doClick();
		assertFalse(game.isDisplayable());
		showing(SelectGameToPlay.class);
	}

	@Test
	void theInfoCatShowsAndHidesItsHelpPicture() {
		open();
		AbstractButton cat = button(game, "INFO");
		// The help picture is taken to be the button right after the cat in the same parent.
		JButton help = (JButton) cat.getParent().getComponent(List.of(cat.getParent().getComponents()).indexOf(cat) + 1);
		Object hidden = help.getIcon();
		cat.doClick();
		assertNotEquals(hidden, help.getIcon());
		cat.doClick();
		assertEquals(hidden, help.getIcon());
	}
}
