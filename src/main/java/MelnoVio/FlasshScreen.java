/*
 * A TimerTask whose every run repaints the MainCanvas it was given.
 */
package MelnoVio;

import java.util.TimerTask;

public class FlasshScreen extends TimerTask {

	private MainCanvas canvas;

	public FlasshScreen(MainCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.repaint();
	}
}
