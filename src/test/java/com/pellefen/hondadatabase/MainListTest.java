/*
 * Tests EngineDBListActivity on the database bundled with the app, together with the screens it
 * opens. They cover the rows at each level and Back climbing up them, the quit dialog, and the
 * detail screen or large-screen pane each kind of row opens, filled from its own record. They also
 * cover the engine and transmission searches, the info and version dialogs, rotation, and detail
 * screens rebuilt after static state is cleared. Each test opens a fresh list through mainList and
 * moves only by tapping titles, so every expected title and value is a fact of the bundled data.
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
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import updateserver.UpdateServer;

/** The main list (EngineDBListActivity) on the bundled database, and the screens it opens. */
public class MainListTest extends AppTest {

	/**
	 * The seven titles of the top level, in the order the list shows them.
	 */
	static final List<String> MAIN_MENU = asList("Engines", "Vehicles", "Transmissions", "Tech",
			"Guides", "About", "Facebook");

	static EngineDBListActivity mainList() {
		// Opens the list with no intent of its own, as at a first start.
		return open(EngineDBListActivity.class, null);
	}

	@Test
	public void firstStartShowsMainMenuFromBundledDatabase() {
		EngineDBListActivity list = mainList();
		assertEquals(MAIN_MENU, rows(list));
		// The first row is drawn fresh so its description text and icon can be checked along with
		// the title.
		View row = list(list).getAdapter().getView(0, null, list(list));
		assertEquals("Engine series and their data", text(row, R.id.TextView02));
		assertNotNull(((ImageView) row.findViewById(R.id.icon1)).getDrawable());
		// The ad view must be the banner layout's second child, so exactly one view comes before
		// it.
		assertTrue(((LinearLayout) list.findViewById(R.id.adlayout)).getChildAt(1) instanceof com.google.ads.AdView);
	}

	@Test
	public void storedVersionKeepsTheDatabaseItHas() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Stores version 2.0 in the preference file and key the app reads, then places a database
		// file at the hondadb21 path before the list opens.
		context.getSharedPreferences("Honda Database", 0).edit().putString("Version", "2.0").commit();
		File database = context.getDatabasePath("hondadb21");
		// mkdirs is needed because the databases folder may not exist before the app has opened
		// any database.
		database.getParentFile().mkdirs();
		Files.copy(new File(UpdateServer.FILES, "hondadatabase/hondadatabase.db").toPath(), database.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		// The placed file has News as an eighth top-level row, which the bundled menu lacks, so
		// its presence shows the list read the existing file.
		assertEquals("News", rows(mainList()).get(7));
	}

	@Test
	public void browsingOpensEachLevelAndBackClimbsBack() {
		// Every tap below refills the same activity's list rather than starting a new screen, and
		// every Back restores the level above.
		EngineDBListActivity list = mainList();
		tap(list, "Engines");
		assertEquals(asList("B series", "D series"), rows(list));
		tap(list, "D series");
		assertEquals(asList("D16A", "D15B"), rows(list));
		tap(list, "D15B");
		assertEquals(asList("D15B2", "D15B7"), rows(list));
		back(list);
		assertEquals(asList("D16A", "D15B"), rows(list));
		back(list);
		assertEquals(asList("B series", "D series"), rows(list));
		back(list);
		assertEquals(MAIN_MENU, rows(list));
		// Back through list levels never asks to quit; the quit dialog appears only at the top.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void eachListShowsOnlyTheRowsOfItsParent() {
		// Sibling rows open lists from the same table, so these checks show the rows are filtered
		// by the tapped row, not just by table: B series and D series each list only their own
		// engines.
		EngineDBListActivity list = mainList();
		tap(list, "Engines");
		tap(list, "B series");
		assertEquals(asList("B16A", "B18C"), rows(list));
		tap(list, "B18C");
		assertEquals(asList("B18C1", "B18C5"), rows(list));
		back(list);
		back(list);
		back(list);
		tap(list, "Vehicles");
		tap(list, "Accord");
		assertEquals(asList("Accord (4th gen)", "Accord (5th gen)"), rows(list));
		back(list);
		back(list);
		tap(list, "Transmissions");
		tap(list, "Y80");
		// Tapping Y80 leads to a list that holds a Y80 row again, so a title may recur one level
		// down.
		assertEquals(asList("Y80", "Y21"), rows(list));
		back(list);
		back(list);
		tap(list, "Tech");
		tap(list, "Torque specs");
		assertEquals(asList("B series engine", "D series engine"), rows(list));
	}

