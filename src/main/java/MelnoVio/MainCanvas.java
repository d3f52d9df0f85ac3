/*
 * Runs the main menu screen of a MIDP app, plus its disclaimer, help and about screens. Each
 * screen is framed by a top and a bottom banner ad. Key and pointer handlers change
 * selectionPointer, screen and the two ad-selection flags, then call mypaint to repaint right
 * away. Banner images and URLs are kept in static fields and come from one of two sources: the
 * GetAds callback adsReceived, or a worker thread calling IADView. A background thread fetches new
 * banners every 30 seconds. When the canvas size changes after the first time, sizeChanged sets a
 * flag that blocks key input and covers the screen with a warning.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas implements AdsObserver {

	ApplicationMidlet midlet;

	/**
	 * Holds 0 to menu.length-1 for a menu item, -1 while the top ad is selected from the menu, and
	 * menu.length while the bottom ad is selected.
	 */
	private int selectionPointer = 0;
	/**
	 * Holds 0 for the menu, 1 for the disclaimer, 2 for about and 3 for help.
	 */
	private int screen = 0;
	/**
	 * paint draws the normal screens only while this is 1 and otherwise fills the canvas yellow;
	 * keyPressed and endTimer set it back to 1.
	 */
	private int FlasScr = 1;
	Image background, imbutton1, imbutton2, backButton;
	Timer t;

	int width, heigth;
	String[] menu = new String[] { "Sms Store", "Disclaimer", "Help", "About",
			"Exit" };
	String disclaimer = "Application is only for entertainment purpose . Your use of any information or materials we shall not be liable. It shall be your own responsibility";
	String helpText = "Select SMS Store from the menu and select the SMS you want to send. You can edit the SMS before sending. Enter the destination number and send.";
	/**
	 * Set once in the constructor so the menu buttons and the wrapped text blocks are centred
	 * vertically.
	 */
	int startMenuYcord = 0, startDisclaimerYcord, startHelpYcord;
	String[] mainDisclaimer, mainHelpText;

	Font font;
	int space = 5;

	// for text
	ScrollableTextFieldExt field = null;

	// for orientation change
	private boolean isOrientationChange = false;

	// AD Code
	boolean isTopSelected, isBottamSelected;
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	public static boolean isTimeUp = false;
	public static int hitNumber = 0;
	public static int hitCount = 0;

	public GetAds getAds = null;
	int buttonWidth = 100;

	/**
	 * Set by any pointer event; once set, paint draws the back button and the About screen raises
	 * the bottom ad above it.
	 */
	public static boolean isTouchEnable = false;// this flag is for pointer
	// controller
	int numberOfOption = 0;
	/**
	 * The message box height is the canvas height less room for two banners of this height plus 10
	 * pixels each.
	 */
	private int addHeight = 40;
	/**
	 * Makes the first sizeChanged call only record the size, without raising the orientation
	 * warning.
	 */
	private boolean isFirstTimeOriChange = true;

	public MainCanvas(ApplicationMidlet md) {

		midlet = md;
		this.setFullScreenMode(true);
		numberOfOption = menu.length;

		width = getWidth();
		heigth = getHeight();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);

		getAds = new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint,
				width, heigth, ConfigValue.OnOffPath, this);

		field = new ScrollableTextFieldExt(width - 20, heigth - 50);
		field.setText(disclaimer);

		// Any exception from loading or scaling an image is swallowed here, so images after the
		// failing one are left unset.
		try {
			int tenPer = Constants.getPercentage(heigth, 10);
			// Buttons and banners get 10% of the height, capped at 40 pixels, so a result of 48
			// becomes 40.
			if (tenPer > 40)
				tenPer = 40;

			messageBox = Image.createImage("/messageBox.png");
			int messageBoxHeight = 0;

			// Small screens get a box 18 pixels shorter than the canvas; otherwise a height of 320
			// gives 320 - 2*(40+10) = 220.
			if (heigth <= 208) {
				messageBoxHeight = heigth - 18;
			} else {
				messageBoxHeight = heigth - (2 * (addHeight + 10));
			}
			System.out.println("messageBoxHeight " + messageBoxHeight
					+ " heigth  " + heigth);
			messageBox = Constants.scale(messageBox, width, messageBoxHeight);

			buttonWidth = Constants.getPercentage(width, 80);

			// Screens 128 pixels wide or less get a fixed button width of 120 in place of the
			// percentage.
			if (width <= 128) {
				buttonWidth = 120;
			}

			background = Image.createImage("/main.png");
			backButton = Image.createImage("/back.png");

			if (width <= 128) {
				backButton = Constants.scale(backButton,
						backButton.getWidth(), 30);
			}

			// Because of the &&, the background is left unscaled when the width is 240 or the
			// height is 320, for example on a 240x400 screen.
			if (width != 240 && heigth != 320) {
				background = Constants.scale(background, width, heigth);
			}

			imbutton1 = Image.createImage("/Button_1.png");
			imbutton1 = Constants.scale(imbutton1, buttonWidth, tenPer);

			imbutton2 = Image.createImage("/Button_2.png");
			imbutton2 = Constants.scale(imbutton2, buttonWidth, tenPer);

			// for Ad Image
			if (width > 128) {
				topAdd = Image.createImage("/topadd.png");
				topAdd = Constants.scale(topAdd, width - 40, tenPer);
				bottomAdd = Image.createImage("/bottamad.png");
				bottomAdd = Constants.scale(bottomAdd, width - 40, tenPer);
			}

		} catch (Exception e) {
		}

		mainDisclaimer = Constants.getTextRows(disclaimer, font, width - 20);
		mainHelpText = Constants.getTextRows(helpText, font, width - 20);

		// Example: height 320, button 32, space 5 and 5 items give (320 - 37*5)/2 = 67 as the
		// first button's top.
		startMenuYcord = (heigth - ((imbutton1.getHeight() + space) * menu.length)) / 2;
		startDisclaimerYcord = (heigth - ((font.getHeight() + 3) * mainDisclaimer.length)) / 2;
		startHelpYcord = (heigth - ((font.getHeight() + 3) * mainHelpText.length)) / 2;

		// Fetches ads once now; the timer thread then fetches again every 30 seconds.
		getAdd();
		advertisementTimer();

	}

	/**
	 * Width and height are updated here, but the images and start coordinates computed in the
	 * constructor are not recomputed.
	 */
	protected void sizeChanged(int w, int h) {
		if (!isFirstTimeOriChange) {
			if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
				isOrientationChange = false;
			} else {
				isOrientationChange = true;
			}
		}
		width = w;
		heigth = h;
		isFirstTimeOriChange = false;
	}

	private void advertisementTimer() {
		// Loops forever; an interrupt is the only thing that ends the loop.
		new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						Thread.sleep(30000);
						getAdd();
					}
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Returns a value from st up to end-1. For example, st=2, end=5 and a random 7 give 2 + 7%3 =
	 * 3. end equal to st makes the modulus divide by zero.
	 */
	public static int randam(int st, int end) {
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		return st + no % (end - st);
	}

	boolean isDownloadProcessing = false;

	/**
	 * Uses the GetAds library when adsOnOffText matches smAdsText, ignoring case; otherwise it
	 * uses IADView.
	 */
	private void getAdd() {
		if (ApplicationMidlet.adsOnOffText.equalsIgnoreCase(ApplicationMidlet.smAdsText)) {
			getAds.getAdsBannerInThread(false);
		} else {
			getAddFromInner();
		}
	}

	private void getAddFromInner() {

		// Top and bottom banners come from two separate IADView calls; in each result, element 0
		// is the image and element 1 the click URL. A null result keeps the previous banner, and
		// any exception is dropped silently.
		new Thread(new Runnable() {
			public void run() {

				try {
					Vector topAdsData = IADView.getBannerAdData(midlet);
					if (topAdsData != null) {
						topAdd = (Image) topAdsData.elementAt(0);
						System.out.println("topAdd  "+topAdd.getHeight());
						topAddURL = (String) topAdsData.elementAt(1);
					}
					Vector bottomAdsData = IADView.getBannerAdData(midlet);
					if (bottomAdsData != null) {
						bottomAdd = (Image) bottomAdsData.elementAt(0);
						bottomAddURL = (String) bottomAdsData.elementAt(1);
					}
					// Repaints from this worker thread so the new banners show at once.
					mypaint();
				} catch (Exception e) {
				}

			}
		}).start();

	}

	/**
	 * With isCheck true and an HTTP 200 reply, returns the response body. On a 301, 302 or 307
	 * reply, returns the Location header. In every other case, including a 200 with isCheck false,
	 * and on any exception, returns an empty string. The finally block always closes the
	 * connection.
	 */
	public static String getNewURL(String url, boolean isCheck) {
		System.out.println("call getNewURL  ");
		HttpConnection httpConnection = null;
		String content = "";
		try {

			int status;
			httpConnection = (HttpConnection) Connector.open(url);
			status = httpConnection.getResponseCode();

			if (status == HttpConnection.HTTP_OK) {
				System.out.println("getNewURL HTTP_OK " + url);
				if (isCheck) {
					InputStream iStrm = httpConnection.openInputStream();
					int length = (int) httpConnection.getLength();
					// getLength returns -1 when the server sends no length; the body is then read
					// one byte at a time until end of stream.
					if (length != -1) {

						byte[] serverData = new byte[length];
						new DataInputStream(iStrm).readFully(serverData);
						content = new String(serverData);
					} else {
						ByteArrayOutputStream bStrm = new ByteArrayOutputStream();
						int ch;
						while ((ch = iStrm.read()) != -1)
							bStrm.write(ch);
						content = new String(bStrm.toByteArray());
						bStrm.close();
					}
					System.out.println("File Contents: " + content);
					return content;
				}
			}

			if (status == HttpConnection.HTTP_TEMP_REDIRECT || status == HttpConnection.HTTP_MOVED_TEMP
					|| status == HttpConnection.HTTP_MOVED_PERM) {
				url = httpConnection.getHeaderField("location");
				System.out.println("getNewURL New location " + url);
				return url;
			}

		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (httpConnection != null) {
					httpConnection.close();
					httpConnection = null;
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return "";
	}

	void startTimer() {
		// The null check stops repeated calls from starting a second timer; FlasshScreen runs at
		// once and then every 1000 ms.
		if (t == null) {
			t = new Timer();
			t.schedule(new FlasshScreen(this), 0, 1000);
		}
	}

	void endTimer() {
		if (t != null) {
			t.cancel();
			t = null;
		}
		// Resets the flag after the timer is cancelled so the normal screen is painted again.
		FlasScr = 1;
		mypaint();
	}

	/**
	 * cord1 keeps the last bottom-ad offset that drawBottom used, so pointerPressed hit-tests the
	 * banner where it was actually drawn.
	 */
	static int cord, cord1;

	/**
	 * Clears to white and draws the current screen. The banners are drawn over that, then the back
	 * button, and the orientation warning last so it covers everything.
	 */
	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());

		g.setFont(font);
		if (FlasScr == 1) {

			if (screen == 0) {
				g.drawImage(background, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);

				g.setColor(0xffffff);
				int yCord = startMenuYcord;
				for (byte i = 0; i < menu.length; i++) {

					// The highlighted button image is used only while no ad is selected, but the
					// white text colour below still follows selectionPointer alone.
					if (i == selectionPointer && !isTopSelected
							&& !isBottamSelected) {
						g.drawImage(imbutton1, width / 2, yCord,
								Graphics.HCENTER | Graphics.TOP);

					} else {
						g.drawImage(imbutton2, width / 2, yCord,
								Graphics.HCENTER | Graphics.TOP);
					}

					if (i == selectionPointer) {
						g.setColor(0xffffff);
					} else {
						g.setColor(0x000000);
					}

					if (width > 128) {
						g.drawString(menu[i], width / 2, yCord + space,
								Graphics.HCENTER | Graphics.TOP);
					} else {
						g.drawString(menu[i], width / 2, yCord + 1,
								Graphics.HCENTER | Graphics.TOP);
					}
					yCord = yCord + imbutton1.getHeight() + space;
				}

			} else if (screen == 1) {
				g.drawImage(background, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.drawImage(messageBox, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.setColor(0x000000);

				// Wide screens draw the pre-wrapped lines; narrow screens paint the scrollable
				// field shifted by 10,25, then undo the shift and reset the clip.
				if (width > 128) {
					drawMultiLineString(g, mainDisclaimer, startDisclaimerYcord, 0,
							0, width, heigth, font.getHeight() + space, 0x00000);
				} else {
					g.setClip(0, 0, width, heigth);
					g.translate(10, 25);
					field.paint(g);
					g.translate(-10, -25);
					g.setClip(0, 0, width, heigth);
				}
			} else if (screen == 2) {
				g.drawImage(background, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.drawImage(messageBox, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.setColor(0x000000);
				// The four About lines start two font heights above the centre, each one font
				// height plus 5 pixels lower than the last.
				int abtYcord = (heigth / 2) - font.getHeight() * 2;
				g.drawString(ConfigValue.AppNAme, width / 2, abtYcord,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString(ConfigValue.AppVer, width / 2, abtYcord
						+ font.getHeight() + 5, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("Developed By", width / 2, abtYcord
						+ 2 * (font.getHeight() + 5), Graphics.HCENTER
						| Graphics.TOP);
				g.drawString(ConfigValue.VenderName, width / 2, abtYcord + 3
						* (font.getHeight() + 5), Graphics.HCENTER
						| Graphics.TOP);
				// A bar in the theme colour along the bottom carries the two soft-key labels.
				g.setColor(Constants.appThemeColorCode);
				g.fillRect(0, heigth - font.getHeight(), width,
						font.getHeight());

				g.setColor(Constants.appFontColorCode);
				g.drawString("Privacy Policy", 0, heigth,
						Graphics.BOTTOM | Graphics.LEFT);
				g.drawString("Back", width, heigth, Graphics.BOTTOM
						| Graphics.RIGHT);

			} else if (screen == 3) {
				g.drawImage(background, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.drawImage(messageBox, width / 2, heigth / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.setColor(0x000000);

				if (width > 128) {
					drawHelp(g);
				} else {
					g.setClip(0, 0, width, heigth);
					g.translate(10, 25);
					field.paint(g);
					g.translate(-10, -25);
					g.setClip(0, 0, width, heigth);
				}
			}
		} else {
			g.setColor(255, 255, 0);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
		}

		drawTop(g);
		// On the About screen the bottom ad is lifted by the back button height in touch mode, or
		// by the soft-key bar height otherwise.
		if (screen != 2) {
			drawBottom(g, 0);

		} else {
			if (isTouchEnable) {
				drawBottom(g, backButton.getHeight());

			} else {
				drawBottom(g, font.getHeight());
			}
		}

		if (isTouchEnable && screen != 0) {
			g.drawImage(backButton, width, heigth, Graphics.BOTTOM
					| Graphics.RIGHT);
		}

		if (isOrientationChange)
			showisOrientationChange(g);
	}

	private void showisOrientationChange(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, width, heigth);
		g.setColor(0x000000);
		g.drawString("screen orientation change", width / 2, 55,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("is not supported", width / 2, 75, Graphics.HCENTER
				| Graphics.TOP);
		g.drawString("Please switch back to", width / 2, 95, Graphics.HCENTER
				| Graphics.TOP);
		g.drawString("previous screen orientation", width / 2, 115,
				Graphics.HCENTER | Graphics.TOP);
	}

	private void drawTop(Graphics g) {
		if (topAdd != null) {
			// The highlight strip is 5 pixels taller than the banner and is drawn behind it.
			if (isTopSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, 0, width, topAdd.getHeight() + 5);
			}
			g.drawImage(topAdd, width / 2, 1, Graphics.HCENTER | Graphics.TOP);
		}
	}

	public void drawBottom(Graphics g, int cord) {
		cord1 = cord;
		if (bottomAdd != null) {
			// The highlight rectangle reaches 2 pixels above and 2 pixels below the banner, which
			// sits cord pixels above the bottom edge.
			if (isBottamSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, heigth
						- (bottomAdd.getHeight() + cord + 2), width, bottomAdd
						.getHeight()+4);
			}
			g.drawImage(bottomAdd, width / 2, heigth - cord, Graphics.HCENTER
					| Graphics.BOTTOM);

		}

	}

	/**
	 * Lines are centred at width/2 whatever the clip x is, and the clip is reset to the full
	 * canvas afterwards.
	 */
	private void drawMultiLineString(Graphics g, String[] arr, int startYcord,
			int clicpx, int clipy, int clicpWidth, int clipHeight,
			int fontSpace, int color) {
		int yCord = startYcord;

		g.setClip(clicpx, clipy, clicpWidth, clipHeight);
		g.setColor(color);
		for (byte i = 0; i < arr.length; i++) {
			g.drawString(arr[i], width / 2, yCord + space, Graphics.HCENTER
					| Graphics.TOP);
			yCord = yCord + fontSpace;
		}
		g.setClip(0, 0, width, heigth);
	}

	private void drawHelp(Graphics g) {
		int yCord = startHelpYcord;
		for (byte i = 0; i < mainHelpText.length; i++) {
			g.drawString(mainHelpText[i], width / 2, yCord + space,
					Graphics.HCENTER | Graphics.TOP);
			// Steps by font height plus space, though startHelpYcord was centred using font height
			// plus 3.
			yCord = yCord + font.getHeight() + space;
		}
	}

	public void mypaint() {
		// serviceRepaints blocks until the pending paint has finished.
		repaint();
		serviceRepaints();
	}

	public void keyPressed(int keyCode) {
		// While the orientation warning shows, every key is ignored.
		if (isOrientationChange)
			return;
		FlasScr = 1;

		// -2 moves down. With 5 items, pressing it at item 4 gives 5, which selects the bottom ad
		// if one exists and otherwise wraps to 0; pressing it again while on the bottom ad keeps
		// it there.
		if (keyCode == -2) {

			if (screen == 0) {
				selectionPointer = selectionPointer + 1;
				if (selectionPointer >= numberOfOption) {
					if (bottomAdd != null) {
						selectionPointer = numberOfOption;
						isTopSelected = false;
						isBottamSelected = true;
					} else {
						selectionPointer = 0;
					}
				} else {
					isTopSelected = false;
					isBottamSelected = false;
				}

			} else if (screen == 1 || (screen == 3 && width <= 128)) {
				field.scrollDown();
			} else {

				if (bottomAdd != null) {
					isTopSelected = false;
					isBottamSelected = true;
				}
			}
		} else if (keyCode == -1) {
			System.out.println("screen " + screen);
			if (screen == 0) {
				selectionPointer = selectionPointer - 1;
				// Moving above the first item selects the top ad if one exists, otherwise wraps to
				// the last item; from -1 it stays on the top ad.
				if (selectionPointer < 0) {
					if (topAdd != null) {
						selectionPointer = -1;
						isTopSelected = true;
						isBottamSelected = false;
					} else {
						selectionPointer = numberOfOption - 1;
					}
				} else {
					isTopSelected = false;
					isBottamSelected = false;
				}
			} else if (screen == 1 || (screen == 3 && width <= 128)) {
				field.scrollUp();
			} else {
				if (topAdd != null) {
					isBottamSelected = false;
					isTopSelected = true;
				}
			}
		} else if (keyCode == -5) {
			// On select, a selected ad takes priority over the menu item.
			if (isTopSelected) {
				if (topAdd != null) {
					midlet.iOpenUrl(topAddURL);
				}
			} else if (isBottamSelected) {
				if (bottomAdd != null) {
					midlet.iOpenUrl(bottomAddURL);
				}
			} else if (selectionPointer == 0) {
				midlet.callSmsStoreCanvas();
			} else if (selectionPointer == 1) {// Disclaimer
				// Opening a sub-screen marks the top banner as selected, so another select there
				// opens its URL.
				isTopSelected = true;
				screen = 1;
				field.setText(disclaimer);
			} else if (selectionPointer == 2) {// Help
				isTopSelected = true;
				screen = 3;
				field.setText(helpText);
			} else if (selectionPointer == 3) {// About
				isTopSelected = true;
				screen = 2;
			} else if (selectionPointer == 4) {// Exit
				midlet.midpStop();
			}
		} else if (keyCode == -6) {
			if (screen == 2) {
				ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
			}
		} else if (keyCode == -7) {
			// -7 returns from any sub-screen to the menu and clears ad selection; on the menu it
			// quits.
			if (screen != 0) {
				screen = 0;
				isBottamSelected = false;
				isTopSelected = false;
			} else {
				midlet.midpStop();
			}
		}
		mypaint();
	}

	/**
	 * All hit tests run in order, so one touch can trigger more than one action.
	 */
	protected void pointerPressed(int x, int y) {
		isTouchEnable = true;
		if (topAdd != null) {
			if (y > 1 && y < topAdd.getHeight()
					&& x > width / 2 - topAdd.getWidth() / 2
					&& x < width / 2 + topAdd.getWidth() / 2) {
				midlet.iOpenUrl(topAddURL);
			}
		}
		if (bottomAdd != null) {
			// The bottom banner's hit area leaves out the back button column on the right.
			if (y > heigth - (bottomAdd.getHeight() + cord1)
					&& y < heigth - cord1 && x < width - backButton.getWidth()) {
				midlet.iOpenUrl(bottomAddURL);
			}
		}
		int tocuhIndex = getSelectedMenuItem(x, y);
		if (tocuhIndex != -1 && screen == 0) {
			isTopSelected = false;
			isBottamSelected = false;
			// Touching the item that is already highlighted fires it before selectionPointer is
			// updated; a first touch only highlights it.
			if (selectionPointer == tocuhIndex) {
				this.keyPressed(-5);
			}
			selectionPointer = tocuhIndex;
		}
		// The privacy-policy area is the text's width from the left edge, within the back button's
		// height from the bottom.
		if (x < font.stringWidth("privacy policy")
				&& y > heigth - backButton.getHeight()) {
			System.out.println(" Touch On privacy policy ");
			if (screen == 2) {
				this.keyPressed(-6);
			}
		}
		System.out.println("pointerPressed " + tocuhIndex);
		if (screen != 0 && x > width - backButton.getWidth()
				&& y > heigth - backButton.getHeight()) {
			System.out.println(" Touch On Back Button ");
			this.keyPressed(-7);
		}
		mypaint();
	}

	protected void pointerReleased(int x, int y) {

		isTouchEnable = true;

	}

	protected void pointerDragged(int x, int y) {
		isTouchEnable = true;
	}

	private int getSelectedMenuItem(int x, int y) {
		int yCord = startMenuYcord;
		for (byte i = 0; i < menu.length; i++) {

			// The horizontal test allows buttonWidth on each side of centre, a band twice the
			// button's width. Touches in the gaps between buttons return -1.
			if (x > width / 2 - buttonWidth && x < width / 2 + buttonWidth
					&& y > yCord && y < yCord + imbutton1.getHeight()) {
				return i;
			}
			yCord = yCord + imbutton1.getHeight() + space;
		}
		return -1;
	}

	/**
	 * Odd calls to adsReceived fill the top banner and even calls the bottom one.
	 */
	private int count = 1;

	public void adsReceived(Vector vector) {
		try {
			System.out.println("adsReceived " + vector);
			// count is incremented even when the vector is null or too short, so that call still
			// uses up a top or bottom turn.
			if (vector != null && vector.size() >= 2) {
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
			mypaint();
			count++;
		} catch (Exception e) {
		}
	}

	/**
	 * Errors are ignored and the current banners stay on screen.
	 */
	public void adsReceivedError(int errorCode) {
	}
}
