/*
 * Builds two buttons and adds them to the given panel: a cat button and, beside it, a message
 * button. The cat button starts with an animated icon that changes to a still one after eight
 * seconds. Clicking the cat button switches the message button between a message image and a blank
 * image of the same size. The field transp, shared by handleButton and the click listener, records
 * which of those two images is showing. Sizes and font are scaled from a 1366x768 design to the
 * actual screen.
 */
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CreateCatButton {

    /**
     * True while the message button shows the blank image. The click listener flips it, so it
     * keeps changing after handleButton has returned.
     */
    boolean transp;

    /**
     * Adds the cat button first and the message button second, so their order on the panel follows
     * this call. Returns the value just copied from transpar; later clicks change the field, not
     * the returned value.
     */
    public boolean handleButton(boolean transpar, JPanel basisPanel, String msgImage, int msgWidth, int msgHeight) {

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        int screenWidth = toolkit.getScreenSize().width;
        int screenHeight = toolkit.getScreenSize().height;

        transp = transpar;

        // Sizes are designed for a 1366x768 screen and scaled to the actual one
        Double x = ((screenWidth / 1366.0) * 80.0);
        Double y = ((screenHeight / 768.0) * 80.0);

        // intValue truncates. Example: on a 1920x1080 screen x = 1920/1366*80 ≈ 112.4 and y =
        // 1080/768*80 = 112.5, so both become 112.
        Integer scaleX = x.intValue();
        Integer scaleY = y.intValue();

        BufferedImage cat = new ImgUtils().scaleImage(scaleX, scaleY, "/Images/simpleCat.png", true);
        ImageIcon catImg = new ImageIcon(cat);      
        cat.flush();
              
        Cursor cursor = Cursor.getDefaultCursor();
        Cursor cursorHand = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        ImageIcon catAnim = new ImageIcon(this.getClass().getResource("/Images/animatedCat.gif"));
        // The animated GIF is scaled with getScaledInstance and not through ImgUtils. Both cat
        // icons end up the same size.
        Image catNew = catAnim.getImage().getScaledInstance(scaleX, scaleY, Image.SCALE_DEFAULT);
        ImageIcon catAnimNew = new ImageIcon(catNew);
        // For any language other than gr or en the label stays empty, and the button shows only
        // the icon.
        String info = "";

        if (SelectTextOrSound.language.equals("gr")) {
            info = "ΒΟΗΘΕΙΑ";
        } else if (SelectTextOrSound.language.equals("en")) {
            info = "INFO";
        }        

        JButton catButton = new JButton(info, catAnimNew);

        Double catX = ((screenWidth / 1366.0) * 150.0);
        Integer scaleCatX = catX.intValue();
        Double catY = ((screenHeight / 768.0) * 110.0);
        Integer scaleCatY = catY.intValue();

        // Equal minimum and maximum sizes pin the button size in layouts that honour them. At
        // 1366x768 this is 150x110.
        catButton.setMinimumSize(new Dimension(scaleCatX.intValue(), scaleCatY.intValue()));
        catButton.setMaximumSize(new Dimension(scaleCatX.intValue(), scaleCatY.intValue()));
        Double fontSize22 = ((screenWidth / 1366.0) * 22.0);
        Integer scaleFontSize22 = fontSize22.intValue();
        catButton.setFont(new java.awt.Font("Tahoma", Font.PLAIN, scaleFontSize22.intValue()));
        catButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        catButton.setHorizontalTextPosition(SwingConstants.CENTER);
        catButton.setFocusable(false);
        catButton.setBorder(BorderFactory.createEmptyBorder());
        catButton.setContentAreaFilled(false);
        catButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
     
        // Restore the still cat icon after 8 seconds. The timer's thread is a daemon, so it never
        // keeps the program running.
        Timer timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                
                // Fires once on the timer's thread, even while the pointer is over the button. The
                // animation then stops until the next mouseEntered.
                catButton.setIcon(catImg);
            } }, 8000);
              
        basisPanel.add(catButton);

        BufferedImage msg = new ImgUtils().scaleImage(msgWidth,msgHeight,msgImage,true);
        ImageIcon msgIcon = new ImageIcon(msg);
        
        msg.flush();

        BufferedImage transparent = new ImgUtils().scaleImage(msgWidth,msgHeight,"/Images/transparent.png",true);
        ImageIcon transparentIcon = new ImageIcon(transparent);
        
        transparent.flush();

        // The button starts blank when transpar is true, else with the message. The blank image has
        // the same size as the message, so toggling the icon never shifts the layout.
        JButton msgButton = new JButton(transpar ? transparentIcon : msgIcon);

        msgButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        msgButton.setHorizontalTextPosition(SwingConstants.CENTER);
        msgButton.setFocusable(false);
        msgButton.setBorder(BorderFactory.createEmptyBorder());
        msgButton.setContentAreaFilled(false);
        msgButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);

        basisPanel.add(msgButton);

        catButton.addMouseListener(new java.awt.event.MouseAdapter() {
            // The font and its attribute map are captured once for this listener. Both handlers
            // write WEIGHT into the same map, so each one overrides the other.
            Font original = catButton.getFont();
            Map attributes = original.getAttributes();

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                catButton.repaint();
                catButton.revalidate();
                catButton.setIcon(catAnimNew);
                catButton.setCursor(cursorHand);
                catButton.setBorder(BorderFactory.createEmptyBorder());
                attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_EXTRABOLD);
                // The font is derived from the unchanged original each time, so repeated hovers
                // never stack changes.
                evt.getComponent().setFont(original.deriveFont(attributes));
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                catButton.repaint();
                catButton.revalidate();
                catButton.setIcon(catImg);
                catButton.setCursor(cursor);
                catButton.setBorder(BorderFactory.createEmptyBorder());
                attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
                evt.getComponent().setFont(original.deriveFont(attributes));
            }
        });

        catButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Example: with transpar true, the first click shows the message and sets transp
                // to false; the second click blanks the button again.
                if (transp == true) {
                    msgButton.setIcon(msgIcon);
                    transp = false;
                } else {
                    msgButton.setIcon(transparentIcon);
                    transp = true;
                }
            }
        });

        return transp;

    }

}