	@Test
	public void backAtTheTopAsksToQuit() {
		// A new dialog is shown on each Back at the top: the negative button leaves the activity
		// running, and the positive one finishes it.
		EngineDBListActivity list = mainList();
		back(list);
		assertEquals("Want to Quit ?", shadowOf(dialog()).getMessage().toString());
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(list.isFinishing());
		back(list);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(list.isFinishing());
	}

	@Test
	public void engineRowsOpenTheirOwnDetails() {
		EngineDBListActivity list = mainList();
		tap(list, "Engines");
		tap(list, "D series");
		tap(list, "D15B");
		tap(list, "D15B7");
		EngineDBDetailActivity detail = follow(list, EngineDBDetailActivity.class);
		// ids and values are paired by index: values[i] is the text expected in the view with
		// ids[i]. Some values span two lines, such as the two makes; others carry units such as
		// mm, hp or Nm.
		int[] ids = {R.id.title, R.id.make, R.id.ccm_cc, R.id.ccm_cu, R.id.bore_mm, R.id.bore_in,
				R.id.stroke_mm, R.id.stroke_in, R.id.comp, R.id.pistoncode, R.id.pistondome, R.id.cchamber,
				R.id.stroke_bore, R.id.rod_stroke, R.id.rod_mm, R.id.rod_in, R.id.deck_mm, R.id.valvet,
				R.id.cam, R.id.fuel, R.id.power_hp, R.id.power_kw, R.id.power_rpm, R.id.torque_lb,
				R.id.torque_nm, R.id.torque_rpm, R.id.vtec, R.id.redline, R.id.revlimit, R.id.trans,
				R.id.ecu, R.id.note_text};
		String[] values = {"D15B7", "Civic DX\nCivic LX", "1493 cc", "91.1 cu in", "75.0 mm", "2.95 in",
				"84.5 mm", "3.33 in", "9.2:1", "P06", "-5.0 cc", "33.5 cc", "1.13", "1.63", "137.9 mm",
				"5.43 in", "212 mm", "SOHC", "Belt", "MPFI", "102 hp", "76 kW", "5900 rpm", "98 lbft",
				"133 Nm", "5000 rpm", "None", "6500 rpm", "6800 rpm", "S20", "P06", "SOHC 16 valve"};
		for (int i = 0; i < ids.length; i++) {
			// findViewById on a view returns that view when its own id matches, so text can read
			// the view it is given.
			assertEquals(values[i], text(detail.findViewById(ids[i]), ids[i]));
		}
		assertNotNull(((ImageView) detail.findViewById(R.id.engine_img)).getDrawable());
		// The detail's banner layout holds a single child, where the list's layout has the ad view
		// as its second.
		assertEquals(1, ((LinearLayout) detail.findViewById(R.id.adlayout)).getChildCount());

		// The list is still showing the D15B engines while the detail is open, so D15B2 can be
		// tapped without navigating again.
		tap(list, "D15B2");
		detail = follow(list, EngineDBDetailActivity.class);
		assertEquals("D15B2", text(detail.getWindow().getDecorView(), R.id.title));
		assertEquals("Dual point injection", text(detail.getWindow().getDecorView(), R.id.note_text));
		// Back on the list after a detail climbs to the filtered list the rows came from
		back(list);
		assertEquals(asList("D16A", "D15B"), rows(list));
	}

