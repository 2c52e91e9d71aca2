import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.TransferHandler;

/**
 * Builds a full-screen drawing window. Clicking Save stores the picture and offers it to
 * CreateMyGameMainPlatform as a draggable icon when the window closes. All buttons and scale sizes
 * are static, so each new window replaces the ones built before.
 */
public class MyPaintingApplication
{
    // GUI data members:
    static JButton magentaBtn, yellowBtn, pinkBtn, orangeBtn, lightGrayBtn, darkGrayBtn, blackBtn,
                   lightGreenBtn, oilGreenBtn, grayBtn, blueBtn, cyanBtn, redBtn, lightYellowBtn,
            darkFuchsiaBtn, almostBrownBtn, brownBtn, skyBlueBtn, navyBlueBtn, darkPinkBtn,
                   whiteBtn, greenBtn, rectangleBtn, filledRectangleBtn, ellipseBtn,
                   filledEllipseBtn, clearBtn, eraserButton, saveBtn, pencilBtn,
                   lineBtn, exitBtn; // buttons

    // GUI data members: 
    DrawArea drawArea; // drawing area
    
    /**
     * The frame is created by MyPainting(); myImage() needs it non-null when it attaches the
     * closing listener.
     */
    JFrame frame; // paint application frame
    Container content; // container 
    
    // pictureCreatedFileName:
    String pictureCreatedFileName; // picture created  file name 
    
    /**
     * Only the Save button sets this flag. Exit disposes the frame directly and fires no
     * WINDOW_CLOSING event, so exiting never adds an icon.
     */
    boolean pressed = false; // default value for pressed button
    
    /**
     * Screen size and the scale results below are filled in by MyPainting() and scale(). The
     * Integer fields are unboxed when buttons are built, so building buttons before scale() runs
     * would throw a NullPointerException.
     */
    static int screenWidth, screenHeight;
    
    // buttons images must be with different dimensions from application icon
    static Integer scaleButtonX, scaleButtonY, scaleColorButtonY, scaleImageX, scaleImageY;

    /**
     * Entry point. The frame must exist before the listener is attached, so MyPainting() runs
     * first.
     */
    public void myImage()
    {
        MyPainting(); // Method. Paint Application. When you press 
        //Save button, you take a picture
        
        // You create a WindowListener for the frame
        frame.addWindowListener(new WindowAdapter()
        {
            // windowClosing method:
            @Override
            public void windowClosing(WindowEvent e)
            {
                // When this is reached from Save, pictureCreatedFileName holds the name returned
                // by drawArea.saveImage().
                if (pressed) // if the Ok button is pressed
                {
                    // picture's path:
                    String path = "Textures/MyTextures/"+pictureCreatedFileName;

					// you put the new image in the right path
                    BufferedImage img = new ImgUtils().scaleImage(scaleImageX, 
                            scaleImageY, path,false); // new image
                    // The icon keeps its own reference to img. flush() on a BufferedImage only
                    // drops cached copies, so the icon can still paint the pixels.
                    ImageIcon draggableImage = new ImageIcon(img); // new icon
                    // The description drops the "Textures/" prefix used in the load path above.
                    img.flush(); // destroy img
                    
                    // image's descr. It takes the path, which had been saved 
                    // the created game
                    draggableImage.setDescription("MyTextures/"+
                            pictureCreatedFileName);
                    
                    // addCommandLine images and add a button, on which the 
                    // icon is placed
                    CreateMyGameMainPlatform.addCommandLine
                            (draggableImage);
                }

                // dispose frame:
                e.getWindow().dispose();
            }
        });
    }
    
    // DragMouseAdapter class:
    class DragMouseAdapter extends MouseAdapter
    {
        /**
         * Starts a Swing drag on mouse press. The source must be a JComponent that has a
         * TransferHandler set. COPY leaves the source component unchanged.
         */
        @Override
        public void mousePressed(MouseEvent e)
        {
            JComponent c = (JComponent)e.getSource();
            // drag and drop
            TransferHandler handler = c.getTransferHandler();
            // Hands the drag to the component's TransferHandler, which supplies the transferred
            // data.
            handler.exportAsDrag(c, e, TransferHandler.COPY);
        }
    }

