/*
 * Builds the program's first screen: two radio groups, one for the caption language and one for
 * the form of the values, plus an OK button. The choices stay in the radio buttons until OK copies
 * them into the static language and type fields. OK then disposes this frame and opens the menu
 * with the five lists passed in. The order matters, because SelectGameToPlay reads language while
 * it builds its captions, so language must be set before that screen is created.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The first screen: the user chooses the language of the captions (Greek / English) and the form
 * of the attribute values (text / sound). OK keeps the choice in the static fields that every
 * screen reads, closes, and opens the menu with the five lists.
 */
public class SelectTextOrSound extends JFrame {

	// "gr" or "en"
	static String	language;
	// "text" or "sound"
	static String	type;

	/**
	 * These are instance fields so that the OK listener can read the selection when it fires.
	 */
	JRadioButton	greekButton, englishButton, textButton, soundButton;

	static int		screenWidth, screenHeight;
	static Integer	scaleFontSize22, scaleFontSize30, scaleOkButtonX, scaleOkButtonY, scaleVerticalStr40, scaleVerticalStr100;

	/**
	 * The five lists are not read here; they are only handed on to the menu.
	 */
	public void passParameters(List<String> nameOfImageList, List<String> imageList, List<String> listOfAttributes,
			List<String> groupList, List<String> groupImageList) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		screenWidth = toolkit.getScreenSize().width;
		screenHeight = toolkit.getScreenSize().height;
		scale();

		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setUndecorated(true);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBackground(new Color(200, 150, 255));

		// The language is not chosen yet, so every caption here is in both languages.
		greekButton = createRadioButton("ΕΛΛΗΝΙΚΑ", true);
		englishButton = createRadioButton("ENGLISH", false);
		// A ButtonGroup keeps exactly one button of each pair selected. Greek and text start
		// selected, so OK with no change stores "gr" and "text".
		ButtonGroup languageGroup = new ButtonGroup();
		languageGroup.add(greekButton);
		languageGroup.add(englishButton);

		textButton = createRadioButton("ΚΕΙΜΕΝΟ / TEXT", true);
		soundButton = createRadioButton("ΗΧΟΣ / SOUND", false);
		ButtonGroup typeGroup = new ButtonGroup();
		typeGroup.add(textButton);
		typeGroup.add(soundButton);

		BufferedImage imgOK = new ImgUtils().scaleImage(scaleOkButtonX, scaleOkButtonY, "/Images/OK2.png", true);
		JButton okButton = new JButton(" OK ", new ImageIcon(imgOK));
		imgOK.flush();
		okButton.setFont(new Font("Arial", Font.PLAIN, scaleFontSize22));
		okButton.setVerticalTextPosition(AbstractButton.BOTTOM);
		okButton.setHorizontalTextPosition(AbstractButton.CENTER);
		okButton.setFocusable(false);
		okButton.setBorder(BorderFactory.createEmptyBorder());
		okButton.setContentAreaFilled(false);
		okButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		new HandleCursor().handleButton(okButton);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each pair maps to two values: if the first button is not selected, the other
				// value is stored.
				language = greekButton.isSelected() ? "gr" : "en";
				type = textButton.isSelected() ? "text" : "sound";
				// The frame is disposed before the menu opens, so the two full-screen frames do
				// not overlap.
				dispose();
				new SelectGameToPlay().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);
			}
		});

		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr100));
		mainPanel.add(createLabel("ΓΛΩΣΣΑ / LANGUAGE"));
		mainPanel.add(greekButton);
		mainPanel.add(englishButton);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr40));
		mainPanel.add(createLabel("ΤΙΜΕΣ / VALUES"));
		mainPanel.add(textButton);
		mainPanel.add(soundButton);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr40));
		mainPanel.add(okButton);

		this.add(mainPanel);
		this.setVisible(true);
	}

	protected JLabel createLabel(String text) {
		JLabel label = new JLabel(text);
		// Headings are centred in the vertical box through their X alignment.
		label.setFont(new Font("Verdana", Font.BOLD, scaleFontSize30));
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		return label;
	}

	protected JRadioButton createRadioButton(String text, boolean selected) {
		JRadioButton button = new JRadioButton(text, selected);
		button.setFont(new Font("Verdana", Font.BOLD, scaleFontSize22));
		// Not opaque, so the purple background shows through; not focusable, so no focus ring is
		// drawn.
		button.setOpaque(false);
		button.setFocusable(false);
		button.setAlignmentX(Component.CENTER_ALIGNMENT);
		return button;
	}

	// Sizes are scaled from a 1366x768 screen; fonts follow the width only.
	private void scale() {
		Double d;
		// Example on 1920x1080: fonts become 1920/1366*22 = 30.9, so 30, and 42; the OK icon
		// becomes 98x98; the gaps become 56 and 140.
		d = (screenWidth / 1366.0) * 22.0;
		scaleFontSize22 = d.intValue();
		d = (screenWidth / 1366.0) * 30.0;
		scaleFontSize30 = d.intValue();
		d = (screenWidth / 1366.0) * 70.0;
		scaleOkButtonX = d.intValue();
		d = (screenHeight / 768.0) * 70.0;
		scaleOkButtonY = d.intValue();
		d = (screenHeight / 768.0) * 40.0;
		scaleVerticalStr40 = d.intValue();
		d = (screenHeight / 768.0) * 100.0;
		scaleVerticalStr100 = d.intValue();
	}
}
