/*
 * Plays the puzzle through PuzzleSelector and PuzzleGame. choose opens the selector, picks a piece
 * count by its caption and a picture by its position, and expects the selector to close for the
 * game. The game's order list holds, for each button position, the piece shown there. solve and
 * the tests compare it with pieceIcons and isWhole.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PuzzleTest extends GuiTestSupport {

	PuzzleSelector openSelector() {
		new PuzzleSelector().passParameters(names, images, values, groups, groupImages);
		return showing(PuzzleSelector.class);
	}

	PuzzleGame choose(String pieces, int picture) {
		PuzzleSelector selector = openSelector();
		button(selector, pieces).doClick();
		((JButton) selector.picturePanel.getComponent(picture)).doClick();
		assertFalse(selector.isDisplayable());
		return showing(PuzzleGame.class);
	}

	/** Clicks pairs of pieces, as a player does, until every piece stands in its place. */
	static void solve(PuzzleGame game) {
		for (int position = 0; position < game.order.size(); position++) {
			// indexOf finds the button now holding the piece that belongs at position; two clicks
			// swap it home. Earlier positions are never touched again. With [2,0,1], the swaps
			// give [0,2,1] and then [0,1,2].
			int piece = game.order.indexOf(position);
			if (piece != position) {
				game.pieceButtons.get(position).doClick();
				game.pieceButtons.get(piece).doClick();
			}
		}
	}

	@Test
	void nineShuffledPiecesSwappedIntoPlaceShowTheNameAndFireworks() {
		PuzzleGame game = choose("9", 2);
		assertEquals(9, game.pieceButtons.size());
		// Nine pieces must lay out as 3 by 3; twelve, in the next test, as 3 by 4.
		GridLayout grid = (GridLayout) game.pieceButtons.get(0).getParent().getLayout();
		assertEquals(3, grid.getRows());
		assertEquals(3, grid.getColumns());
		assertFalse(game.isWhole(), "shuffled");
		assertFalse(game.nameLabel.isVisible());

		solve(game);
		assertTrue(game.isWhole());
		for (int i = 0; i < 9; i++) {
			assertEquals(game.pieceIcons.get(i), game.pieceButtons.get(i).getIcon());
		}
		assertTrue(game.nameLabel.isVisible());
		assertEquals(names.get(2), game.nameLabel.getText());
		assertEquals(game.imageFireworks, ((JLabel) game.fireworksPanel.getComponent(1)).getIcon());
	}

	@Test
	void twoClicksSwapTwoPiecesAndOneClickWaits() {
		PuzzleGame game = choose("12", 0);
		GridLayout grid = (GridLayout) game.pieceButtons.get(0).getParent().getLayout();
		assertEquals(3, grid.getRows());
		assertEquals(4, grid.getColumns());
		List<Integer> before = List.copyOf(game.order);
		game.pieceButtons.get(0).doClick();
		// A single click must leave order untouched; the second click completes the swap.
		assertEquals(before, game.order);
		game.pieceButtons.get(5).doClick();
		assertEquals(before.get(5), game.order.get(0));
		assertEquals(before.get(0), game.order.get(5));
		assertEquals(game.pieceIcons.get(before.get(5)), game.pieceButtons.get(0).getIcon());
	}

	@Test
	void playAgainShufflesAnewAndHomeReturnsToTheMenu() {
		PuzzleGame game = choose("4", 0);
		solve(game);
		button(game, "PLAY AGAIN").doClick();
		assertFalse(game.isWhole());
		assertFalse(game.nameLabel.isVisible());
		// PLAY AGAIN must clear the fireworks along with the name.
		assertNotEquals(game.imageFireworks, ((JLabel) game.fireworksPanel.getComponent(1)).getIcon());
		button(game, "HOME").doClick();
		assertFalse(game.isDisplayable());
		showing(SelectGameToPlay.class);
	}

	@Test
	void theSelectorPagesThroughThePicturesAndGoesHome() {
		PuzzleSelector selector = openSelector();
		// Four of the six pictures show. Two forward steps reach the last four, so component 3 is
		// picture 5.
		JButton next = (JButton) selector.picturePanelBasis.getComponent(5);
		assertEquals(4, selector.picturePanel.getComponentCount());
		next.doClick();
		next.doClick();
		assertFalse(next.isEnabled());
		((JButton) selector.picturePanel.getComponent(3)).doClick();
		assertEquals(names.get(5), showing(PuzzleGame.class).nameLabel.getText());
		// The test closes the game itself so the next showing(PuzzleSelector) sees only the new
		// selector.
		showing(PuzzleGame.class).dispose();

		selector = openSelector();
		assertFalse(((JButton) selector.picturePanelBasis.getComponent(1)).isEnabled());
		button(selector, "HOME").doClick();
		assertFalse(selector.isDisplayable());
		showing(SelectGameToPlay.class);
	}
}
