import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * The first screen of making your own game: one command line for each picture, with the picture
 * and a text field holding its name. PAINT opens the painting application, whose saved picture
 * comes back as a new command line through addCommandLine. NEXT writes the names and opens the
 * values screen.
 */
public class CreateMyGameMainPlatform {

	// Static, because the painting application adds its picture to the screen that is open.
	private static JFrame frame;
	static int countImages=0;
	static ArrayList<JPanel> commandPanelList = new ArrayList<>();
	static JPanel commandPanel;
	static GridBagConstraints gbcCommandPanel;
	static JLabel draggableLabel;
	static ImageIcon draggableImage;

	//Take proportion of the screen
	static int screenWidth=0;
	static int screenHeight=0;
	static Integer scalehorizontalStr800;
	static Integer scalehorizontalStr300;
	static Integer scalehorizontalStr80;
	static Integer scaleVerticalStr10;
	static Integer scaleVerticalStr20;
	static Integer scaleVerticalStr50;
	static Integer scaleInitialButtonsX;
	static Integer scaleInitialButtonsY;
	static Integer scaleCommandLineImageX;
	static Integer scaleCommandLineImageY;
	static Integer scaleButtonX;
	static Integer scaleButtonY;
	static Integer scaleFontSize22;
	static Integer scaleFontSize18;
	static Integer scaleCommandLinePanelX;
	static Integer scaleCommandLinePanelY;

	static String infoMessage;
	static String titleBar;

