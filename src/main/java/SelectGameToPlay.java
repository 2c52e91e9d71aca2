/*
 * Shows the main menu as a maximized, undecorated frame with one button per game plus EXIT.
 * passParameters reads the language chosen earlier and scales the sizes. It then wires each game
 * button to dispose this frame and open its game with the five lists it was given. The groups game
 * may throw IOException, which is caught and printed inside that listener.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * The menu that every game returns to. Each game is handed the same five lists, and the menu is
 * disposed when one opens.
 */
public class SelectGameToPlay extends JFrame {

	static int		screenWidth, screenHeight;
	static Integer	scaleFontSize30, scaleVerticalStr30, scaleVerticalStr100;

	public void passParameters(List<String> nameOfImageList, List<String> imageList, List<String> listOfAttributes,
			List<String> groupList, List<String> groupImageList) {
		// SelectTextOrSound.language must already be set; any value other than "gr" gives the
		// English captions.
		String lang = SelectTextOrSound.language;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		screenWidth = toolkit.getScreenSize().width;
		screenHeight = toolkit.getScreenSize().height;
		scale();

		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setUndecorated(true);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBackground(new Color(200, 150, 255));

		JButton matchingButton = createMenuButton(lang.equals("gr") ? "ΑΝΤΙΣΤΟΙΧΙΣΗ ΕΙΚΟΝΩΝ ΚΑΙ ΟΝΟΜΑΤΩΝ" : "MATCH PICTURES AND NAMES");
		matchingButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each game button disposes the menu before the game builds its own frame.
				dispose();
				new CreateMatchingImagesAndNames().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);
			}
		});
		JButton groupsButton = createMenuButton(lang.equals("gr") ? "ΟΜΑΔΕΣ ΕΙΚΟΝΩΝ" : "GROUPS OF PICTURES");
		groupsButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
				try {
					new CreateGroupsOfImages().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		JButton puzzleButton = createMenuButton(lang.equals("gr") ? "ΠΑΖΛ" : "PUZZLE");
		puzzleButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
				new PuzzleSelector().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);
			}
		});
		JButton myGameButton = createMenuButton(lang.equals("gr") ? "ΦΤΙΑΞΕ ΤΟ ΔΙΚΟ ΣΟΥ ΠΑΙΧΝΙΔΙ" : "MAKE YOUR OWN GAME");
		myGameButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
				// Only the names and pictures are passed here; the attribute and group lists are
				// not handed on.
				new CreateMyGameMainPlatform().initialize(nameOfImageList, imageList);
			}
		});
		JButton exitButton = createMenuButton(lang.equals("gr") ? "ΕΞΟΔΟΣ" : "EXIT");
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the program at once.
				System.exit(0);
			}
		});

		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr100));
		// The buttons are stacked top to bottom in this order, each followed by the same scaled
		// gap.
		for (JButton button : new JButton[] { matchingButton, groupsButton, puzzleButton, myGameButton, exitButton }) {
			mainPanel.add(button);
			mainPanel.add(Box.createVerticalStrut(scaleVerticalStr30));
		}

		this.add(mainPanel);
		this.setVisible(true);
	}

	protected JButton createMenuButton(String caption) {
		JButton button = new JButton(caption);
		button.setFont(new Font("Arial", Font.BOLD, scaleFontSize30));
		button.setBackground(new Color(249, 249, 193));
		Border border = new LineBorder(new Color(100, 100, 200), 3, true);
		EmptyBorder emptyBorder = new EmptyBorder(10, 30, 10, 30);
		button.setBorder(new CompoundBorder(border, emptyBorder));
		button.setFocusable(false);
		button.setAlignmentX(Component.CENTER_ALIGNMENT);
		// The padding stays inside the line border. The cursor helper is given the normal border,
		// a thicker blue one and the padding as separate arguments.
		new HandleCursorAndBorderOfButton().handleButton(button, border, new LineBorder(Color.BLUE, 4, true), emptyBorder);
		return button;
	}

	// Sizes are scaled from a 1366x768 screen; fonts follow the width only.
	private void scale() {
		Double d;
		// Example: a width of 1920 gives 1920/1366*30 = 42.2, so a 42 point font; a height of 1080
		// gives gaps of 42 and 140.
		d = (screenWidth / 1366.0) * 30.0;
		scaleFontSize30 = d.intValue();
		d = (screenHeight / 768.0) * 30.0;
		scaleVerticalStr30 = d.intValue();
		d = (screenHeight / 768.0) * 100.0;
		scaleVerticalStr100 = d.intValue();
	}
}
