/*
 * Gives a button hover feedback: entering shows a hand cursor and extra-bold text, and leaving
 * restores the default cursor and regular weight, with an empty border in both states. The
 * listener reads the button's font once, when it is built, and derives each new font from it, so
 * weight changes do not pile up.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;

public class HandleCursor {
	public void handleButton(final JButton button) {
		final Cursor		cursor		= Cursor.getDefaultCursor();
		final Cursor		cursorHand	= Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		MouseAdapter		ma			= new MouseAdapter() {
			Font	original;
			// One map shared by both handlers; each event overwrites only its WEIGHT entry before
			// a font is derived from it.
			Map		attributes;
			{
				original	= button.getFont();
				attributes	= original.getAttributes();
			}
			@Override
			public void mouseEntered(MouseEvent evt) {
				button.setCursor(cursorHand);
				button.setBorder(BorderFactory.createEmptyBorder());
				attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_EXTRABOLD);
				evt.getComponent().setFont(original.deriveFont(attributes));
			}
			@Override
			public void mouseExited(MouseEvent evt) {
				button.setCursor(cursor);
				button.setBorder(BorderFactory.createEmptyBorder());
				attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
				evt.getComponent().setFont(original.deriveFont(attributes));
			}
		};
		button.addMouseListener(ma);
	}
}
