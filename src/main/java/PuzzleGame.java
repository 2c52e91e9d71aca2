/*
 * Cuts one picture into a grid of pieces and lets the child put it back together by swapping
 * pairs. passParameters scales the sizes, slices the picture into pieceIcons, builds one button
 * per grid position and shuffles. After that every change goes through order, which maps each
 * position to the piece it shows, and showPieces copies that mapping onto the buttons.
 * pieceClicked and shuffle share selected and completed, so a half-made selection is cleared on
 * every reshuffle and a finished puzzle ignores clicks until PLAY AGAIN. HOME disposes the frame
 * and hands the five lists back to the menu unchanged.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * The puzzle: the picture chosen in PuzzleSelector cut into 4 (2x2), 6 (2x3), 9 (3x3) or 12 (3x4)
 * equal pieces, shown in shuffled order. Clicking one piece and then another swaps them. When
 * every piece stands in its place, the picture's name is shown with the fireworks.
 */
public class PuzzleGame extends JFrame {

	// order.get(position) is the piece shown at that position; the picture is whole when
	// order.get(i) == i for every i.
	List<Integer> order = new ArrayList<Integer>();
	/**
	 * Indexed by piece number: pieceIcons.get(k) is the k-th slice, counted row by row from the
	 * top left.
	 */
	List<ImageIcon> pieceIcons = new ArrayList<ImageIcon>();
	/**
	 * Indexed by grid position; each button keeps its position for life, and only the icon it
	 * shows changes.
	 */
	List<JButton> pieceButtons = new ArrayList<JButton>();
	// The position clicked first, or -1 when none is waiting for its partner.
	int selected = -1;
	/**
	 * True from the winning swap until the next shuffle; while it is set, pieceClicked ignores
	 * every click.
	 */
	boolean completed = false;
	JPanel fireworksPanel;
	JLabel nameLabel;
	Border border, borderSelected;
	ImageIcon imageFireworks, transpIcon;

	static int screenWidth, screenHeight;
	static Integer scalePuzzleX, scalePuzzleY, scaleFireworksX, scaleFireworksY,
			scaleButtonX70, scaleButtonY70, scaleButtonX90, scaleButtonY90, scaleFontSize22, scaleFontSize40,
			scaleVerticalStr20, scaleVerticalStr30, scaleHorizontalStr270;

