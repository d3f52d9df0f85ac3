/*
 * Test harness that runs ApplicationMidlet in MicroEmulator's headless emulator inside the JVM.
 * One lazily created HttpServer on a free port serves the on/off text and a 302 redirect. A
 * Message listener collects every URL the MIDlet passes to platformRequest. start resets the
 * shared statics and launches the MIDlet. The input helpers send events through DisplayAccess and
 * then sync. All helpers read ApplicationMidlet.midlet or display, so start must come first.
 */
package MelnoVio;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Test helper: starts ApplicationMidlet in MicroEmulator's headless emulator
 * inside this JVM, serves the ads on/off file and a redirect on localhost,
 * and presses keys, taps and commands as a user does.
 */
class Phone {

	/**
	 * The emulator logs each platformRequest with this prefix, and the rest of the message is the
	 * URL.
	 */
	static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
	/**
	 * Copy-on-write because the listener adds from an emulator thread while the test thread reads
	 * and removes.
	 */
	static final List<String> requests = new CopyOnWriteArrayList<>();
	/**
	 * Volatile because the server thread reads it when it answers.
	 */
	static volatile String onOffText;
	static HttpServer server;

	/**
	 * Synchronized so that only one server and one listener are ever made. Port 0 lets the system
	 * pick a free port.
	 */
	static synchronized String url(String path) throws Exception {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
			server.createContext("/adsonoff.txt", ex -> {
				// A null text gives a 404 with no body, and any other text gives a 200 with that
				// text.
				byte[] body = onOffText == null ? new byte[0] : onOffText.getBytes();
				// A length of -1 tells HttpServer that no body follows.
				ex.sendResponseHeaders(onOffText == null ? 404 : 200, body.length == 0 ? -1 : body.length);
				// in two parts, as a slow network hands it on
				ex.getResponseBody().write(body, 0, body.length / 2);
				ex.getResponseBody().flush();
				// The pause between the halves is 50 ms.
				LockSupport.parkNanos(50_000_000);
				ex.getResponseBody().write(body, body.length / 2, body.length - body.length / 2);
				ex.close();
			});
			server.createContext("/moved", ex -> {
				ex.getResponseHeaders().add("Location", "http://localhost/new-place");
				ex.sendResponseHeaders(302, -1);
				ex.close();
			});
			server.start();
			// The listener is added inside the one-time set-up, so later starts do not add
			// duplicates.
			Message.addListener((level, title, text, t) -> {
				if (text != null && text.startsWith(REQUEST)) {
					requests.add(text.substring(REQUEST.length()));
				}
			});
		}
		return "http://localhost:" + server.getAddress().getPort() + path;
	}

	/** Starts the MIDlet as MicroEmulator does; onOff is the on/off file's text, null for none. */
	static ApplicationMidlet start(String onOff, String... emulatorArgs) throws Exception {
		onOffText = onOff;
		ConfigValue.OnOffPath = url("/adsonoff.txt");
		// Statics survive between tests in one JVM, so each start resets them. Clearing midlet
		// lets the wait below see only the new instance.
		MainCanvas.isTouchEnable = false;
		ApplicationMidlet.midlet = null;
		requests.clear();
		List<String> args = new ArrayList<>(Arrays.asList(emulatorArgs));
		// The system class loader makes the emulator load the same ApplicationMidlet class whose
		// statics the tests read.
		args.add(0, "--usesystemclassloader");
		args.add("MelnoVio.ApplicationMidlet");
		Headless.main(args.toArray(new String[0]));
		waitFor(() -> ApplicationMidlet.midlet != null && current() instanceof MainCanvas, "main menu");
		return ApplicationMidlet.midlet;
	}

	static Displayable current() {
		return ApplicationMidlet.display.getCurrent();
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet).getDisplayAccess();
	}

	static void keys(int... codes) {
		for (int code : codes) {
			// Each code is pressed and released, and a single sync follows the whole sequence.
			access().keyPressed(code);
			access().keyReleased(code);
		}
		sync();
	}

	static void tap(int x, int y) {
		access().pointerPressed(x, y);
		access().pointerReleased(x, y);
		sync();
	}

	static void drag(int x, int fromY, int toY) {
		access().pointerPressed(x, fromY);
		// The pointer moves one pixel at a time toward toY with a sync after each step. Equal ends
		// send no drag events.
		for (int y = fromY; y != toY;) {
			y += Integer.signum(toY - fromY);
			access().pointerDragged(x, y);
			sync();
		}
		access().pointerReleased(x, toY);
		sync();
	}

	/** Chooses the command with this label on the current screen. */
	static void command(String label) throws Exception {
		Displayable d = current();
		// getCommands is not public, so it is reached by reflection. It yields the Vector of
		// commands added to the screen.
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		for (Object c : (Vector<?>) getCommands.invoke(d)) {
			if (((Command) c).getLabel().equals(label)) {
				access().commandAction((Command) c, d);
				sync();
				return;
			}
		}
		// A missing label fails the test.
		throw new AssertionError("no command " + label + " on " + d);
	}

	/** Waits until the events sent so far, and those they send, are handled. */
	static void sync() {
		for (int round = 0; round < 2; round++) {
			CountDownLatch done = new CountDownLatch(1);
			// callSerially runs only after the events queued before it, and each round fails after
			// 10 seconds.
			ApplicationMidlet.display.callSerially(done::countDown);
			try {
				if (!done.await(10, TimeUnit.SECONDS)) {
					throw new AssertionError("events not handled");
				}
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
		// The condition is polled every 20 ms for up to 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}

	/** The next URL the MIDlet handed the phone with platformRequest. */
	static String request() throws InterruptedException {
		waitFor(() -> !requests.isEmpty(), "platformRequest");
		// This removes the oldest URL, so each call takes one request in the order they were made.
		return requests.remove(0);
	}

	/** Reads a field of the program's own state. */
	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the runtime class, not at fields a superclass declares.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(owner);
	}
}