	@Test
	public void vehicleRowsOpenTheirOwnDetails() {
		EngineDBListActivity list = mainList();
		tap(list, "Vehicles");
		tap(list, "Civic");
		tap(list, "Civic (5th gen)");
		View detail = follow(list, VehicleDBDetailActivity.class).getWindow().getDecorView();
		assertEquals("Civic (5th gen)", text(detail, R.id.title));
		assertEquals("1991-1995", text(detail, R.id.production));
		assertEquals("Suzuka, Japan\nSwindon, UK", text(detail, R.id.assembly));
		assertEquals("Civic (4th gen)", text(detail, R.id.predecessor));
		assertEquals("D15B7\nB16A2", text(detail, R.id.engine));
		assertEquals("950 kg", text(detail, R.id.curb));
		assertNotNull(((ImageView) detail.findViewById(R.id.vehicle_img)).getDrawable());
		tap(list, "Civic (4th gen)");
		detail = follow(list, VehicleDBDetailActivity.class).getWindow().getDecorView();
		assertEquals("3-door hatchback\n4-door sedan", text(detail, R.id.bodystyle));
	}

	@Test
	public void transmissionRowsOpenTheirOwnDetails() {
		EngineDBListActivity list = mainList();
		tap(list, "Transmissions");
		tap(list, "S80");
		tap(list, "S80 JDM");
		View detail = follow(list, TransDBDetailActivity.class).getWindow().getDecorView();
		assertEquals("S80 JDM", text(detail, R.id.title));
		assertEquals("Integra Type R;Civic Type R", text(detail, R.id.make));
		assertEquals("5-speed manual", text(detail, R.id.ttype));
		assertEquals("Helical LSD", text(detail, R.id.tlsd));
		assertEquals("3.230", text(detail, R.id.t1));
		assertEquals("0.848", text(detail, R.id.t5));
		assertEquals("3.000", text(detail, R.id.tr));
		assertEquals("4.400", text(detail, R.id.tfinal));
		tap(list, "S80 USDM");
		detail = follow(list, TransDBDetailActivity.class).getWindow().getDecorView();
		assertEquals("Open", text(detail, R.id.tlsd));
	}

	/** The table rows below the picture: pin (or item), colour (or value) and function (or note). */
	static String tableRow(View detail, int row) {
		TableLayout table = (TableLayout) detail.findViewById(R.id.tableroot);
		ViewGroup cells = (ViewGroup) ((TableRow) table.getChildAt(2 * row)).getChildAt(0);
		return text(cells, 300 + row) + "|" + text(cells, 400 + row) + "|" + text(cells, 500 + row);
	}

	@Test
	public void pinoutRowsOpenTheirOwnDetails() {
		EngineDBListActivity list = mainList();
		tap(list, "Tech");
		tap(list, "ECU pinouts");
		// Each entry gives a title, its pin count and the expected cells of its last pin; with 4
		// pins the table has 8 children and the last row is row 3.
		String[][] expected = {{"OBD1 ECU", "4", "A4|YEL|Injector 4"},
				{"OBD0 ECU (D series)", "3", "A3|YEL|Injector 3"}, {"OBD0 ECU (MPFI)", "2", "B2|BLK|Ground"}};
		for (String[] pinout : expected) {
			tap(list, pinout[0]);
			View detail = follow(list, PinoutDetailActivity.class).getWindow().getDecorView();
			int pins = Integer.parseInt(pinout[1]);
			assertEquals(2 * pins, ((TableLayout) detail.findViewById(R.id.tableroot)).getChildCount());
			assertEquals(pinout[2], tableRow(detail, pins - 1));
			assertNotNull(((ImageView) detail.findViewById(R.id.engine_img)).getDrawable());
		}
	}

	@Test
	public void torqueRowsOpenTheirOwnDetails() {
		EngineDBListActivity list = mainList();
		tap(list, "Tech");
		tap(list, "Torque specs");
		tap(list, "B series engine");
		View detail = follow(list, TorqueDetailActivity.class).getWindow().getDecorView();
		// Six children mean three torque rows, so row 2 is the last one.
		assertEquals(6, ((TableLayout) detail.findViewById(R.id.tableroot)).getChildCount());
		assertEquals("Rod caps|44 Nm|New bolts", tableRow(detail, 2));
		tap(list, "D series engine");
		detail = follow(list, TorqueDetailActivity.class).getWindow().getDecorView();
		assertEquals("Head bolts|66 Nm|Oiled threads", tableRow(detail, 0));
	}

