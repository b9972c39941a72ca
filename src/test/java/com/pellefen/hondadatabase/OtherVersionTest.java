/*
 * Tests HONDAtabase_Acitivity started directly on the bundled database. They cover the first start
 * and its one-time thanks dialog, browsing and quitting, any key restoring the main menu from an
 * empty list, and the screen or large-screen pane each link target opens. They also cover the
 * engine and transmission searches and rotation. Rows the bundled data lacks are added with
 * execute after the screen has opened the database, so taps made afterwards read them. Targets are
 * described by four parallel arrays walked by index.
 */
package com.pellefen.hondadatabase;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The other-version screen HONDAtabase_Acitivity, started directly. */
public class OtherVersionTest extends AppTest {

	static HONDAtabase_Acitivity screen() {
		return open(HONDAtabase_Acitivity.class, null);
	}

	/** Writes to the database the screen has opened. */
	static void execute(Activity screen, String sql, Object... values) {
		// Opens the file the screen uses at the app's own database path for writing, and closes it
		// after each statement, so the next query from the screen sees the change.
		SQLiteDatabase database = SQLiteDatabase.openDatabase(
				screen.getDatabasePath("hondadb21").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		database.execSQL(sql, values);
		database.close();
	}

	/** The pinout targets the bundled database has no rows for, and the image target. */
	static void addOtherVersionRows(Activity screen) {
		// Each inserted pinout row has its link equal to its title and two pins, with
		// semicolon-separated pin, colour and function fields; the second colour repeats the
		// target, so each detail can be told apart.
		String[] targets = {"ecu_k1", "ecu_k2", "ecu_obd2a_pinout", "ecu_obd2b_pinout"};
		for (String target : targets) {
			execute(screen, "INSERT INTO ECUPinouts (title, description, icon, link, return_table, quit,"
					+ " listindex, listindex2, pin, color, function) VALUES (?, ?, ?, ?, ?, 2, 0, 0, ?, ?, ?)",
					target, "Added", "ecupinout", target, "TechMenu", "P1;P2", "RED;" + target, "Power;Ground");
		}
		// The Picture row links to the Image target and becomes an extra top-level row.
		execute(screen, "INSERT INTO MainMenu (title, description, icon, link, return_table, quit, listindex,"
				+ " listindex2) VALUES (?, ?, ?, ?, ?, 0, 7, 0)", "Picture", "Added", "action_about", "Image", "MainMenu");
	}

	@Test
	public void startCopiesTheBundledDatabaseAndThanksOnce() {
		// The first start shows the Thanks dialog, and its positive button stores firststart as
		// false.
		HONDAtabase_Acitivity screen = screen();
		assertEquals(MainListTest.MAIN_MENU, rows(screen));
		View row = list(screen).getAdapter().getView(2, null, list(screen));
		assertNotNull(((ImageView) row.findViewById(R.id.icon1)).getDrawable());
		assertTrue(screen.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
		assertEquals("Thanks", shadowOf(dialog()).getTitle().toString());
		assertEquals(screen.getString(R.string.first), shadowOf(dialog()).getMessage().toString());
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("firststart", true));

		// Renames row 1, resets the dialog record and opens a second screen.
		execute(screen, "UPDATE MainMenu SET title = ? WHERE _id = ?", "Changed", 1);
		ShadowAlertDialog.reset();
		assertEquals(MainListTest.MAIN_MENU, rows(screen()));
		// The second screen still lists the original titles, and no dialog has appeared since the
		// reset, so the thanks dialog is shown only once.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void browsingBackAndQuit() {
		HONDAtabase_Acitivity screen = screen();
		tap(screen, "Engines");
		tap(screen, "D series");
		tap(screen, "D15B");
		// Three taps reach the D15B engines; three Backs return to the main menu.
		assertEquals(asList("D15B2", "D15B7"), rows(screen));
		back(screen);
		assertEquals(asList("D16A", "D15B"), rows(screen));
		back(screen);
		back(screen);
		assertEquals(MainListTest.MAIN_MENU, rows(screen));
		back(screen);
		assertEquals("Want to Quit ?", shadowOf(dialog()).getMessage().toString());
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(screen.isFinishing());
		back(screen);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void anyKeyOnAnEmptyListBringsTheMainMenuBack() {
		HONDAtabase_Acitivity screen = screen();
		search(screen, R.id.search_engine, "no such engine");
		assertEquals(0, rows(screen).size());
		// Sending only a menu key-down is enough to bring the main menu back while the list is
		// empty.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(MainListTest.MAIN_MENU, rows(screen));
	}

	/** Paths to a row of each target, the screen it opens on a phone and the pane on a large screen. */
	static final String[][] PATHS = {{"Engines", "B series", "B16A", "B16A1"}, {"Transmissions", "S80", "S80 JDM"},
			{"Tech", "ECU pinouts", "ecu_k1"}, {"Tech", "ECU pinouts", "ecu_k2"},
			{"Tech", "ECU pinouts", "ecu_obd2a_pinout"}, {"Tech", "ECU pinouts", "ecu_obd2b_pinout"},
			{"Tech", "ECU pinouts", "OBD1 ECU"}, {"Tech", "ECU pinouts", "OBD0 ECU (D series)"},
			{"Tech", "ECU pinouts", "OBD0 ECU (MPFI)"}, {"Tech", "Torque specs", "B series engine"}, {"Picture"}};
	/**
	 * PATHS, SCREENS, PANES and SHOWN are parallel: index i of each describes one target. For
	 * ecu_k1 the path has three taps, the phone opens PinoutDetailActivity, the large screen shows
	 * PinoutDetailFragment, and SHOWN expects ecu_k1 in cell 401.
	 */
	static final Class<?>[] SCREENS = {EngineDBDetailActivity.class, TransDBDetailActivity.class,
			PinoutDetailActivity.class, PinoutDetailActivity.class, PinoutDetailActivity.class,
			PinoutDetailActivity.class, PinoutDetailActivity.class, PinoutDetailActivity.class,
			PinoutDetailActivity.class, TorqueDetailActivity.class, Image_Activity.class};
	/**
	 * The last entry, Picture, is a single tap from the main menu and opens the fixed-picture
	 * fragment.
	 */
	static final Class<?>[] PANES = {EngineDBDetailFragment.class, TransDBDetailFragment.class,
			PinoutDetailFragment.class, PinoutDetailFragment.class, PinoutDetailFragment.class,
			PinoutDetailFragment.class, PinoutDetailFragment.class, PinoutDetailFragment.class,
			PinoutDetailFragment.class, TorqueDetailFragment.class, ImageDetailFragment.class};
	/** A text each detail shows: view id and text (the pinout's second colour names its own row). */
	static final Object[][] SHOWN = {{R.id.make, "Integra XSi\nCivic SiR"}, {R.id.tlsd, "Helical LSD"},
			{401, "ecu_k1"}, {401, "ecu_k2"}, {401, "ecu_obd2a_pinout"}, {401, "ecu_obd2b_pinout"},
			{401, "BLK/RED"}, {401, "RED"}, {401, "BLK"}, {401, "76 Nm"}, {null, null}};

	static void walk(HONDAtabase_Acitivity screen, int target) {
		// Every walk starts from the main menu, which climb restores after each target.
		for (String title : PATHS[target]) {
			tap(screen, title);
		}
	}

	static void climb(HONDAtabase_Acitivity screen) {
		// The menu counts as the top once it holds Picture, because that added row makes it longer
		// than MAIN_MENU and the equality check alone would never stop.
		while (!rows(screen).equals(MainListTest.MAIN_MENU) && !rows(screen).contains("Picture")) {
			back(screen);
		}
	}

	static void assertShows(View detail, int target) {
		if (SHOWN[target][0] == null) {
			// A null entry marks the picture target: the search descends through first children
			// until it reaches an ImageView, and that view must have a drawable.
			while (!(detail instanceof ImageView)) {
				detail = ((ViewGroup) detail).getChildAt(0);
			}
			assertNotNull(((ImageView) detail).getDrawable());
		} else {
			// Otherwise the id is a view id or a pinout cell id. For example, 401 is the colour
			// cell of row 1, the second pin, which for ecu_k1 shows the second colour of
			// RED;ecu_k1.
			assertEquals(SHOWN[target][1], text(detail, (Integer) SHOWN[target][0]));
		}
	}

	@Test
	public void eachTargetOpensItsScreen() {
		HONDAtabase_Acitivity screen = screen();
		addOtherVersionRows(screen);
		for (int target = 0; target < PATHS.length; target++) {
			walk(screen, target);
			// On a normal screen each target starts its own activity, whose content view is passed
			// to the check.
			Activity detail = follow(screen, SCREENS[target].asSubclass(Activity.class));
			assertShows(detail.findViewById(android.R.id.content), target);
			climb(screen);
		}
		// Back at the main menu, the Facebook row starts a view intent for its page.
		tap(screen, "Facebook");
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://social.example/app-page", page.getDataString());
		// After About, the guides and Timing belt are tapped, and no activity has been started.
		tap(screen, "About");
		tap(screen, "Guides");
		tap(screen, "Timing belt");
		assertEquals(asList("Timing belt", "Valve clearance"), rows(screen));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenShowsEachTargetBesideTheList() {
		HONDAtabase_Acitivity screen = screen();
		addOtherVersionRows(screen);
		for (int target = 0; target < PATHS.length; target++) {
			walk(screen, target);
			// On a large screen each target fills the detail container instead of starting an
			// activity, which the final check confirms.
			Fragment pane = screen.getSupportFragmentManager().findFragmentById(R.id.enginedb_detail_container);
			assertEquals(PANES[target], pane.getClass());
			assertShows(pane.getView(), target);
			climb(screen);
		}
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void searchesListMatchesAndOpenThem() {
		HONDAtabase_Acitivity screen = screen();
		// Lower-case b18 lists both B18C engines.
		search(screen, R.id.search_engine, "b18");
		assertEquals(asList("B18C1", "B18C5"), rows(screen));
		tap(screen, "B18C5");
		assertEquals("Hand ported heads", text(follow(screen, EngineDBDetailActivity.class)
				.getWindow().getDecorView(), R.id.note_text));
		back(screen);
		assertEquals(MainListTest.MAIN_MENU, rows(screen));
		// Searching y2 lists only Y21, and Back from its detail returns to the S80 and Y80 list.
		search(screen, R.id.search_tranny, "y2");
		assertEquals(asList("Y21"), rows(screen));
		tap(screen, "Y21");
		assertEquals("4.266", text(follow(screen, TransDBDetailActivity.class)
				.getWindow().getDecorView(), R.id.tfinal));
		back(screen);
		assertEquals(asList("S80", "Y80"), rows(screen));
	}

	@Test
	public void rotationKeepsTheList() {
		ActivityController<HONDAtabase_Acitivity> controller =
				Robolectric.buildActivity(HONDAtabase_Acitivity.class).setup();
		HONDAtabase_Acitivity screen = controller.get();
		tap(screen, "Tech");
		Configuration landscape = new Configuration(screen.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The activity is not recreated on rotation, so the Tech level's rows stay.
		controller.configurationChange(landscape);
		assertEquals(screen, controller.get());
		assertEquals(asList("ECU pinouts", "Torque specs"), rows(screen));
	}
}
