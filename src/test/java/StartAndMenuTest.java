/*
 * Covers the first two screens: the start screen, whose language and form choices land in
 * SelectTextOrSound's static fields, and the menu, whose buttons must each close it and open their
 * game. These screens are opened both through MyGames.main, which reads the data files, and
 * directly with the sample lists.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Map;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

class StartAndMenuTest extends GuiTestSupport {

	@Test
	void startChoosesLanguageAndFormThenOpensTheMenuInThatLanguage() throws Exception {
		// The fields set in readSampleGame are cleared so that only the clicks below can set them.
		SelectTextOrSound.language = null;
		SelectTextOrSound.type = null;
		MyGames.main(new String[0]);
		SelectTextOrSound start = showing(SelectTextOrSound.class);
		button(start, "ENGLISH").doClick();
		button(start, "ΗΧΟΣ / SOUND").doClick();
		button(start, " OK ").doClick();

		assertEquals("en", SelectTextOrSound.language);
		assertEquals("sound", SelectTextOrSound.type);
		assertFalse(start.isDisplayable());
		SelectGameToPlay menu = showing(SelectGameToPlay.class);
		button(menu, "MATCH PICTURES AND NAMES").doClick();
		CreateMatchingImagesAndNames matching = showing(CreateMatchingImagesAndNames.class);
		// the lists that MyGames read from TxtFiles reached the game
		assertEquals(images.size(), matching.cardList.size());
	}

	@Test
	void theGreekChoiceGivesGreekCaptions() throws Exception {
		// Although readSampleGame set "en", the preselected Greek button must decide the language
		// on OK.
		new SelectTextOrSound().passParameters(names, images, values, groups, groupImages);
		SelectTextOrSound start = showing(SelectTextOrSound.class);
		assertTrue(all(start, JRadioButton.class, b -> b.getText().equals("ΕΛΛΗΝΙΚΑ")).get(0).isSelected());
		button(start, " OK ").doClick();
		assertEquals("gr", SelectTextOrSound.language);
		assertEquals("text", SelectTextOrSound.type);
		// button throws unless exactly one Greek-captioned button exists, so this call is the
		// check.
		button(showing(SelectGameToPlay.class), "ΠΑΖΛ");
	}

	@Test
	void eachMenuButtonOpensItsGameAndClosesTheMenu() throws Exception {
		// Map.of gives no iteration order, so each round opens a menu of its own.
		Map<String, Class<? extends Window>> games = Map.of(
				"MATCH PICTURES AND NAMES", CreateMatchingImagesAndNames.class,
				"GROUPS OF PICTURES", CreateGroupsOfImages.class,
				"PUZZLE", PuzzleSelector.class);
		for (var game : games.entrySet()) {
			new SelectGameToPlay().passParameters(names, images, values, groups, groupImages);
			SelectGameToPlay menu = showing(SelectGameToPlay.class);
			button(menu, game.getKey()).doClick();
			assertFalse(menu.isDisplayable(), game.getKey());
			// Each game is disposed so the next round's showing finds only its new menu.
			showing(game.getValue()).dispose();
		}
		new SelectGameToPlay().passParameters(names, images, values, groups, groupImages);
		button(showing(SelectGameToPlay.class), "MAKE YOUR OWN GAME").doClick();
		assertFalse(anyShowing(SelectGameToPlay.class));
		// The names screen must have one row per sample picture.
		assertEquals(images.size(), CreateMyGameMainPlatform.commandPanelList.size());
	}
}