	public void initialize(List<String> nameOfImageList, List<String> imageList) {

		String lang=SelectTextOrSound.language;

		//Message when a picture has no name
		if (lang.equals("gr")) {
			infoMessage= "Πρέπει να γράψεις όνομα";
			titleBar="";
		}else if(lang.equals("en")) {
			infoMessage="Write a name";
			titleBar="";
		}

		//Take proportion of the screen
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		screenWidth=(int) toolkit.getScreenSize().width;
		screenHeight= (int)toolkit.getScreenSize().height;
		scale();

		// Create the JFrame
		frame = new JFrame();
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		frame.setUndecorated(true);

		// PANEL that contains all panels for setting the game
		JPanel mainPanel = new JPanel();
		mainPanel.setBorder(new LineBorder(new Color(0, 0, 0)));
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBackground(new Color(200, 150, 255));
		mainPanel.setPreferredSize(new Dimension(screenWidth, screenHeight));

		//  Create panel with initial buttons
		JPanel initialButtonPanel = new JPanel();
		initialButtonPanel.setLayout(new BoxLayout(initialButtonPanel, BoxLayout.X_AXIS));
		initialButtonPanel.setOpaque(false);
		initialButtonPanel.add(Box.createHorizontalStrut(scalehorizontalStr800));
		String exit="";
		if (lang.equals("gr")) {
			exit= "ΕΞΟΔΟΣ";
		}else if(lang.equals("en")) {
			exit="EXIT";
		}
		JButton exitButton = createButton(exit, "/Images/delete.png", scaleInitialButtonsX, scaleInitialButtonsY, scaleFontSize18);
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the whole program without writing the names file.
				System.exit(0);
			}
		});
		initialButtonPanel.add(exitButton);

		// Create programming panel
		JPanel programmingPanel = new JPanel();
		programmingPanel.setLayout(new BoxLayout(programmingPanel, BoxLayout.X_AXIS));
		programmingPanel.setOpaque(false);
		programmingPanel.setPreferredSize(new Dimension(0, (int) Math.round(screenHeight * .6)));

		// Create command panel that contains commandLine panels inside a Scroll Pane
		commandPanel = new JPanel();
		commandPanel.setLayout(new GridBagLayout());
		JScrollPane scrollPaneCommandPanel = new JScrollPane(commandPanel,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		countImages=0;
		commandPanelList = new ArrayList<>();
		for (int i=0; i<imageList.size(); i++) {
			BufferedImage imgFromFile = new ImgUtils().scaleImage(scaleCommandLineImageX, scaleCommandLineImageY, "Textures/"+imageList.get(i), false);
			draggableImage = new ImageIcon(imgFromFile);
			imgFromFile.flush();
			// The description is what NEXT reads back through toString: the picture under Textures/.
			draggableImage.setDescription(imageList.get(i));
			addCommandLine(draggableImage);
			((JTextField) commandPanelList.get(i).getComponent(1)).setText(nameOfImageList.get(i));
		}

		JPanel buttonPanel= new JPanel();
		buttonPanel.setLayout(new BoxLayout( buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setOpaque(false);

		String paint="";
		if (lang.equals("gr")) {
			paint="ΖΩΓΡΑΦΙΣΕ";
		}else if(lang.equals("en")) {
			paint="PAINT";
		}
		JButton paintButton = createButton(paint, "/Images/pencil.png", scaleButtonX, scaleButtonY, scaleFontSize22);
		paintButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// On Save the painted picture comes back through addCommandLine.
				new MyPaintingApplication().myImage();
			}
		});
		buttonPanel.add(paintButton);
		buttonPanel.add(Box.createHorizontalStrut(scalehorizontalStr300));

		String next="";
		if (lang.equals("gr")) {
			next="ΕΠΟΜΕΝΟ";
		}else if(lang.equals("en")) {
			next="NEXT";
		}
		JButton nextButton = createButton(next, "/Images/next.png", scaleButtonX, scaleButtonY, scaleFontSize22);
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				nextScreen();
			}
		});
		buttonPanel.add(nextButton);

		//Place panels in main Panel.  Set height between panels
		programmingPanel.add(Box.createHorizontalStrut(scalehorizontalStr80));
		programmingPanel.add(scrollPaneCommandPanel);
		programmingPanel.add(Box.createHorizontalStrut(scalehorizontalStr80));

		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr20));
		mainPanel.add(initialButtonPanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr10));
		mainPanel.add(programmingPanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr20));
		mainPanel.add(buttonPanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr50));

		frame.getContentPane().add(mainPanel);
		frame.setVisible(true);
	}

	/**
	 * Adds a command line to the open screen: the picture (its description is its path under
	 * Textures/) and an empty name field. Index 0 is the picture and index 1 the name field, as
	 * nextScreen reads them.
	 */
	static void addCommandLine(ImageIcon image) {
		draggableLabel = new JLabel(image);
		draggableLabel.setPreferredSize(new Dimension(scaleCommandLineImageX, scaleCommandLineImageY));
		countImages++;

		JPanel commandLinePanel = new JPanel(new GridLayout(1, 2));
		commandLinePanel.setName("CommandLine" + countImages);
		commandLinePanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		commandLinePanel.setPreferredSize(new Dimension(scaleCommandLinePanelX, scaleCommandLinePanelY));
		commandLinePanel.add(draggableLabel);
		JTextField nameField = new JTextField();
		nameField.setFont(new Font("Verdana", Font.BOLD, scaleFontSize18));
		commandLinePanel.add(nameField);
		commandPanelList.add(commandLinePanel);

		gbcCommandPanel=new GridBagConstraints();
		gbcCommandPanel.gridx=0;
		gbcCommandPanel.gridy=countImages;
		gbcCommandPanel.insets= new Insets(5,1,1,10);
		gbcCommandPanel.fill=GridBagConstraints.BOTH;
		commandPanel.add(commandLinePanel, gbcCommandPanel);
		commandPanel.revalidate();
		commandPanel.repaint();
	}

	/**
	 * When every command line has a name, writes TxtFiles/ObjectsAndNames.txt (a picture line,
	 * then its name line), closes, and opens the values screen with the lists in command-line
	 * order. Otherwise shows infoMessage and the screen stays.
	 */
	protected void nextScreen() {
		ArrayList<String> names = new ArrayList<>();
		ArrayList<String> pictures = new ArrayList<>();
		for (JPanel commandLinePanel : commandPanelList) {
			String name = ((JTextField) commandLinePanel.getComponent(1)).getText();
			if (name.isBlank()) {
				PopUpMessageBox.infoBox(infoMessage, titleBar);
				return;
			}
			pictures.add(((JLabel) commandLinePanel.getComponent(0)).getIcon().toString());
			names.add(name);
		}
		try {
			PrintWriter pw = new PrintWriter(new FileWriter("TxtFiles/ObjectsAndNames.txt"));
			for (int i = 0; i < pictures.size(); i++) {
				pw.println(pictures.get(i));
				pw.println(names.get(i));
			}
			pw.close();
			frame.dispose();
			new CreateMyGameWithGroupsMainPlatform().passParameters(names, pictures);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected JButton createButton(String text, String image, int width, int height, int fontSize) {
		BufferedImage img = new ImgUtils().scaleImage(width, height, image, true);
		JButton button = new JButton(text, new ImageIcon(img));
		img.flush();
		button.setFont(new Font("Arial", Font.PLAIN, fontSize));
		button.setVerticalTextPosition(AbstractButton.BOTTOM);
		button.setHorizontalTextPosition(AbstractButton.CENTER);
		button.setFocusable(false);
		button.setBorder(BorderFactory.createEmptyBorder());
		button.setContentAreaFilled(false);
		button.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		new HandleCursor().handleButton(button);
		return button;
	}

	/**
	 * All sizes are scaled from a 1366x768 base and truncated by intValue. Font sizes follow the
	 * width only.
	 */
	private void scale() {
		Double d;
		d=(screenWidth/1366.0)*800;
		scalehorizontalStr800=d.intValue();
		d=(screenWidth/1366.0)*300;
		scalehorizontalStr300=d.intValue();
		d=(screenWidth/1366.0)*80;
		scalehorizontalStr80=d.intValue();
		d=(screenHeight/768.0)*10;
		scaleVerticalStr10=d.intValue();
		d=(screenHeight/768.0)*20;
		scaleVerticalStr20=d.intValue();
		d=(screenHeight/768.0)*50;
		scaleVerticalStr50=d.intValue();
		d=(screenWidth/1366.0)*30;
		scaleInitialButtonsX=d.intValue();
		d=(screenHeight/768.0)*30;
		scaleInitialButtonsY=d.intValue();
		d=(screenWidth/1366.0)*100;
		scaleCommandLineImageX=d.intValue();
		d=(screenHeight/768.0)*100;
		scaleCommandLineImageY=d.intValue();
		d=(screenWidth/1366.0)*80;
		scaleButtonX=d.intValue();
		d=(screenHeight/768.0)*80;
		scaleButtonY=d.intValue();
		d=(screenWidth/1366.0)*22;
		scaleFontSize22=d.intValue();
		d=(screenWidth/1366.0)*18;
		scaleFontSize18=d.intValue();
		d=(screenWidth/1366.0)*900;
		scaleCommandLinePanelX=d.intValue();
		d=(screenHeight/768.0)*100;
		scaleCommandLinePanelY=d.intValue();
	}
}