    // MyPainting() method:
    public void MyPainting()
    {
        // getScreenSize() reports the default screen. The (int) casts drop any fractional part.
        Toolkit toolkit =  Toolkit.getDefaultToolkit();
        screenWidth = (int) toolkit.getScreenSize().getWidth(); // current screen width
        screenHeight = (int) toolkit.getScreenSize().getHeight(); // current screen height
        
        // Must follow the two screen-size reads, because scale() divides them. Must precede
        // AddControlButtons and AddColorButtons, which read the results.
        scale(); // invoke default scale method
                  
        frame = new JFrame();
        frame.setExtendedState(JFrame.MAXIMIZED_BOTH); // maximize window to fill the screen
        // Frame throws IllegalComponentStateException if setUndecorated is called once the frame
        // is displayable, so this must stay before the first setVisible(true). With no title bar,
        // the window closes only through the Save and Exit buttons.
        frame.setUndecorated(true); // no window decorations
        frame.setVisible(true); // visible frame
        content = frame.getContentPane(); // current content 
        content.setLayout(new BorderLayout());

        // Centre Panel Drawing area:
        drawArea = new DrawArea(); // create drawing area
        // BorderLayout gives CENTER whatever space WEST and SOUTH leave, so the drawing area takes
        // the rest of the screen.
        content.add(drawArea, BorderLayout.CENTER); // drawing area
              
        // WEST Panel with Controls:
        JPanel controlPanel = new JPanel();
        // actionListener is an instance field initialised at construction, so it is already
        // non-null here.
        AddControlButtons(actionListener); // method: buttons        
        // to have 2 columns and add the buttons in each column:
        controlPanel.setLayout(new GridLayout(5, 2, 5, 5));
        // line 1:
        controlPanel.add(saveBtn);
        // GridLayout fills rows left to right, so each pair of add() calls forms one row of the 5
        // x 2 grid.
        controlPanel.add(exitBtn);
        
        // line 2:
        controlPanel.add(pencilBtn);
        controlPanel.add(lineBtn);
        
        // line 3:
        controlPanel.add(rectangleBtn);
        controlPanel.add(filledRectangleBtn);
        
        // line 4:
        controlPanel.add(ellipseBtn);
        controlPanel.add(filledEllipseBtn);
        
        // line 5:
        controlPanel.add(clearBtn);
        controlPanel.add(eraserButton);
        // add():
        content.add(controlPanel, BorderLayout.WEST);

        // SOUTH Panel with colours:
        JPanel colorPanel = new JPanel();
        AddColorButtons(actionListener); // method: color buttons
        // to have 2 rows and 11 columns and add the buttons in each column
        colorPanel.setLayout(new GridLayout(2, 11, 5, 5));
        // line 1:
        colorPanel.add(whiteBtn);
        colorPanel.add(lightYellowBtn);
        colorPanel.add(yellowBtn);
        colorPanel.add(orangeBtn);
        colorPanel.add(lightGreenBtn);
        colorPanel.add(greenBtn);
        colorPanel.add(oilGreenBtn);
        colorPanel.add(cyanBtn);
        colorPanel.add(skyBlueBtn);
        colorPanel.add(navyBlueBtn);
        colorPanel.add(blueBtn);
        
        // line 2:
        colorPanel.add(pinkBtn);
        colorPanel.add(darkPinkBtn);
        colorPanel.add(darkFuchsiaBtn);
        colorPanel.add(magentaBtn);
        colorPanel.add(redBtn);
        colorPanel.add(almostBrownBtn);
        colorPanel.add(brownBtn);
        colorPanel.add(lightGrayBtn);
        colorPanel.add(grayBtn);
        colorPanel.add(darkGrayBtn);
        colorPanel.add(blackBtn);
        // add():
        content.add(colorPanel, BorderLayout.SOUTH);
        
        // Called again after all panels are added to the already visible frame.
        frame.setVisible(true);
    }
    
