/*
 * A full-screen Swing sorting game. Images are dealt into one column per attribute, the player
 * drags image labels between columns, and a check button compares each column with the answer
 * pairs in groupList and groupImageList. passParameters must run first: it reads the screen size,
 * fills the static sizes through scale(), builds every column through createGroupPanels and
 * addImageLabel, and wires the buttons. The firstGrid/lastGrid window picks which columns are
 * visible. groupPanelList and smileLabelList are indexed by group. Drag state is written by
 * DragMouseAdapter.mousePressed and read by DropMouseAdapter.mouseEntered, and the static
 * countDrops is appended to a log file on a win, on replay or on going home.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.border.LineBorder;

public class CreateGroupsOfImages extends JFrame {

	/**
	 * Row of visible group columns in a GridBagLayout, emptied and refilled whenever the window
	 * moves or the game is replayed.
	 */
	JPanel picturePanel;
	JPanel picturePanelBasis;	
	GridBagConstraints gbcPicturePanel;
	String groupName=null;
	
	boolean threadAlive=false; //if thread is alive (sleeping:needed only for turnToPink() function)
	Thread thr;
	/**
	 * Equals listOfAttributes.size() and is the upper bound the next button checks lastGrid
	 * against.
	 */
	int groupCount=0;
	int kindCountAll;
	int imgCount;
	/**
	 * Rows given to each column's deal loop; it is the ceiling of imgCount / lastGrid, and the
	 * deal loop also stops when it runs out of images.
	 */
	int linesInGroupPanels;	
	List<String> listOfAttr;
	/**
	 * firstGrid is inclusive and lastGrid exclusive; together they index the columns of
	 * groupPanelList that are on screen. Paging keeps their difference constant.
	 */
	int firstGrid=0;
	int lastGrid=4;
	/**
	 * One outer column per group, in listOfAttr order. The check button relies on child 0 being
	 * the name row and child 4 the scroll pane.
	 */
	List<JPanel> groupPanelList;	
	/**
	 * Constraints object shared by every addImageLabel call; it is safe to reuse because
	 * GridBagLayout keeps its own copy of the constraints on each add.
	 */
	GridBagConstraints gbcImagesOfGroup;	
	int line=0;
	Cursor cursorMove;
	Cursor cursorHand;
	Cursor cursor;
	/**
	 * Name of the label last pressed for dragging; the empty string means no drag is pending, and
	 * it is cleared after every mouse entry into a group panel.
	 */
	String imageDraggedAndDropped="";
	/**
	 * Names of the other labels in the source panel, captured at press time and used to rebuild
	 * that panel after a drop.
	 */
	List<String> imagesFromDragPanelList;
	JPanel dragPanel;
	String dragPanelName;
	List<String> listOfImages;
	ImageIcon imageSmile;	
	/**
	 * Overwritten by every createGroupPanels call, so it holds the icon built for the last column;
	 * the check uses it to blank a failed group's smile.
	 */
	ImageIcon transparentIconSmile;
	ImageIcon imageFireworks;
	JLabel imageLabelSmile;
	/**
	 * Parallel to groupPanelList: entry i is the smile label inside column i.
	 */
	List<JLabel> smileLabelList;
	JPanel fireworksPanel;		
	/**
	 * Blank image the size of the fireworks, used to reserve the fireworks row when no win is
	 * shown.
	 */
	ImageIcon transpIcon;
	/**
	 * Stride of the round-robin deal in createGroupPanels.
	 */
	int noOfGroups;
	
	//Scale
	static int screenWidth = 0;
    static int screenHeight = 0;
    static Integer scaleSmileX;
    static Integer scaleSmileY;    
    static Integer scaleHorizontalStr50;    
    static Integer scaleHorizontalStr70;
    static Integer scaleHorizontalStr10;
    static Integer scaleHorizontalStr100;
    static Integer scaleHorizontalStr270;
    static Integer scaleVerticalStr10;
    static Integer scaleVerticalStr50;
    static Integer scaleVerticalStr5;
    static Integer scaleButtonX40;
    static Integer scaleButtonY40;
    static Integer scaleButtonX50;
    static Integer scaleButtonY50;
    static Integer scaleButtonX70;
    static Integer scaleButtonY70;
    static Integer scaleButtonX90;
    static Integer scaleButtonY90;
    static Integer scaleButtonX100;
    static Integer scaleButtonY100;
    static Integer scaleFireworksX;
    static Integer scaleFireworksY;
    static Integer scalePicturePanelBasisX;
    static Integer scalePicturePanelBasisY;
    static Integer scaleButtonPanelX;
    static Integer scaleButtonPanelY;
    static Integer scaleImageLabelX;
    static Integer scaleImageLabelY;
    static Integer scaleGroupNameLabelY;
    static Integer scaleCatX;
    static Integer scaleCatY;
    static Integer scaleFontSize22;    
    static Integer scaleFontSize18;
	

	/**
	 * Static count of drops into a different column, written to the log and reset to zero after
	 * each write.
	 */
	static Integer countDrops=0;

	/**
	 * ---------------------------------------------MAIN PARAMETERS---------------------------------------------------------------
	 * ---------------------------------------------------------------------------------------------------------------------
	 */

	public void passParameters(List<String> nameOfImageList,List<String> imageList,List<String> listOfAttributes,List<String> groupList,List<String> groupImageList) throws IOException {			
		
		// Builds and shows the whole window. imageList is dealt into columns and listOfAttributes
		// gives one column per entry. groupList and groupImageList are parallel: entry f says
		// image groupImageList[f] belongs to group groupList[f]. nameOfImageList is only passed
		// back on Home. Only "gr" and "en" get button texts; any other language leaves them empty.
		String lang=SelectTextOrSound.language;	
		
		//define screen dimensions	
		Toolkit toolkit = Toolkit.getDefaultToolkit(); 
		// The screen size has to be read before scale(), which divides it by the 1366x768
		// reference.
		screenWidth = toolkit.getScreenSize().width; 
	    screenHeight = toolkit.getScreenSize().height; 
	    
	    //scale
	    scale();
		
		//define cursors
		cursor = Cursor.getDefaultCursor();
		cursorHand = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		cursorMove = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
		
		//smile icon
		BufferedImage imgSmile=new ImgUtils().scaleImage(scaleSmileX ,scaleSmileY , "/Images/smile.png", true);
	    // Shown above a column once the check finds it correct.
	    imageSmile = new ImageIcon(imgSmile);
		imgSmile.flush();
		
		//transparentIcon
		BufferedImage transparent=new ImgUtils().scaleImage(scaleButtonX50,scaleButtonY50, "/Images/transparent.png", true);
		// Used to hide the navigation buttons while keeping their space.
		final ImageIcon transparentIcon = new ImageIcon(transparent);
		transparent.flush();
		
		//fireworks gif image
		ImageIcon imgFire=new ImageIcon(getClass().getResource("/Images/fireworks.gif"));
		// Animated fireworks, scaled to the fireworks size; they are shown only when every group
		// passes.
		Image fireworksNew=imgFire.getImage().getScaledInstance(scaleFireworksX, scaleFireworksY, Image.SCALE_DEFAULT);
		imageFireworks=new ImageIcon(fireworksNew);
		
		
		//number of groups
		noOfGroups=listOfAttributes.size();
		// The visible window is four columns wide, or narrower when there are fewer groups; for
		// example, 3 attributes give lastGrid 3, so all columns show and the arrows are hidden.
		if (listOfAttributes.size()<4) lastGrid=noOfGroups;
		
		//listOfImages
		listOfImages=imageList;
		
		//listOfAttributes
		listOfAttr=listOfAttributes;
		
		//how many kinds are there
		kindCountAll=listOfAttributes.size();
		
		//how many groups are formed
		groupCount=listOfAttr.size();
				
		//how many images there are
		imgCount=imageList.size();		
		//how many images per 1 kind (same attribute)
		linesInGroupPanels=imgCount/lastGrid;
		// Rounds up: 10 images with lastGrid 4 give 10/4 = 2, and the remainder of 2 raises it to
		// 3 rows.
		if (imgCount%lastGrid!=0) linesInGroupPanels++;
			

		// Undecorated must be set while the frame is not yet displayable, which holds here because
		// pack and setVisible come last.
		setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setUndecorated(true);
		
		
		JPanel mainPanelBasis = new JPanel();	
	    mainPanelBasis.setBackground(new Color(200,150,255));
						
		final JPanel mainPanel=new JPanel(new FlowLayout());
	    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
	    mainPanel.setOpaque(false);
	    int gameHeight=Math.round(screenHeight);		    
	    int gameWidth=Math.round(screenWidth);
	    // The main panel is sized to the full screen; the side struts add small margins.
	    mainPanel.setPreferredSize(new Dimension(gameWidth,gameHeight));
	    mainPanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr10));//left 
	    mainPanelBasis.add(mainPanel);
	    mainPanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr10));//right 
	    
	    this.add(mainPanelBasis);
	    
	    picturePanelBasis = new JPanel(new FlowLayout());
	    picturePanelBasis.setLayout(new BoxLayout(picturePanelBasis, BoxLayout.X_AXIS));
	    picturePanelBasis.setOpaque(false);
	    picturePanelBasis.setPreferredSize(new Dimension(scalePicturePanelBasisX,scalePicturePanelBasisY));
	    
	    
	  //previous panel button
		BufferedImage imgPrevious=new ImgUtils().scaleImage(scaleButtonX50,scaleButtonY50, "/Images/previous.png", true);	
		final JButton previousPanelButton = new JButton();
		// Starts disabled because the window begins at the first group.
		previousPanelButton.setEnabled(false); //initially false
		imgPrevious.flush();
			
		//next groups button
		BufferedImage imgNext=new ImgUtils().scaleImage(scaleButtonX50,scaleButtonY50, "/Images/next.png", true);
		final JButton nextPanelButton = new JButton();
		imgNext.flush();
				
		//more groups than can be shown at once: show navigation arrows
		if (kindCountAll>lastGrid) {
			// Arrows appear only when there are more groups than fit. Otherwise both buttons get a
			// transparent icon and no border and stay disabled, so they only reserve space.
			previousPanelButton.setIcon(new ImageIcon(imgPrevious));			
			nextPanelButton.setIcon(new ImageIcon(imgNext));
		}
		else {
			previousPanelButton.setIcon(transparentIcon);
			previousPanelButton.setEnabled(false);
			previousPanelButton.setOpaque(false);
			previousPanelButton.setBorder(BorderFactory.createEmptyBorder());
			
			nextPanelButton.setIcon(transparentIcon);
			nextPanelButton.setEnabled(false);
			nextPanelButton.setOpaque(false);
			nextPanelButton.setBorder(BorderFactory.createEmptyBorder());
		}
		
		//Panel containing 4 main groups (groupOfPicturesPanel+imagesOfGroup)
		picturePanel=new JPanel();
		// Columns are placed by gridx, one group per column, all in row 0.
		picturePanel.setLayout(new GridBagLayout());
		picturePanel.setBackground(new Color(249,249,193));
		gbcPicturePanel=new GridBagConstraints();
		gbcImagesOfGroup= new GridBagConstraints();
		
		// Filled by createGroupPanels in group order.
		groupPanelList=new ArrayList<JPanel>(); //initialized and filled
		smileLabelList=new ArrayList<JLabel>();
		
		//For each group, fill picturePanel
		for (int i = 0; i < kindCountAll; i++) {
			
			// Each call appends one column and one smile label, so index i in both lists matches
			// listOfAttr.get(i).
			createGroupPanels(i,imageList); //groupOfPicturesPanel
		}
		
		//fill 1st picturePanel (show only 1st 4 groupOfPicturesPanel - can show max 4)
		for (int z = firstGrid; z < lastGrid; z++) {//first 4
			// gridx is the group's absolute index, so paging later continues with the same
			// numbering.
			gbcPicturePanel.gridx=z;
			gbcPicturePanel.gridy=0;
			gbcPicturePanel.insets = new Insets(10, 10, 10, 10);
			gbcPicturePanel.fill = GridBagConstraints.BOTH;			
			picturePanel.add(groupPanelList.get(z),gbcPicturePanel);
		}
		
		
		//previous button listener
		previousPanelButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				//show whole picture panel again
				nextPanelButton.setEnabled(true);
			
				// Moves the window one column to the left, for example from 2..5 to 1..4; if
				// firstGrid would drop below 0 the decrement is undone and nothing changes.
				firstGrid=firstGrid-1;
				if (firstGrid>=0) {
					lastGrid=lastGrid-1;

					// The column panels are reused from groupPanelList, so their labels and
					// colours survive paging; only their placement is redone.
					picturePanel.removeAll();
					picturePanel.revalidate();     
					picturePanel.repaint();  
					
					for (int i = firstGrid; i < lastGrid; i++) {
						gbcPicturePanel.gridx=i;
						gbcPicturePanel.gridy=0;
						gbcPicturePanel.insets = new Insets(30, 10, 30, 10);
						gbcPicturePanel.fill = GridBagConstraints.BOTH;
						picturePanel.add(groupPanelList.get(i),gbcPicturePanel);
					}
					
					picturePanel.revalidate();     
					picturePanel.repaint(); 
					}
				else {
					firstGrid=firstGrid+1;
					}
				
				// At the left edge the button turns itself off; the next button was re-enabled
				// above.
				if (firstGrid==0) previousPanelButton.setEnabled(false);
				}
		});
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		picturePanelBasis.add(previousPanelButton);
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		picturePanelBasis.add(picturePanel);
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		
		
	    nextPanelButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				//show whole picture panel again
				previousPanelButton.setEnabled(true);
				
				// Mirrors the previous button: lastGrid is raised tentatively and restored if it
				// would pass groupCount. With 6 groups the window moves from 0..3 to 1..4 to 2..5,
				// and the button then disables because lastGrid equals kindCountAll.
				lastGrid=lastGrid+1;
				if (lastGrid<=groupCount) {
					firstGrid=firstGrid+1;					
					picturePanel.removeAll();
					picturePanel.revalidate();     
					picturePanel.repaint();  
					
					for (int i = firstGrid; i < lastGrid; i++) {
						gbcPicturePanel.gridx=i;
						gbcPicturePanel.gridy=0;
						gbcPicturePanel.insets = new Insets(30, 10, 30, 10);
						gbcPicturePanel.fill = GridBagConstraints.BOTH;
						picturePanel.add(groupPanelList.get(i),gbcPicturePanel);
					}	
					picturePanel.revalidate();     
					picturePanel.repaint();  
					}
				else {
					lastGrid=lastGrid-1;
					}
				
				if (lastGrid==kindCountAll) nextPanelButton.setEnabled(false);
				}
		});
	    picturePanelBasis.add(nextPanelButton);
	    picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
	    
	    //buttonPanel for 3 buttons
		final JPanel buttonPanel=new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setOpaque(false);
		// Minimum, preferred and maximum are the same, so BoxLayout keeps the button row at a
		// fixed size.
		buttonPanel.setMinimumSize(new Dimension(scaleButtonPanelX,scaleButtonPanelY));
		buttonPanel.setPreferredSize(new Dimension(scaleButtonPanelX,scaleButtonPanelY));
		buttonPanel.setMaximumSize(new Dimension(scaleButtonPanelX,scaleButtonPanelY));
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr70));
			
		//cat button to show game instructions
		String txtHelp="";
		// The help image path depends on the language and is handed to the cat button together
		// with its scaled size.
		if (lang.equals("gr")) {
			txtHelp="/Images/txtGroupsGr.png";
		} else if (lang.equals("en")) {
			txtHelp="/Images/txtGroupsEn.png";			
		}
		new CreateCatButton().handleButton(true, buttonPanel,txtHelp, scaleCatX, scaleCatY);
				
		//check button
		BufferedImage imgQuestion=new ImgUtils().scaleImage(scaleButtonX70, scaleButtonY70, "/Images/questionMark.png", true);
		final ImageIcon questionIcon = new ImageIcon(imgQuestion);
		imgQuestion.flush();
		String check="";
		if (lang.equals("gr")) {
			check="ΕΛΕΓΧΟΣ";
		} else if (lang.equals("en")) {
			check="CHECK";			
		}
		final JButton checkButton = new JButton(check,questionIcon);
		// Font size is scaled by screen width only.
		checkButton.setFont(new Font("Arial",Font.PLAIN,scaleFontSize22));
		checkButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		checkButton.setHorizontalTextPosition(SwingConstants.CENTER);
		checkButton.setFocusable(false);
		checkButton.setBorder(BorderFactory.createEmptyBorder());
		checkButton.setContentAreaFilled(false);
		checkButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		new HandleCursor().handleButton(checkButton);
		checkButton.setEnabled(true);
		checkButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {				
				
				// Each column passes or fails on its own; the game is won only when every column
				// passes.
				int panelsOK=0; //number of "happy" (correctly formed without errors) groups
				
				int numOfPicturePanels=groupPanelList.size(); //how many images-panels (Nd)
				for (int i = 0; i < numOfPicturePanels; i++) {	//gather each group					
					
					// Child 0 of a column is the name row, whose name is the group's attribute.
					String nameOfGroup = groupPanelList.get(i).getComponent(0).getName(); //get group name
					
					int initialNumOfObjects=0; //initial number of objects for a particular problem
					// The expected size of this group is how often its name appears in groupList.
					for (int in = 0; in < groupList.size(); in++) {
						if (groupList.get(in).equals(nameOfGroup)) initialNumOfObjects++;
						}

					//checks if it is the correct group (same: # of items in group, names)
					 JViewport viewport = ((JScrollPane) groupPanelList.get(i).getComponent(4)).getViewport(); //get group	
					 JPanel myPanel =(JPanel) viewport.getView(); //keep images of group i in myPanel

					int countRight=0; //items placed in their correct group
					int numOfComponents=myPanel.getComponentCount();

					//check names of items
					for (int j = 0; j < numOfComponents; j++) { //for each item in group
						boolean flag=false;
						// A label counts as right when some answer pair matches both its image
						// name and this group; the flag stops at the first match, so each label
						// counts at most once.
						for (int f = 0; f < groupList.size() && flag==false; f++) { //f,go through correct ones
							if (groupImageList.get(f).equals(myPanel.getComponent(j).getName())&& groupList.get(f).equals(nameOfGroup)) {
								countRight++;
								flag=true;
							}
						}
					}

					//if all items are in their corresponding groups then we have 1 successful panel-group
					if ((initialNumOfObjects==numOfComponents && countRight==numOfComponents && countRight!=0)
							|| (initialNumOfObjects==0 && numOfComponents==0)) {
						// A column passes when it holds exactly the expected number of labels and
						// all of them match, or when it expects none and is empty. For example,
						// expecting 3 and holding 3 matching labels passes, while 3 labels with 2
						// matching fail.
						myPanel.setBackground(new Color(78,149,91)); //dark green
						panelsOK++;
						smileLabelList.get(i).setIcon(imageSmile);
						myPanel.setEnabled(false); //disable the correctly formed group
					}else {

						// A failed column loses its smile and flashes pink for a short time.
						smileLabelList.get(i).setIcon(transparentIconSmile); //continue (wrong kind)
						turnToPink(myPanel); //turn to pink temporarily
					}
				}
					
				//All panel-groups are OK (all correct)
				if (panelsOK==numOfPicturePanels) {
					
					// The blank placeholder is swapped for the fireworks image.
					fireworksPanel.removeAll();
					
					JLabel imageLabel = new JLabel(imageFireworks, JLabel.CENTER);
					imageLabel.setMinimumSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
					imageLabel.setPreferredSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
					imageLabel.setMaximumSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
					//play sound
					playSound();
					//Log File - fireworks
					try {
						// Appends to logFiles/logGroups.txt under the working directory; a write
						// error is only printed and does not stop the win.
						FileWriter writerFireworks=new FileWriter("logFiles/logGroups.txt",true);
				    	PrintWriter pwFireworks=new PrintWriter(writerFireworks);   	
				    	pwFireworks.append("Fireworks!!");  
				    	pwFireworks.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
					//Log File - Drops (end)
					try {
						FileWriter writerDrops=new FileWriter("logFiles/logGroups.txt",true);
				    	PrintWriter pwDrops=new PrintWriter(writerDrops);   	
				    	pwDrops.append(System.lineSeparator());
				    	pwDrops.append("Drops = "+countDrops);				    	
				    	pwDrops.append(System.lineSeparator());
				    	pwDrops.append(System.lineSeparator());
				    	pwDrops.append("----------------------------");
				    	pwDrops.append(System.lineSeparator());
				    	// Reset after logging so the next round starts counting from zero.
				    	countDrops=0;
				    	pwDrops.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
					fireworksPanel.add(imageLabel);	
					fireworksPanel.repaint();
					fireworksPanel.revalidate();
					// The check stays off until Play Again; the disabled icon is set to the normal
					// one so that it is not greyed out.
					checkButton.setEnabled(false);
					checkButton.setDisabledIcon(questionIcon);
				}
			}
		});
		buttonPanel.add(checkButton);
			
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr100));
							
		//New Game button-"play again" button (only refreshes - rearranges the groups)
		BufferedImage imgRefresh=new ImgUtils().scaleImage(scaleButtonX70, scaleButtonY70, "/Images/refresh.png", true);
		String again="";
		if (lang.equals("gr")) {
			again="ΠΑΙΞΕ ΞΑΝΑ";
		} else if (lang.equals("en")) {
			again="PLAY AGAIN";			
		}
		JButton newGameButton = new JButton(again,new ImageIcon(imgRefresh));
		imgRefresh.flush();
		newGameButton.setFont(new Font("Arial",Font.PLAIN,scaleFontSize22));
	    newGameButton.setVerticalTextPosition(SwingConstants.BOTTOM);
	    newGameButton.setHorizontalTextPosition(SwingConstants.CENTER);
	    newGameButton.setFocusable(false);
	    newGameButton.setBorder(BorderFactory.createEmptyBorder());
	    newGameButton.setContentAreaFilled(false);
	    newGameButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
	    new HandleCursor().handleButton(newGameButton);
	    newGameButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				//log file - Drops
				if (countDrops>0) {			
					// Writes the same drop record as a win, but only when drops occurred since the
					// last write.
					try {
						FileWriter writerDropsNewGameButton=new FileWriter("logFiles/logGroups.txt",true);
				    	PrintWriter pwDropsNewGameButton=new PrintWriter(writerDropsNewGameButton);   	
				    	pwDropsNewGameButton.append(System.lineSeparator());
				    	pwDropsNewGameButton.append("Drops = "+countDrops);
				    	pwDropsNewGameButton.append(System.lineSeparator());
				    	pwDropsNewGameButton.append(System.lineSeparator());
				    	pwDropsNewGameButton.append("----------------------------");
				    	pwDropsNewGameButton.append(System.lineSeparator());
				    	countDrops=0;
				    	pwDropsNewGameButton.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				// Restores the state before a win: no fireworks, check enabled, placeholder in
				// place.
				fireworksPanel.removeAll();
				checkButton.setEnabled(true);
				JLabel imageLabel = new JLabel(transpIcon, JLabel.CENTER);
				imageLabel.setMinimumSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
				imageLabel.setPreferredSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
				imageLabel.setMaximumSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
				fireworksPanel.add(imageLabel);
				fireworksPanel.repaint();
				fireworksPanel.revalidate();
				
				// The old columns are dropped; createGroupPanels refills this fresh list.
				groupPanelList=new ArrayList<JPanel>();
								
				// Shuffles by picking a random index from a shrinking copy: with 5 images the
				// first pick is from 0..4, then 0..3 after removal, and so on, giving a random
				// permutation.
				int max = listOfImages.size()-1;
				int maxShift = max;

				List<String> rearrangedImageList= new ArrayList<String>();
				List<String> shiftImageList = new ArrayList<String>(listOfImages);

	            for (int i = 0; i <= max; i++) {
	            	
	           	 	int random = randInt(0, maxShift);
	           	 	rearrangedImageList.add(shiftImageList.get(random));
	           	 	shiftImageList.remove(random);
	           	 	maxShift--;
	            }
	            
	            picturePanel.removeAll();
	            picturePanel.repaint();
	            picturePanel.revalidate();
	            
	            // A new list keeps smile indices matched to the rebuilt columns.
	            smileLabelList=new ArrayList<JLabel>();
				
				//For each group, fill picturePanel	
				
				for (int g = 0; g < kindCountAll; g++) {			
					createGroupPanels(g,rearrangedImageList); //groupOfPicturesPanel				
				}
				
				//Refresh: fill picturePanel (show only 4 groupOfPicturesPanel - can show max 4)
				for (int z = firstGrid; z < lastGrid; z++) {
					// The current window firstGrid..lastGrid is kept, so the player stays on the
					// same page and the arrow states remain valid.
					gbcPicturePanel.gridx=z;
					gbcPicturePanel.gridy=0;
					gbcPicturePanel.insets = new Insets(10, 10, 10, 10);
					gbcPicturePanel.fill = GridBagConstraints.BOTH;			
					picturePanel.add(groupPanelList.get(z),gbcPicturePanel);
				}
			}});		
		buttonPanel.add(newGameButton);

		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr270));
		
		
					
		//home button
		BufferedImage imgHome=new ImgUtils().scaleImage(scaleButtonX90, scaleButtonY90, "/Images/home.png", true);
		String home="";
		if (lang.equals("gr")) {
			home="ΑΡΧΗ";
		} else if (lang.equals("en")) {
			home="HOME";			
		}
		JButton homeButton = new JButton(home,new ImageIcon(imgHome));
		imgHome.flush();
		homeButton.setFont(new Font("Arial",Font.PLAIN,scaleFontSize22));
		homeButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		homeButton.setHorizontalTextPosition(SwingConstants.CENTER);
		homeButton.setFocusable(false);
		homeButton.setBorder(BorderFactory.createEmptyBorder());
		homeButton.setContentAreaFilled(false);
		homeButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		new HandleCursor().handleButton(homeButton);
		homeButton.addActionListener(new ActionListener() {
					
			@Override
			public void actionPerformed(ActionEvent e) {
				
				//log file - Drops
				if (countDrops>0) {			
					try {
						// Logs pending drops before leaving, the same way as Play Again.
						FileWriter writerHomeButton=new FileWriter("logFiles/logGroups.txt",true);
				    	PrintWriter pwHomeButton=new PrintWriter(writerHomeButton);   	
				    	pwHomeButton.append(System.lineSeparator());
				    	pwHomeButton.append("Drops = "+countDrops);
				    	pwHomeButton.append(System.lineSeparator());
				    	pwHomeButton.append(System.lineSeparator());
				    	pwHomeButton.append("----------------------------");
				    	pwHomeButton.append(System.lineSeparator());
				    	countDrops=0;
				    	pwHomeButton.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				//go to Select Game window
				dispose();
				// Closes this window and passes the original unshuffled lists back to the
				// game-selection screen.
				new SelectGameToPlay().passParameters(nameOfImageList,imageList,listOfAttributes,groupList,groupImageList); //back
			}
		});
				
		buttonPanel.add(homeButton);
		
		
		
		//panel for fireworks gif images
		fireworksPanel = new JPanel();
		fireworksPanel.setLayout(new BoxLayout(fireworksPanel, BoxLayout.X_AXIS));
		fireworksPanel.setOpaque(false);
		// The placeholder has the fireworks size, so the row keeps its space whether or not a win
		// is showing.
		BufferedImage transp=new ImgUtils().scaleImage(scaleFireworksX, scaleFireworksY, "/Images/transparent.png", true);
		transpIcon = new ImageIcon(transp);
		transp.flush();
		JLabel fireworksLabel = new JLabel(transpIcon, JLabel.CENTER);
		fireworksLabel.setMinimumSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
		fireworksLabel.setPreferredSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
		fireworksLabel.setMaximumSize(new Dimension(scaleImageLabelX,scaleImageLabelY));
		fireworksPanel.add(fireworksLabel);
		
		
		
		//every part (row) in mainPanel
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr10));		
		// Rows from top to bottom: the columns with arrows, the fireworks row, then the buttons.
		mainPanel.add(picturePanelBasis);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr10));		
		mainPanel.add(fireworksPanel);
		mainPanel.add(buttonPanel);		
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr50));
		
		// Packing happens after every row is added, then the frame is shown.
		this.pack();
	    this.setVisible(true);		
	}
	
			
	/**
	 * -----------------------------------OTHER FUNCTIONS-----------------------------------------------------
	 * -------------------------------------------------------------------------------------------------------
	 */
	
	protected void createGroupPanels(int i,List<String> imageList) {
		//for each attribute - panel is created
		
		final JPanel groupOfPicturesPanel = new JPanel();
		// Builds the column for group i and appends it to groupPanelList and its smile label to
		// smileLabelList. Children are added in a fixed order (name row, strut, smile, strut,
		// scroll pane) because the check reads them by position. Sizes are screen fractions: on
		// 1366x768 a column is 204x384.
		groupOfPicturesPanel.setLayout(new BoxLayout(groupOfPicturesPanel, BoxLayout.Y_AXIS));
		groupOfPicturesPanel.setPreferredSize(new Dimension((int) (screenWidth*0.15),(int) (screenHeight*0.5)));
		groupOfPicturesPanel.setBackground(new Color(215,247,187));			
		groupOfPicturesPanel.setBorder(new LineBorder(new Color(0,0,0)));
				
		JPanel groupNameBasis = new JPanel();
		groupNameBasis.setLayout(new BoxLayout(groupNameBasis, BoxLayout.X_AXIS));

		// The check reads this name to know which group the column stands for.
		groupNameBasis.setName(listOfAttr.get(i));
		groupNameBasis.setOpaque(false);
		JLabel groupNameLabel = new JLabel(listOfAttr.get(i), SwingConstants.CENTER);
		groupNameLabel.setFont(new Font("Verdana",Font.BOLD,scaleFontSize18));
		groupNameLabel.setPreferredSize(new Dimension((int) (screenWidth*0.15),scaleGroupNameLabelY));

		groupNameBasis.add(Box.createHorizontalGlue());
		groupNameBasis.add(groupNameLabel);
		groupNameBasis.add(Box.createHorizontalGlue());
		
		groupOfPicturesPanel.add(groupNameBasis); //add each group name
		
		groupOfPicturesPanel.add(Box.createVerticalStrut(scaleVerticalStr5));
		//Empty place for smile icon
		JPanel imgSmileBasis = new JPanel();		
		imgSmileBasis.setLayout(new BoxLayout(imgSmileBasis, BoxLayout.X_AXIS));
		imgSmileBasis.setOpaque(false);
		BufferedImage transparent=new ImgUtils().scaleImage(scaleButtonX40,scaleButtonY40, "/Images/transparent.png", true);
		// A fresh transparent icon is built for each column and also replaces the field.
		transparentIconSmile = new ImageIcon(transparent);
		imageLabelSmile=new JLabel(transparentIconSmile,JLabel.CENTER);
		transparent.flush();
		imgSmileBasis.add(Box.createHorizontalGlue());
		imgSmileBasis.add(imageLabelSmile);
		imgSmileBasis.add(Box.createHorizontalGlue());
		smileLabelList.add(imageLabelSmile);
		groupOfPicturesPanel.add(imgSmileBasis);
		
		groupOfPicturesPanel.add(Box.createVerticalStrut(scaleVerticalStr5));
		
		//every group has its own basis name
		final JPanel imagesOfGroup = new JPanel(new GridBagLayout());

		JScrollPane scrollPane = new JScrollPane(imagesOfGroup,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);				
		imagesOfGroup.setBackground(new Color(0,247,187)); //green
		// The drop listener compares this name with the source panel's name to tell a real move
		// from a drop back into the same column.
		imagesOfGroup.setName(listOfAttr.get(i)); //=group name

		//listener
		MouseListener lis = new DropMouseAdapter();
		// Only this panel gets the drop listener, which treats the mouse entering it after a drag
		// as the drop.
		imagesOfGroup.addMouseListener(lis);
		imagesOfGroup.setTransferHandler(new TransferHandler("icon")); //for drag panels

		//add images to panel
		int index=i;
		// Round-robin deal: column i gets images i, i+noOfGroups, and so on. With 3 groups and 8
		// images, column 1 gets images 1, 4 and 7.
		for (int k = 0; k < linesInGroupPanels; k++) {
			if (index<imgCount) {
				addImageLabel(imageList.get(index),k, imagesOfGroup);
				index=index+noOfGroups;
			}
		}
				
		// The scroll pane is added last so it ends up at child index 4.
		groupPanelList.add(groupOfPicturesPanel);
		groupOfPicturesPanel.add(scrollPane);
	}
	
	
	/**
	 * -----------------------DRAG AND DROP - MOUSE EVENTS ------------------------------------------
	 */
			
	class DragMouseAdapter extends MouseAdapter{
		/**
		 * On press, starts a Swing drag that copies the label's icon and records the pressed
		 * label's name, its panel, that panel's name, and the names left behind for rebuilding the
		 * source panel.
		 */
		public void mousePressed(MouseEvent e) {
            JComponent c = (JComponent)e.getSource();
            TransferHandler handler = c.getTransferHandler();
            handler.exportAsDrag(c, e, TransferHandler.COPY);
                        
			//find component where you start dragging            
            imageDraggedAndDropped=c.getName();
            imagesFromDragPanelList=new ArrayList<String>();
            
            // Names equal to the dragged one are skipped, so any duplicate label in the same panel
            // is also left out of the rebuilt source.
            int countImagesFromDragPanel=c.getParent().getComponentCount();            
            dragPanel=(JPanel) c.getParent(); //get Panel (for drag)
            dragPanelName= c.getParent().getName();
            
            for (int i = 0; i < countImagesFromDragPanel; i++) {
				String imgName=c.getParent().getComponent(i).getName();
				if (!imgName.equals(imageDraggedAndDropped))
					imagesFromDragPanelList.add(imgName);
			}
            
        }       
		
	}
	
	class DropMouseAdapter extends MouseAdapter{		
		/**
		 * Handles the mouse entering a group panel. If a drag is pending from another panel, the
		 * image is added there and its source panel is rebuilt without it.
		 */
		public void mouseEntered(MouseEvent e) {

			List<String> tempImageList = new ArrayList<String>();
			
			JPanel c = (JPanel)e.getSource(); //where you drop-enter (where you drag to)
			String currentName=c.getName(); //name of imagesOfGroup (basis panel) - where you drop it
			
			//if there was a drag from another panel
			if (!imageDraggedAndDropped.equals("") && !dragPanelName.equals(currentName)) {
				// Only moves between different columns are counted.
				countDrops++; 
				 
    		int count=c.getComponentCount(); //how many components do you have (before dropping it)
    		// The dropped image goes to row 0 and the existing labels move down: a panel holding A
    		// and B becomes C, A, B after C is dropped.
    		tempImageList.add(imageDraggedAndDropped); //add each image name (first is the one added when dropping)

    		for (int i = 0; i < count; i++) {
    			tempImageList.add(c.getComponent(i).getName());    			
			}
    				
				// Labels are rebuilt from names rather than moved, so each gets fresh listeners
				// and grid rows.
				c.removeAll(); //Remove everything from current panel: imagesOfGroup
				c.repaint();
				c.revalidate();
    				
    			for (int i = 0; i < count+1; i++) {
    				addImageLabel(tempImageList.get(i), i, c);    				
				} 
    			
    			if (!dragPanelName.equals(currentName)) { //remove the dragged img from the panel it came from
    				// The source panel is rebuilt from the list captured at press time, which
    				// removes the moved label there.
    				dragPanel.removeAll();
                    dragPanel.repaint();
                    dragPanel.revalidate();
                    for (int i = 0; i < imagesFromDragPanelList.size(); i++) {
    					addImageLabel(imagesFromDragPanelList.get(i),i,dragPanel);
    				}
       			}
    		   
			}
			
			// Cleared on every entry, so only the first panel entered after a press can take the
			// drop.
			imageDraggedAndDropped="";
		}			
		
	}
	
	/**
	 * ------------------------------------OTHER FUNCTIONS OF DRAG AND DROP----------------------------------
	 */
	
		
	protected void addImageLabel(String nameOfImage, int y, JPanel imgsOfGroup) {
		
		// Loads the image from the Textures folder by name at the 100-unit scaled size.
		BufferedImage img=new ImgUtils().scaleImage(scaleButtonX100, scaleButtonY100, "Textures/"+nameOfImage, false);
		final ImageIcon image = new ImageIcon(img);
		img.flush();
		final JLabel imageLabel = new JLabel(image, JLabel.CENTER);

		// The label's name is the image name, which the drag, drop and check logic all compare
		// against.
		imageLabel.setName(nameOfImage);

		gbcImagesOfGroup.insets = new Insets(5, 1, 1, 10);
		gbcImagesOfGroup.gridx = 0;
		// Labels stack in one column, one per row y.
		gbcImagesOfGroup.gridy = y;

		imgsOfGroup.add(imageLabel, gbcImagesOfGroup);

		imageLabel.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseEntered(MouseEvent evt) {
				// Changes the frame's cursor while hovering a label and restores the default on
				// exit.
				setCursor(cursorMove);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				setCursor(cursor);
			}

		});
		
		//listener
		MouseListener listener = new DragMouseAdapter();
		// Each label can be dragged, exporting its icon property; removing its drop target stops
		// the label itself from accepting drops.
		imageLabel.addMouseListener(listener);				
		imageLabel.setTransferHandler(new TransferHandler("icon"));
		imageLabel.setDropTarget(null);	
	}



	/****************************************************************
     * Function creating a random number within the bounds 
     ***************************************************************
    */
    
    protected int randInt(int min, int max) {

       Random rn = new Random();

       // Both ends are inclusive: randInt(0, 4) returns 0 to 4. nextInt needs a positive range, so
       // max must be at least min.
       int range = max - min + 1;

       int randomNum =  rn.nextInt(range) + min;

       return randomNum;
    }
    
    
	/********************************************************
     * Function to temporary change color to pink
     *******************************************************
     */
    
    protected void turnToPink(final JPanel jp) {
    	
    	//pink 
    	jp.setBackground(new Color(255,102,153));
    	// threadAlive becomes true only after a timer's sleep completes; in that case the old
    	// thread is interrupted and the flag cleared before a new timer starts.
    	if (threadAlive==true) {
			thr.interrupt();
			threadAlive=false;
		}
    	    	
    	// Each call starts its own thread, which waits 1.5 seconds and then queues the colour
    	// reset; an interrupt during the wait restores the thread's interrupt flag and still
    	// resets the colour.
    	thr = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {					
					Thread.sleep(1500);
					threadAlive = true;
				}
				catch(InterruptedException ex) {
					Thread.currentThread().interrupt();
					}
			// This must match the imagesOfGroup background set in createGroupPanels, or panels
			// would not return to their starting look. It runs on the event thread, and a panel
			// that a later check turned dark green keeps that colour.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if (jp.getBackground().equals(new Color(255,102,153)))
						jp.setBackground(new Color(0,247,187)); //back to original green != black
				}
			});
				}
		});
		thr.start();
	}
	
	/************************************************************
     * Function to play sound (for fireworks gif)
     ***********************************************************
     */
    
    
	protected void playSound() {
		
		// The path is relative to the working directory.
		File soundFile = new File("Sounds/MySounds/bravo.aiff");

		Clip clip = null;
		try {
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
		// Without a clip or a sound file the win goes on silently; the errors are already printed.
		if (clip == null || ais == null) {
			return;
		}
		try {
			clip.open(ais);
			ais.close();
			// Closes the line when playback stops, which frees it after the sound finishes.
			clip.addLineListener(new LineListener(){ //add listener to the Clip
				public void update(LineEvent event){
		            if(event.getType() == LineEvent.Type.STOP){
		            	event.getLine().close();
		            	System.gc();
		            }
				}
			});
		} catch (LineUnavailableException | IOException e1) {
			e1.printStackTrace();
		}
		// start returns at once and the sound plays in the background.
		clip.start();
	
	}
    
    /**
	 * -----------------------------------------------SCALE-----------------------------------------------------------------
	 * -------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	
	private void scale() {
		//smileX
		Double smileX = ((screenWidth / 1366.0) * 40.0);
		// Each size is a reference value at 1366x768, scaled by screenWidth/1366 for X or
		// screenHeight/768 for Y and truncated by intValue. At 1920x1080 a 40 X size is
		// 40*1920/1366 = 56.2, giving 56, and a 40 Y size is 40*1080/768 = 56.25, giving 56.
		scaleSmileX = smileX.intValue();
		//smileY
		Double smileY = ((screenHeight / 768.0) * 40.0);
		scaleSmileY = smileY.intValue();
		//buttonX40
		Double buttonX40 = ((screenWidth / 1366.0) * 40.0);
		scaleButtonX40 = buttonX40.intValue();
		//buttonY40
		Double buttonY40 = ((screenHeight / 768.0) * 40.0);
		scaleButtonY40 = buttonY40.intValue();
		//buttonX50
		Double buttonX50 = ((screenWidth / 1366.0) * 50.0);
		scaleButtonX50 = buttonX50.intValue();
		//buttonY50
		Double buttonY50 = ((screenHeight / 768.0) * 50.0);
		scaleButtonY50 = buttonY50.intValue();
		//buttonX70
		Double buttonX70 = ((screenWidth / 1366.0) * 70.0);
		scaleButtonX70 = buttonX70.intValue();
		//buttonY70
		Double buttonY70 = ((screenHeight / 768.0) * 70.0);
		scaleButtonY70 = buttonY70.intValue();
		//buttonX90
		Double buttonX90 = ((screenWidth / 1366.0) * 90.0);
		scaleButtonX90 = buttonX90.intValue();
		//buttonY90
		Double buttonY90 = ((screenHeight / 768.0) * 90.0);
		scaleButtonY90 = buttonY90.intValue();
		//buttonX100
		Double buttonX100 = ((screenWidth / 1366.0) * 100.0);
		scaleButtonX100 = buttonX100.intValue();
		//buttonY100
		Double buttonY100 = ((screenHeight / 768.0) * 100.0);
		scaleButtonY100 = buttonY100.intValue();
		//horizontalStr50
		Double horizontalStr50 = ((screenWidth / 1366.0) * 50.0);
		scaleHorizontalStr50 = horizontalStr50.intValue();
		//horizontalStr70
		Double horizontalStr70 = ((screenWidth / 1366.0) * 70.0);
		scaleHorizontalStr70 = horizontalStr70.intValue();
		//horizontalStr10
		Double horizontalStr10 = ((screenWidth / 1366.0) * 10.0);
		scaleHorizontalStr10 = horizontalStr10.intValue();
		//horizontalStr100
		Double horizontalStr100 = ((screenWidth / 1366.0) * 100.0);
		scaleHorizontalStr100 = horizontalStr100.intValue();
		//horizontalStr270
		Double horizontalStr270 = ((screenWidth / 1366.0) * 270.0);
		scaleHorizontalStr270 = horizontalStr270.intValue();
		//verticalStr10
		Double verticalStr10 = ((screenHeight / 768.0) * 10.0);
		scaleVerticalStr10 = verticalStr10.intValue();
		//verticalStr50
		Double verticalStr50 = ((screenHeight / 768.0) * 50.0);
		scaleVerticalStr50 = verticalStr50.intValue();
		//verticalStr5
		Double verticalStr5 = ((screenHeight / 768.0) * 5.0);
		scaleVerticalStr5 = verticalStr5.intValue();	
		//fireworksX
		Double fireworksX = ((screenWidth / 1366.0) * 600.0);
		scaleFireworksX = fireworksX.intValue();
		//fireworksY
		Double fireworksY = ((screenHeight / 768.0) * 200.0);
		scaleFireworksY = fireworksY.intValue();
		//picturePanelBasisX
		Double picturePanelBasisX = ((screenWidth / 1366.0) * 3000.0);
		scalePicturePanelBasisX = picturePanelBasisX.intValue();
		//picturePanelBasisY
		Double picturePanelBasisY = ((screenHeight / 768.0) * 2000.0);
		scalePicturePanelBasisY = picturePanelBasisY.intValue();
		//buttonPanelX
		Double buttonPanelX = ((screenWidth / 1366.0) * 1200.0);
		scaleButtonPanelX = buttonPanelX.intValue();
		//buttonPanelY
		Double buttonPanelY = ((screenHeight / 768.0) * 120.0);
		scaleButtonPanelY = buttonPanelY.intValue();
		//imageLabelX
		Double imageLabelX = ((screenWidth / 1366.0) * 700.0);
		scaleImageLabelX = imageLabelX.intValue();
		//imageLabelY
		Double imageLabelY = ((screenHeight / 768.0) * 150.0);
		scaleImageLabelY = imageLabelY.intValue();
		//groupNameLabelY
		Double groupNameLabelY = ((screenHeight / 768.0) * 15.0);
		scaleGroupNameLabelY = groupNameLabelY.intValue();
		//catX
		Double catX = ((screenWidth / 1366.0) * 300.0);
		scaleCatX = catX.intValue();
		//catY
		Double catY = ((screenHeight / 768.0) * 200.0);
		scaleCatY = catY.intValue();	
		//fontSize22
		Double fontSize22 = ((screenWidth / 1366.0) * 22.0);
		// Fonts scale by width only: at 1920 wide, size 22 becomes 22*1920/1366 = 30.9, truncated
		// to 30.
		scaleFontSize22 = fontSize22.intValue();	
		//fontSize18
		Double fontSize18 = ((screenWidth / 1366.0) * 18.0);
		scaleFontSize18 = fontSize18.intValue();	
	}

	
	
}