	/**
	 * imgName is a path under Textures/ and name is the caption shown on a win; the five lists are
	 * not read here, only carried through to the menu on HOME.
	 */
	public void passParameters(String imgName, String name, int pieces, List<String> nameOfImgList, List<String> imgList,
			List<String> listOfAttr, List<String> grList, List<String> groupImgList) {
		String lang = SelectTextOrSound.language;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		screenWidth = toolkit.getScreenSize().width;
		screenHeight = toolkit.getScreenSize().height;
		scale();

		border = new LineBorder(new Color(100, 100, 200), 2);
		borderSelected = new LineBorder(Color.BLUE, 2);

		// 4 and 6 pieces make two rows, 9 and 12 three.
		int rows = pieces <= 6 ? 2 : 3;
		// Example: 4 pieces give 2 rows of 2, 6 give 2 rows of 3, 9 give 3x3 and 12 give 3 rows of
		// 4.
		int columns = pieces / rows;
		// Truncating division; on a 1366x768 screen with 9 pieces this is 560/3 = 186 wide and
		// 380/3 = 126 high.
		int pieceWidth = scalePuzzleX / columns;
		int pieceHeight = scalePuzzleY / rows;
		// Scaling to pieceWidth*columns by pieceHeight*rows (558x378 in that example) rather than
		// the full puzzle size makes the slices tile the picture exactly, with no leftover strip.
		BufferedImage picture = new ImgUtils().scaleImage(pieceWidth * columns, pieceHeight * rows, "Textures/" + imgName, false);
		for (int i = 0; i < pieces; i++) {
			// Piece i is cut at column i % columns and row i / columns; with 3 columns, piece 5
			// starts at x = 2*186 = 372 and y = 1*126 = 126.
			pieceIcons.add(new ImageIcon(picture.getSubimage((i % columns) * pieceWidth, (i / columns) * pieceHeight, pieceWidth, pieceHeight)));
			// order starts as the identity, which is the whole picture; shuffle then moves it away
			// from that.
			order.add(i);
		}

		ImageIcon imgFire = new ImageIcon(getClass().getResource("/Images/fireworks.gif"));
		imageFireworks = new ImageIcon(imgFire.getImage().getScaledInstance(scaleFireworksX, scaleFireworksY, Image.SCALE_DEFAULT));
		BufferedImage transp = new ImgUtils().scaleImage(scaleFireworksX, scaleFireworksY, "/Images/transparent.png", true);
		transpIcon = new ImageIcon(transp);
		transp.flush();

		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setUndecorated(true);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBackground(new Color(200, 150, 255));

		JPanel puzzlePanel = new JPanel(new GridLayout(rows, columns, 2, 2));
		puzzlePanel.setBackground(new Color(249, 249, 193));
		for (int i = 0; i < pieces; i++) {
			// Each listener needs its own final copy of the position, because the loop variable
			// itself cannot be captured.
			final int position = i;
			JButton pieceButton = new JButton();
			pieceButton.setBorder(border);
			pieceButton.setFocusable(false);
			pieceButton.setContentAreaFilled(false);
			pieceButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pieceClicked(position);
				}
			});
			pieceButtons.add(pieceButton);
			puzzlePanel.add(pieceButton);
		}
		puzzlePanel.setAlignmentX(Component.CENTER_ALIGNMENT);

		//panel for the name and the fireworks when the picture is whole
		fireworksPanel = new JPanel();
		fireworksPanel.setLayout(new BoxLayout(fireworksPanel, BoxLayout.X_AXIS));
		fireworksPanel.setOpaque(false);
		nameLabel = new JLabel(name, SwingConstants.CENTER);
		nameLabel.setFont(new Font("Verdana", Font.BOLD, scaleFontSize40));
		fireworksPanel.add(nameLabel);
		// This label is component 1 of fireworksPanel. shuffle and pieceClicked swap its icon
		// between transpIcon and imageFireworks, which are scaled to the same size, so the layout
		// does not jump on a win.
		fireworksPanel.add(new JLabel(transpIcon));
		// Must run after nameLabel and fireworksPanel exist, since shuffle changes both. It must
		// also run before the maximum size is read, because the panel's preferred size comes from
		// the piece icons that shuffle sets.
		shuffle();
		// The pieces keep their size; the panel does not stretch over the screen.
		puzzlePanel.setMaximumSize(puzzlePanel.getPreferredSize());

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setOpaque(false);

		JButton newGameButton = createButton(lang.equals("gr") ? "ΠΑΙΞΕ ΞΑΝΑ" : "PLAY AGAIN", "/Images/refresh.png", scaleButtonX70, scaleButtonY70);
		newGameButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Reshuffles in place; the pieces, the buttons and the lists stay the same.
				shuffle();
			}
		});
		buttonPanel.add(newGameButton);
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr270));

		JButton homeButton = createButton(lang.equals("gr") ? "ΑΡΧΗ" : "HOME", "/Images/home.png", scaleButtonX90, scaleButtonY90);
		homeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposing first leaves only the menu open; the five lists go back as they came
				// in.
				dispose();
				new SelectGameToPlay().passParameters(nameOfImgList, imgList, listOfAttr, grList, groupImgList);
			}
		});
		buttonPanel.add(homeButton);

		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr30));
		mainPanel.add(puzzlePanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr20));
		mainPanel.add(fireworksPanel);
		mainPanel.add(buttonPanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr20));

		this.add(mainPanel);
		this.setVisible(true);
	}

	/**
	 * The first click marks a piece; the second swaps it with the marked one. Once the picture
	 * is whole the pieces wait for PLAY AGAIN.
	 */
	protected void pieceClicked(int position) {
		if (completed) {
			return;
		}
		// No piece is waiting for a partner, so this click only marks one.
		if (selected < 0) {
			selected = position;
			pieceButtons.get(position).setBorder(borderSelected);
			return;
		}
		// Clicking the marked piece again swaps it with itself, which changes nothing and only
		// clears the mark. Example: with order [1, 0, 2, 3], clicks on 0 and then 1 give [0, 1, 2,
		// 3] and a win.
		Collections.swap(order, selected, position);
		// Only the first piece was given the selected border, so only that one is reset.
		pieceButtons.get(selected).setBorder(border);
		selected = -1;
		showPieces();
		// The check runs only after a swap, since shuffle never leaves the picture whole.
		if (isWhole()) {
			completed = true;
			nameLabel.setVisible(true);
			((JLabel) fireworksPanel.getComponent(1)).setIcon(imageFireworks);
		}
	}

	// Shuffles the pieces anew, never into the whole picture, and hides the name and fireworks.
	protected void shuffle() {
		// Repeats until the order differs from the identity; with 4 pieces, 1 shuffle in 24 is the
		// identity and is drawn again.
		do {
			Collections.shuffle(order);
		} while (isWhole());
		// Clears a mark left by a first click that never got its second click.
		if (selected >= 0) {
			pieceButtons.get(selected).setBorder(border);
		}
		selected = -1;
		completed = false;
		nameLabel.setVisible(false);
		((JLabel) fireworksPanel.getComponent(1)).setIcon(transpIcon);
		showPieces();
	}

	protected boolean isWhole() {
		for (int i = 0; i < order.size(); i++) {
			// order holds Integer and i is an int, so the element is unboxed and compared by value
			// rather than by reference.
			if (order.get(i) != i) {
				return false;
			}
		}
		return true;
	}

	protected void showPieces() {
		for (int i = 0; i < pieceButtons.size(); i++) {
			// The button at position i shows piece order.get(i); both a swap and a shuffle rely on
			// this to redraw.
			pieceButtons.get(i).setIcon(pieceIcons.get(order.get(i)));
		}
	}

	/**
	 * The icon sits above the text, with no border or fill, so only the picture and its caption
	 * show; every button uses the shared scaleFontSize22.
	 */
	protected JButton createButton(String text, String image, int width, int height) {
		BufferedImage img = new ImgUtils().scaleImage(width, height, image, true);
		JButton button = new JButton(text, new ImageIcon(img));
		img.flush();
		button.setFont(new Font("Arial", Font.PLAIN, scaleFontSize22));
		button.setVerticalTextPosition(SwingConstants.BOTTOM);
		button.setHorizontalTextPosition(SwingConstants.CENTER);
		button.setFocusable(false);
		button.setBorder(BorderFactory.createEmptyBorder());
		button.setContentAreaFilled(false);
		button.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		new HandleCursor().handleButton(button);
		return button;
	}

	// Sizes are scaled from a 1366x768 screen and truncated by intValue; fonts follow the width only.
	private void scale() {
		Double d;
		// Example on a 1920x1080 screen: 1920/1366*560 = 787.1, so scalePuzzleX is 787, and
		// 1080/768*380 = 534.4 gives a scalePuzzleY of 534.
		d = (screenWidth / 1366.0) * 560.0;
		scalePuzzleX = d.intValue();
		d = (screenHeight / 768.0) * 380.0;
		scalePuzzleY = d.intValue();
		d = (screenWidth / 1366.0) * 400.0;
		scaleFireworksX = d.intValue();
		d = (screenHeight / 768.0) * 130.0;
		scaleFireworksY = d.intValue();
		d = (screenWidth / 1366.0) * 70.0;
		scaleButtonX70 = d.intValue();
		d = (screenHeight / 768.0) * 70.0;
		scaleButtonY70 = d.intValue();
		d = (screenWidth / 1366.0) * 90.0;
		scaleButtonX90 = d.intValue();
		d = (screenHeight / 768.0) * 90.0;
		scaleButtonY90 = d.intValue();
		d = (screenWidth / 1366.0) * 22.0;
		scaleFontSize22 = d.intValue();
		d = (screenWidth / 1366.0) * 40.0;
		scaleFontSize40 = d.intValue();
		d = (screenHeight / 768.0) * 20.0;
		scaleVerticalStr20 = d.intValue();
		d = (screenHeight / 768.0) * 30.0;
		scaleVerticalStr30 = d.intValue();
		d = (screenWidth / 1366.0) * 270.0;
		scaleHorizontalStr270 = d.intValue();
	}
}
