/*
 * Wraps text to the box width and paints rows from topRow downward, only as many whole rows as fit
 * in the height. setText resets the view to the top, and the scroll methods move it by one row
 * within the bounds.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// text in a box of width x height that scrolls one row at a time
public class ScrollableTextFieldExt {

	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int width, height;
	private String[] rows = new String[0];
	int topRow = 0;

	public ScrollableTextFieldExt(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setText(String text) {
		rows = Constants.getTextRows(text, font, width);
		topRow = 0;
	}

	public void scrollUp() {
		if (topRow > 0) {
			topRow--;
		}
	}

	public void scrollDown() {
		// The visible row count is height / font height: with a height of 50, a font 12 pixels
		// high and 10 rows, topRow stops at 6.
		if (topRow + height / font.getHeight() < rows.length) {
			topRow++;
		}
	}

	public void paint(Graphics g) {
		g.setFont(font);
		int yCord = 0;
		// The loop stops before a row that would cross the bottom edge, so a partial row is never
		// drawn.
		for (int i = topRow; i < rows.length && yCord + font.getHeight() <= height; i++) {
			g.drawString(rows[i], 0, yCord, Graphics.LEFT | Graphics.TOP);
			yCord = yCord + font.getHeight();
		}
	}
}
