/*
 * Drives the app's launch-time update flow under Robolectric: each test starts the app, follows
 * the activities it opens, and checks toasts, dialog text, list rows and saved preferences. Most
 * tests share the server field, whose UpdateServer points the JVM's HTTP proxy at a local server
 * until stopServer clears it. The cut-short test runs its own server and clears the proxy
 * properties itself. AsyncTasks run inline so each download finishes before the next assertion.
 */
package com.pellefen.hondadatabase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

import updateserver.UpdateServer;

/** The update check at launch (Start, UpdateCheck, DownloadUpdate) against the update server stand-in. */
public class UpdateTest extends AppTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private UpdateServer server;

	@Before
	public void runDownloadsInOrder() {
		// Runnable::run executes every AsyncTask on the calling thread, so downloads complete
		// inside the launch and follow calls.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopServer() {
		// Tests that never start a server leave this null; stop() also clears the proxy properties
		// so later tests are not sent to a closed port.
		if (server != null) {
			server.stop();
		}
	}

	static SharedPreferences preferences() {
		// Opens the preferences file named "Honda Database" in mode 0, where the tests seed and
		// read Version and LastUpdate.
		return RuntimeEnvironment.getApplication().getSharedPreferences("Honda Database", 0);
	}

	static String today() {
		// Gives an eight-digit string that Integer.parseInt can read, which the install test uses
		// to compute the expected LastUpdate.
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/** Starts the app as its launcher icon does. */
	static Start launch() {
		return open(Start.class, null);
	}

	static UpdateCheck launchToUpdateCheck() {
		return follow(launch(), UpdateCheck.class);
	}

	@Test
	public void sameVersionSaysNoUpdateAndOpensTheList() throws Exception {
		// Request paths map directly onto files under the root, so the offer must sit at
		// hondadatabase/update.txt.
		File offer = new File(folder.getRoot(), "hondadatabase/update.txt");
		offer.getParentFile().mkdirs();
		// The offer is "version;message"; 1.0 equals the default the cancel test reads for
		// Version, and the expected result is the "No Update." toast with no dialog.
		Files.write(offer.toPath(), "1.0;Nothing new".getBytes(StandardCharsets.UTF_8));
		server = new UpdateServer(folder.getRoot());
		UpdateCheck check = launchToUpdateCheck();
		assertEquals("No Update.", ShadowToast.getTextOfLatestToast());
		assertEquals(MainListTest.MAIN_MENU, rows(follow(check, EngineDBListActivity.class)));
		// The fetched offer is also written unchanged to update.txt in external storage.
		assertEquals("1.0;Nothing new", new String(Files.readAllBytes(
				new File(Environment.getExternalStorageDirectory(), "update.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void updateInstallsTheOfferedDatabase() throws Exception {
		server = new UpdateServer(UpdateServer.FILES);
		UpdateCheck check = launchToUpdateCheck();
		assertEquals("New in 2.0: a News row on the main menu.", shadowOf(dialog()).getMessage().toString());
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		EngineDBListActivity list = follow(follow(check, DownloadUpdate.class), EngineDBListActivity.class);
		assertEquals("Update done...", ShadowToast.getTextOfLatestToast());
		assertEquals("News", rows(list).get(7));
		assertEquals("2.0", preferences().getString("Version", null));
		// The expected LastUpdate is today's yyyyMMdd read as an int plus 30, turned back into a
		// string.
		assertEquals(String.valueOf(Integer.parseInt(today()) + 30), preferences().getString("LastUpdate", null));
		// the next start keeps the downloaded database
		assertEquals(8, rows(MainListTest.mainList()).size());
	}

	@Test
	public void aDownloadCutShortKeepsTheInstalledDatabase() throws Exception {
		// Seeds version 2.0 and copies the offered database to the hondadb21 path, so the News row
		// is there before the download starts.
		preferences().edit().putString("Version", "2.0").commit();
		File installed = RuntimeEnvironment.getApplication().getDatabasePath("hondadb21");
		installed.getParentFile().mkdirs();
		File offered = new File(UpdateServer.FILES, "hondadatabase/hondadatabase.db");
		Files.copy(offered.toPath(), installed.toPath(), StandardCopyOption.REPLACE_EXISTING);
		byte[] database = Files.readAllBytes(offered.toPath());
		// a server whose connection drops halfway through the database
		HttpServer cut = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		cut.createContext("/", exchange -> {
			boolean text = exchange.getRequestURI().getPath().endsWith(".txt");
			byte[] body = text ? "3.0;Cut short".getBytes(StandardCharsets.UTF_8) : database;
			exchange.sendResponseHeaders(200, body.length);
			// Content-Length announces the full size, but only half the database bytes are written
			// before close, so the client gets a short body.
			exchange.getResponseBody().write(body, 0, text ? body.length : body.length / 2);
			exchange.close();
		});
		cut.start();
		// Points the JVM's HTTP proxy at this server as UpdateServer does; the finally block
		// undoes it because the server field stays null.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(cut.getAddress().getPort()));
		try {
			UpdateCheck check = launchToUpdateCheck();
			press(dialog(), AlertDialog.BUTTON_POSITIVE);
			EngineDBListActivity list = follow(follow(check, DownloadUpdate.class), EngineDBListActivity.class);
			assertEquals("Update failed...", ShadowToast.getTextOfLatestToast());
			assertEquals("News", rows(list).get(7));
			assertEquals("2.0", preferences().getString("Version", null));
		} finally {
			cut.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void cancelOpensTheListWithTheBundledRows() throws Exception {
		server = new UpdateServer(UpdateServer.FILES);
		UpdateCheck check = launchToUpdateCheck();
		// The negative button declines the download.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MainListTest.MAIN_MENU, rows(follow(check, EngineDBListActivity.class)));
		// "1.0" is returned when Version is unset, so this passes whether Version stays unset or
		// holds 1.0.
		assertEquals("1.0", preferences().getString("Version", "1.0"));
	}

	@Test
	public void unreachableServerStillOpensTheList() {
		// No server runs and no proxy is set, so the check's request fails, yet the list still
		// opens.
		assertEquals(MainListTest.MAIN_MENU, rows(follow(launch(), EngineDBListActivity.class)));
	}

	@Test
	public void noCheckWhenTheLastUpdateIsNotBeforeToday() throws Exception {
		// A LastUpdate equal to today means no check runs, so even with a live server the list
		// opens with the bundled rows.
		preferences().edit().putString("LastUpdate", today()).commit();
		server = new UpdateServer(UpdateServer.FILES);
		assertEquals(MainListTest.MAIN_MENU, rows(follow(launch(), EngineDBListActivity.class)));
	}
}
