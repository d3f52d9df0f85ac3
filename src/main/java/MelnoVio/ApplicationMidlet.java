/*
 * MIDlet entry point: the first startApp stores the MIDlet and its Display in statics, reads the
 * ads on/off text from ConfigValue.OnOffPath, records the canvas size in Constants and shows
 * MainCanvas. The canvases switch screens through the call methods. The number box reports to
 * commandAction, which builds an sms: URL and passes it to iOpenUrl. Every call method uses the
 * static display, so startApp must have run first.
 */
package MelnoVio;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet implements CommandListener {

	public static ApplicationMidlet midlet;
	public static Display display;
	// text of the ads on/off file; smAdsText there picks com.sm.adslib
	public static String adsOnOffText = "";
	public static String smAdsText = "smads";

	public SMSListCanvas supportCanvas;
	private MainCanvas mainCanvas;

	// destination number of an SMS
	private TextBox numberBox;
	private Command cmdSend;
	private Command cmdBack;
	private String smsBody;

	protected void startApp() {
		// MIDP calls startApp again on resume, so this check keeps the canvas, the statics and the
		// fetched text from being built a second time.
		if (mainCanvas == null) {
			midlet = this;
			display = Display.getDisplay(this);
			// trim lets a file that ends in a newline still equal smAdsText, as AdsTest checks.
			adsOnOffText = MainCanvas.getNewURL(ConfigValue.OnOffPath, true).trim();
			mainCanvas = new MainCanvas(this);
			Constants.CANVAS_WIDTH = mainCanvas.getWidth();
			Constants.CANVAS_HEIGHT = mainCanvas.getHeight();
			display.setCurrent(mainCanvas);
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void callMainCanvas() {
		display.setCurrent(mainCanvas);
	}

	public void callSmsStoreCanvas() {
		// The list canvas is built once and reused, so it keeps its state between visits.
		if (supportCanvas == null) {
			supportCanvas = new SMSListCanvas(this);
		}
		display.setCurrent(supportCanvas);
	}

	public void callSmsNumber(String sms) {
		smsBody = sms;
		numberBox = new TextBox("Number", "", 20, TextField.PHONENUMBER);
		cmdSend = new Command("Send", Command.OK, 1);
		cmdBack = new Command("Back", Command.BACK, 2);
		numberBox.addCommand(cmdSend);
		numberBox.addCommand(cmdBack);
		numberBox.setCommandListener(this);
		display.setCurrent(numberBox);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == cmdSend) {
			String number = numberBox.getString().trim();
			// An empty number shows the alert over numberBox, and the return keeps control from
			// falling through to the list.
			if (number.length() == 0) {
				display.setCurrent(new Alert("Send", "Enter the destination number", null,
						AlertType.ERROR), numberBox);
				return;
			}
			// The body goes in as is, so the number 5551234 with Good night! gives
			// sms:5551234?body=Good night!.
			iOpenUrl("sms:" + number + "?body=" + smsBody);
		}
		display.setCurrent(supportCanvas);
	}

	public void iOpenUrl(String url) {
		try {
			platformRequest(url);
		} catch (ConnectionNotFoundException ex) {
			ex.printStackTrace();
		}
	}

	public void midpStop() {
		destroyApp(true);
		notifyDestroyed();
	}
}