    // ActionListener actionListener:
    ActionListener actionListener = new ActionListener()
    {
        // actionPerformed method:
        @Override
        public void actionPerformed(ActionEvent e)
        {
            // Buttons are matched by reference against the current static fields. A source not
            // listed here is ignored.
            if (e.getSource() == clearBtn) // clear the screen
            {
                drawArea.clear();
            }
            else if (e.getSource() == eraserButton) // use the eraser
            {
                drawArea.eraser();
            }
            else if (e.getSource() == saveBtn) // save the picture
            {
            	// save picture in the appropriate destined directory
				pictureCreatedFileName = drawArea.saveImage();
				// Must be set before dispatchEvent. Component.dispatchEvent runs the windowClosing
				// handler inside this call, and the handler reads the flag. A failed save gives
				// no name, and the window closes without a new picture.
				pressed = pictureCreatedFileName != null; // the picture is saved
				
           	    // windowClosing method:
				frame.dispatchEvent(new WindowEvent(
				frame, WindowEvent.WINDOW_CLOSING)); // close the window 			
            }
            else if (e.getSource() == rectangleBtn) // draw rectangle
            {
                drawArea.rectangle();
            }
            else if (e.getSource() == filledRectangleBtn) 
            /* filled rectangle (the border is the same with the fill 
            colour at the beginning) */
            {
                drawArea.filledRectangle();
            }
            else if (e.getSource() == ellipseBtn) // draw ellipse
            {
                drawArea.ellipse();
            }
            else if (e.getSource() == filledEllipseBtn) 
            /* filled ellipse (the border is the same with the fill 
            colour at the beginning) */
            {
                drawArea.filledEllipse();
            }
            else if (e.getSource() == lineBtn) // draw line
            {
                drawArea.line();
            }            
            else if (e.getSource() == exitBtn) // leave
            {
                // dispose() fires no WINDOW_CLOSING event, so the icon step in myImage() is
                // skipped.
                frame.dispose();
            }
            else if (e.getSource() == pencilBtn) // draw pencil
            {
                drawArea.pencil();
            }
            else if (e.getSource() == blackBtn) // black colour
            {
                drawArea.black();
            }
            else if (e.getSource() == grayBtn) // gray colour
            {
                drawArea.gray();
            }
            else if (e.getSource() == blueBtn) // blue colour
            {
                drawArea.blue();
            }
            else if (e.getSource() == cyanBtn) // cyan colour
            {
                drawArea.cyan();
            }
            else if (e.getSource() == greenBtn) // green colour
            {
                drawArea.green();
            }
            else if (e.getSource() == lightGreenBtn) 
            // light green green to check this colour in the button
            {
                drawArea.lightGreen();
            }
            else if (e.getSource() == oilGreenBtn) 
            // oil green to check this colour in the button
            {
                drawArea.oilGreen();
            }
            else if (e.getSource() == redBtn) // red colour
            {
                drawArea.red();
            }
            else if (e.getSource() == magentaBtn) // magenta colour
            {
                drawArea.magenta();
            }
            else if (e.getSource() == yellowBtn) // yellow colour
            {
                drawArea.yellow();
            }
            else if (e.getSource() == pinkBtn) // pink colour
            {
                drawArea.pink();
            }
            else if (e.getSource() == orangeBtn) // orange colour
            {
                drawArea.orange();
            }
            else if (e.getSource() == lightGrayBtn) // light gray colour
            {
                drawArea.lightGray();
            }
            else if (e.getSource() == darkGrayBtn) // dark gray colour
            {
                drawArea.darkGray();
            }
            else if (e.getSource() == lightYellowBtn) 
            // light yellow to check this colour in the button
            {
                drawArea.lightYellow();
            }
            else if (e.getSource() == darkFuchsiaBtn) 
            // dark fuchsia to check this colour in the button
            {
                drawArea.darkFuchsia();
            }
            else if (e.getSource() == almostBrownBtn) 
            // almost brown to check this colour in the button
            {
                drawArea.almostBrown();
            }
            else if (e.getSource() == brownBtn) // brown colour
            {
                drawArea.brown();
            }
            else if (e.getSource() == skyBlueBtn) 
            // sky blue to check this colour in the button
            {
                drawArea.skyBlue();
            }
            else if (e.getSource() == navyBlueBtn) 
            // navy blue to check this colour in the button
            {
                drawArea.navyBlue();
            }
            else if (e.getSource() == darkPinkBtn) 
            // dark pink to check this colour in the button
            {
                drawArea.darkPink();
            }
            else if (e.getSource() == whiteBtn) // white colour
            {
                drawArea.white();
            }
        }
    };

