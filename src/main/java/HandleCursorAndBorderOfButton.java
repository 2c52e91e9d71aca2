/*
 * Adds hover feedback and a border swap to a button: entering shows a hand cursor, extra-bold text
 * and borderThicker, and leaving restores the default cursor, regular weight and border. In both
 * states emptyBorder sits inside as padding.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class HandleCursorAndBorderOfButton {
	public void handleButton(final JButton button, final Border border, final Border borderThicker, final EmptyBorder emptyBorder) {
		final Cursor		cursor		= Cursor.getDefaultCursor();
		final Cursor		cursorHand	= Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		MouseAdapter		ma			= new MouseAdapter() {
			// Taken once when the listener is built, so the base font is whatever the button had
			// when handleButton was called.
			Font	original;
			Map		attributes;
			{
				original	= button.getFont();
				attributes	= original.getAttributes();
			}
			@Override
			public void mouseEntered(MouseEvent evt) {
				button.setCursor(cursorHand);
				// CompoundBorder puts the first border outside and emptyBorder inside, so the
				// padding around the text stays fixed while only the outer border changes.
				button.setBorder(new CompoundBorder(borderThicker, emptyBorder));
				attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_EXTRABOLD);
				evt.getComponent().setFont(original.deriveFont(attributes));
			}
			@Override
			public void mouseExited(MouseEvent evt) {
				button.setCursor(cursor);
				button.setBorder(new CompoundBorder(border, emptyBorder));
				// Only WEIGHT is rewritten in the shared map; other attributes of the original
				// font carry over to each derived font.
				attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
				evt.getComponent().setFont(original.deriveFont(attributes));
			}
		};
		button.addMouseListener(ma);
	}
}
