/*
 * Runs a full-screen picture-to-name matching game in Swing. passParameters first sizes everything
 * from the screen through scale(). It then builds one card per image with createMatchPanels and
 * shows four cards at a time. A shuffled copy of the names (temp) is shown five at a time through
 * createNamePanel. The player drags a name onto a card's label, and the check button compares each
 * label with the name at that image's index in the parallel name list. Wrong cards are reset after
 * a delay; when all are right, a sound plays, the drop count is logged and fireworks replace the
 * names. The paging windows (firstGrid/lastGrid, firstGridSmall/lastGridSmall) are fields shared
 * by the arrow, check and new-game handlers.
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
import java.util.Objects;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

public class CreateMatchingImagesAndNames extends JFrame {
	
	// variables
	JPanel picturePanelBasis;
	JPanel namePanelBasis;
	JPanel picturePanel;
	JPanel namePanel;
	/**
	 * One panel per card, in creation order. Each panel's children are, by index, 0 the hidden
	 * smile label, 1 the image label and 2 the name label; paging and checking reach them by these
	 * indices.
	 */
	public List<JPanel> cardList=new ArrayList<JPanel>();
	public List<JPanel> matchList=new ArrayList<JPanel>();
	/**
	 * Indices into cardList of the cards the latest check found right, kept in step with
	 * matchList.
	 */
	public List<Integer> matchListIndex=new ArrayList<Integer>();
	/**
	 * Cards the latest check found wrong; a delayed reset only touches cards still in this list
	 * when it runs.
	 */
	public List<JPanel> redList=new ArrayList<JPanel>();

	/**
	 * One constraints object per panel is reused for every add; GridBagLayout copies the
	 * constraints when a component is added, so changing gridx afterwards does not move earlier
	 * components.
	 */
	GridBagConstraints gbcMatchPanel, gbcPicturePanel, gbcNamePanel;
	ImageIcon imageSmile;
	int matchedOK=0;
	Cursor cursor, cursorHand;
	Border border, borderThicker, borderThin;
	/**
	 * Half-open window [firstGrid, lastGrid) into cardList that is currently on screen, at most
	 * four cards wide.
	 */
	int firstGrid=0, lastGrid=4;
	/**
	 * Half-open window [firstGridSmall, lastGridSmall) into temp that is currently on screen, at
	 * most five names wide.
	 */
	int firstGridSmall=0, lastGridSmall=5;
	/**
	 * threadAlive becomes true once a reset thread finishes its sleep; the check handler then
	 * interrupts thr before starting new threads.
	 */
	boolean threadAlive=false, completed=false, deleted=false;
	Thread thr;
	/**
	 * Text for each card's name label, indexed like cardList; it starts as the placeholder and the
	 * arrows copy the visible labels into it before paging.
	 */
	List<String> imageTextList;
	String msg="";
	int rowCount=0,tempSize;
	/**
	 * Names still offered for dragging, in shuffled order; a check removes names that were placed
	 * correctly, so its size can shrink between checks.
	 */
	List<String> temp;
	/**
	 * Names queued for removal from temp by a check; duplicates are queued once per equal entry.
	 */
	List<String> deletedItems;

	//screen dimnensions
	static int screenWidth=0, screenHeight=0;
		
	//scalling varialbles
	static Integer scaleSmileX, scaleSmileY, scaleFireworksX, scaleFireworksY, scaleCatX, scaleCatY,
			scaleFontSize22, scaleFontSize18, scaleFontSize16, scaleFireworksLabelX, scaleFireworksLabelY,
			scaleVerticalStr40, scaleVerticalStr50,scaleVerticalStr60, 
			scaleHorizontalStr50, scaleHorizontalStr30, scaleHorizontalStr80, scaleHorizontalStr100, 
			scaleHorizontalStr270, scaleNamePanelBasisX, scaleNamePanelBasisY, scaleButtonPanelX, scaleButtonPanelY, 
			scaleNavigationSmallButtonsX, scaleNavigationSmallButtonsY, scaleNavigationButtonsX, scaleNavigationButtonsY, 
			scaleButtonX70, scaleButtonY70, scaleButtonX90, scaleButtonY90, scaleImagesX, scaleImagesY;
	
		
	
	/**
	 * Static, so shared by every instance of the frame; it counts mouse entries on card name
	 * labels and is reset to 0 each time it is logged.
	 */
	static Integer countDrops=0, countItems=0;

	
	/**
	 * Builds and shows the whole game window. The five lists are kept by the handlers and passed
	 * on unchanged when the home button is pressed; nameOfImageList and imageList are parallel, so
	 * name k belongs to image k.
	 */
	public void passParameters(List<String> nameOfImageList, List<String> imageList, List<String> listOfAttributes,
									List<String> groupList, List<String> groupImageList)	{
		// Only "gr" and "en" are handled; any other value leaves the placeholder, button captions
		// and help image path as empty strings.
		String lang=SelectTextOrSound.language;
		
		// get screen Dimensions
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// These static fields must be set before scale(), which divides them by the 1366x768
		// reference size; left at 0, every scaled size would be 0.
		screenWidth =  toolkit.getScreenSize().width;
		screenHeight =  toolkit.getScreenSize().height;
		
		//scale images and fonts
		scale();
		
		String name="";
		if(lang.equals("gr"))	{
			name="ΟΝΟΜΑ";
		}
		else if(lang.equals("en"))	{
			name="NAME";
		}
		
		deletedItems=new ArrayList<String>();
		// set cursors
		cursor = Cursor.getDefaultCursor();
		cursorHand=Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		
		// set Borders
		border= new LineBorder(new Color(100,100,200),3,true);
		borderThicker= new LineBorder(Color.BLUE,4,true);
		borderThin= new LineBorder(Color.BLUE,2,true);

		
		// createMatchPanels reads imageTextList at every image index, so the name list needs at
		// least as many entries as the image list.
		int i,itemCount=nameOfImageList.size();
		imageTextList=new ArrayList<String>();
		for(i=0;i<itemCount;i++)	{
			imageTextList.add(name);
		}

		int imgCount=imageList.size();
		countItems=imageList.size();
		// With fewer than four images the window covers all of them, for example three images give
		// [0, 3).
		if(imgCount<4)	lastGrid=imgCount;	
		
		// One smile icon is shared by every card and shown on a card only after a check finds it
		// right.
		BufferedImage imgSmile=new ImgUtils().scaleImage(scaleSmileX,scaleSmileY,"/Images/smile.png",true);
		imageSmile=new ImageIcon(imgSmile);
		imgSmile.flush();
		
		this.setCursor(cursor);
		this.setExtendedState(MAXIMIZED_BOTH);
		this.setUndecorated(true);
		//main Panel Basis
		JPanel mainPanelBasis=new JPanel();
		mainPanelBasis.setBackground(new Color(200,150,255));
		JPanel mainPanel=new JPanel(new FlowLayout());
		// BoxLayout needs the container it lays out, so it can only be set after the panel exists;
		// it replaces the FlowLayout passed to the constructor.
		mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));		
		mainPanel.setOpaque(false);
		mainPanelBasis.setPreferredSize(new Dimension(screenWidth,screenHeight));
		mainPanelBasis.add(mainPanel);
		this.add(mainPanelBasis);
		
		
		//Panel with picture
		picturePanelBasis=new JPanel(new FlowLayout());
		picturePanelBasis.setLayout(new BoxLayout(picturePanelBasis,BoxLayout.X_AXIS));
		picturePanelBasis.setOpaque(false);
		//creating navigation butoons to navigate through grid
		BufferedImage transparent=new ImgUtils().scaleImage(scaleNavigationButtonsX,scaleNavigationButtonsY,
				"/Images/transparent.png",true);
		ImageIcon transparentIcon=new ImageIcon(transparent);
		transparent.flush();
		BufferedImage imgPrevious=new ImgUtils().scaleImage(scaleNavigationButtonsX,scaleNavigationButtonsY,
				"/Images/previous.png",true);
		JButton previousButton= new JButton();
		previousButton.setEnabled(false);
		
		BufferedImage imgNext=new ImgUtils().scaleImage(scaleNavigationButtonsX,scaleNavigationButtonsY,
				"/Images/next.png",true);
		JButton nextButton= new JButton();
		
		// Arrows get real icons only when more than four cards exist; otherwise they become
		// disabled, transparent, borderless buttons that still take up space so the layout does
		// not shift.
		if(imgCount>4)	{
			previousButton.setIcon(new ImageIcon(imgPrevious));
			imgPrevious.flush();
			nextButton.setIcon(new ImageIcon(imgNext));
			imgNext.flush();
		}
		else	{
			previousButton.setIcon(transparentIcon);
			previousButton.setEnabled(false);
			previousButton.setOpaque(false);
			previousButton.setBorder(BorderFactory.createEmptyBorder());
			nextButton.setIcon(transparentIcon);
			nextButton.setEnabled(false);
			nextButton.setOpaque(false);
			nextButton.setBorder(BorderFactory.createEmptyBorder());
		}
		
		previousButton.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e)	{
				// keep the names of the visible cards, then shift the visible cards by one
				nextButton.setEnabled(true);
				int k;
				for(k=firstGrid;k<lastGrid;k++)	{
					Component c=cardList.get(k).getComponent(2);
					String imageName =((JLabel) c).getText();
					imageTextList.set(k,imageName);
				}		
				
				// Move the window one step left; if that would go below 0 the decrement is undone.
				// Example with six cards: [1, 5) becomes [0, 4), and the previous arrow is then
				// disabled.
				firstGrid--;
				if(firstGrid>=0)	{
					lastGrid--;
					picturePanel.removeAll();
					picturePanel.revalidate();
					picturePanel.repaint();
					for(int i=firstGrid;i<lastGrid;i++)	{			
						// gridx is the card's absolute index; GridBagLayout gives columns without
						// components no width, so the visible cards still sit side by side.
						gbcPicturePanel.gridx=i;
						gbcPicturePanel.gridy=0;
						gbcPicturePanel.insets=new Insets(30,10,30,10);
						gbcPicturePanel.fill=GridBagConstraints.BOTH;
						picturePanel.add(cardList.get(i),gbcPicturePanel);
					}
					picturePanel.revalidate();
					picturePanel.repaint();
				}
				else	{
					firstGrid++;
				}
				if(firstGrid==0)	{
					previousButton.setEnabled(false);
				}
			}
		});		
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		picturePanelBasis.add(previousButton);		
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));		
		picturePanel=new JPanel();
		picturePanel.setLayout(new GridBagLayout());
		picturePanel.setBackground(new Color(249,249,193));
		gbcPicturePanel=new GridBagConstraints();
		gbcMatchPanel=new GridBagConstraints();
		
		// Cards are built in imageList order here, so card i initially shows imageList.get(i) with
		// its placeholder label.
		for(i=0;i<imgCount;i++)	{			
			createMatchPanels(i, imageList, imageTextList);		
		}

		for(i=firstGrid;i<lastGrid;i++)	{			
			gbcPicturePanel.gridx=i;
			gbcPicturePanel.gridy=0;
			gbcPicturePanel.insets=new Insets(30,10,30,10);
			gbcPicturePanel.fill=GridBagConstraints.BOTH;
			picturePanel.add(cardList.get(i),gbcPicturePanel);
		}

		picturePanelBasis.add(picturePanel);
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		
		nextButton.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e){
				// keep the names of the visible cards, then shift the visible cards by one
				previousButton.setEnabled(true);
				int k;
				for(k=firstGrid;k<lastGrid;k++)	{
					Component c=cardList.get(k).getComponent(2);
					String imageName =((JLabel) c).getText();
					imageTextList.set(k,imageName);
				}		
				
				lastGrid++;
				// Move the window one step right while it stays within the cards. Example with six
				// cards: [0, 4) becomes [1, 5), then [2, 6), and at lastGrid == 6 the next arrow
				// is disabled.
				if(lastGrid <= imgCount)	{
					firstGrid++;
					picturePanel.removeAll();
					picturePanel.revalidate();
					picturePanel.repaint();
					for(int i=firstGrid;i<lastGrid;i++)	{			
						gbcPicturePanel.gridx=i;
						gbcPicturePanel.gridy=0;
						gbcPicturePanel.insets=new Insets(30,10,30,10);
						gbcPicturePanel.fill=GridBagConstraints.BOTH;
						picturePanel.add(cardList.get(i),gbcPicturePanel);
					}
				picturePanel.revalidate();
				picturePanel.repaint();
				}
				else	{
					lastGrid--;
				}
				if(lastGrid==imgCount)	{
					nextButton.setEnabled(false);
				}
			}
		});		
		picturePanelBasis.add(nextButton);
		picturePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		

		//Panel with names
		namePanelBasis=new JPanel(new FlowLayout());
		namePanelBasis.setLayout(new BoxLayout(namePanelBasis,BoxLayout.X_AXIS));
		namePanelBasis.setOpaque(false);
		namePanelBasis.setMinimumSize(new Dimension(scaleNamePanelBasisX,scaleNamePanelBasisY));
		namePanelBasis.setPreferredSize(new Dimension(scaleNamePanelBasisX,scaleNamePanelBasisY));
		namePanelBasis.setMaximumSize(new Dimension(scaleNamePanelBasisX,scaleNamePanelBasisY));

		//creating navigation buttons to navigate through names
		BufferedImage transparentSmall=new ImgUtils().scaleImage(scaleNavigationSmallButtonsX,scaleNavigationSmallButtonsY,"/Images/transparent.png",true);
		ImageIcon transparentIconSmall=new ImageIcon(transparentSmall);
		transparentSmall.flush();
		BufferedImage imgPreviousSmall=new ImgUtils().scaleImage(scaleNavigationSmallButtonsX,scaleNavigationSmallButtonsY,"/Images/previous.png",true);
		ImageIcon imgPreviousIconSmall= new ImageIcon(imgPreviousSmall);
		imgPreviousSmall.flush();
		JButton previousButtonSmall= new JButton();
		previousButtonSmall.setEnabled(false);
		previousButtonSmall.setFocusable(false);
		BufferedImage imgNextSmall=new ImgUtils().scaleImage(scaleNavigationSmallButtonsX,scaleNavigationSmallButtonsY,"/Images/next.png",true);
		ImageIcon imgNextIconSmall= new ImageIcon(imgNextSmall);
		imgNextSmall.flush();
		JButton nextButtonSmall= new JButton();
		nextButtonSmall.setFocusable(false);
		// The name arrows depend on the image count, while the initial name window below is sized
		// from itemCount.
		if(imgCount>5)	{
			previousButtonSmall.setIcon(imgPreviousIconSmall);		
			nextButtonSmall.setIcon(imgNextIconSmall);
		}
		else	{
			previousButtonSmall.setIcon(transparentIconSmall);
			previousButtonSmall.setEnabled(false);
			previousButtonSmall.setOpaque(false);
			nextButtonSmall.setIcon(transparentIconSmall);
			nextButtonSmall.setEnabled(false);
			nextButtonSmall.setOpaque(false);
		}		
		previousButtonSmall.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e)	{
				nextButtonSmall.setEnabled(true);
				// Same one-step shift as the card arrows, applied to the name window over temp;
				// the whole visible range is rebuilt from temp each time.
				firstGridSmall--;
				if(firstGridSmall>=0)	{
					lastGridSmall--;
					namePanel.removeAll();
					namePanel.revalidate();
					namePanel.repaint();
					for(int i=firstGridSmall;i<lastGridSmall;i++)	{			
						createNamePanel(i,temp);
					}
				namePanel.revalidate();
				namePanel.repaint();
				}
				else	{
					firstGridSmall++;
				}
				if(firstGridSmall==0)	{
					previousButtonSmall.setEnabled(false);
				}
			}
		});		
		
		nextButtonSmall.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e)	{
				previousButtonSmall.setEnabled(true);
				lastGridSmall++;
				// temp.size() is read on each click because checks remove names from temp.
				if(lastGridSmall<=temp.size())	{
					firstGridSmall++;
					namePanel.removeAll();
					namePanel.revalidate();
					namePanel.repaint();
					for(int i=firstGridSmall;i<lastGridSmall;i++)	{			
						createNamePanel(i,temp);
					}
					namePanel.revalidate();
					namePanel.repaint();
				}
				else	{
					lastGridSmall--;
				}
				if(lastGridSmall==temp.size())	{
					nextButtonSmall.setEnabled(false);
				}
			}
		});		
		
		namePanel=new JPanel();
		namePanel.setLayout(new GridBagLayout());
		namePanel.setBackground(new Color(200,150,255));
		gbcNamePanel=new GridBagConstraints();
		gbcNamePanel.gridx=0;
		gbcNamePanel.gridy=0;
		gbcNamePanel.insets=new Insets(5,12,1,10);
		gbcNamePanel.fill=GridBagConstraints.BOTH;

		// temp holds every name in random order; createNamePanel draws from it by position.
		temp=mixStringList(itemCount,nameOfImageList);
		
		// Five names are shown when there are more than five images; otherwise itemCount are
		// shown.
		if(imgCount<=5)	lastGridSmall=itemCount;
		else	lastGridSmall=5;
			
		for(int k=0;k<lastGridSmall;k++)	{
			createNamePanel(k,temp);
		}

		namePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		namePanelBasis.add(previousButtonSmall);
		namePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));
		namePanelBasis.add(namePanel);
		namePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr30));
		namePanelBasis.add(nextButtonSmall);
		namePanelBasis.add(Box.createHorizontalStrut(scaleHorizontalStr50));

		JPanel buttonPanel=new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
		buttonPanel.setOpaque(false);
		buttonPanel.setMinimumSize(new Dimension(scaleButtonPanelX,scaleButtonPanelY));
		buttonPanel.setPreferredSize(new Dimension(scaleButtonPanelX,scaleButtonPanelY));
		buttonPanel.setMaximumSize(new Dimension(scaleButtonPanelX,scaleButtonPanelY));
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr80));

		String txtHelp="";
		if(lang.equals("gr"))	{
			txtHelp="/Images/txtMatchingGameGr.png";
		}
		else if(lang.equals("en"))	{
			txtHelp="/Images/txtMatchingGameEn.png";			
		}
		new CreateCatButton().handleButton(true,buttonPanel,txtHelp,scaleCatX,scaleCatY);

		BufferedImage imgQuestion=new ImgUtils().scaleImage(scaleButtonX70,scaleButtonY70,"/Images/questionMark.png",true);
		ImageIcon questionIcon=new ImageIcon(imgQuestion);
		imgQuestion.flush();
		String check="";
		if(lang.equals("gr"))	{
			check="ΕΛΕΓΧΟΣ";
		}
		else if(lang.equals("en"))	{
			check="CHECK";
		}		
		
		JButton checkButton =new JButton(check,questionIcon);
		checkButton.setFont(new Font("Arial",Font.PLAIN,scaleFontSize22));
		checkButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		checkButton.setHorizontalTextPosition(SwingConstants.CENTER);
		checkButton.setFocusable( false );
		checkButton.setBorder(BorderFactory.createEmptyBorder());
		checkButton.setContentAreaFilled(false);
		checkButton.setAlignmentY(BOTTOM_ALIGNMENT);
		
		// call method in which we set the MouseListener
        HandleCursor mylistener = new HandleCursor();
        mylistener.handleButton( checkButton );
        checkButton.setEnabled(true);

		checkButton.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e){
				boolean match=true;
				int countMatch=0,i;
				// Clearing these lists makes every check start from the current labels alone;
				// earlier results do not carry over.
				redList.clear();
				matchList.clear();
				matchListIndex.clear();
				boolean tempChanged=false;
				for(i=0;i<imgCount;i++)	{
					Component c2=cardList.get(i).getComponent(1);
					// ImageIcon.toString returns the icon's description, which createMatchPanels
					// set to the image file name.
					String image =((JLabel) c2).getIcon().toString();
					Component c=cardList.get(i).getComponent(2);
					String imageName =((JLabel) c).getText();
					int imgIndex;
					int j=0;
					boolean found=false;
					imgIndex=0;
					for(j=0;j<imgCount && !found;j++)	{
						// == compares references, so a match relies on the description being the
						// same String object stored in imageList; mixStringList passes those same
						// objects along. If nothing is found, imgIndex stays 0.
						if(imageList.get(j)==image)	{ 
							found=true;
							imgIndex=j;
						}
					}
					// A card is right when its label text equals the name at its image's index.
					// Example: if the card shows imageList[2], its label must read
					// nameOfImageList[2].
					if (Objects.equals(nameOfImageList.get(imgIndex), imageName))	{
						matchList.add(cardList.get(i));
						matchListIndex.add(i);
						countMatch++;
						// Every entry in temp equal to the placed name is queued, so the name
						// leaves the draggable row.
						for(int k=0;k<temp.size();k++)	{
							String in=temp.get(k);
							if(Objects.equals(imageName, in))	{
								tempChanged=true;
								deletedItems.add(in);								
							}
						}
						
					}
					else	{
						redList.add(cardList.get(i));
						match=false;
					}
				}
				tempSize=temp.size();
				// Names are pruned only when at least one card is still wrong; when everything is
				// right, the row is replaced by fireworks below.
				if(tempChanged && !match)	{
					tempChanged=false;
					namePanel.removeAll();
					namePanel.revalidate();
					namePanel.repaint();
					for(i=0;i<deletedItems.size();i++)	{
						int k=0;
						deleted=false;
						// Each queued name removes at most one entry, the first equal one, from
						// temp. Example: temp [A, B, C] with queued [B] becomes [A, C]; tempSize
						// is decremented to match.
						while(k<tempSize && !deleted)	{
							if(deletedItems.get(i).equals(temp.get(k)))	{
								deleted=true;
								temp.remove(deletedItems.get(i));
								tempSize--;
							}
							k++;
						}						
					}
					deletedItems.clear();
					// After pruning, the name window restarts at 0 and the arrows are re-enabled
					// to match the new size.
					firstGridSmall=0;
					if(temp.size()<=5)	{
						lastGridSmall=temp.size();
						previousButtonSmall.setEnabled(false);
						nextButtonSmall.setEnabled(false);
					}
					else	{
						lastGridSmall=5;
						previousButtonSmall.setEnabled(false);
						nextButtonSmall.setEnabled(true);
					}
					for(i=0;i<lastGridSmall;i++)	{
						createNamePanel(i,temp);
					}
					namePanel.revalidate();
					namePanel.repaint();
				}
				// match stays true only when every card passed, so this branch is the win.
				if(match)	{
					playSound();
					try	{
						// The log is opened in append mode relative to the working directory; a
						// failure, such as a missing logFiles folder, is only printed.
						FileWriter writerFireworks = new FileWriter("logFiles/logMatching.txt",true);
						PrintWriter pwFireworks = new PrintWriter(writerFireworks);	
						pwFireworks.append("Fireworks!!");
						pwFireworks.close();
					}
					catch (IOException e1) {
						e1.printStackTrace();
					}

					//write in text file the number of drop operations
					try	{
						FileWriter writerDrops = new FileWriter("logFiles/logMatching.txt",true);
						PrintWriter pwDrops = new PrintWriter(writerDrops);	
						pwDrops.append(System.lineSeparator());
						pwDrops.append("Drops = "+countDrops);
						pwDrops.append(System.lineSeparator());
						pwDrops.append(System.lineSeparator());
						pwDrops.append("----------------------------");
						pwDrops.append(System.lineSeparator());
						// The counter is reset after each logged game so the next game's drops are
						// counted from zero.
						countDrops=0;
						pwDrops.close();
					}
					catch (IOException e1) {
						e1.printStackTrace();
					}
					previousButtonSmall.setIcon(transparentIconSmall);
					previousButtonSmall.setEnabled(false);
					previousButtonSmall.setOpaque(false);
					previousButtonSmall.setBorder(BorderFactory.createEmptyBorder());
					nextButtonSmall.setIcon(transparentIconSmall);
					nextButtonSmall.setEnabled(false);
					nextButtonSmall.setOpaque(false);
					nextButtonSmall.setBorder(BorderFactory.createEmptyBorder());
					checkButton.setEnabled(false);
					// Without an explicit disabled icon Swing would show a greyed version; this
					// keeps the normal icon on the disabled button.
					checkButton.setDisabledIcon(questionIcon);
					namePanel.removeAll();
					ImageIcon imgFire= new ImageIcon(getClass().getResource("/Images/fireworks.gif"));
					Image fireworksNew=imgFire.getImage().getScaledInstance(scaleFireworksX,scaleFireworksY, Image.SCALE_DEFAULT);
					ImageIcon imageFireworks=new ImageIcon(fireworksNew);
					JLabel fireworksLabel = new JLabel(imageFireworks,JLabel.CENTER);
					fireworksLabel.setMinimumSize(new Dimension(scaleFireworksLabelX,scaleFireworksLabelY));
					fireworksLabel.setPreferredSize(new Dimension(scaleFireworksLabelX,scaleFireworksLabelY));
					fireworksLabel.setMaximumSize(new Dimension(scaleFireworksLabelX,scaleFireworksLabelY));
					namePanel.add(fireworksLabel);
					namePanel.revalidate();
					namePanel.repaint();
				}
				i=0;
				// countMatch equals matchList.size(): correct cards turn green and show the smile
				// label.
				while(i<countMatch)	{
					JPanel jp=matchList.get(i);
					jp.setBackground(new Color(78,149,91));
					matchList.get(i).getComponent(0).setVisible(true);
					jp.revalidate();
					jp.repaint();
					i++;
				}
				i=0;
				// imgCount - countMatch equals redList.size(): each wrong card turns pink before
				// its delayed reset.
				while(i<imgCount-countMatch)	{
					JPanel jp=redList.get(i);
					jp.setBackground(new Color(255,102,153));
					// Only the thread referenced by thr can be interrupted; threads started
					// earlier in the same loop are no longer reachable through it.
					if(threadAlive)	{
						thr.interrupt();
						threadAlive=false;
					}
					// Each wrong card gets its own thread. After 1500 ms it restores, on the event
					// thread, the default card colour and the placeholder name, so the card can be
					// tried again. A card that a later check found right is left as it is. An
					// interrupt ends the sleep early and the reset runs at once.
					thr=new Thread(new Runnable()	{
						public void run() {
							try {
								Thread.sleep(1500);
								threadAlive=true;
							} catch (InterruptedException e) {
								Thread.currentThread().interrupt();
							}
							SwingUtilities.invokeLater(new Runnable()	{
								public void run()	{
									if(!redList.contains(jp))	return;
									jp.setBackground(new Color(165,165,248));
									
									String name="";
									if(lang.equals("gr"))	{
										name="ΟΝΟΜΑ";
										((JLabel) jp.getComponent(2)).setText(name);
									}
									else if(lang.equals("en"))	{
										name="NAME";
										((JLabel) jp.getComponent(2)).setText(name);
									}		
								}
							});
						}
					});
					thr.start();
					i++;
				}
			}
		});
		buttonPanel.add(checkButton);
		
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr100));

		BufferedImage imgRefresh=new ImgUtils().scaleImage(scaleButtonX70,scaleButtonY70,"/Images/refresh.png",true);
		String again="";
		if(lang.equals("gr"))	{
			again="ΠΑΙΞΕ ΞΑΝΑ";
		}
		else if(lang.equals("en"))	{
			again="PLAY AGAIN";
		}
		JButton newGameButton = new JButton(again,new ImageIcon(imgRefresh));
		imgRefresh.flush();
		newGameButton.setFont(new Font("Arial",Font.PLAIN,scaleFontSize22));
		newGameButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		newGameButton.setHorizontalTextPosition(SwingConstants.CENTER);
		newGameButton.setFocusable( false );
		newGameButton.setBorder(BorderFactory.createEmptyBorder());
		newGameButton.setContentAreaFilled(false);
		newGameButton.setAlignmentY(BOTTOM_ALIGNMENT);
		// call method in which we set the MouseListener
        mylistener = new HandleCursor();
        mylistener.handleButton( newGameButton );
        
		newGameButton.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e) {
				//write in text file the number of drop operations
				try	{
				      FileWriter writerDropsNewGameButton = new FileWriter("logFiles/logMatching.txt",true);
				      PrintWriter pwDropsNewGameButton = new PrintWriter(writerDropsNewGameButton);	
				      pwDropsNewGameButton.append(System.lineSeparator());
				      pwDropsNewGameButton.append("Drops = "+countDrops);
				      pwDropsNewGameButton.append(System.lineSeparator());
				      pwDropsNewGameButton.append(System.lineSeparator());
				      pwDropsNewGameButton.append("----------------------------");
				      pwDropsNewGameButton.append(System.lineSeparator());
				      // The drop count of an unfinished game is logged too, and then reset.
				      countDrops=0;
				      pwDropsNewGameButton.close();
				    } 
				catch (IOException e1) 	{
				     e1.printStackTrace();
				    }
				checkButton.setEnabled(true);
				// Arrows are re-enabled only when they were given real icons at start, that is
				// with more than four cards.
				if(imgCount>4)	{
					previousButton.setEnabled(false);
					nextButton.setEnabled(true);
				}
				deletedItems.clear();
				// The old cards are discarded and rebuilt from a shuffled image list, so card i
				// now shows tempImage.get(i); the check still finds its index through imageList.
				cardList.clear();	
				picturePanel.removeAll();
				picturePanel.revalidate();
				picturePanel.repaint();
				namePanel.removeAll();
				namePanel.repaint();
				namePanel.revalidate();
				imageTextList.clear();
				
				String name="";
				if(lang.equals("gr"))	{
					name="ΟΝΟΜΑ";
				}
				else if(lang.equals("en"))	{
					name="NAME";
				}		

				int j;
				for(j=0;j<itemCount;j++)	{
					imageTextList.add(name);
				}
				
				
				// Shuffling keeps the same String objects, which the reference comparison in the
				// check handler depends on.
				List<String> tempImage=mixStringList(imgCount,imageList);
				j=0;
				while(j<imgCount)	{			
					createMatchPanels(j, tempImage, imageTextList);
					j++;
				}
				
				
				firstGrid=0;
				if(imgCount<4)	lastGrid=imgCount;
				else lastGrid=4;

				for(int i=firstGrid;i<lastGrid;i++)	{			
					gbcPicturePanel.gridx=i;
					gbcPicturePanel.gridy=0;
					gbcPicturePanel.insets=new Insets(30,10,30,10);
					gbcPicturePanel.fill=GridBagConstraints.BOTH;
					picturePanel.add(cardList.get(i),gbcPicturePanel);
				}
				
				// temp is cleared and then replaced by a fresh shuffle of all names, undoing any
				// pruning from earlier checks.
				temp.clear();
				temp=mixStringList(itemCount,nameOfImageList);
					
				// With five or fewer names the small arrows are also hidden, not just disabled.
				if(temp.size()<=5)	{
					lastGridSmall=temp.size();
					previousButtonSmall.setEnabled(false);
					nextButtonSmall.setEnabled(false);
					nextButtonSmall.setVisible(false);
					previousButtonSmall.setIcon(transparentIconSmall);
					nextButtonSmall.setIcon(transparentIconSmall);
					previousButtonSmall.setOpaque(false);
					nextButtonSmall.setOpaque(false);
					previousButtonSmall.setVisible(false);
				}
				else	{
					lastGridSmall=5;
					previousButtonSmall.setEnabled(false);
					nextButtonSmall.setEnabled(true);
				}
				// The name window restarts at 0. With more than five names both small arrows get
				// their real icons and the look-and-feel border back.
				firstGridSmall=0;
				if(temp.size()>5)	{
					previousButtonSmall.setIcon(imgPreviousIconSmall);
					previousButtonSmall.setOpaque(true);
					previousButtonSmall.setBorder(UIManager.getBorder("Button.border"));
					previousButtonSmall.setEnabled(false);
					nextButtonSmall.setIcon(imgNextIconSmall);
					nextButtonSmall.setOpaque(true);
					nextButtonSmall.setBorder(UIManager.getBorder("Button.border"));
					nextButtonSmall.setEnabled(true);
				}
				
				for(int i=0;i<lastGridSmall;i++)	{
					createNamePanel(i,temp);
				}
			}
		});
		buttonPanel.add(newGameButton);
		
		buttonPanel.add(Box.createHorizontalStrut(scaleHorizontalStr270));
		BufferedImage imgHome=new ImgUtils().scaleImage(scaleButtonX90,scaleButtonY90,"/Images/home.png",true);
		String home="";
		if(lang.equals("gr"))	{
			home="ΑΡΧΗ";
		}
		else if(lang.equals("en"))	{
			home="HOME";
		}
		
		JButton homeButton = new JButton(home,new ImageIcon(imgHome));
		imgHome.flush();
		homeButton.setFont(new Font("Arial",Font.PLAIN,scaleFontSize22));
		homeButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		homeButton.setHorizontalTextPosition(SwingConstants.CENTER);
		homeButton.setFocusable( false );
		homeButton.setBorder(BorderFactory.createEmptyBorder());
		homeButton.setContentAreaFilled(false);
		homeButton.setAlignmentY(BOTTOM_ALIGNMENT);
		// call method in which we set the MouseListener
        mylistener = new HandleCursor();
        mylistener.handleButton( homeButton );
		homeButton.addActionListener(new ActionListener()	{
			public void actionPerformed(ActionEvent e)	{
				// The frame is disposed before the menu opens, and the same five lists are handed
				// back.
				dispose();
				new SelectGameToPlay().passParameters(nameOfImageList, imageList, listOfAttributes, groupList, groupImageList);				
			}
		});
		buttonPanel.add(homeButton);
		
		picturePanel.revalidate();
		picturePanel.repaint();
		
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr60));
		mainPanel.add(picturePanelBasis);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr40));
		mainPanel.add(namePanelBasis);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr50));
		mainPanel.add(buttonPanel);
		mainPanel.add(Box.createVerticalStrut(scaleVerticalStr50));
		// Shown only after every panel is added, so the first layout already includes all
		// components.
		this.setVisible(true);
	}

	class DragAdapter extends MouseAdapter {
		/**
		 * Starts a drag of the pressed field's text; with TransferHandler("text") on both ends, a
		 * drop sets the card label's text, which the check later reads. COPY leaves the source
		 * field unchanged.
		 */
		public void mousePressed(MouseEvent e) {
			JComponent c = (JComponent)e.getSource();// the component on which the mouse was pressed
			TransferHandler handler = c.getTransferHandler();
			handler.exportAsDrag(c, e, TransferHandler.COPY);
			picturePanel.revalidate();
			picturePanel.repaint();
		}
	}
	

	/**
	 * Returns a uniform integer in [min, max] inclusive. Example: min 2, max 4 gives range 3,
	 * nextInt returns 0..2, so the result is 2..4. A max below min gives a range of 0 or less, and
	 * nextInt then throws.
	 */
	protected int randInt(int min, int max)	{
		Random rn = new Random();
		// nextInt is normally exclusive of the top value,so add 1 to make it inclusive
		int range = max - min + 1;		
		int randomNum =  rn.nextInt(range) + min;
		return randomNum;
	}

	// returns the first itemCount entries of the list in random order
	protected List<String> mixStringList(int itemCount,List<String> nameOfImageList)	{
		// Draws without replacement: a random slot among the first maximum+1 entries of a copy is
		// taken, the entries after it shift left over it, and the range shrinks. Example [A, B,
		// C]: pick 1 gives B and leaves [A, C, C] with max 1; pick 0 gives A; then C, so the
		// result is [B, A, C]. itemCount 0 returns an empty list, and itemCount above the list
		// size throws.
		int i, minimum=0, maximum=itemCount-1, randPos=0;
		List <String> tempStringList=new ArrayList<String>();
		List <String> newStringList=new ArrayList<String>();
		tempStringList.addAll(nameOfImageList);

		while(minimum<=maximum)	{
			randPos=randInt(minimum,maximum);
			newStringList.add(tempStringList.get(randPos));
			for(i=randPos;i<maximum;i++)	{
				tempStringList.set(i, tempStringList.get(i+1));
			}
			maximum--;
		}
		return newStringList;
	}

	protected void createMatchPanels(int i,List<String> imageList, List<String> imageTextList)	{

		JPanel matchPanel=new JPanel(new GridBagLayout());
		matchPanel.setBorder(border);
		handleBorderAndCursorForJPanels(matchPanel);
		
		// set preferred sizes for matchPanel
		int matchPanelHeight=(int) Math.round(screenHeight*0.32);
		int matchPanelWidth=(int) Math.round(screenWidth*0.12);
		matchPanel.setPreferredSize(new Dimension(matchPanelWidth,matchPanelHeight));
		
		matchPanel.setBackground(new Color(165,165,248));
			
		BufferedImage img=new ImgUtils().scaleImage(scaleImagesX,scaleImagesY,"Textures/"+imageList.get(i),false);

		ImageIcon image=new ImageIcon(img);
		img.flush();
		// The description is how the check handler identifies the card's image; changing it breaks
		// matching.
		image.setDescription(imageList.get(i));
		
		gbcMatchPanel.gridx=0;
		gbcMatchPanel.gridy=0;
		gbcMatchPanel.insets=new Insets(5,12,1,10);
		gbcMatchPanel.fill=GridBagConstraints.BOTH;
		JLabel imageLabelSmile=new JLabel(imageSmile,JLabel.CENTER);

		// The add order below fixes the child indices 0, 1 and 2 that the handlers rely on; the
		// smile stays hidden until a check marks the card right.
		imageLabelSmile.setVisible(false);
		matchPanel.add(imageLabelSmile,gbcMatchPanel);
		JLabel imageLabel=new JLabel(image,JLabel.CENTER);
		gbcMatchPanel.gridy=1;
		matchPanel.add(imageLabel,gbcMatchPanel);
		gbcMatchPanel.gridy=2;
		// Label text comes from imageTextList at the same index i, either the placeholder or a
		// saved name.
		JLabel name=new JLabel(imageTextList.get(i),JLabel.CENTER);
		
        MouseListener lis = new DropMouseAdapter();
        name.addMouseListener(lis);
 
		name.setOpaque(true);
		name.setBackground(new Color(228,228,249));
		name.setFont(new Font("Verdana",Font.BOLD,scaleFontSize18));
		// A text-property TransferHandler lets a dragged name be dropped here, replacing the
		// label's text.
		name.setTransferHandler(new TransferHandler("text"));
		
		matchPanel.add(name,gbcMatchPanel);
		cardList.add(matchPanel);
	}

	
	protected void createNamePanel(int i, List<String> nameOfImageList)	{
		// The field's column count is the name's length, so its width follows the text; it is
		// uneditable and only serves as a drag source.
		JTextField jtfUneditableText = new JTextField(nameOfImageList.get(i),nameOfImageList.get(i).length());
		// call method in which we chage the cursor
		handleCursorForJTextField( jtfUneditableText );
		jtfUneditableText.setFont(new Font("Verdana",Font.BOLD,scaleFontSize16));
		jtfUneditableText.setHorizontalAlignment(JTextField.CENTER);
		jtfUneditableText.setEditable(false);
		namePanel.add(jtfUneditableText);
		// gridx is the name's position in temp, so the fields keep temp's order on screen.
		gbcNamePanel.gridx=i;
		gbcNamePanel.gridy=0;
		gbcNamePanel.insets=new Insets(5,1,1,10);
		gbcNamePanel.fill=GridBagConstraints.BOTH;
        MouseListener listener = new DragAdapter();
        jtfUneditableText.addMouseListener(listener);
		jtfUneditableText.setTransferHandler(new TransferHandler("text"));
		namePanel.add(jtfUneditableText,gbcNamePanel);
	}

	/**
	 * Buttons whose type is "simple" only change the frame cursor on hover; any other type also
	 * shows the border, thickening it while the mouse is over the button.
	 */
	protected void handleBorderAndCursor( JButton button,String typeOfButton )	{
		if(!typeOfButton.equals("simple"))	{
			button.setBorder( border );
		}
		//create MouseListener
		button.addMouseListener( new MouseAdapter(){
			public void mouseEntered( MouseEvent evt )	{
				setCursor( cursorHand );
				if(!typeOfButton.equals("simple"))	{
					button.setBorder( borderThicker );
				}
			}
			public void mouseExited( MouseEvent evt ){
				setCursor( cursor );
				if(!typeOfButton.equals("simple"))	{
					button.setBorder( border );
				}
			}
		} );
	}
	

	/**
	 * Hovering a card shows the hand cursor and the thicker border; leaving restores both.
	 */
	protected void handleBorderAndCursorForJPanels( JPanel panel )	{
		//create MouseListener
		panel.addMouseListener( new MouseAdapter(){				
			public void mouseEntered( MouseEvent evt )	{
				setCursor( cursorHand );
				panel.setBorder( borderThicker );
			}
			public void mouseExited( MouseEvent evt ){
				setCursor( cursor );
				panel.setBorder( border );
			}
		} );
	}
	
	/**
	 * Hovering a name field shows a thin border, and leaving removes the border entirely.
	 */
	protected void handleCursorForJTextField( JTextField panel )	{
		//create MouseListener
		panel.addMouseListener( new MouseAdapter(){				
			public void mouseEntered( MouseEvent evt )	{
				setCursor( cursorHand );
				panel.setBorder( borderThin );
			}
			public void mouseExited( MouseEvent evt ){
				setCursor( cursor );
				panel.setBorder( null );
			}
		} );
	}
	
	/**
	 * Plays the win sound from a path relative to the working directory. Playback runs
	 * asynchronously, so the check handler continues at once.
	 */
	protected void playSound(){
		File soundFile=new File("Sounds/MySounds/bravo.aiff");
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
		// If either the line or the audio stream could not be obtained, no sound plays and nothing
		// else is affected.
		if(clip==null || ais==null)	{
			return;
		}
		try {
			clip.open(ais);
			ais.close();
			// Closing the line on STOP frees the clip after each play, since a new clip is opened
			// on every win.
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
		clip.start();
	}



/**
 * Counts every mouse entry into a card's name label, whether or not a drop follows, so plain
 * hovering also raises countDrops.
 */
class DropMouseAdapter extends MouseAdapter {

    @Override
    public void mouseEntered(MouseEvent e)
    {
    	countDrops++;
    }

}

/**
 * Scales every size linearly from a 1366x768 reference: widths with screenWidth, heights with
 * screenHeight, fonts with width only, and intValue truncates. Example at 1920x1080: 70 becomes 98
 * both ways (98.39 and 98.44), and font 22 becomes 30 (30.92).
 */
private void scale(){
	Double d;
	d= (screenWidth/1366.0)*40.0;
	scaleSmileX=d.intValue();
	d= (screenHeight/768.0)*40.0;
	scaleSmileY=d.intValue();
	
	d= (screenWidth/1366.0)*70.0;
	scaleButtonX70=d.intValue();
	d= (screenHeight/768.0)*70.0;
	scaleButtonY70=d.intValue();
	
	d= (screenWidth/1366.0)*90.0;
	scaleButtonX90=d.intValue();
	d= (screenHeight/768.0)*90.0;
	scaleButtonY90=d.intValue();

	d= (screenWidth/1366.0)*50.0;
	scaleHorizontalStr50=d.intValue();
	d= (screenWidth/1366.0)*30.0;
	scaleHorizontalStr30=d.intValue();
	d= (screenWidth/1366.0)*80.0;
	scaleHorizontalStr80=d.intValue();
	d= (screenWidth/1366.0)*100.0;
	scaleHorizontalStr100=d.intValue();
	d= (screenWidth/1366.0)*270.0;
	scaleHorizontalStr270=d.intValue();

	d= (screenHeight/768.0)*50.0;
	scaleVerticalStr50=d.intValue();
	d= (screenHeight/768.0)*60.0;
	scaleVerticalStr60=d.intValue();
	d= (screenHeight/768.0)*40.0;
	scaleVerticalStr40=d.intValue();

	d= (screenWidth/1366.0)*600.0;
	scaleFireworksX=d.intValue();
	d= (screenHeight/768.0)*200.0;
	scaleFireworksY=d.intValue();
	d= (screenWidth/1366.0)*700.0;
	scaleFireworksLabelX=d.intValue();
	d= (screenHeight/768.0)*150.0;
	scaleFireworksLabelY=d.intValue();
	d= (screenWidth/1366.0)*1200.0;
	scaleNamePanelBasisX=d.intValue();
	d= (screenHeight/768.0)*150.0;
	scaleNamePanelBasisY=d.intValue();
	d= (screenWidth/1366.0)*1200.0;
	scaleButtonPanelX=d.intValue();
	d= (screenHeight/768.0)*120.0;
	scaleButtonPanelY=d.intValue();

	d= (screenWidth/1366.0)*25.0;
	scaleNavigationSmallButtonsX=d.intValue();
	d= (screenHeight/768.0)*25.0;
	scaleNavigationSmallButtonsY=d.intValue();
	d= (screenWidth/1366.0)*50.0;
	scaleNavigationButtonsX=d.intValue();
	d= (screenHeight/768.0)*50.0;
	scaleNavigationButtonsY=d.intValue();
	
	d= (screenWidth/1366.0)*120.0;
	scaleImagesX=d.intValue();
	d= (screenHeight/768.0)*120.0;
	scaleImagesY=d.intValue();

	d= (screenWidth/1366.0)*300.0;
	scaleCatX=d.intValue();
	d= (screenHeight/768.0)*200.0;
	scaleCatY=d.intValue();

	d= (screenWidth/1366.0)*22.0;
	scaleFontSize22=d.intValue();
	d= (screenWidth/1366.0)*18.0;
	scaleFontSize18=d.intValue();
	d= (screenWidth/1366.0)*16.0;
	scaleFontSize16=d.intValue();


}


}