    // AddControlButtons() method:
    public static void AddControlButtons(ActionListener actionListener)
    {
       // Every control icon is scaled to scaleButtonX by scaleButtonY, which scale() must already
       // have set.
       BufferedImage img = new ImgUtils().scaleImage(scaleButtonX, 
               scaleButtonY, "/Images/pencil.png", true); // new img
       
       pencilBtn = new JButton(new ImageIcon(img)); // new button
       // The ImageIcon holds the image, so flushing here only releases cached copies. The same
       // pattern repeats for each control button below.
       img.flush(); // destroy img
       pencilBtn.addActionListener(actionListener);
       // Clicking a non-focusable button leaves keyboard focus where it was.
       pencilBtn.setFocusable(false);
               
       BufferedImage imgEraser = new ImgUtils().scaleImage
             (scaleButtonX, scaleButtonY, "/Images/eraser.png", true); // new img
       
       eraserButton = new JButton(new ImageIcon(imgEraser)); // new button       
       imgEraser.flush(); // destroy img
       eraserButton.addActionListener(actionListener);
       eraserButton.setFocusable(false);
               
       BufferedImage imgSponge = new ImgUtils().scaleImage
             (scaleButtonX, scaleButtonY, "/Images/sponge.png", true); // new img

       clearBtn = new JButton(new ImageIcon(imgSponge)); // new button
       imgSponge.flush(); // destroy img
       clearBtn.addActionListener(actionListener);
       clearBtn.setFocusable(false);
       
       BufferedImage imgSave = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/OK2.png", true); // new img

       saveBtn = new JButton(new ImageIcon(imgSave)); // new button
       imgSave.flush(); // destroy img
       saveBtn.addActionListener(actionListener);
       saveBtn.setFocusable(false);
       
       BufferedImage imgRectangle = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/rectangle.png", true); // new img

       rectangleBtn = new JButton(new ImageIcon(imgRectangle)); // new button
       imgRectangle.flush(); // destroy img
       rectangleBtn.addActionListener(actionListener);
       rectangleBtn.setFocusable(false);
       
       BufferedImage imgFilledRectangle = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/filledRectangle.png", true); // new img

       filledRectangleBtn = new JButton(new ImageIcon(imgFilledRectangle)); // new button
       imgFilledRectangle.flush(); // destroy img
       filledRectangleBtn.addActionListener(actionListener);
       filledRectangleBtn.setFocusable(false);
       
       BufferedImage imgEllipse = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/ellipse.png", true); // new img

       ellipseBtn = new JButton(new ImageIcon(imgEllipse)); // new button
       imgEllipse.flush(); // destroy img
       ellipseBtn.addActionListener(actionListener);
       ellipseBtn.setFocusable(false);
       
       BufferedImage imgFilledEllipse = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/filledEllipse.png", true);
       // new img

       filledEllipseBtn = new JButton(new ImageIcon(imgFilledEllipse)); // new button
       imgFilledEllipse.flush(); // destroy img
       filledEllipseBtn.addActionListener(actionListener);
       filledEllipseBtn.setFocusable(false);
       
       BufferedImage imgLine = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/line.png", true); // new img

       lineBtn = new JButton(new ImageIcon(imgLine)); // new button
       imgLine.flush(); // destroy img
       lineBtn.addActionListener(actionListener);
       lineBtn.setFocusable(false);
               
       BufferedImage imgExit = new ImgUtils().scaleImage
               (scaleButtonX, scaleButtonY, "/Images/exit.png", true); // new img

       exitBtn = new JButton(new ImageIcon(imgExit)); // new button
       imgExit.flush(); // destroy img
       exitBtn.addActionListener(actionListener);
       exitBtn.setFocusable(false);
    }
    
