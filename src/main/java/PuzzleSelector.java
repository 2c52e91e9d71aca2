/*
 * Builds a full-screen Swing frame where the user picks a puzzle size (4, 6, 9 or 12 pieces) and
 * then an image, and hands both choices to a new PuzzleGame frame. passParameters is the entry
 * point. It reads the screen size, calls scale() to turn sizes laid out for 1366x768 into pixels
 * for this screen, stores the shared lists, and stacks three rows: size buttons, a window of up to
 * four image buttons with previous/next arrows, and a help/home row. The size buttons write
 * kindOfPuzzle, which an image button reads when clicked. firstGrid and lastGrid hold the
 * half-open index range of images on show, and the arrow buttons shift it.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * One instance lives for one visit to the selection screen; clicking an image or home disposes it
 * and opens the next frame.
 */
public class PuzzleSelector extends JFrame {
	/**
	 * Holds only the image buttons of the current window; it is emptied and refilled each time the
	 * window moves.
	 */
	JPanel picturePanel;
	JPanel picturePanelBasis;
	JPanel radioButtonPanel;
	JPanel radioButtonPanelBasis;

     public List<JPanel> cardList = new ArrayList<JPanel>();

     //For layout components.
 	 GridBagConstraints gbcPicturePanel;
 	 Cursor cursor, cursorHand;

 	 /**
 	  * All five are built in passParameters; buttonBorder and buttonBorderThicker are the two
 	  * states handed to HandleCursorAndBorderOfButton for every image button.
 	  */
 	 Border border, borderThicker, borderThin, buttonBorder, buttonBorderThicker;
 	 /**
 	  * Padding of 5 top/bottom and 17 left/right, placed inside the bevel of each image button.
 	  */
 	 EmptyBorder emptyBorder;
 	 
 	 //For picture groups.
 	 List<String> nameOfImgList;
 	 /**
 	  * These five lists arrive from the previous frame and are passed on, as they stand, to
 	  * PuzzleGame or back to SelectGameToPlay. imgList and nameOfImgList are read by the same
 	  * index.
 	  */
 	 List<String> imgList;
 	 List<String> listOfAttr;
 	 List<String> grList;
 	 List<String> groupImgList;
 	 
 	 //Initialize these integers to obtain the range of images in each picture group.
     int firstGrid = 0, lastGrid;

 	 //Variable used to keep the text of the selected puzzle button.
 	 String kindOfPuzzle = "4";
 	 /**
 	  * Shared by the four size buttons; the checked icon marks the current size, the plain icon
 	  * marks the rest.
 	  */
 	 ImageIcon radioButtonIcon, radioButtonCheckedIcon;
 	 JButton btn1, btn2, btn3, btn4;
 	 
 	 boolean transp = true;
 	 
 	 /**
 	  * Static and set in passParameters before scale() runs; while they are still 0, every scaled
 	  * size works out to 0.
 	  */
 	 static int screenWidth, screenHeight;
 	 
 	 //Scale Font Size.
 	 static Integer scaleFontSize22, scaleFontSize40;
 	 
 	 //Variables to handle Scaling all elements of GUI.
 	 //Photos have been made based on the resolution 1366x768.
      //For Vertical Strut.
 	 static Integer scaleVerticalStr100, scaleVerticalStr70, scaleVerticalStr50;
      //catImgs
 	 static Integer scaleCatX, scaleCatY;
 	 //For Horizontal Strut.
 	 static Integer scaleHorizontalStr50, scaleHorizontalStr60, scaleHorizontalStr80, scaleHorizontalStr100, scaleHorizontalStr200, 
 	                scaleHorizontalStr400;
 	 //for image select buttons.
 	 static Integer scaleSelectImageButtonX, scaleSelectImageButtonY;
 	 //homeButton.
 	 static Integer scaleHomeButtonX, scaleHomeButtonY;
 	 //navigation buttons.
 	 static Integer scaleNavigationButtonX, scaleNavigationButtonY;
 	 //radioButtons.
 	 static Integer scaleRadioButtonX, scaleRadioButtonY;
 	 //PicturePanelHeight.
 	 static Integer scalePicturePanelHeight;
 	    
