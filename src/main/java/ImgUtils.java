/*
 * Loads an image from a file path, or from the classpath when embedded is true, and draws it
 * stretched to exactly WIDTH by HEIGHT into a new ARGB image. On any exception it prints the trace
 * and returns null.
 */
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImgUtils {
	public BufferedImage scaleImage(int WIDTH, int HEIGHT, String filename, boolean embedded) { // This method scales an image.
		BufferedImage	bi	= null;
		ImageIcon		ii	= null;
		try {
			if (!embedded) {
				ii = new ImageIcon(filename);
			}
			if (embedded) {
				// getResource resolves a name without a leading slash against this class's
				// package, and one with a slash against the classpath root.
				URL		imageurl	= getClass().getResource(filename);
				Image	myPicture	= Toolkit.getDefaultToolkit().getImage(imageurl);
				ii = new ImageIcon(myPicture);
			}
			bi		= new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = bi.createGraphics();
			g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));
			// The image is stretched to fill the target, so its aspect ratio is not kept.
			g2d.drawImage(ii.getImage(), 0, 0, WIDTH, HEIGHT, null);
			bi.flush();
			return bi;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