     // AddColorButtons() method:
    public static void AddColorButtons(ActionListener actionListener)
    {
        // black colour
        blackBtn  = new JButton();
        // Colour buttons carry no icon. The colour is the button background, and actionPerformed
        // maps each button to the matching DrawArea method.
        blackBtn .setBackground(Color.black);
        blackBtn .addActionListener(actionListener);
        // Only this button gets a preferred size. GridLayout uses the largest preferred height of
        // its children as the row height, so this height sets both colour rows. Width 0 leaves
        // column width to the other buttons.
        blackBtn .setPreferredSize(new Dimension(0, scaleColorButtonY));
        
        // gray Colour
        grayBtn  = new JButton();
        grayBtn .setBackground(Color.gray);
        grayBtn .addActionListener(actionListener);
        
        // blue colour
        blueBtn  = new JButton();
        blueBtn.setBackground(Color.blue);
        blueBtn.addActionListener(actionListener);
                
        // cyan colour
        cyanBtn  = new JButton();
        cyanBtn.setBackground(Color.cyan);
        cyanBtn.addActionListener(actionListener);
        
        // green colour
        greenBtn  = new JButton();
        greenBtn.setBackground(Color.green);
        greenBtn.addActionListener(actionListener);
            
        // red colour
        redBtn  = new JButton();
        redBtn.setBackground(Color.red);
        redBtn.addActionListener(actionListener);
        
        // magenta colour
        magentaBtn  = new JButton();
        magentaBtn.setBackground(Color.magenta);
        magentaBtn.addActionListener(actionListener);
        
        // orange colour
        orangeBtn  = new JButton();
        orangeBtn.setBackground(Color.orange);
        orangeBtn.addActionListener(actionListener);
        
        // yellow colour
        yellowBtn  = new JButton();
        yellowBtn.setBackground(Color.yellow);
        yellowBtn.addActionListener(actionListener);

        // pink colour
        pinkBtn  = new JButton();
        pinkBtn.setBackground(Color.pink);
        pinkBtn.addActionListener(actionListener);
        
        // dark fuchsia to check this colour in the button
        darkFuchsiaBtn  = new JButton();
        darkFuchsiaBtn.setBackground(new Color(228,79,97));
        darkFuchsiaBtn.addActionListener(actionListener);
               
        // light gray colour
        lightGrayBtn  = new JButton();
        lightGrayBtn.setBackground(Color.lightGray);
        lightGrayBtn.addActionListener(actionListener);
        
        // dark gray colour
        darkGrayBtn  = new JButton();
        darkGrayBtn.setBackground(Color.darkGray);
        darkGrayBtn.addActionListener(actionListener);
        
        // light green green to check this colour in the button
        lightGreenBtn  = new JButton();
        lightGreenBtn.setBackground(new Color(128,255,128));
        lightGreenBtn.addActionListener(actionListener);
        
        // oil green to check this colour in the button
        oilGreenBtn  = new JButton();
        oilGreenBtn.setBackground(new Color(98,92,0));
        oilGreenBtn.addActionListener(actionListener);
        
        // light yellow to check this colour in the button        
        lightYellowBtn  = new JButton();
        lightYellowBtn.setBackground(new Color(255,248,108));
        lightYellowBtn.addActionListener(actionListener);
                
        // almost brown to check this colour in the button
        almostBrownBtn  = new JButton();
        almostBrownBtn.setBackground(new Color(135,67,67));
        almostBrownBtn.addActionListener(actionListener);
        
        // brown to check this colour in the button
        brownBtn  = new JButton();
        brownBtn.setBackground(new Color(64,0,0));
        brownBtn.addActionListener(actionListener);
        
        // sky blue to check this colour in the button
        skyBlueBtn  = new JButton();
        skyBlueBtn.setBackground(new Color(0,128,255));
        skyBlueBtn.addActionListener(actionListener);
                
        // navy blue to check this colour in the button
        navyBlueBtn  = new JButton();
        navyBlueBtn.setBackground(new Color(128,128,255));
        navyBlueBtn.addActionListener(actionListener);
        
        // dark pink to check this colour in the button
        darkPinkBtn  = new JButton();
        darkPinkBtn.setBackground(new Color(194,133,133));
        darkPinkBtn.addActionListener(actionListener);
        
        // white colour
        whiteBtn = new JButton();
        whiteBtn.setBackground(Color.white);
        whiteBtn.addActionListener(actionListener);
    }
    
    // scale() method:
    private void scale()
    {
        // Buttons:
        // Buttons X axis:
        Double buttonX = (((double)screenWidth)/1366)*50;
        // Sizes scale from a 1366 x 768 reference, with intValue() truncating. On a 1920 x 1080
        // screen: 1920/1366*50 = 70.28 gives 70; 1080/768*50 = 70.31 gives 70; 1080/768*25 = 35.16
        // gives 35; image 140.56 by 140.63 gives 140 x 140.
        scaleButtonX = buttonX.intValue(); // convert double to int
        
        // Buttons Y axis:
        Double buttonY = (((double)screenHeight)/768)*50;
        scaleButtonY = buttonY.intValue(); // convert double to int
        
        // Colour Buttons Y axis:
        Double colorButtonY = (((double)screenHeight)/768)*25;
        // Half the control-button height. It is read only as the preferred height of blackBtn.
        scaleColorButtonY = colorButtonY.intValue(); // convert double to int

        // ImageIcons:
        // Image X axis:
        Double imageX = (((double)screenWidth)/1366)*100;
        // The saved picture's icon is twice the control-button size on each axis.
        scaleImageX = imageX.intValue(); // convert double to int

        // Image Y axis:
        Double imageY = (((double)screenHeight)/768)*100;
        scaleImageY = imageY.intValue(); // convert double to int
    }
}