	//Finds the appropriate width and height of the elements of the frame.
	private void scale() {
		//Size vertically.
		Double verticalStr70 = (double) PuzzleSelector.screenHeight / 768 * 70;
		// Each vertical size divides the screen height by 768 and then multiplies, and intValue
		// truncates. On a 1080-high screen: 1080/768*70 = 98.44, stored as 98.
		scaleVerticalStr70 = verticalStr70.intValue();
		
		Double verticalStr50 = (double) PuzzleSelector.screenHeight / 768 * 50;
		scaleVerticalStr50 = verticalStr50.intValue();
		
		Double verticalStr100 = (double) PuzzleSelector.screenHeight / 768 * 100;
		scaleVerticalStr100 = verticalStr100.intValue();
		
		//Size horizontally.
		Double horizontalStr60 = (double) PuzzleSelector.screenWidth / 1366 * 60;
		// Horizontal sizes use width/1366 in the same way. On a 1920-wide screen: 1920/1366*60 =
		// 84.33, stored as 84.
		scaleHorizontalStr60 = horizontalStr60.intValue();
		
		Double horizontalStr50 = (double) PuzzleSelector.screenWidth / 1366 * 50;
	    scaleHorizontalStr50 = horizontalStr50.intValue();
	    
        Double horizontalStr80 = (double) PuzzleSelector.screenWidth / 1366 * 80;
	    scaleHorizontalStr80 = horizontalStr80.intValue();
	    
		Double horizontalStr100 = (double) PuzzleSelector.screenWidth / 1366 * 100;
		scaleHorizontalStr100 = horizontalStr100.intValue();
		
		Double horizontalStr200 = (double) PuzzleSelector.screenWidth / 1366 * 200;
		scaleHorizontalStr200 = horizontalStr200.intValue();
		
		Double horizontalStr400 = (double) PuzzleSelector.screenWidth / 1366 * 400;
		scaleHorizontalStr400 = horizontalStr400.intValue();
		
		//Size selectImageButton.
		Double selectImageButtonX = (double) PuzzleSelector.screenWidth / 1366 * 120;
		// Image buttons scale width and height by different factors, so on a screen whose ratio is
		// not 1366:768 they are no longer square.
		scaleSelectImageButtonX = selectImageButtonX.intValue();
		
		Double selectImageButtonY = (double) PuzzleSelector.screenHeight / 768 * 120;
		scaleSelectImageButtonY = selectImageButtonY.intValue();
		
		//Size cat image.
		Double catX = (double) PuzzleSelector.screenWidth / 1366 * 300;
	    scaleCatX = catX.intValue();
		
		Double catY = (double) PuzzleSelector.screenHeight / 768 * 200;
		scaleCatY = catY.intValue();
		
		//Size homeButton.
		Double homeButtonX = (double) PuzzleSelector.screenWidth / 1366 * 100;
		scaleHomeButtonX = homeButtonX.intValue();
		
		Double homeButtonY = (double) PuzzleSelector.screenHeight / 768 * 100;
		scaleHomeButtonY = homeButtonY.intValue();

		//Size navigationButtons.
		Double navigationButtonX = (double) PuzzleSelector.screenWidth / 1366 * 50;
		scaleNavigationButtonX = navigationButtonX.intValue();
		
		Double navigationButtonY = (double) PuzzleSelector.screenHeight / 768 * 50;
		scaleNavigationButtonY = navigationButtonY.intValue();
		
		//Size radioButtons.
		Double radioButtonX = (double) PuzzleSelector.screenWidth / 1366 * 40;
		scaleRadioButtonX = radioButtonX.intValue();

		Double radioButtonY = (double) PuzzleSelector.screenHeight / 768 * 40;
		scaleRadioButtonY = radioButtonY.intValue();
		
		//Size pictureP.
		Double picturePanelHeight = (double) PuzzleSelector.screenHeight / 768 * 180;
        // Only the height of the picture panel is scaled; its width is left to the layouts (see
        // where it is created).
        scalePicturePanelHeight = picturePanelHeight.intValue();
     
		//Size font.
		Double fontSize22 = (double) PuzzleSelector.screenWidth / 1366 * 22;
		// Fonts scale with width alone. On a 1024-wide screen: 1024/1366*22 = 16.49, giving size
		// 16.
		scaleFontSize22 = fontSize22.intValue();
		
		Double fontSize40 = (double) PuzzleSelector.screenWidth / 1366 * 40;
		scaleFontSize40 = fontSize40.intValue();
        
	}
	
