/*
 * Tests the SMS store: loading and shortening the list, moving the selection by key, drag and tap,
 * scrolling the message, editing it through a TextBox with Ok or Back, and sending it through
 * ApplicationMidlet.callSmsNumber. Each test opens the store with a fresh start, so the statics
 * begin clean.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class SmsStoreTest {

	private static SMSListCanvas openSmsStore() throws Exception {
		start(null);
		// Firing on the first menu entry opens the SMS list.
		keys(-5);
		assertTrue(current() instanceof SMSListCanvas);
		return (SMSListCanvas) current();
	}

	@Test
	public void listComesFromSmsTxtShortenedToOneLine() throws Exception {
		openSmsStore();
		assertEquals(6, SMSListCanvas.smsListFull.size());
		// A short message is listed whole, while a longer one is cut to its first words.
		// smsListFull keeps the full text.
		assertEquals("Happy birthday to you!", SMSListCanvas.items[1]);
		assertEquals("Thank you so much for", SMSListCanvas.items[2]);
		assertTrue(SMSListCanvas.smsListFull.elementAt(2).toString().endsWith("I owe you one."));
	}

	@Test
	public void keysAndDragMoveTheSelectionAndFireOpensTheFullText() throws Exception {
		SMSListCanvas sms = openSmsStore();
		// Three steps down and one up leave the selection on item 2.
		keys(-2, -2, -2, -1);
		assertEquals(2, sms.customList.selectedItem);
		// This point is 5 pixels into the second row. A 6 pixel drag moves the selection from 2 to
		// 4.
		int y = (int) get(sms.customList, "globalYCord") + sms.customList.imageHeight + 5;
		drag(40, y, y + 6);
		assertEquals(4, sms.customList.selectedItem);
		keys(-5);
		assertEquals(2, sms.screen);
		assertEquals(SMSListCanvas.smsListFull.elementAt(4), get(sms, "smsText"));
		int top = get(sms, "msgYcord");
		keys(-2, -2, -2, -2);
		// Each step moves the message 5 pixels: four steps down give -20, and one step up gives
		// back 5.
		assertEquals(top - 20, (int) get(sms, "msgYcord"));
		keys(-1);
		assertEquals(top - 15, (int) get(sms, "msgYcord"));
		// Back goes from the message to the list (screen 1), and back again returns to MainCanvas.
		keys(-7);
		assertEquals(1, sms.screen);
		keys(-7);
		assertTrue(current() instanceof MainCanvas);
	}

	@Test
	public void listScrolledDownScrollsBackUp() throws Exception {
		SMSListCanvas sms = openSmsStore();
		// One row more than the visible count, so walking down must scroll the list.
		int rows = (int) get(sms.customList, "noOfItem") + 1;
		String[] items = new String[rows];
		Arrays.fill(items, "Hello");
		sms.customList.CreateList("List", items, sms.getWidth(), sms.getHeight(), "LEFT", "Right");
		int top = get(sms.customList, "globalYCord");
		for (int i = 1; i < rows; i++) {
			keys(-2);
		}
		// Scrolling moves globalYCord up, and walking back to item 0 must restore it exactly.
		assertTrue((int) get(sms.customList, "globalYCord") < top);
		for (int i = 1; i < rows; i++) {
			keys(-1);
		}
		assertEquals(0, sms.customList.selectedItem);
		assertEquals(top, (int) get(sms.customList, "globalYCord"));
	}

	@Test
	public void secondTapOpensTheMessageAndTapsActOnTheScreenShown() throws Exception {
		SMSListCanvas sms = openSmsStore();
		// A tap in the bottom-left corner leaves the store open.
		tap(5, sms.getHeight() - 5);
		assertSame(sms, current());
		int y = (int) get(sms.customList, "globalYCord") + sms.customList.imageHeight + 5;
		// A tap on row 1 selects it and a second tap opens it. On the message screen the same tap
		// opens the edit box.
		tap(40, y);
		assertEquals(1, sms.customList.selectedItem);
		assertEquals(1, sms.screen);
		tap(40, y);
		assertEquals(2, sms.screen);
		assertEquals("Happy birthday to you!", get(sms, "smsText"));
		tap(40, y);
		((TextBox) current()).setString("Happy day!");
		command("Ok");
		// After Ok, the same tap opens the edit box again, and Back keeps the text Ok saved.
		tap(40, y);
		command("Back");
		assertEquals("Happy day!", get(sms, "smsText"));
	}

	@Test
	public void editOkShowsTheEditedTextAndBackKeepsTheOld() throws Exception {
		SMSListCanvas sms = openSmsStore();
		// Firing opens the first message, then the options, and firing on their first entry gives
		// the edit box with the current text.
		keys(-5, -6, -5);
		TextBox edit = (TextBox) current();
		assertEquals("Good morning!", edit.getString());
		edit.setString("Good night!");
		command("Back");
		assertSame(sms, current());
		assertEquals("Good morning!", get(sms, "smsText"));
		keys(-6, -5);
		((TextBox) current()).setString("Good night!");
		command("Ok");
		assertSame(sms, current());
		assertEquals("Good night!", get(sms, "smsText"));
		// Firing on the entry two steps down closes the options and stays on the canvas.
		keys(-6, -2, -2, -5);
		assertFalse((boolean) get(sms, "isOptionSccreen"));
		assertSame(sms, current());
	}

	@Test
	public void sendHandsThePhoneTheEditedSmsForTheNumber() throws Exception {
		SMSListCanvas sms = openSmsStore();
		keys(-5, -6, -5);
		((TextBox) current()).setString("Good night!");
		command("Ok");
		keys(-6, -2, -5);
		TextBox number = (TextBox) current();
		// Masking with CONSTRAINT_MASK drops the modifier flags, leaving the PHONENUMBER
		// constraint set by callSmsNumber.
		assertEquals(TextField.PHONENUMBER, number.getConstraints() & TextField.CONSTRAINT_MASK);
		number.setString("5551234");
		command("Send");
		// The edited body goes into the URL unencoded, and Send returns to the list.
		assertEquals("sms:5551234?body=Good night!", request());
		assertSame(sms, current());
	}

	@Test
	public void sendWithNoNumberSaysSoAndBackSendsNothing() throws Exception {
		SMSListCanvas sms = openSmsStore();
		keys(-5, -6, -2, -5);
		TextBox number = (TextBox) current();
		command("Send");
		// With no number, Send shows an alert whose OK returns to the same number box. Back then
		// returns to the list.
		assertTrue(current() instanceof Alert);
		command("OK");
		assertSame(number, current());
		command("Back");
		assertSame(sms, current());
		// The pause gives any stray platformRequest time to arrive before the list is checked to
		// be empty.
		Thread.sleep(200);
		assertTrue(requests.isEmpty());
	}
}
