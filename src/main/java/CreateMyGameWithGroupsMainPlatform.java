/*
 * Builds a full-screen window with one row for every image passed in, pairing that image with a
 * group of attribute values read from TxtFiles/ValuesOfAttributeText.txt. The values are shown as
 * text or as playable sounds, depending on SelectTextOrSound.type. passParameters must run first:
 * it reads the screen size, runs scale() to set the static sizes, reloads the shared value list,
 * builds the rows and keeps each row panel in commandPanelList. constructGames then walks those
 * rows in order and requires one selection per row. It fills the static groupImageList and
 * groupList and writes the image and value pairs to a text file. PLAY passes the lists to the next
 * screen only after that succeeds, and BACK reopens the previous screen with the same image lists.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.TransferHandler;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class CreateMyGameWithGroupsMainPlatform {
	

	/**
	 * Created by passParameters; it is disposed by constructGames when every row has a value, or
	 * by BACK after the previous screen opens.
	 */
	private JFrame frame;
	/**
	 * Static, so the count keeps growing across every window built in the same run.
	 */
	static int countImages=0;
	/**
	 * Counts the rows built by passParameters. constructGames reads exactly this many entries of
	 * commandPanelList, and the count also gives each row its grid y and its name suffix, so the
	 * first row is CommandLine1 at gridy 1.
	 */
	int countCommandLines=0;
	/**
	 * Row panels in display order. Each holds the draggable image at index 0, the attribute
	 * caption at index 1 and the value panel at index 2, which is the layout constructGames
	 * depends on.
	 */
	ArrayList<JPanel> commandPanelList = new ArrayList<>();
	/**
	 * Filled by constructGames with one image name per row, in row order; it is static so the next
	 * screen receives the same list.
	 */
	static ArrayList<String> groupImageList = new ArrayList<>();
	/**
	 * Filled by constructGames with the selected value of each row, so entry i pairs with entry i
	 * of groupImageList when every row has a selection.
	 */
	static ArrayList<String>  groupList= new ArrayList<>();
	/**
	 * One entry per line of the values file; it is cleared and reread on each passParameters call.
	 */
	static ArrayList<String> listOfAttributes = new ArrayList<>();


	static GridBagConstraints gbcCommandPanel;
	static JLabel draggableLabel;
	static ImageIcon draggableImage;
	/**
	 * Reassigned for every row, and the two button-group builders add to whatever panel it holds,
	 * so it must be set before either builder runs.
	 */
	static JPanel basisPanel;
	Cursor cursor;
	Cursor cursorHand;
	Border border;
	Border borderThicker;
	/**
	 * A new group is made for each row, so selecting a value in one row never clears another row's
	 * choice.
	 */
	ButtonGroup group; 
	/**
	 * Only "text" and "sound" build value buttons; any other value leaves every row's value panel
	 * empty.
	 */
	String textOrSound;
	/**
	 * Number of attribute values; both button-group builders loop exactly this many times.
	 */
	int numOfValues;

	
	//Take proportion of the screen
	static int screenWidth=0;
	static int screenHeight=0;
	/**
	 * scale() sets these sizes from a 1366 by 768 reference layout, and they stay null until
	 * passParameters has called it.
	 */
	static  Integer scalehorizontalStr800;
	static	Integer scalehorizontalStr300;
	static	Integer scalehorizontalStr200;
	static	Integer scalehorizontalStr80;
	static  Integer scaleVerticalStr10;
	static  Integer scaleVerticalStr20; 
	static	Integer scaleVerticalStr50;
	static Integer scaleButtonX;
	static Integer scaleButtonY;
	static Integer scaleInitialButtonsX;
	static Integer scaleInitialButtonsY;
	static Integer scaleCommandLineImageX;
	static Integer scaleCommandLineImageY;
	static Integer scaleCatX;
	static Integer scaleCatY;
	static Integer scalePlayButtonX;
	static Integer scalePlayButtonY;
	static Integer scaleReturnButtonX;
	static Integer scaleReturnButtonY;
	static Integer scalePlaySoundX;
	static Integer scalePlaySoundY;
	static Integer scaleFontSize22;   
	static Integer scaleFontSize18;  
	static Integer scaleCommandLinePanelX;
	static Integer scaleCommandLinePanelY;
	static Integer scaleDraggableLabelX;
	static Integer scaleDraggableLabelY;

	static String infoMessage;
	static String titleBar;
	/**
	 * Set by constructGames; it is true when at least one row had no selected value.
	 */
	boolean valueMissing=false;

	/**
	 * Builds and shows the window. imageList gives the file names under Textures, one row per
	 * entry in list order, while nameOfImageList is only passed on to the next or previous screen.
	 * Throws IOException when the values file cannot be read, which happens after the frame is
	 * already visible.
	 */
	public void passParameters(ArrayList<String> nameOfImageList, ArrayList<String> imageList) throws IOException {
		
		String lang=SelectTextOrSound.language;
		textOrSound=SelectTextOrSound.type;
		String attribute = "";
		// Only "gr" and "en" are handled; lang must be non-null, and any other code leaves the
		// caption and the button texts empty.
		if (lang.equals("gr")) {
			attribute = ". ΧΕΙΜΕΡΙΑ ΝΑΡΚΗ = ";
		}else if(lang.equals("en")) {
			attribute = ".NUTRITION HABITS  =  ";
		}
		
		//Message when attention before construct game
		if (lang.equals("gr")) {
			
			infoMessage= "Πρέπει να διαλέξεις τιμή";
			titleBar="";
		}else if(lang.equals("en")) {
			
			infoMessage="Select value";
			titleBar="";
		}
		
		//Take proportion of the screen
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		// The screen size must be read before scale(), which derives every size from these two
		// values.
		screenWidth=toolkit.getScreenSize().width;
		screenHeight= toolkit.getScreenSize().height; 
		scale();
		
		// Create the JFrame
		frame = new JFrame();
		frame.setCursor(cursor);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		frame.setUndecorated(true);
		frame.setVisible(true);
		
		
		border = new LineBorder(new Color(100,100,200), 1, true);
		borderThicker = new LineBorder(Color.BLUE, 2, true);

		cursor =  Cursor.getDefaultCursor();
		cursorHand = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

		//**TOP PANEL
		// PANEL that contains all panels for setting the game
		JPanel mainPanel = new JPanel(new FlowLayout());
		mainPanel.setBorder(new LineBorder(new Color(0, 0, 0)));
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBackground(new Color(200, 150, 255));
		int gameHeight = Math.round(screenHeight);
		int gameWidth = Math.round(screenWidth);
		mainPanel.setPreferredSize(new Dimension(gameWidth, gameHeight));
		

		//  Create panel with initial buttons
		JPanel initialButtonPanel = new JPanel();
		initialButtonPanel.setLayout(new BoxLayout(initialButtonPanel, BoxLayout.X_AXIS));
		initialButtonPanel.setOpaque(false);
		
		//  Create ok initial button
		BufferedImage imgOK =  new ImgUtils().scaleImage(scaleInitialButtonsX, scaleInitialButtonsY, "/Images/OK2.png", true);
		JButton buttonOK = new JButton(" OK ", new ImageIcon(imgOK));
		imgOK.flush();
		buttonOK.setFont(new Font("Arial", Font.PLAIN, scaleFontSize18));
		buttonOK.setVerticalTextPosition(AbstractButton.BOTTOM);
		buttonOK.setHorizontalTextPosition(AbstractButton.CENTER);
		buttonOK.setFocusable(false);
		buttonOK.setBorder(BorderFactory.createEmptyBorder());
		buttonOK.setContentAreaFilled(false);
		buttonOK.setBackground(new Color(100, 150, 255));
		new HandleCursor(). handleButton(buttonOK);
		buttonOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				constructGames();
				
			}});
		initialButtonPanel.add(buttonOK);		
		initialButtonPanel.add(Box.createHorizontalStrut(scalehorizontalStr800));
		//  Create exit initial button
		BufferedImage imgExit =  new ImgUtils().scaleImage(scaleInitialButtonsX, scaleInitialButtonsY, "/Images/delete.png", true);
		String exit="";
		if (lang.equals("gr")) {
			exit= "ΕΞΟΔΟΣ";
		}else if(lang.equals("en")) {
			exit="EXIT";
			}
		JButton exitButton = new JButton(exit, new ImageIcon(imgExit));
		imgExit.flush();
		exitButton.setFont(new Font("Arial", Font.PLAIN, scaleFontSize18));
		exitButton.setVerticalTextPosition(AbstractButton.BOTTOM);
		exitButton.setHorizontalTextPosition(AbstractButton.CENTER);
		exitButton.setFocusable(false);
		exitButton.setBorder(BorderFactory.createEmptyBorder());
		exitButton.setContentAreaFilled(false);
		exitButton.setBackground(new Color(100, 150, 255));
		new HandleCursor(). handleButton(exitButton);
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {  
				System.exit(0);
			}
		});
		initialButtonPanel.add(exitButton);
	
		

		// Create programming panel
		JPanel programmingPanel = new JPanel(new FlowLayout());
		programmingPanel.setLayout(new BoxLayout(programmingPanel, BoxLayout.X_AXIS));
		programmingPanel.setOpaque(false);
		// The row area gets 60 percent of the screen height, e.g. 768 pixels give 461; the
		// preferred width of 0 is left for the BoxLayout to size.
		int h = (int) Math.round(gameHeight * .6);
		programmingPanel.setPreferredSize(new Dimension(0, h));
		
		// Create command panel that contains commandLine panels inside a Scroll Pane

		JPanel commandPanel = new JPanel();
		commandPanel.setLayout(new GridBagLayout());
		// Horizontal scrolling is off, so rows wider than the view are clipped, while extra rows
		// scroll vertically.
		JScrollPane scrollPaneCommandPanel = new JScrollPane(commandPanel,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		
		// The list is static, so it is cleared to keep a second window from doubling the values.
		listOfAttributes.clear();
		// Each line of the file becomes one value, read with the platform's default charset. An
		// empty file gives no radio buttons, so constructGames then reports a missing value on
		// every row.
		List<String> attr = Files.readAllLines(Paths.get("TxtFiles/ValuesOfAttributeText.txt"),
				Charset.defaultCharset());
		int num = attr.size();
		for (int i = 1; i <= num; i++) {
			listOfAttributes.add(attr.get(i - 1));
		}
		listOfAttributes.trimToSize();
		attr.clear();
		
		
		

		//Connect image with command panel
		int noOfLines = imageList.size();
		 for(int i=0; i<noOfLines; i++) {
			 
	        // add the image 
			String path="Textures/"+imageList.get(i);
			BufferedImage imgFromFile =  new ImgUtils().scaleImage(scaleCommandLineImageX, scaleCommandLineImageY, path, false);
			ImageIcon draggableImage =  new ImageIcon(imgFromFile);
			imgFromFile.flush();
	     	draggableImage.setDescription(imageList.get(i));
		
		//Create commandline panel to contain all buttons that else are needed.  Place command line panel in commandPanel
			// Draggable picture
			JLabel draggableLabel = new JLabel(draggableImage);
			draggableLabel.setName(imageList.get(i));
			countImages++;

		//Create the command line panel for each image that will participate in the game
			JPanel commandLinePanel = new JPanel();
			countCommandLines++;
			String commandLineName= "CommandLine"+countCommandLines;
			commandLinePanel.setName(commandLineName);
			commandPanelList.add(commandLinePanel); 
			commandLinePanel.setLayout(new GridLayout(1,3));
			commandLinePanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

	        // sets transfer handler on the JLabel
				JLabel draggableLabel2 = new JLabel(draggableImage);
				
		        // The transfer handler works on the label's icon property, so the icon can be
		        // dragged out or replaced by a dropped one, and constructGames reads whatever icon
		        // the label holds at that time.
		        draggableLabel2.setTransferHandler(new TransferHandler("icon"));
		        draggableLabel2.setPreferredSize(new Dimension(scaleDraggableLabelX,scaleDraggableLabelY));  
				commandLinePanel.add(draggableLabel2);
						
				JLabel jlabel=new JLabel(attribute);
				jlabel.setFont(new Font("Verdana", Font.BOLD, scaleFontSize18));
				commandLinePanel.add(jlabel);
				
				// create panel with radiobuttons
				numOfValues=listOfAttributes.size();
				// A GridLayout with a fixed row count puts one value per row. In sound form each
				// value adds two components, so the grid gets two columns, e.g. 3 values make 6
				// components laid out as 3 rows by 2 columns.
				basisPanel= new JPanel(new GridLayout(numOfValues,1));
				group = new ButtonGroup();
				
				// create buttongroup in text or sound form
				if (textOrSound.equals("text")) {
					createButtonGroupInTextForm(listOfAttributes); 
				}
				else if(textOrSound.equals("sound")) {
					createButtonGroupInSoundForm(listOfAttributes); 
				}
				
				// basisPanel has the radiobuttons
				if((numOfValues*30)>100){
					commandLinePanel.setPreferredSize(new Dimension(scaleCommandLinePanelX,numOfValues*30 ));
				}else{
					commandLinePanel.setPreferredSize(new Dimension(scaleCommandLinePanelX,scaleCommandLinePanelY));
					}
				commandLinePanel.add(basisPanel);

			//Place command line panel to CommandPanel
				gbcCommandPanel=new GridBagConstraints();
				gbcCommandPanel.gridx=0;
				gbcCommandPanel.gridy=countCommandLines;
				gbcCommandPanel.insets= new Insets(5,1,1,10);
				gbcCommandPanel.fill=GridBagConstraints.BOTH;
				commandPanel.add(commandLinePanel,gbcCommandPanel );
				// Revalidating after each add lays out the new row at once.
				commandPanel.revalidate();
				commandPanel.repaint();
		
		}  // end of for
	 
		JPanel buttonPanel= new JPanel();
		buttonPanel.setLayout(new BoxLayout( buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setOpaque(false);
		//Set name of txt for help
		
		String txtHelp="";		                                                                                                                    
		if (lang.equals("gr")) {
			txtHelp= "/Images/txtDefineAttributeValueGr.png";
		}else if(lang.equals("en")) {
			txtHelp="/Images/txtDefineAttributeValueEn.png";
			}
			
		// add cat button (el menu) to help panel
		new  CreateCatButton().handleButton(true,buttonPanel, txtHelp, scaleCatX, scaleCatY);  //add cat button
		buttonPanel.add(Box.createHorizontalStrut(scalehorizontalStr300));
		
		//return button
		BufferedImage returnImg =  new ImgUtils().scaleImage(scaleReturnButtonX, scaleReturnButtonY, "/Images/return.png", true);
		String back="";
		if (lang.equals("gr")) {
			back="ΠΡΟΗΓΟΥΜΕΝΟ";
		}else if(lang.equals("en")){
			back="BACK";
		}
		JButton returnButton = new JButton(back,new ImageIcon(returnImg));
		returnImg.flush();
		returnButton.setFont(new Font("Arial", Font.PLAIN, scaleFontSize22));
		returnButton.setVerticalTextPosition(AbstractButton.BOTTOM);
		returnButton.setHorizontalTextPosition(AbstractButton.CENTER);
		returnButton.setFocusable(false);
		returnButton.setBorder(BorderFactory.createEmptyBorder());
		returnButton.setContentAreaFilled(false);
		returnButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		new HandleCursor(). handleButton(returnButton);
		returnButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// BACK opens the previous screen with the unchanged image lists and then disposes
				// this window; no choices are saved.
				new CreateMyGameMainPlatform().initialize(nameOfImageList, imageList);
				frame.dispose();
			}
		});
		buttonPanel.add(returnButton);		
		buttonPanel.add(Box.createHorizontalStrut(scalehorizontalStr200));
		
			//play button
			BufferedImage imgPlay =  new ImgUtils().scaleImage(scalePlayButtonX, scalePlayButtonY, "/Images/play.png", true);
			String play="";
			if (lang.equals("gr")) {
				play="ΠΑΙΞΕ";
			}else if(lang.equals("en")) {
				play="PLAY";
				}
			JButton playButton = new JButton(play, new ImageIcon(imgPlay));
			imgPlay.flush();
			playButton.setFont(new Font("Arial", Font.PLAIN, scaleFontSize22));
			playButton.setVerticalTextPosition(AbstractButton.BOTTOM);
			playButton.setHorizontalTextPosition(AbstractButton.CENTER);
			playButton.setFocusable(false);
			playButton.setBorder(BorderFactory.createEmptyBorder());
			playButton.setContentAreaFilled(false);
			playButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
			new HandleCursor(). handleButton(playButton);
			playButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// The next screen opens only when every command line has a selected value,
					// that is, when valueMissing is false.
					constructGames();
					
					if(!valueMissing) {
						// This runs only when every row had a value; the next screen gets the
						// value list and the two paired static lists that constructGames just
						// built.
						new SelectGameToPlay().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);
					}
	
				}
			});
			buttonPanel.add(playButton); 

			
		//Place panels in main Panel.  Set height between panels
		programmingPanel.add(Box.createHorizontalStrut(scalehorizontalStr80));
		programmingPanel.add(scrollPaneCommandPanel);
		programmingPanel.add(Box.createHorizontalStrut(scalehorizontalStr80));
		
		// From top to bottom the struts separate the OK and EXIT buttons, the scrolling rows, and
		// the bottom buttons.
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
	 * Writes the choices to TxtFiles/ObjectsAndAttributeValues.txt, two lines per command line:
	 * the image name, then the selected value. If any line has no selected value, valueMissing is
	 * set to true, the file is left as it was, the frame stays open and infoMessage is shown.
	 * Otherwise the frame is disposed.
	 */
	protected void constructGames() {
		//Construct the game
		valueMissing=false;
		// The lists are static: a second PLAY or a second game must not append the entries again.
		groupList.clear();
		groupImageList.clear();
		// The file is rewritten only when every row has a value.
		File valuesFile=new File("TxtFiles/ObjectsAndAttributeValues.txt");
		// The lines are gathered first, so a PLAY or OK with a missing value keeps the last file.
		StringWriter choices=new StringWriter();
		try {
			PrintWriter pw=new PrintWriter(choices);
			
			// Rows are read in the order they were built, so the file and both lists keep the
			// order of imageList.
			for(int i=0; i< countCommandLines;i++) {
				// Index 0 of every row is the draggable image label.
				Component c=commandPanelList.get(i).getComponent(0);  // contain the object (COMPONENT)  
				 
				Icon icon = ((JLabel) c).getIcon(); 
				// The icon's description carries the image file name set in passParameters.
				String commandImage=icon.toString();
				groupImageList.add(commandImage);
				pw.println(commandImage);
								
				// Index 2 of every row is that row's value panel.
				Component c2 = commandPanelList.get(i).getComponent(2);  // contain the group object name (COMPONENT)
				Component [] components = ((JPanel) c2).getComponents(); 
				String commandImageGroup=null;
				boolean radioButtonChecked=false;
				// The row's group allows at most one selected button, so each row adds at most one
				// value.
				for(Component component : components){ 
					// The sound form also holds a speaker label beside each radio button.
					if(!(component instanceof JRadioButton)) continue;
					JRadioButton radioButton = (JRadioButton) component; 
					if(radioButton.isSelected()) {
						radioButtonChecked=true;
						// The name is the value in both forms; the sound form's buttons have no text.
						commandImageGroup=radioButton.getName();
						// A row with no selection adds nothing to groupList while its image was
						// still added, so the two lists line up only when valueMissing stays
						// false.
						groupList.add(commandImageGroup);
						pw.println(commandImageGroup);
					}
				} 
				if(!radioButtonChecked) {
					valueMissing=true;
				}
											
				}
			// Closing the PrintWriter only ends writing into the in-memory buffer; the file is
			// written below.
			pw.close();
			if(!valueMissing) {
		    	// An existing file is removed before the FileWriter creates a new one holding only
		    	// these choices.
		    	if(valuesFile.exists() && !valuesFile.isDirectory()) {
					valuesFile.delete();
				}
				FileWriter fw=new FileWriter(valuesFile);
				fw.write(choices.toString());
				fw.close();
			}
		} catch (IOException e2) {
			// On an IOException only ERROR is printed; valueMissing stays as the rows set it, so
			// the frame still closes when every row had a value.
			System.out.println("ERROR");
		}
		if(!valueMissing) {
			// After success the row list is dropped together with the disposed window.
			commandPanelList=null;
			groupList.trimToSize();
			groupImageList.trimToSize();
			frame.setVisible(false);
			frame.dispose();
		}
		else {
			PopUpMessageBox.infoBox(infoMessage, titleBar);
			}
		
		
	}
	
	//Returns the text of the radio button that is selected
	String getSelectedButtonText(ButtonGroup buttonGroup) {
	    // Walks the group in insertion order and returns the first selected button's text, or null
	    // when nothing is selected. In sound form the buttons have empty text, and the value is
	    // held in the button's name.
	    for (Enumeration<AbstractButton> buttons = buttonGroup.getElements(); buttons.hasMoreElements();) {
	        AbstractButton button = buttons.nextElement();

	        if (button.isSelected()) {
	            return button.getText();
	        }
	    }
	    return null;
	}


	/**
	 * In text form each radio button shows its value and is also named after it, which is the name
	 * constructGames reads.
	 */
	protected void createButtonGroupInTextForm(ArrayList<String> listOfAttributes) {
		 for (int k = 1; k<=numOfValues; k++) {
			 	JRadioButton btn = new JRadioButton(listOfAttributes.get(k - 1));
						btn.setFont(new Font("Verdana", Font.BOLD, scaleFontSize18));
						btn.setName(listOfAttributes.get(k - 1));
						group.add(btn);
						basisPanel.add(btn);
			}		 		
		 }

	/**
	 * In sound form each value gets an unlabeled radio button named after the value, plus a
	 * speaker label. Selecting either one plays the file Sounds/MySounds/ followed by the value,
	 * so each value is read as a sound file name in that folder.
	 */
	protected void createButtonGroupInSoundForm(ArrayList<String> listOfAttributes) {
		
		 for (int k = 1; k<=numOfValues; k++) {
			 // The speaker picture is loaded and scaled again for every value.
			 BufferedImage imgPlaySound =  new ImgUtils().scaleImage(scalePlaySoundX, scalePlaySoundY, "/Images/playSound.png", true);
			 ImageIcon image = new ImageIcon(imgPlaySound);
			 imgPlaySound.flush();
			 JRadioButton btn = new JRadioButton();
			 btn.setName(listOfAttributes.get(k - 1));
			 group.add(btn);
			 JLabel imageL= new JLabel();
			 imageL.setIcon(image);
			 imageL.setName(listOfAttributes.get(k - 1));
			 imageL.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						// doClick also fires the button's action listener, so clicking the speaker
						// both selects the value and plays its sound.
						btn.setSelected(true);
						btn.doClick();
					}

				});
			 btn.setEnabled(true);
			 btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					File soundFile = new File("Sounds/MySounds/"+btn.getName());
			        Clip clip = null;  
			        try {
			            // A new clip is taken for every click, so repeated clicks can play
			            // overlapping copies.
			            clip = AudioSystem.getClip();
			        } catch (LineUnavailableException e1) {
			            e1.printStackTrace();
			        }
			        AudioInputStream ais = null;
			        try {
			            ais = AudioSystem.getAudioInputStream(soundFile);
			        } catch (UnsupportedAudioFileException | IOException e1) {
			            e1.printStackTrace();
			        }
			        // Without a clip or a sound file the value is still selected; the errors are
			        // already printed.
			        if (clip == null || ais == null) {
			            // Returning here leaves the selection in place and plays nothing.
			            return;
			        }
			        try {
			            clip.open(ais);
			            ais.close();
			            // Closing the line on STOP releases each clip once its playback ends.
			            clip.addLineListener(new LineListener() {
			                public void update(LineEvent event) {
			                    if (event.getType() == LineEvent.Type.STOP) {
			                    	event.getLine().close();
			                        System.gc();
			                    }
			                }
			            });
			        } catch (LineUnavailableException | IOException e1) {
			            e1.printStackTrace();
			        }
			        // start returns at once; playback runs in the background while the window
			        // stays responsive.
			        clip.start();	
				}
			});			 
						basisPanel.add(btn);
						basisPanel.add(imageL);
						// Each pass renames the panel, so it ends up carrying the name of the last
						// value.
						basisPanel.setName(btn.getName());
			}										
		}
	 

	/**
	 * Each size is its reference size times the screen's ratio to 1366 in width or 768 in height,
	 * truncated by intValue. On a 1920 by 1080 screen, for example, the 800 strut becomes 1124 and
	 * the 20 vertical strut becomes 28.
	 */
	private void scale() {
		Double horizontalStr800=(screenWidth/1366.0)*800;
		scalehorizontalStr800=horizontalStr800.intValue();
		Double horizontalStr300=(screenWidth/1366.0)*300;
		scalehorizontalStr300=horizontalStr300.intValue();
		Double horizontalStr200=(screenWidth/1366.0)*200;
		scalehorizontalStr200=horizontalStr200.intValue();
		Double horizontalStr80=(screenWidth/1366.0)*80;
		scalehorizontalStr80=horizontalStr80.intValue();		
		Double verticalStr10=(screenHeight/768.0)*10;
		scaleVerticalStr10=verticalStr10.intValue();
		Double verticalStr20=(screenHeight/768.0)*20;
		scaleVerticalStr20=verticalStr20.intValue();		
		Double verticalStr50=(screenHeight/768.0)*50;
		scaleVerticalStr50=verticalStr50.intValue();
		Double initialButtonsX=(screenWidth/1366.0)*30;
		scaleInitialButtonsX=initialButtonsX.intValue();
		Double initialButtonsY=(screenHeight/768.0)*30;
		scaleInitialButtonsY=initialButtonsY.intValue();
		Double commandLineImageX=(screenWidth/1366.0)*100;
		scaleCommandLineImageX=commandLineImageX.intValue();
		Double commandLineImageY=(screenHeight/768.0)*100;
		scaleCommandLineImageY=commandLineImageY.intValue();
		Double catX=(screenWidth/1366.0)*300;
		scaleCatX=catX.intValue();
		Double catY=(screenHeight/768.0)*150;
		scaleCatY=catY.intValue();
		Double playButtonX=(screenWidth/1366.0)*100;
		scalePlayButtonX=playButtonX.intValue();
		Double playButtonY=(screenHeight/768.0)*80;
		scalePlayButtonY=playButtonY.intValue();
		Double returnButtonX=(screenWidth/1366.0)*50;
		scaleReturnButtonX=returnButtonX.intValue();
		Double returnButtonY=(screenHeight/768.0)*50;
		scaleReturnButtonY=returnButtonY.intValue();
		Double playSoundX=(screenWidth/1366.0)*27;
		scalePlaySoundX=playSoundX.intValue();
		Double playSoundY=(screenHeight/768.0)*27;
		scalePlaySoundY=playSoundY.intValue();
		// Font sizes follow the width ratio only, e.g. 18 becomes 25 on a screen 1920 pixels wide.
		Double fontSize22=(screenWidth/1366.0)*22;
		scaleFontSize22=fontSize22.intValue();
		Double fontSize18=(screenWidth/1366.0)*18;
		scaleFontSize18=fontSize18.intValue();
		Double commandLinePanelX=(screenWidth/1366.0)*900;
		scaleCommandLinePanelX=commandLinePanelX.intValue();
		Double commandLinePanelY=(screenHeight/768.0)*100;
		scaleCommandLinePanelY=commandLinePanelY.intValue();
		Double draggableLabelX=(screenWidth/1366.0)*100;
		scaleDraggableLabelX=draggableLabelX.intValue();
		Double draggableLabelY=(screenHeight/768.0)*100;
		scaleDraggableLabelY=draggableLabelY.intValue();

	} 
	

}