	/**
	 * Builds and shows the whole frame. nameOfImageList needs at least as many entries as
	 * imageList, because both are read at the same index for every image. An empty imageList gives
	 * lastGrid 0 and an empty picture panel.
	 */
	public void passParameters(List<String> nameOfImageList, List<String> imageList, List<String> listOfAttributes, List<String> groupList,
			                   List<String> groupImageList) {
		int imgCount;
		// Only "gr" and "en" pick a help image and a home label below; any other value leaves both
		// strings empty.
		String lang = SelectTextOrSound.language;
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		//Finds the appropriate width and height of the elements of the frame.
		screenWidth = toolkit.getScreenSize().width;
		screenHeight = toolkit.getScreenSize().height;
		// Must come after the screen size is stored, because every strut, icon and font size below
		// reads the values scale() computes.
		scale();
		//Receives lists of information that have been sent as parameters
		//from the previous class-frame and are a part of;
		nameOfImgList = nameOfImageList;
		imgList = imageList;
		listOfAttr = listOfAttributes;
		grList = groupList;
		groupImgList = groupImageList;
		//Cursor in frame.
        cursor = Cursor.getDefaultCursor();        
		cursorHand = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        //Border for menu buttons.
		border = new LineBorder(new Color(100, 100, 200), 3, true);
		borderThicker = new LineBorder(Color.BLUE, 4, true);
		borderThin = new LineBorder(Color.BLUE, 2, true);
		//Border for image select buttons.
		buttonBorder = BorderFactory.createRaisedBevelBorder();
		//Border when mouse is onCursor on images.
		buttonBorderThicker = new LineBorder(Color.BLUE, 2, true);
		//Empty border. Top, left, bottom, right.
		emptyBorder = new EmptyBorder(5, 17, 5, 17);
		//Gets Image List size.
		imgCount = imageList.size();
		//The last box where an image will be placed.
		if (imgCount >= 4) {
			// The window shows at most four images. With 7 images it starts as indexes 0..3, and
			// lastGrid is 4.
			lastGrid = 4;
		}
		else {
			lastGrid = imgCount;
		}
		
		this.setCursor(cursor);
		//Maximizes the frame.
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		//deletes the title bar.
		this.setUndecorated(true);
		// The frame is shown here while still empty; pack() and setVisible at the end lay it out
		// once every row has been added.
		this.setVisible(true);

		//Creates a panel with a FlowLayout.
		final JPanel mainPanelBasis;
		//We will center the mainPanel when we add it, so the mainPanel will be our base
		mainPanelBasis = new JPanel(new FlowLayout());
		mainPanelBasis.setBackground(new Color(200, 150, 255));
		int gameHeight = Math.round(screenHeight);
		int gameWidth = Math.round(screenWidth);
		//Size.
		mainPanelBasis.setPreferredSize(new Dimension(gameWidth, gameHeight));
		
		// The FlowLayout passed here is replaced at once by the vertical BoxLayout, which stacks
		// the three rows with the struts added at the end.
		JPanel mainPanel = new JPanel(new FlowLayout());
		//Arranges the components horizontally or vertically.
		//Top-do-bottom.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		//Transparent.
		mainPanel.setOpaque(false);
		//Adds mainPanel to the mainPanelBasis.
		mainPanelBasis.add(mainPanel);
		
		// mainPanelBasis is given the full screen size, and its FlowLayout centres mainPanel
		// horizontally within it.
		this.add(mainPanelBasis);
		
		//Panel holding radioButtonPanel.
		//Intermediate panel 1
		radioButtonPanelBasis = new JPanel();
		radioButtonPanelBasis.setOpaque(false);
		//panel for RadioButtons.
		radioButtonPanel = new JPanel(new FlowLayout());
		radioButtonPanel.setLayout(new BoxLayout(radioButtonPanel, BoxLayout.X_AXIS));
		radioButtonPanel.setOpaque(false);
		//scale radioButton.
		BufferedImage radioButtonImg = new ImgUtils().scaleImage(scaleRadioButtonX, scaleRadioButtonY, 
				       "/Images/radioButton.png", true);
		radioButtonIcon = new ImageIcon(radioButtonImg);
		radioButtonImg.flush();
		//scale CheckedRadioButton.
		BufferedImage radioButtonCheckedImg = new ImgUtils().scaleImage(scaleRadioButtonX, scaleRadioButtonY, 
			       "/Images/radioButtonChecked.png", true);
		radioButtonCheckedIcon = new ImageIcon(radioButtonCheckedImg);
		radioButtonCheckedImg.flush();
		//FOUR.
		btn1 = new JButton("4");
		// btn1 starts checked and selected, matching the default kindOfPuzzle of "4".
		btn1.setIcon(radioButtonCheckedIcon);
		btn1.setName("FourPiecesPuzzle");
		btn1.setFont(new Font("Verdana", Font.BOLD, scaleFontSize40));
		//We set the button as the default.
	    btn1.setSelected(true);
	    btn1.setOpaque(false);
	    btn1.setBorderPainted(false);
	    btn1.setFocusPainted(false);
	    btn1.setContentAreaFilled(false);
	    // Struts of 60 at both ends and 80 between buttons space the four sizes evenly.
	    radioButtonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr60));
        radioButtonPanel.add(btn1);
	    //SIX.
	    btn2 = new JButton("6");
		btn2.setIcon(radioButtonIcon);
		btn2.setName("SixPiecesPuzzle");
		btn2.setFont(new Font("Verdana", Font.BOLD, scaleFontSize40));
		btn2.setOpaque(false);
	    btn2.setBorderPainted(false);
	    btn2.setFocusPainted(false);
	    btn2.setContentAreaFilled(false);
		radioButtonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr80));
	    radioButtonPanel.add(btn2);
	    //NINE.
	    btn3 = new JButton("9");
		btn3.setIcon(radioButtonIcon);
		btn3.setName("NinePiecesPuzzle");
		btn3.setFont(new Font("Verdana", Font.BOLD, scaleFontSize40));
		btn3.setOpaque(false);
	    btn3.setBorderPainted(false);
	    btn3.setFocusPainted(false);
	    btn3.setContentAreaFilled(false);
		radioButtonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr80));
	    radioButtonPanel.add(btn3);
	    //TWELVE
	    btn4 = new JButton("12");
		btn4.setIcon(radioButtonIcon);
		btn4.setName("TwelvePiecesPuzzle");
		btn4.setFont(new Font("Verdana", Font.BOLD, scaleFontSize40));
		btn4.setOpaque(false);
	    btn4.setBorderPainted(false);
	    btn4.setFocusPainted(false);
	    btn4.setContentAreaFilled(false);
		radioButtonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr80));
	    radioButtonPanel.add(btn4);
	    radioButtonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr60));
	      
	    // Each call adds a listener only to its first argument, so each button checks itself and
	    // unchecks the other three. The order of the four calls has no effect.
	    radioButtonChecked(btn2, btn1, btn3, btn4);
	    radioButtonChecked(btn3, btn1, btn2, btn4);
	    radioButtonChecked(btn1, btn2, btn3, btn4);
	    radioButtonChecked(btn4, btn1, btn2, btn3);
	    
	    radioButtonPanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr200));	
	    radioButtonPanelBasis.add(radioButtonPanel);
	    radioButtonPanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr200));	

	    
		//Intermediate panel 2.
        //Panel for images and buttons.
        picturePanelBasis = new JPanel(new FlowLayout());
        picturePanelBasis.setLayout(new BoxLayout(picturePanelBasis, BoxLayout.X_AXIS));
        picturePanelBasis.setOpaque(false);

        //Creates an Image that is transparent.
		BufferedImage transparent = new ImgUtils().scaleImage(scaleNavigationButtonX, scaleNavigationButtonY, 
				                  "/Images/transparent.png", true);
        // Stands in for the arrows when no paging is needed. It has the same scaled size as the
        // arrow icons, so the picture row keeps the same spacing.
        ImageIcon transparentIcon = new ImageIcon(transparent);
        transparent.flush();
        //Go-back button.
		final BufferedImage imgPrevious = new ImgUtils().scaleImage(scaleNavigationButtonX, scaleNavigationButtonY, 
                  "/Images/previous.png", true);
		final JButton previousButton = new JButton();
		// The window starts at index 0, so there is nothing to go back to yet.
		previousButton.setEnabled(false);
		final BufferedImage imgNext = new ImgUtils().scaleImage(scaleNavigationButtonX, scaleNavigationButtonY,
                   "/Images/next.png", true);
		final JButton nextButton = new JButton();
		//If the size of the lists is greater than four,
		//buttons are created to show each part of the image groups.
		if (imgCount > 4) {
		     // Arrows appear only for more than four images. nextButton stays enabled by default,
		     // while previousButton stays disabled until the first step forward.
		     previousButton.setIcon(new ImageIcon(imgPrevious));
		     imgPrevious.flush();
		     nextButton.setIcon(new ImageIcon(imgNext));
		     imgNext.flush();
		}
		else {
			//Updating the transparent buttons.
        	previousButton.setIcon(transparentIcon);
        	// With four or fewer images, both buttons stay disabled for the life of the frame, so
        	// neither listener below can fire.
        	previousButton.setEnabled(false);
	        previousButton.setOpaque(false);
	        previousButton.setBorder(BorderFactory.createEmptyBorder());
        	nextButton.setIcon(transparentIcon);
        	nextButton.setEnabled(false);
        	nextButton.setOpaque(false);
	        nextButton.setBorder(BorderFactory.createEmptyBorder());
		}
		
		previousButton.addActionListener(new ActionListener() {
			// Moves the window one image to the left. With 7 images on [1,5), firstGrid becomes 0,
			// lastGrid becomes 4, [0,4) is rebuilt, and previous is then disabled.
			public void actionPerformed(ActionEvent e) {
				nextButton.setEnabled(true);
				// firstGrid is decremented before the check. If it would go below 0, the else
				// branch puts it back, so the window never starts before index 0.
				firstGrid--;
				if (firstGrid >= 0) {
					lastGrid--;
				    // createImageButtons only adds to picturePanel, so the old buttons must be
				    // removed first or the two windows would mix.
				    picturePanel.removeAll();
		            picturePanel.revalidate();
		            picturePanel.repaint();
					// Passes the absolute index as i, so the buttons sit in GridBag columns
					// firstGrid..lastGrid-1 rather than in columns 0..3.
					for (int i = firstGrid; i < lastGrid; i++) {
						createImageButtons(imageList.get(i), nameOfImageList.get(i), i);
					}
			    }
			    else {
			    	firstGrid++;
			    }
				if (firstGrid == 0) {
			        previousButton.setEnabled(false);
				}
			}
		});

		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		picturePanelBasis.add(previousButton);
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));

		picturePanel = new JPanel();
		picturePanel.setLayout(new GridBagLayout());
		// The fixed height comes from scale(); the preferred width of 0 leaves the width to the
		// enclosing box layouts.
		picturePanel.setPreferredSize(new Dimension(0, scalePicturePanelHeight));
		picturePanel.setBackground(new Color(249,249,193));
		// One constraints object is reused for every button. GridBagLayout copies the constraints
		// on each add, so later changes do not move earlier buttons.
		gbcPicturePanel = new GridBagConstraints();
		
		//Initialize panel.
		for(int i = firstGrid; i < lastGrid; i++) {
			// Fills the first window, indexes 0 up to lastGrid.
			createImageButtons(imageList.get(i), nameOfImageList.get(i), i);
		}
		//Add picturePanel to picturePanelBasis.
		picturePanelBasis.add(picturePanel);	
		 
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));

		nextButton.addActionListener(new ActionListener() {
			// Moves the window one image to the right. With 7 images on [0,4), lastGrid becomes 5
			// and [1,5) is shown. After three clicks the window is [3,7), and next is disabled.
			public void actionPerformed(ActionEvent e) {
				previousButton.setEnabled(true);
				lastGrid++;	
				// lastGrid is incremented before the check; if it would pass imgCount, the else
				// branch restores it, so the window never reads beyond the list.
				if (lastGrid <= imgCount) {
					firstGrid++;
					picturePanel.removeAll();
		            picturePanel.revalidate();
					picturePanel.repaint();
					for (int i = firstGrid; i < lastGrid; i++) {
						createImageButtons(imageList.get(i), nameOfImageList.get(i), i);
					}
			    }
			    else {
			    	lastGrid--;
			    }
				if (lastGrid == imgCount) {
			        nextButton.setEnabled(false);
				}
			}
		});

		picturePanelBasis.add(nextButton);
	    picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		//Panel holding buttons.
        //Intermediate panel 3.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setOpaque(false);
        
        buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr100));
                   
        //Creates a cat button with information what to do.
        //Use, specific words in each language. 
        String txtHelp = "";
        // The help image is chosen by language; for any language other than these two, txtHelp
        // stays "".
        if (lang.equals("gr")) {
            txtHelp = "/Images/txtSelectPuzzleGr.png";
		}
        else if (lang.equals("en")) {
            txtHelp = "/Images/txtSelectPuzzleEn.png";
        }
            CreateCatButton catButton = new CreateCatButton();
        	// Called between the two struts, so anything it adds to buttonPanel appears between
        	// them.
        	catButton.handleButton(true, buttonPanel, txtHelp,scaleCatX,scaleCatY);
	        
            
        buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr400));
        
        BufferedImage imgHome = new ImgUtils().scaleImage(scaleHomeButtonX, scaleHomeButtonY,
        		                "/Images/home.png", true);
        String home = "";
        if (lang.equals("gr")) {
        	// Home label in Greek or English; it is empty for any other language.
        	home = "ΑΡΧΗ";
        }
        else if (lang.equals("en")) {
        	home = "HOME";
        }
        final JButton homeButton = new JButton(home,
				new ImageIcon(imgHome));
		imgHome.flush();
		
        homeButton.setFont(new Font("Arial", Font.PLAIN, scaleFontSize22));
		//sets the location where I put the text of the button.
		//Vertical.
		homeButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		//Horizontal.
		homeButton.setHorizontalTextPosition(SwingConstants.CENTER);
		//Turns off the ability to focus a component, canFocus.
		homeButton.setFocusable(false);
		homeButton.setBorder(BorderFactory.createEmptyBorder());
		homeButton.setContentAreaFilled(false);
		// Bottom alignment lines the home button up with the base of the other items in the
		// horizontal box.
		homeButton.setAlignmentY(JButton.BOTTOM_ALIGNMENT);
		HandleCursor handleCursor = new HandleCursor();
		handleCursor.handleButton(homeButton);
		
		homeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The frame is disposed before the menu opens, and the same five lists are passed
				// back, so the game data carries over unchanged.
				dispose();
				new SelectGameToPlay().passParameters(nameOfImgList, imgList,listOfAttr,grList,groupImgList);
			}
		});
		
		buttonPanel.add(homeButton);
		
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr100));
		
		//Adds all the Intermediate stages to mainPanel.
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr70));
		mainPanel.add(radioButtonPanelBasis);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr100));
		mainPanel.add(picturePanelBasis);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr100));
		mainPanel.add(buttonPanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr50));
		
		// pack() sizes the frame from the preferred sizes of the finished tree.
		pack();
	    setVisible(true);
	}
	
	//Return an integer number between the given limits.
	protected int randInt(int min, int max) {
		// Returns a value in [min, max], inclusive at both ends: min 2, max 5 gives range 4,
		// nextInt gives 0..3, and the result is 2..5. If max < min, range is 0 or less and nextInt
		// throws IllegalArgumentException.
		Random rn = new Random();
		int range = max - min + 1;
		int randomNum =  rn.nextInt(range) + min;
		return randomNum;
	}
	
	//Returns the first itemCount entries of the list in random order.
	protected List<String> mixStringList(int itemCount, List<String> nameOfImageList) {
		// Shuffles only the first itemCount entries. itemCount 0 returns an empty list; an
		// itemCount larger than the list makes get throw IndexOutOfBoundsException.
		int minimum = 0, maximum = itemCount - 1, randPos = 0;
		List<String> tempStringList = new ArrayList<String>();
		List<String> newStringList = new ArrayList<String>();
		int i = 0;
		
		// Works on a copy, so the caller's list is never reordered.
		tempStringList.addAll(nameOfImageList);
		
		while (minimum <= maximum) {
			//Generate random position.
			randPos = randInt(minimum, maximum);
			// Picks from the part not yet used, indexes minimum..maximum.
			newStringList.add(tempStringList.get(randPos));
			//Move remaining pieces up.
			for (i = randPos; i < maximum; i++) {
				// Shifts later entries down over the picked one, so the part not yet used stays
				// contiguous. From [A,B,C] with B picked, it becomes [A,C,C], and the trailing C
				// falls out of range when maximum drops.
				tempStringList.set(i, tempStringList.get(i+1));
			}
			//Counting from the higher end reduces repacking.
			maximum--;
		}

		return newStringList;
	}
	
	/**
	 * Creates one image button for list index i and adds it to picturePanel in column i. imgName
	 * is loaded from under "Textures/", while the frame's own icons come from "/Images/".
	 */
	protected void createImageButtons(String imgName, String name, int i) {
		        BufferedImage img = new ImgUtils().scaleImage(scaleSelectImageButtonX, scaleSelectImageButtonY, "Textures/" + imgName, false);
		        final JButton button = new JButton(new ImageIcon(img));
		        img.flush();
				// Bevel outside, padding inside; the passes the normal border, the hover border
				// and the padding to HandleCursorAndBorderOfButton.
				button.setBorder(new CompoundBorder(buttonBorder, emptyBorder));
				
				HandleCursorAndBorderOfButton iconButtonBorder = new HandleCursorAndBorderOfButton();
				// Gets the normal border, the hover border and the padding, and works on the
				// button's border.
				iconButtonBorder.handleButton(button, buttonBorder, buttonBorderThicker, emptyBorder);
				
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// kindOfPuzzle is read at click time, not when the button is built, so a
						// size picked after paging still applies. The four texts map to 4, 6, 9 or
						// 12 pieces; any other text makes the click do nothing.
						if(kindOfPuzzle.equals("4")) {
							dispose();
							new PuzzleGame().passParameters(imgName, name, 4, nameOfImgList, imgList, listOfAttr, grList, groupImgList);
						}
						else if(kindOfPuzzle.equals("6")) {
							dispose();
							new PuzzleGame().passParameters(imgName, name, 6, nameOfImgList, imgList, listOfAttr, grList, groupImgList);
						}
						else if(kindOfPuzzle.equals("9")) {
							dispose();
							new PuzzleGame().passParameters(imgName, name, 9, nameOfImgList, imgList, listOfAttr, grList, groupImgList);
						}
						else if(kindOfPuzzle.equals("12")) {
							dispose();
							new PuzzleGame().passParameters(imgName, name, 12, nameOfImgList, imgList, listOfAttr, grList, groupImgList);
						}
					}
				});
				
				//Add this component to the picture panel.
				gbcPicturePanel.gridx = i;
				// Every button sits in row 0, so the window is one horizontal strip. The insets
				// are fixed pixels and are not scaled.
				gbcPicturePanel.gridy = 0;
				gbcPicturePanel.insets = new Insets(30, 10, 30, 10);				
				gbcPicturePanel.fill = GridBagConstraints.HORIZONTAL;
				picturePanel.add(button, gbcPicturePanel);
				//Updating the picture panel.
				picturePanel.revalidate();
			    // Revalidate and repaint after each add, so the panel shows the new button even
			    // while the frame is already visible.
			    picturePanel.repaint();
	}

	/**
	 * Returns the text of the first selected button in the group, or null if none is selected or
	 * the group is empty. The four size buttons are not placed in any ButtonGroup here; their
	 * selection is tracked through kindOfPuzzle.
	 */
	protected String getSelectedButtonText(ButtonGroup buttonGroup) {
	    for (Enumeration<AbstractButton> buttons = buttonGroup.getElements(); buttons.hasMoreElements();) {
	        AbstractButton button = buttons.nextElement();
	        if (button.isSelected()) {
	            return button.getText();
	        }
	    }
	    return null;
	}
	
	protected void radioButtonChecked(final JButton button, final JButton otherButton1,
			                final JButton otherButton2, final JButton otherButton3) {
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The button text becomes the size; clicking "9" stores "9", which an image button
				// later turns into a 9-piece game.
				kindOfPuzzle = button.getText();
				
				button.setIcon(radioButtonCheckedIcon);
	        	button.repaint();
	        	button.revalidate();
	            // The selected flag is kept in step with the icons: the clicked button is set
	            // selected and the other three are cleared.
	            button.setSelected(true);
	            
	            otherButton1.setIcon(radioButtonIcon);
	            otherButton1.repaint();
	            otherButton1.revalidate();
	            otherButton1.setSelected(false);
	            
	            otherButton2.setIcon(radioButtonIcon);
	            otherButton2.repaint();
	            otherButton2.revalidate();
	            otherButton2.setSelected(false);
	            
	            otherButton3.setIcon(radioButtonIcon);
	            otherButton3.repaint();
	            otherButton3.revalidate();
	            otherButton3.setSelected(false);
	        }
		});
    }
}