	@Test
	public void facebookRowOpensThePageAndNoneAndHtmlRowsDoNothing() {
		EngineDBListActivity list = mainList();
		// The Facebook row starts a view intent for its page instead of changing the list.
		tap(list, "Facebook");
		Intent page = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.facebook.com/example-page", page.getDataString());
		// Tapping About leaves the top level as it was, and tapping Timing belt leaves the guides
		// as they were, with no screen started.
		tap(list, "About");
		assertEquals(MAIN_MENU, rows(list));
		tap(list, "Guides");
		tap(list, "Timing belt");
		assertEquals(asList("Timing belt", "Valve clearance"), rows(list));
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	static Fragment detailPane(EngineDBListActivity list) {
		// On a large screen the detail fragment goes into this container beside the list; on a
		// phone it is null.
		return list.getSupportFragmentManager().findFragmentById(R.id.enginedb_detail_container);
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenShowsDetailsBesideTheList() {
		EngineDBListActivity list = mainList();
		tap(list, "Engines");
		tap(list, "D series");
		tap(list, "D16A");
		tap(list, "D16A6");
		assertTrue(detailPane(list) instanceof EngineDBDetailFragment);
		// A second record tap replaces the pane's content, which now shows D16A9.
		tap(list, "D16A9");
		assertEquals("D16A9", text(detailPane(list).getView(), R.id.title));
		// Three Backs undo the three list levels (Engines, D series, D16A); the two record taps
		// add no Back steps.
		back(list);
		back(list);
		back(list);
		String[][] paths = {{"Vehicles", "Civic", "Civic (4th gen)"}, {"Transmissions", "Y80", "Y21"},
				{"Tech", "ECU pinouts", "OBD0 ECU (MPFI)"}, {"Tech", "Torque specs", "D series engine"}};
		Class<?>[] panes = {VehicleDBDetailFragment.class, TransDBDetailFragment.class,
				PinoutDetailFragment.class, TorqueDetailFragment.class};
		for (int i = 0; i < paths.length; i++) {
			for (String title : paths[i]) {
				tap(list, title);
			}
			assertEquals(panes[i], detailPane(list).getClass());
			// Each of these paths has two list levels and one record tap, so two Backs return to
			// the main menu.
			back(list);
			back(list);
		}
		assertEquals(MAIN_MENU, rows(list));
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void engineSearchListsUpperCaseMatchesAndOpensThem() {
		EngineDBListActivity list = mainList();
		// A lower-case d16 still finds the upper-case D16 engines.
		search(list, R.id.search_engine, "d16");
		assertEquals(asList("D16A6", "D16A9"), rows(list));
		tap(list, "D16A9");
		assertEquals("Civic GT\nConcerto", text(follow(list, EngineDBDetailActivity.class)
				.getWindow().getDecorView(), R.id.make));
		// Back from a search result's detail returns to the main menu.
		back(list);
		assertEquals(MAIN_MENU, rows(list));
		// An empty search lists eight rows.
		search(list, R.id.search_engine, "");
		assertEquals(8, rows(list).size());
		shadowOf(list).clickMenuItem(R.id.search_engine);
		// The negative button closes the dialog without searching, so the eight rows stay.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertEquals(8, rows(list).size());
		// Back from a search with no match goes to the main menu
		search(list, R.id.search_engine, "x");
		assertEquals(0, rows(list).size());
		back(list);
		assertEquals(MAIN_MENU, rows(list));
	}

	@Test
	public void transmissionSearchBacksToEachResultsOwnTable() {
		EngineDBListActivity list = mainList();
		// Searching s80 lists both S80 variants.
		search(list, R.id.search_tranny, "s80");
		assertEquals(asList("S80 JDM", "S80 USDM"), rows(list));
		tap(list, "S80 USDM");
		assertEquals("Integra GS", text(follow(list, TransDBDetailActivity.class)
				.getWindow().getDecorView(), R.id.make));
		// Back after a transmission found by search goes to the table the result came from, the
		// list holding S80 and Y80, not to the main menu as after an engine search.
		back(list);
		assertEquals(asList("S80", "Y80"), rows(list));
	}

	@Test
	public void infoAndVersionShowTheCustomDialog() {
		EngineDBListActivity list = mainList();
		// items pairs each menu item's expected dialog title with its expected text, both kept in
		// the app's string resources.
		String[][] items = {{"Info", list.getString(R.string.info_text)},
				{"Version", list.getString(R.string.version_text)}};
		int[] ids = {R.id.info, R.id.version};
		for (int i = 0; i < ids.length; i++) {
			shadowOf(list).clickMenuItem(ids[i]);
			View dialogView = shadowOf(dialog()).getView();
			// Both menu items fill the same custom layout: a title, a text and a title icon.
			assertEquals(items[i][0], text(dialogView, R.id.title));
			assertEquals(items[i][1], text(dialogView, R.id.text));
			assertNotNull(((ImageView) dialogView.findViewById(R.id.title_icon)).getDrawable());
		}
	}

	@Test
	public void upOnADetailReturnsToTheListAndBackClosesIt() {
		EngineDBListActivity list = mainList();
		tap(list, "Transmissions");
		tap(list, "Y80");
		tap(list, "Y21");
		TransDBDetailActivity detail = follow(list, TransDBDetailActivity.class);
		// Up finishes the detail and starts the list class through the up intent.
		shadowOf(detail).clickMenuItem(android.R.id.home);
		assertTrue(detail.isFinishing());
		Intent up = shadowOf(detail).getNextStartedActivity();
		assertEquals(EngineDBListActivity.class.getName(), up.getComponent().getClassName());
		// The list still shows the Y80 level, so Y21 can be tapped again to open a second detail
		// for the Back check.
		tap(list, "Y21");
		detail = follow(list, TransDBDetailActivity.class);
		back(detail);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void rotationKeepsTheRowsAndAddsTheBannerAgain() {
		// buildActivity with no intent gives the same start as mainList, but this one keeps the
		// controller so it can change the configuration.
		ActivityController<EngineDBListActivity> controller =
				Robolectric.buildActivity(EngineDBListActivity.class).setup();
		EngineDBListActivity list = controller.get();
		tap(list, "Engines");
		Configuration landscape = new Configuration(list.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// configurationChange returns the same activity when it handles the change itself instead
		// of being recreated, so the Engines rows stay.
		assertEquals(list, controller.get());
		assertEquals(asList("B series", "D series"), rows(list));
		LinearLayout banner = (LinearLayout) list.findViewById(R.id.adlayout);
		// The banner still has exactly two children after rotation, with the ad view second.
		assertEquals(2, banner.getChildCount());
		assertTrue(banner.getChildAt(1) instanceof com.google.ads.AdView);
	}

	@Test
	public void detailScreensReopenAfterTheProcessWasKilled() throws Exception {
		EngineDBListActivity list = mainList();
		// paths and fragments are paired by index: each path ends on a record whose detail uses
		// that fragment class.
		String[][] paths = {{"Engines", "D series", "D15B", "D15B7"}, {"Vehicles", "Civic", "Civic (5th gen)"},
				{"Tech", "ECU pinouts", "OBD1 ECU"}, {"Tech", "Torque specs", "B series engine"}};
		Class<?>[] fragments = {EngineDBDetailFragment.class, VehicleDBDetailFragment.class,
				PinoutDetailFragment.class, TorqueDetailFragment.class};
		for (int i = 0; i < paths.length; i++) {
			for (String title : paths[i]) {
				tap(list, title);
			}
			// The last tap's intent is taken from the list and built into a detail screen, whose
			// state is then saved.
			Intent intent = shadowOf(list).getNextStartedActivity();
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Bundle state = new Bundle();
			Robolectric.buildActivity(screen, intent).setup().saveInstanceState(state);
			// a new process starts with the static fields empty
			for (Field field : fragments[i].getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
						&& !field.getType().isPrimitive()) {
					// Every static, non-final, non-primitive field of the fragment class is set to
					// null.
					field.set(null, null);
				}
			}
			// The detail is rebuilt from the saved state; the test passes only if this setup
			// throws nothing.
			Robolectric.buildActivity(screen, intent).setup(state);
			// A new list is opened for the next path.
			list = mainList();
		}
	}
}
