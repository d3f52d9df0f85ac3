/*
 * Shows a list of short SMS texts read from the bundled /sms.txt resource, and through
 * showMessageBox a message screen with one full text in a scrollable box between two advertising
 * banners. The screen field switches between the list and message views. The key and pointer
 * handlers change that field, move the text offset msgYcord or select a banner, then repaint
 * through myPaint. Banners come either from GetAds, which calls back into adsReceived, or from
 * IADView in a worker thread, and a second thread asks for new ones every 30 seconds. The option
 * popup and an edit TextBox let the user change the text before ApplicationMidlet sends it.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class SMSListCanvas extends Canvas implements AdsObserver, CommandListener {
	CustomCanvasList customList;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static String[] items;
	Vector smsList;
	public static Vector smsListFull;
	public static SMSListCanvas supportCanvas;
	/**
	 * Entries longer than this many characters are cut to this length for the list view, while
	 * smsListFull keeps the whole text.
	 */
	int maxCharInLine = 22;
	private int listScreen = 1;
	private int messageScreen = 2;
	/**
	 * Holds listScreen or messageScreen; paint and every input handler branch on it.
	 */
	public int screen = listScreen;
	private Image messageBox;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Space reserved for each banner when sizing the message box: the box gets the screen height
	 * minus twice (45 + 10).
	 */
	private int addHeight = 45;
	private String[] msgText;
	private int msgYcord = 0;
	private String smsText = "";
	public GetAds getAds = null;
	boolean isTopSelected;
	boolean isBottamSelected;
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image backButton;
	public static Image SendButton;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	private boolean isScrollable = false;
	private int messageBoxHeight;
	/**
	 * Pixels kept free at the bottom of the message box; text that reaches below this line makes
	 * the message scrollable and is clipped in paint.
	 */
	private int bottamSpace = 20;
	private int lastYcordMesg;
	private ApplicationMidlet midlet;
	String option[] = { "Edit", "Send", "Cancel" };
	CustomCanvasList popupMenu;
	/**
	 * While true, the option popup is drawn and receives keys in place of the message screen.
	 */
	private boolean isOptionSccreen = false;
	private TextBox textBox;
	private Command cmdOk;
	private Command cmdBack;
	private boolean isOrientationChange = false;
	/**
	 * Makes the first sizeChanged call only record the size; later calls decide whether the
	 * orientation notice is shown.
	 */
	private boolean isFirstTimeOriChange = true;
	/**
	 * Vertical offsets last used to draw the top and bottom banners; pointerPressed reuses cord1
	 * so its bottom banner hit area matches what was painted.
	 */
	int cord;
	int cord1;

	public SMSListCanvas(ApplicationMidlet mid) {
		this.setFullScreenMode(true);
		midlet = mid;
		supportCanvas = this;
		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		screenWidth = getWidth();
		screenHeight = getHeight();
		getAds = new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint, screenWidth, screenHeight,
				ConfigValue.OnOffPath, this);

		// preapir pop up
		popupMenu = new CustomCanvasList(screenWidth, screenHeight);
		popupMenu.createPopUp("", option, 0, screenHeight);

		// Banner height for the bundled placeholder images: the Constants.getPercentage result,
		// capped at 40 pixels.
		int tenPer = Constants.getPercentage(screenHeight, 10);
		if (tenPer > 40) {
			tenPer = 40;
		}
		smsList = new Vector();
		smsListFull = new Vector();
		// Parses the resource into smsList and smsListFull; items then copies the shortened texts,
		// in the same order, for the list widget.
		listtext(loadTextFiles());
		items = new String[smsList.size()];
		for (int i = 0; i < smsList.size(); i++) {
			items[i] = smsList.elementAt(i).toString();
		}
		customList = new CustomCanvasList(screenWidth, screenHeight);
		customList.CreateList("List", items, screenWidth, screenHeight, "LEFT", "Right");
		try {
			messageBox = Image.createImage("/messageBox.png");
			// Box height leaves room for both banners: a 320 pixel screen gives 320 - 110 = 210.
			// The height is capped at 350 and set to exactly 130 on screens 160 pixels high or
			// less.
			messageBoxHeight = screenHeight - (2 * (addHeight + 10));
			if (messageBoxHeight > 350) {
				messageBoxHeight = 350;
			}

			if (screenHeight <= 160) {
				messageBoxHeight = 130;
			}

			System.out.println("messageBoxHeight " + messageBoxHeight);
			messageBox = Constants.scale(messageBox, screenWidth, messageBoxHeight);
			System.out.println("messageBoxHeight getHeight " + messageBox.getHeight());
			// Text starts 15 pixels below the top of the centred box; with 320 and 210 that is 160
			// - 105 + 15 = 70. showMessageBox resets msgYcord to the same value.
			msgYcord = screenHeight / 2 - messageBoxHeight / 2;
			msgYcord += 15;
			backButton = Image.createImage("/back.png");
			if (screenWidth <= 128) {
				backButton = Constants.scale(backButton, backButton.getWidth(), 30);
			}

			SendButton = Image.createImage("/send1.png");

			// Screens 128 pixels wide or less get no placeholder banners, so topAdd and bottomAdd
			// stay null until an ad arrives.
			if (screenWidth > 128) {
				topAdd = Image.createImage("/topadd.png");
				topAdd = Constants.scale(topAdd, (screenWidth - 20), tenPer);
				bottomAdd = Image.createImage("/bottamad.png");
				bottomAdd = Constants.scale(bottomAdd, (screenWidth - 20), tenPer);
			}

		} catch (IOException ex) {
			ex.printStackTrace();
		}

		// Fetches the first banners now, then starts the loop that fetches them again.
		getAdd();
		advertisementTimer();
	}

	protected void sizeChanged(int w, int h) {

		if (!isFirstTimeOriChange) {
			// Returning to the stored canvas size clears the flag, which hides the orientation
			// notice again.
			if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
				isOrientationChange = false;
			} else {
				isOrientationChange = true;
			}
		}
		isFirstTimeOriChange = false;
		screenWidth = w;
		screenHeight = h;
	}

	private void getAdd() {

		// A case-insensitive match selects the GetAds source, whose results arrive later in
		// adsReceived; any other value uses IADView.
		if (ApplicationMidlet.adsOnOffText.equalsIgnoreCase(ApplicationMidlet.smAdsText)) {
			getAds.getAdsBannerInThread(false);
		} else {
			getAddFromInner();
		}

	}

	private void getAddFromInner() {

		new Thread(new Runnable() {

			public void run() {
				// Any exception here, such as a bad cast or a short vector, ends the thread
				// quietly and keeps the banners already set.
				try {

					// Two separate requests fill the top slot and the bottom slot. Each Vector is
					// read as an image at index 0 and a link at index 1, and a null result leaves
					// that slot unchanged.
					Vector topAdsData = IADView.getBannerAdData(ApplicationMidlet.midlet);
					if (topAdsData != null) {

						topAdd = (Image) topAdsData.elementAt(0);
						System.out.println("topAdd  " + topAdd.getHeight());
						topAddURL = (String) topAdsData.elementAt(1);
					}

					Vector bottomAdsData = IADView.getBannerAdData(ApplicationMidlet.midlet);

					if (bottomAdsData != null) {

						bottomAdd = (Image) bottomAdsData.elementAt(0);
						bottomAddURL = (String) bottomAdsData.elementAt(1);
					}

					myPaint();
				} catch (Exception e) {

				}
			}
		}).start();
	}

	private void advertisementTimer() {

		new Thread(new Runnable() {

			public void run() {
				try {
					while (true) {
						// Each cycle sleeps before it fetches, so the first refresh comes 30
						// seconds after construction; the loop ends only if the sleep is
						// interrupted.
						Thread.sleep(30000);
						getAdd();
					}

				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		}).start();
	}

	protected void paint(Graphics g) {

		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(font);
		if (screen == listScreen) {

			if (customList != null)
				customList.paint(g);

			// Touch devices get a drawn back image at the bottom right in place of a text label.
			if (MainCanvas.isTouchEnable) {
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
			}

		} else if (screen == messageScreen) {

			g.setFont(font);
			g.drawImage(messageBox, screenWidth / 2, screenHeight / 2, Graphics.VCENTER | Graphics.HCENTER);
			g.setColor(0);
			// Clips to the inside of the box, from 10 pixels below its top to bottamSpace above
			// its bottom, so scrolled lines outside it are hidden; the clip is reset before the
			// banners are drawn.
			g.setClip(0, screenHeight / 2 - messageBox.getHeight() / 2 + 10, screenWidth,
					messageBox.getHeight() - bottamSpace - 10);
			drawMsg(g);
			g.setClip(0, 0, screenWidth, screenHeight);
			drawTopAdd(g, 0);

			if (MainCanvas.isTouchEnable) {
				// The second argument lifts the bottom banner above the bottom bar: by the back
				// image height on touch devices, by the font height otherwise.
				drawBottomAdd(g, backButton.getHeight());
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
				g.drawImage(SendButton, 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
			} else {
				g.setFont(font);
				drawBottomAdd(g, font.getHeight());
				g.setColor(Constants.appThemeColorCode);
				g.fillRect(0, screenHeight - font.getHeight(), screenWidth, font.getHeight());
				g.setColor(Constants.appFontColorCode);
				g.drawString("Option", 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
				g.drawString("Back", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);

			}

			// The popup is painted after the other message elements so it covers them.
			if (isOptionSccreen) {
				popupMenu.paint(g);
			}

		}
		// While the size differs from the stored canvas size, the notice is drawn over everything
		// else.
		if (isOrientationChange) {
			showisOrientationChange(g);
		}
	}

	private void showisOrientationChange(Graphics g) {

		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.setColor(0);
		g.drawString("screen orientation change", screenWidth / 2, 55, (Graphics.TOP | Graphics.HCENTER));
		g.drawString("is not supported", screenWidth / 2, 75, (Graphics.TOP | Graphics.HCENTER));
		g.drawString("Please switch back to", screenWidth / 2, 95, (Graphics.TOP | Graphics.HCENTER));
		g.drawString("previous screen orientation", screenWidth / 2, 115, (Graphics.TOP | Graphics.HCENTER));
	}

	private void drawTopAdd(Graphics g, int cor) {

		// Stored so hit tests can use the same offset; the highlight extends 2 pixels above and
		// below the image, which is drawn at cord + 1.
		cord = cor;

		if (topAdd != null) {
			if (isTopSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, cord - 2, screenWidth, topAdd.getHeight() + 4);
			}
			g.drawImage(topAdd, screenWidth / 2, (cord + 1), Graphics.TOP | Graphics.HCENTER);
		}
	}

	private void drawBottomAdd(Graphics g, int cord) {
		// Remembered for pointerPressed; the banner's bottom edge sits cord pixels above the
		// screen bottom.
		cord1 = cord;
		if (bottomAdd != null) {
			if (isBottamSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, screenHeight - (bottomAdd.getHeight() + cord + 2), screenWidth, bottomAdd.getHeight() + 4);
			}
			g.drawImage(bottomAdd, screenWidth / 2, screenHeight - cord, Graphics.BOTTOM | Graphics.HCENTER);
		}
	}

	public void showMessageBox(String msg) {
		screen = messageScreen;
		smsText = msg;
		// Scroll state is reset for each new text; drawMsg sets isScrollable again on the next
		// paint if the lines overflow.
		isScrollable = false;
		msgYcord = screenHeight / 2 - messageBoxHeight / 2;
		msgYcord += 15;
		if (screenWidth > 128) {
			// Wrapping leaves 50 pixels of margin on wider screens and 20 on screens 128 pixels
			// wide or less.
			msgText = Constants.getTextRows(msg, font, screenWidth - 50);
		} else {
			msgText = Constants.getTextRows(msg, font, screenWidth - 20);
		}

	}

	private void drawMsg(Graphics g) {

		int yCord = msgYcord;
		int space = 5;
		g.setFont(font);
		// Lines start at msgYcord, which the scroll keys move, and are spaced by the font height
		// plus 5 pixels, or plus 2 on narrow screens.
		for (byte i = 0; i < msgText.length; i++) {
			g.drawString(msgText[i], screenWidth / 2, yCord + space, (Graphics.TOP | Graphics.HCENTER));
			if (screenWidth > 128) {
				yCord = yCord + font.getHeight() + space;
			} else {
				yCord = yCord + font.getHeight() + 2;
			}
		}
		// The y just below the last line; the -2 key compares it with the bottom of the box to
		// tell whether more text is hidden.
		lastYcordMesg = yCord;
		// Once set, isScrollable stays true until showMessageBox resets it.
		if ((yCord > (screenHeight / 2 + (messageBox.getHeight() / 2) - (bottamSpace)) && !isScrollable)) {

			isScrollable = true;

		}
	}

	protected void keyPressed(int keyCode) {

		// Every key is ignored while the orientation notice shows.
		if (isOrientationChange) {
			return;
		}
		// Any key other than -5 clears the banner selection, so -5 opens the banner chosen by the
		// previous key.
		if (keyCode != -5) {
			isBottamSelected = false;
			isTopSelected = false;
		}
		switch (keyCode) {

		// -7 leaves the message screen for the list, or leaves the list for the main canvas; it
		// does nothing while the popup is open.
		case -7:
			if (!isOptionSccreen) {

				if (screen == messageScreen) {

					isBottamSelected = false;
					isTopSelected = false;
					isOptionSccreen = false;
					screen = listScreen;
				} else if (screen == listScreen) {
					isBottamSelected = false;
					isTopSelected = false;
					isOptionSccreen = false;
					ApplicationMidlet.midlet.callMainCanvas();

				}
			}

			break;

		case -6:
			// -6 opens the option popup, and only on the message screen.
			if (screen == messageScreen) {
				isOptionSccreen = true;

			}
			break;

		case -5:

			if (!isOptionSccreen) {
				if (screen == messageScreen) {
					if (isTopSelected) {
						if (topAdd != null) {
							midlet.iOpenUrl(topAddURL);
						}
					} else if (isBottamSelected) {
						if (bottomAdd != null)
							midlet.iOpenUrl(bottomAddURL);
					}
				}
			} else {
				// Popup entries follow option: 0 opens the editor, 1 passes the text to
				// callSmsNumber, 2 only closes the popup. The flag is cleared first, so this key
				// is not forwarded to the popup at the end of the method.
				int optionIndex = popupMenu.selectedItem;
				System.out.println("optionIndex " + optionIndex);
				isOptionSccreen = false;
				if (optionIndex == 0) {
					editMessage(smsText);

				} else if (optionIndex == 1) {
					if (screen == messageScreen) {
						ApplicationMidlet.midlet.callSmsNumber(smsText);
					}
				} else if (optionIndex == 2) {
					isOptionSccreen = false;
				}
			}

			break;

		case -2:
			if (!isOptionSccreen) {
				if (screen == messageScreen) {
					if (isScrollable) {
						// -2 moves the text up 5 pixels while its end is still below the visible
						// limit; once the end shows, the next press selects the bottom banner.
						if (lastYcordMesg
								> (screenHeight / 2 + (messageBox.getHeight() / 2) - (bottamSpace))) {
							msgYcord -= 5;
							isBottamSelected = false;
							isTopSelected = false;
						} else {
							isBottamSelected = true;
							isTopSelected = false;
						}
					} else {
						if (bottomAdd != null) {
							isBottamSelected = true;
							isTopSelected = false;
						}
					}
				}
			}
			break;
		case -1:
			if (!isOptionSccreen) {
				if (screen == messageScreen) {
					if (isScrollable) {
						// -1 moves the text back down 5 pixels until it reaches the top of the
						// box, and further presses select the top banner. Unscrolled text starts
						// 15 pixels below that top, so the first press already selects the banner.
						if (msgYcord < screenHeight / 2 - messageBoxHeight / 2) {
							msgYcord += 5;
							isBottamSelected = false;
							isTopSelected = false;
						} else {
							isBottamSelected = false;
							isTopSelected = true;
						}
					} else {
						if (topAdd != null) {
							isBottamSelected = false;
							isTopSelected = true;
						}
					}
				}
			}
			break;

		default:
			break;
		}

		// After the switch, the key also goes to the active widget: the list on the list screen,
		// or the popup while it is open.
		if (customList != null && screen == listScreen) {
			customList.keyPressed(keyCode);
		}
		if (popupMenu != null && isOptionSccreen) {
			popupMenu.keyPressed(keyCode);
		}
		myPaint();
	}

	private void editMessage(String SMS) {

		// The editor accepts up to 1000 characters; its Ok and Back commands come back to
		// commandAction.
		textBox = new TextBox("Edit", SMS, 1000, TextField.ANY);
		cmdOk = new Command("Ok", Command.OK, 1);
		cmdBack = new Command("Back", Command.BACK, 2);
		textBox.addCommand(cmdOk);
		textBox.addCommand(cmdBack);
		textBox.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(textBox);

	}
	private String loadTextFiles() {
		String strF = "";
		try {
			InputStream is = getClass().getResourceAsStream("/sms.txt");
			StringBuffer str = new StringBuffer();
			byte b[] = new byte[1];
			// Reads one byte at a time, turning each byte into a string with the platform default
			// encoding, then trims the whole text. An IOException during reading drops the partial
			// text and returns an empty string.
			while (is.read(b) != -1) {
				str.append(new String(b));
			}
			is.close();
			strF = str.toString().trim();
		} catch (IOException e) {
			System.out.println("Error in file reading");
			e.printStackTrace();
		}
		return strF;
	}
	
	// Collects every {...} entry: full text into smsListFull, shortened text into smsList
	public void listtext(String str) {
		char chars [] = str.toCharArray();
		int openPos = 0;
		StringBuffer entryBuf = new StringBuffer();

		int closePos = 0;
		// The outer index advances one character at a time, and only a '{' starts an entry, whose
		// characters are gathered up to the next '}'. For "{Hi}{Good morning to all my friends}"
		// smsListFull gets both texts, and smsList gets "Hi" and "Good morning to all my". A '{'
		// with no closing '}' adds nothing.
		while (openPos < chars.length) {
			if (chars[openPos] == '{') {
				closePos = openPos + 1;
				while (closePos < chars.length)
				{
					if (chars[closePos] == '}') {
						String entry = entryBuf.toString();
						// The buffer is emptied after each entry, so text between a '}' and the
						// next '{' is never collected.
						entryBuf.delete(0,entryBuf.length());
						smsListFull.addElement(entry.trim());
						if (entry.length() > maxCharInLine) {
							smsList.addElement(entry.substring(0, maxCharInLine).trim());
						} else {
							smsList.addElement(entry.trim());
						}
						break;
					}
					entryBuf.append(chars[closePos]);
					closePos++;
				}
			}
			openPos++;
		}
	}
	public void myPaint() {
		// serviceRepaints blocks until the pending paint has run, so the new frame is drawn before
		// the caller continues.
		repaint();
		serviceRepaints();
	}

	private int count = 1;//that means srtart on top

	public void adsReceived(Vector vector) {
		try {

			System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				// count starts at 1, so callbacks alternate top, bottom, top. It also increases
				// when the vector is missing or too short, so such a callback still uses up a
				// slot's turn.
				if (count % 2 != 0) {
					topAdd = (Image) vector.elementAt(0);
					topAddURL = (String) vector.elementAt(1);
					System.out.println("topAddURL recive " + topAddURL);

				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottomAddURL = (String) vector.elementAt(1);
					System.out.println("bottomAddURL recive " + bottomAddURL);
				}
			}

			myPaint();
			count++;
		} catch (Exception e) {
		}

	}

	public void adsReceivedError(int errorCode) {

	}

	protected void pointerPressed(int x, int y) {

		// Any pointer event marks the device as touch-capable, which makes paint draw the image
		// buttons.
		MainCanvas.isTouchEnable = true;

		if (screen == messageScreen) {
			// Tapping inside the box, except its bottom 20 pixels, opens the editor.
			if (x > screenWidth / 2 - messageBox.getWidth() / 2 && x < screenWidth / 2 + messageBox.getWidth() / 2
					&& y > screenHeight / 2 - messageBox.getHeight() / 2
					&& y < screenHeight / 2 + (messageBox.getHeight() / 2 - 20)) {
				editMessage(smsText);
			}

		}
		// Taps on the list above the back button row go to the list widget.
		if (customList != null && screen == listScreen && y < (screenHeight - backButton.getHeight())) {
			customList.pointerPressed(x, y);
		}

		// A hit on the back button returns early, so the send and banner checks don't run for that
		// tap.
		if (x > screenWidth - backButton.getWidth() && y > screenHeight - backButton.getHeight()) {
			System.out.println(" Touch On Back Button screen " + screen);
			if (screen == messageScreen) {
				isBottamSelected = false;
				isTopSelected = false;
				screen = listScreen;
			} else if (screen == listScreen) {
				isBottamSelected = false;
				isTopSelected = false;
				ApplicationMidlet.midlet.callMainCanvas();
			}
			return;

		}

		if (screen == messageScreen && x > 0 && x < SendButton.getWidth() && y > screenHeight - SendButton.getHeight()) {
			System.out.println(" Touch On Send Button ");
			ApplicationMidlet.midlet.callSmsNumber(smsText);

		}

		// The top banner hit area runs from y 1 to the banner height, to match drawing at offset
		// 0.
		if (topAdd != null) {
			if (y > 1 && y < topAdd.getHeight() && x > (screenWidth / 2 - topAdd.getWidth() / 2)
					&& x < (screenWidth / 2 + topAdd.getWidth() / 2)) {
				midlet.iOpenUrl(topAddURL);
			}
		}

		if (bottomAdd != null) {
			// The bottom banner area uses cord1 from the last paint and leaves out the columns
			// under the back button.
			if ((y > screenHeight - (cord1 + bottomAdd.getHeight()) && y < screenHeight - cord1)
					&& x > (screenWidth / 2 - bottomAdd.getWidth() / 2)
					&& x < (screenWidth / 2 + bottomAdd.getWidth() / 2)&&x <(screenWidth-backButton.getWidth())) {
				midlet.iOpenUrl(bottomAddURL);
			}
		}

		myPaint();
	}

	protected void pointerReleased(int x, int y) {

		MainCanvas.isTouchEnable = true;
		if (customList != null && listScreen == listScreen) {
			// Releases and drags are passed to the list widget, then the canvas repaints.
			customList.pointerReleased(x, y);
		}
		myPaint();
	}

	protected void pointerDragged(int x, int y) {

		MainCanvas.isTouchEnable = true;
		if (customList != null && listScreen == listScreen) {
			customList.pointerDragged(x, y);
		}
		myPaint();
	}

	

	public void commandAction(Command c, Displayable d) {

		// Back returns to this canvas with the text unchanged. Ok shows the edited text through
		// showMessageBox, which also resets scrolling, and then returns to this canvas.
		if (c == cmdBack) {
			ApplicationMidlet.display.setCurrent(this);
		} else if (c == cmdOk) {
			showMessageBox(textBox.getString());
			ApplicationMidlet.display.setCurrent(this);
		}
	}

}
