/*
 * A Swing canvas that keeps its drawing in an off-screen image and draws on it with the mouse,
 * using the tool named by the string in controlBtn. Pressing records the start point. Dragging
 * with PENCIL or ERASER draws straight into the image. For shapes and lines, paint() only previews
 * the outline from pointStart to pointEnd on screen. Releasing draws the final shape into the
 * image and clears pointStart, which ends the preview. The image and its Graphics2D g2 are made on
 * the first paintComponent call, so the colour setters and freehand drawing need that to have
 * happened first.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;

public class DrawArea extends JComponent {

	/**
	 * Holds the committed drawing across repaints; paintComponent copies it to the screen each
	 * time.
	 */
	private Image				image;
	/**
	 * Graphics of image, null until the first paintComponent; its current paint is the drawing
	 * colour, which paint() also reads for previews.
	 */
	private Graphics2D			g2;

	/**
	 * oldX and oldY hold the last freehand point, so each drag event draws one segment from it;
	 * X1,Y1 and X2,Y2 are the press and release corners.
	 */
	int					oldX, oldY, X1, X2, Y1, Y2, onClickX, onClickY;
	/**
	 * Tools are compared by string, so a new tool needs the same name in its setter, the release
	 * handler and paint().
	 */
	String				controlBtn							= "PENCIL";
	/**
	 * A non-null pointStart means a drag from a press is in progress and paint() should draw the
	 * preview.
	 */
	Point				pointStart							= null,
					pointEnd							= null;
	Color				bgColor;
	boolean				imageSaved							= false;
	Color				color;
	/**
	 * Last preview shape built in paint(); the release handler adds it to shapes.
	 */
	Shape				shape;
	List<Shape>			shapes;
	List<Shape>			shapesContainPoint;
	Shape				innerShape, tempShape;
	double				width								= 0, widthNext = 0, height = 0, heightNext = 0;
	Shape				s1, s2;
	static JFrame		frame;

	public DrawArea() {
		shapes = new ArrayList<>();
		setDoubleBuffered(false);
		MouseAdapter	mouseAdapter	= new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// The freehand trail and the shape corners both start at the press point.
				oldX			= e.getX();
				oldY			= e.getY();
				X1				= e.getX();
				Y1				= e.getY();
				pointStart		= e.getPoint();
				pointEnd		= e.getPoint();
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				X2				= e.getX();
				Y2				= e.getY();
				pointStart		= null;
				// Final shapes use the same 10-pixel stroke as the preview in paint(), so the
				// committed shape matches what was shown.
				g2.setStroke(new BasicStroke(10));
				// A shape dragged up or to the left spans the same two corners.
				int x = Math.min(X1, X2), y = Math.min(Y1, Y2), w = Math.abs(X2 - X1), h = Math.abs(Y2 - Y1);
				// Example: press at (50,40) and release at (10,100) give x=10, y=40, w=40, h=60;
				// LINE alone uses the raw endpoints, because its direction matters.
				if (controlBtn.equals("RECT")) {
					g2.drawRect(x, y, w, h);
					// Stores the shape field last set by paint() during the preview; clear()
					// empties the list.
					shapes.add(shape);
				} else if (controlBtn.equals("FILLED_RECT")) {
					g2.fillRect(x, y, w, h);
					shapes.add(shape);
				} else if (controlBtn.equals("ELLIPSE")) {
					g2.drawOval(x, y, w, h);
					shapes.add(shape);
				} else if (controlBtn.equals("FILLED_ELLIPSE")) {
					g2.fillOval(x, y, w, h);
					shapes.add(shape);
				} else if (controlBtn.equals("LINE")) {
					g2.drawLine(X1, Y1, X2, Y2);
				}
				// Copies the updated image to the screen; pointStart is now null, so no preview is
				// drawn over it.
				repaint();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				pointEnd = e.getPoint();
				if (g2 != null) {
					if (controlBtn.equals("PENCIL") || controlBtn.equals("ERASER")) {
						g2.drawLine(oldX, oldY, pointEnd.x, pointEnd.y);
					}
					oldX	= pointEnd.x;
					oldY	= pointEnd.y;
				}
				repaint();
			}
		};
		addMouseListener(mouseAdapter);
		// Drag events reach this motion listener; each one draws a segment from the previous point
		// to the current one, then makes the current point the next start.
		MouseMotionAdapter	mouseMotionAdapter	= new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				pointEnd = e.getPoint();
				// g2 is null until the first paintComponent call, so a drag before then only moves
				// pointEnd.
				if (g2 != null) {
					if (controlBtn.equals("PENCIL")) {
						g2.setStroke(new BasicStroke(10));
						g2.drawLine(oldX, oldY, pointEnd.x, pointEnd.y);
					} else if (controlBtn.equals("ERASER")) {
						// The eraser paints white and gives the chosen colour back.
						Color paint = g2.getColor();
						g2.setColor(Color.white);
						g2.drawLine(oldX, oldY, pointEnd.x, pointEnd.y);
						g2.setColor(paint);
					}
					oldX = pointEnd.x;
					oldY = pointEnd.y;
				}
				// Besides showing the new segment, this lets paint() redraw a shape preview up to
				// the new pointEnd.
				repaint();
			}
		};
		addMouseMotionListener(mouseMotionAdapter);
	}

	/**
	 * Captures the component at its current size into an RGB image. The file is numbered by the
	 * count of entries already in the folder: with 3 entries it writes myImage3.png, or the next
	 * number that no file has. The folder is made if it is missing. If the write fails, the trace
	 * is printed and null is returned.
	 */
	public String saveImage() {
		BufferedImage	bImg;
		Graphics2D		cg;
		bImg	= new BufferedImage(this.getWidth(), this.getHeight(), BufferedImage.TYPE_INT_RGB);
		cg		= bImg.createGraphics();
		// paintAll renders the component, including the image copied by paintComponent, into the
		// buffer.
		this.paintAll(cg);
		new File("Textures/MyTextures").mkdirs();
		int		noOfFiles			= new File("Textures/MyTextures").list().length;
		// Example: with 3 entries and myImage3.png already present, the loop moves on and writes
		// myImage4.png.
		while (new File("Textures/MyTextures/myImage" + noOfFiles + ".png").exists()) {
			noOfFiles++;
		}
		String	pictureCreated		= "myImage" + noOfFiles + ".png";
		try {
			ImageIO.write(bImg, "png", new File("Textures/MyTextures/" + pictureCreated));
		} catch (IOException e) {
			e.printStackTrace();
			pictureCreated = null;
		}
		bImg.flush();
		return pictureCreated;
	}

	@Override
	public void paint(Graphics g) { // This method draws DrawArea.
		// super.paint runs paintComponent, which copies the committed image; the preview below is
		// drawn on screen only, never into image.
		super.paint(g);
		// Reading g2 here works because super.paint has just run paintComponent, which makes g2 on
		// the first call.
		g.setColor(g2.getColor());
		((Graphics2D) g).setStroke(new BasicStroke(10));
		if (pointStart != null) {
			// Normalised like the release handler, so a drag up or to the left still gives a
			// non-negative width and height.
			int x = Math.min(pointStart.x, pointEnd.x), y = Math.min(pointStart.y, pointEnd.y);
			int w = Math.abs(pointEnd.x - pointStart.x), h = Math.abs(pointEnd.y - pointStart.y);
			if (controlBtn.equals("LINE")) {
				g.drawLine(pointStart.x, pointStart.y, pointEnd.x, pointEnd.y);
			} else if (controlBtn.equals("RECT")) {
				// Kept in shape so the release handler can store it.
				shape = new Rectangle(x, y, w, h);
				((Graphics2D) g).draw(shape);
			} else if (controlBtn.equals("FILLED_RECT")) {
				shape = new Rectangle(x, y, w, h);
				g.fillRect(x, y, w, h);
			} else if (controlBtn.equals("ELLIPSE")) {
				shape = new Ellipse2D.Double(x, y, w, h);
				((Graphics2D) g).draw(shape);
			} else if (controlBtn.equals("FILLED_ELLIPSE")) {
				shape = new Ellipse2D.Double(x, y, w, h);
				g.fillOval(x, y, w, h);
			}
			// Schedules another paint for as long as pointStart is set.
			repaint();
		}
	}

	@Override
	protected void paintComponent(Graphics g) { // This method draws DrawArea in Frame.
		super.paintComponent(g);
		// The image is made once, at the size the component has on its first paint.
		if (image == null) {
			image	= createImage(getSize().width, getSize().height);
			g2		= (Graphics2D) image.getGraphics();
			// Antialiasing smooths the 10-pixel strokes drawn into the image.
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			clear();
		}
		g.drawImage(image, 0, 0, null);
	}

	// Wipes the drawing to white and resets the paint to black.
	public void clear() {
		// Stored shapes are discarded along with the pixels.
		shapes = new ArrayList<>();
		g2.setPaint(Color.white);
		// No handler matches CLEAR, so drags and releases draw nothing until another tool is
		// chosen.
		controlBtn = "CLEAR";
		g2.fillRect(0, 0, getSize().width, getSize().height);
		g2.setPaint(Color.black);
		repaint();
	}

	public void eraser() {
		this.controlBtn = "ERASER";
	}

	public void rectangle() {
		this.controlBtn = "RECT";
	}

	public void filledRectangle() {
		controlBtn = "FILLED_RECT";
	}

	public void pencil() {
		this.controlBtn = "PENCIL";
	}

	public void ellipse() {
		this.controlBtn = "ELLIPSE";
	}

	public void filledEllipse() {
		this.controlBtn = "FILLED_ELLIPSE";
	}

	public void line() {
		this.controlBtn = "LINE";
	}

	/**
	 * Every colour method sets g2's paint, which later strokes, fills and previews use, so each
	 * needs g2 to exist; only red also sets the color field.
	 */
	public void red() {
		color = Color.red;
		g2.setPaint(Color.red);
	}

	public void black() {
		g2.setPaint(Color.black);
	}

	public void gray() {
		g2.setPaint(Color.gray);
	}

	public void magenta() {
		g2.setPaint(Color.magenta);
	}

	public void green() {
		g2.setPaint(Color.green);
	}

	public void blue() {
		g2.setPaint(Color.blue);
	}

	public void cyan() {
		g2.setPaint(Color.cyan);
	}

	public void darkGray() {
		g2.setPaint(Color.darkGray);
	}

	public void lightGray() {
		g2.setPaint(Color.lightGray);
	}

	public void orange() {
		g2.setPaint(Color.orange);
	}

	public void pink() {
		g2.setPaint(Color.pink);
	}

	public void yellow() {
		g2.setPaint(Color.yellow);
	}

	public void lightGreen() {
		Color	lightGreen	= new Color(128, 255, 128);
		g2.setPaint(lightGreen);
	}

	public void oilGreen() {
		Color	oilGreen	= new Color(98, 92, 0);
		g2.setPaint(oilGreen);
	}

	public void lightYellow() {
		Color	lightYellow	= new Color(255, 248, 108);
		g2.setPaint(lightYellow);
	}

	public void darkFuchsia() {
		Color	darkFuchsia	= new Color(228, 79, 97);
		g2.setPaint(darkFuchsia);
	}

	public void almostBrown() {
		Color	almostBrown	= new Color(135, 67, 67);
		g2.setPaint(almostBrown);
	}

	public void brown() {
		Color	brown	= new Color(64, 0, 0);
		g2.setPaint(brown);
	}

	public void skyBlue() {
		Color	skyBlue	= new Color(0, 128, 255);
		g2.setPaint(skyBlue);
	}

	public void navyBlue() {
		Color	navyBlue	= new Color(128, 128, 255);
		g2.setPaint(navyBlue);
	}

	public void darkPink() {
		Color	darkPink	= new Color(194, 133, 133);
		g2.setPaint(darkPink);
	}

	public void white() {
		g2.setPaint(Color.white);
	}

	/**
	 * Returns y when the values are equal or x is not greater; for example, max(2,5) gives 5.
	 */
	public double max(double x, double y) {
		double m = 0;
		if (x > y) {
			m = x;
		} else {
			m = y;
		}
		return m;
	}

	public double min(double x, double y) {
		double m = 0;
		if (x < y) {
			m = x;
		} else {
			m = y;
		}
		return m;
	}
}
