/*
 * Runs the main screen of an app that browses tables of a bundled SQLite database, either as a
 * list with a detail pane beside it or as a list that opens a separate detail screen. onCreate
 * copies the database out of the assets on first run, opens it, and fills the shared ArrayLists
 * columns from the MainMenu table through tableOpen; ListAdapter then draws its rows straight from
 * those lists. Tapping a row does one of two things. It can load another table into the same
 * lists, with ReferencePosition and ReferenceListIndex as the filter. Or it can copy that row's
 * values into static fields of a detail fragment and then show it. Back walks up through each
 * row's return table, and the two menu searches rebuild the lists from matching EngineData or
 * TransData rows; all list code keeps the parallel lists in index lockstep, so that one position
 * addresses every list.
 */
package com.pellefen.hondadatabase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements the list fragment's callback so that row taps arrive in onItemSelected. Most state
 * sits in static fields, so the static helpers (tableOpen, ArrayClear and the detail copiers) can
 * reach the open database, the cursors and the adapter without an instance of this activity.
 */
public class EngineDBListActivity extends FragmentActivity implements
		EngineDBListFragment.Callbacks {

	/**
	 * True when the inflated layout contains the detail container. In that case details open as a
	 * fragment beside the list rather than as a new activity.
	 */
	private boolean mTwoPane;
	/**
	 * Row count of the table last opened by tableOpen. It is read before any filtering, so it
	 * counts every row of the table, not only the rows kept in the lists.
	 */
	public static int Count;
	/**
	 * Version string read from preferences. When no value is stored it falls back to 1.0, and that
	 * value makes onCreate copy the database from the assets.
	 */
	public static String CurrentVersion;
	/**
	 * Column 8 value that a row must have for an EngineData or VehicleData load to keep it.
	 * onItemSelected sets it from the tapped row's list index when drilling into a table.
	 */
	public static int ReferenceListIndex;
	/**
	 * Column 7 value that rows must match in the filtered tables. It starts as the tapped row's
	 * position, and after a filtered load tableOpen overwrites it with column 8 of the first kept
	 * row.
	 */
	public static int ReferencePosition;
	public SharedPreferences mPreferences;
	/**
	 * The single database handle shared by tableOpen and both search dialogs. databaseOpen must
	 * set it before any of them runs.
	 */
	public static SQLiteDatabase HondaSQLDB;
	/**
	 * Cursor over the whole table being loaded by tableOpen; it is closed at the end of that
	 * method.
	 */
	public static Cursor dbCurs;
	/**
	 * Cursor that the search dialogs use to reread the matched rows by position.
	 */
	public static Cursor displayCursor;
	/**
	 * Cursor positions, in the full EngineData or TransData table, of the titles that matched the
	 * last search. It is cleared at the start of each search.
	 */
	public static ArrayList<Integer> search_display = new ArrayList<Integer>();
	/**
	 * Banner view and its container. onCreate and onConfigurationChanged always replace the two
	 * together.
	 */
	public static AdView adView;
	public static LinearLayout layout;
	/**
	 * Tracker started in onCreate. Each menu action records a page view through it.
	 */
	public static GoogleAnalyticsTracker mGoogleAnalyticsTracker;

	/**
	 * Static so that the tap, key and search handlers can refresh the list after changing
	 * ArrayLists. It is null until onCreate builds it.
	 */
	public static ListAdapter adapter = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Starts the tracking session and records the main screen as a page view before any other
		// setup.
		mGoogleAnalyticsTracker = GoogleAnalyticsTracker.getInstance(); 
		mGoogleAnalyticsTracker.startNewSession("UA-XXXXXXXX-X", 10, this);
		mGoogleAnalyticsTracker.trackPageView("/Main-App");
		// The adapter reads ArrayLists only when asked for rows, so it can be built before those
		// lists hold the main menu.
		adapter = new ListAdapter(this);
		mPreferences = getSharedPreferences("Honda Database", MODE_PRIVATE);
		// The stored version decides below whether the bundled database is copied over the one in
		// the database path.
		CurrentVersion = mPreferences.getString("Version", "1.0");
		Log.e("Honda Database.Current Version", CurrentVersion);
		// DownloadUpdate.fileLength reports the result of the last update. A value of -1 shows a
		// failure toast, any other nonzero value shows a success toast, and 0 shows nothing.
		if (DownloadUpdate.fileLength == -1) {
			Log.e("Honda Database", "Update failed...");
			Toast tmp = Toast.makeText(this, "Update failed...", Toast.LENGTH_LONG);
			tmp.show();
		} else if (DownloadUpdate.fileLength != 0) { //hibátlanul lement az update 
			Log.e("Honda Database", "Update done...");
			Toast tmp = Toast.makeText(this, "Update done...", Toast.LENGTH_LONG);
			tmp.show();
		}
		// Reset right after the check, so the update message appears only once and a later
		// onCreate stays silent.
		DownloadUpdate.fileLength = 0;
		// Compared with equals, not ==. Because 1.0 is also the default, a missing Version key
		// also copies the asset over the file in the database path.
		if (CurrentVersion.equals("1.0")) { 
			Log.e("Honda Database",
					"CurrentVersion 1.0, Copy database from Assets");
			// A failed copy is only printed. databaseOpen still runs, and openOrCreateDatabase
			// creates an empty file if none is present.
			try {
				databaseCopy();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		// Order matters here. The database must be open before tableOpen queries it, and the
		// MainMenu rows are already in ArrayLists before setContentView builds the list.
		databaseOpen();
		tableOpen("MainMenu");

		setContentView(R.layout.activity_enginedb_list);
		// Two-pane mode is decided by whether this layout contains the detail container view, not
		// by checking the screen size directly.
		if (findViewById(R.id.enginedb_detail_container) != null) {

			mTwoPane = true;

			((EngineDBListFragment) getSupportFragmentManager().findFragmentById(
					R.id.enginedb_list)).setActivateOnItemClick(true);

			// Both branches build the same banner in code and append it to adlayout. Every layout
			// variant must therefore contain adlayout, or findViewById returns null and addView
			// throws.
			adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			layout = (LinearLayout)findViewById(R.id.adlayout);
			layout.addView(adView);
			adView.loadAd(new AdRequest());

		} else {

			adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			layout = (LinearLayout)findViewById(R.id.adlayout);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
			
		}

	}

	/**
	 * Callback method from {@link EngineDBListFragment.Callbacks} indicating
	 * that the item with the given ID was selected.
	 */
	@Override
	public void onItemSelected(String id, int position) {
		// The row's link column selects the action. An empty link marks an engine row: its values
		// are copied from ArrayLists into the detail fragment's static fields first. For that, the
		// lists must still hold the table the tapped row came from, and position must index the
		// list as it is currently shown.
		if (ArrayLists.link_array.get(position).equals("")) {
			EngineData(position);
			// Two-pane mode passes the position as item_id to a fragment in the side container.
			// Single-pane mode starts a detail activity and passes the id string it received
			// instead.
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				EngineDBDetailFragment fragment = new EngineDBDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						EngineDBDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("vd")) {
			VehicleData(position);
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				VehicleDBDetailFragment fragment = new VehicleDBDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						VehicleDBDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("tdata")) {
			TransData(position);
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				TransDBDetailFragment fragment = new TransDBDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						TransDBDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("ecu_obd1_pinout")) {
			ECU_OBD1_Pinout(position);
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				PinoutDetailFragment fragment = new PinoutDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						PinoutDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("ecu_obd0d_pinout")) {
			ECU_OBD0D_Pinout(position);
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				PinoutDetailFragment fragment = new PinoutDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						PinoutDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("ecu_obd0m_pinout")) {
			ECU_OBD0M_Pinout(position);
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				PinoutDetailFragment fragment = new PinoutDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						PinoutDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("dtorque")) {
			// A link of dtorque copies the description and the three pin columns into
			// TorqueDetailFragment before it is shown.
			Torque(position);
			if (mTwoPane) {

				Bundle arguments = new Bundle();
				arguments.putString("item_id",
						String.valueOf(position));
				TorqueDetailFragment fragment = new TorqueDetailFragment();
				fragment.setArguments(arguments);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.enginedb_detail_container, fragment)
						.commit();

			} else {

				Intent detailIntent = new Intent(this,
						TorqueDetailActivity.class);
				detailIntent.putExtra("item_id", id);
				startActivity(detailIntent);

			}
		}

		else if (ArrayLists.link_array.get(position).equals("None")) {
		}

		else if (ArrayLists.link_array.get(position).equals("fb")) {
			// A link of fb opens a fixed web page through ACTION_VIEW, handled by whatever app the
			// system picks for that URI.
			Uri facebook = Uri
					.parse("https://www.facebook.com/example-page");
			Intent intentfb = new Intent(Intent.ACTION_VIEW, facebook);
			startActivity(intentfb);
		} else if (ArrayLists.link_array.get(position).equals("html")) {
		}

		else {
			// Any other link is treated as a table name to drill into. The tapped position and its
			// list index become the filter that tableOpen applies. For example, tapping row 3
			// whose list index is 2 keeps only EngineData rows with column 7 equal to 3 and column
			// 8 equal to 2. The adapter is then told that the lists changed.
			ReferencePosition = position;
			ReferenceListIndex = ArrayLists.listindex_array.get(position);
			tableOpen((ArrayLists.link_array.get(position)));
			adapter.notifyDataSetChanged();
		}
	}

	// Adatbázis elkészítése
	public void databaseCopy() throws IOException {
		// Copies the bundled asset of the same name byte for byte into the app's database path. A
		// new FileOutputStream overwrites any file already there.
		InputStream db = getAssets().open("hondadb21");
		File filehandler = getDatabasePath("hondadb21");
		File handler = filehandler.getParentFile();
		// mkdir creates only the last directory and returns false when it already exists, so false
		// is normal on later runs. The result only drives the log line.
		boolean success = handler.mkdir();
		if (success)
			Log.e("HondaDatabase", "- Creating Directory for Database");
		FileOutputStream db_to = new FileOutputStream(filehandler);

		// read returns -1 at end of stream, so the loop writes chunks of at most 1024 bytes until
		// then. For example, a 2500-byte asset could arrive as reads of 1024, 1024 and 452.
		byte[] buff = new byte[1024];
		int length = 0;

		while ((length = db.read(buff)) > 0) {
			db_to.write(buff, 0, length);
		}

		// If read or write throws, the IOException propagates to onCreate before these lines run.
		db_to.flush();
		db_to.close();
		db.close();

		// This checks only that the file exists, not its size or content.
		if (!filehandler.exists()) {
			Toast.makeText(this, "Database file error.", Toast.LENGTH_LONG)
					.show();
			Log.e("Honda Database", "DB Copy Sikertelen");
		} else
			Log.e("Honda Database", "DB Copy Sikeres");
	}

	// DB megnyitása.
	public void databaseOpen() {

		// Opens hondadb21 in the database path, creating it if absent, and stores the handle in
		// the static field that every query in this class uses.
		HondaSQLDB = openOrCreateDatabase("hondadb21",
				MODE_WORLD_READABLE, null);

	}

	// A tableOpen(); segítségével meghatározzuk, hogy milyen listát akarunk
	// felépíteni.
	public static void tableOpen(String tablename) {
		// Every list must start empty, so that index i in each list refers to the same kept row i.
		ArrayClear();
		Log.e("HondaDatabase", "- TableOpenStart");
		Log.e("HondaDatabase", "Table Opening: " + tablename);
		// A query with all nulls returns every row and column of the table. Columns are then read
		// by index, which makes the column order part of the contract: 1 title, 2 description, 3
		// icon name, 4 link, 5 return table, 6 quit flag, 7 and 8 list indices.
		dbCurs = HondaSQLDB.query(tablename, null, null, null, null, null,
				null, null);
		// On an empty table moveToFirst returns false, but getCount is then 0, so no loop reads a
		// column.
		dbCurs.moveToFirst();
		Count = dbCurs.getCount();
		if (tablename.equals("EngineData")) {
			// Walks every row and keeps only those whose column 7 equals ReferencePosition and
			// whose column 8 equals ReferenceListIndex. It appends each kept row's columns 1 to 39
			// to the lists at the same index.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				if (dbCurs.getInt(7) == ReferencePosition
						&& dbCurs.getInt(8) == ReferenceListIndex) {
					Log.e("Honda Database", String.valueOf(x));
					ArrayLists.title_array.add(dbCurs.getString(1));

					ArrayLists.description_array.add(dbCurs.getString(2));
					ArrayLists.icon_array.add(dbCurs.getString(3));
					ArrayLists.link_array.add(dbCurs.getString(4));
					ArrayLists.return_array.add(dbCurs.getString(5));
					ArrayLists.quit_array.add(dbCurs.getInt(6));
					ArrayLists.listindex_array.add(dbCurs.getInt(7));
					ArrayLists.listindex_2_array.add(dbCurs.getInt(8));
					ArrayLists.engine_model_array.add(dbCurs.getString(9));
					ArrayLists.engine_displacement_cc_array
							.add(dbCurs.getString(10));
					ArrayLists.engine_displacement_cu_array
							.add(dbCurs.getString(11));
					ArrayLists.engine_bore_mm_array.add(dbCurs.getString(12));
					ArrayLists.engine_bore_in_array.add(dbCurs.getString(13));
					ArrayLists.engine_stroke_mm_array.add(dbCurs.getString(14));
					ArrayLists.engine_stroke_in_array.add(dbCurs.getString(15));
					ArrayLists.engine_compression_array
							.add(dbCurs.getString(16));
					ArrayLists.engine_piston_code_array
							.add(dbCurs.getString(17));
					ArrayLists.engine_piston_dome_array
							.add(dbCurs.getString(18));
					ArrayLists.ecombchambervol_arr.add(dbCurs.getString(19));
					ArrayLists.estrokeboreratio_arr.add(dbCurs.getString(20));
					ArrayLists.erodstrokeratio_arr.add(dbCurs.getString(21));
					ArrayLists.erodlength_mm_arr.add(dbCurs.getString(22));
					ArrayLists.erodlength_in_arr.add(dbCurs.getString(23));
					ArrayLists.edeckheight_arr.add(dbCurs.getString(24));
					ArrayLists.evalvetrain_arr.add(dbCurs.getString(25));
					ArrayLists.camgear_arr.add(dbCurs.getString(26));
					ArrayLists.fuel_arr.add(dbCurs.getString(27));
					ArrayLists.power_hp_arr.add(dbCurs.getString(28));
					ArrayLists.power_kw_arr.add(dbCurs.getString(29));
					ArrayLists.power_rpm_arr.add(dbCurs.getString(30));
					ArrayLists.torque_lb_arr.add(dbCurs.getString(31));
					ArrayLists.torque_nm_arr.add(dbCurs.getString(32));
					ArrayLists.torque_rpm_arr.add(dbCurs.getString(33));
					ArrayLists.vtec_arr.add(dbCurs.getString(34));
					ArrayLists.redline_arr.add(dbCurs.getString(35));
					ArrayLists.revlimit_arr.add(dbCurs.getString(36));
					ArrayLists.trans_arr.add(dbCurs.getString(37));
					ArrayLists.ecu_arr.add(dbCurs.getString(38));
					ArrayLists.note_arr.add(dbCurs.getString(39));
				}
				// moveToNext sits outside the if, so the cursor also advances past skipped rows.
				dbCurs.moveToNext();
			}
			// After loading, ReferencePosition becomes column 8 of the first kept row, so the
			// example with columns 7 = 3 and 8 = 2 leaves it at 2. get(0) needs at least one kept
			// row.
			ReferencePosition = ArrayLists.listindex_2_array.get(0);
		} else if (tablename.equals("VehicleData")) {
			// Same two-column filter as EngineData, but columns 9 to 22 go into the vehicle lists.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				if (dbCurs.getInt(7) == ReferencePosition
						&& dbCurs.getInt(8) == ReferenceListIndex) {
					Log.e("Honda Database", String.valueOf(x));
					ArrayLists.title_array.add(dbCurs.getString(1));

					ArrayLists.description_array.add(dbCurs.getString(2));
					ArrayLists.icon_array.add(dbCurs.getString(3));
					ArrayLists.link_array.add(dbCurs.getString(4));
					ArrayLists.return_array.add(dbCurs.getString(5));
					ArrayLists.quit_array.add(dbCurs.getInt(6));
					ArrayLists.listindex_array.add(dbCurs.getInt(7));
					ArrayLists.listindex_2_array.add(dbCurs.getInt(8));
					ArrayLists.vehicle_production.add(dbCurs.getString(9));
					ArrayLists.vehicle_assembly.add(dbCurs.getString(10));
					ArrayLists.vehicle_predecessor.add(dbCurs.getString(11));
					ArrayLists.vehicle_successor.add(dbCurs.getString(12));
					ArrayLists.vehicle_class.add(dbCurs.getString(13));
					ArrayLists.vehicle_bodystyle.add(dbCurs.getString(14));
					ArrayLists.vehicle_layout.add(dbCurs.getString(15));
					ArrayLists.vehicle_engine.add(dbCurs.getString(16));
					ArrayLists.vehicle_transmission.add(dbCurs.getString(17));
					ArrayLists.vehicle_wheelbase.add(dbCurs.getString(18));
					ArrayLists.vehicle_length.add(dbCurs.getString(19));
					ArrayLists.vehicle_width.add(dbCurs.getString(20));
					ArrayLists.vehicle_height.add(dbCurs.getString(21));
					ArrayLists.vehicle_curb.add(dbCurs.getString(22));

				}
				dbCurs.moveToNext();
			}
			ReferencePosition = ArrayLists.listindex_2_array.get(0);
		}

		else if (tablename.equals("ECUPinouts")) {
			// Only column 7 is tested here. Columns 9 to 11 fill the three pin lists.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				if (dbCurs.getInt(7) == ReferencePosition) {

					ArrayLists.title_array.add(dbCurs.getString(1));

					ArrayLists.description_array.add(dbCurs.getString(2));
					ArrayLists.icon_array.add(dbCurs.getString(3));
					ArrayLists.link_array.add(dbCurs.getString(4));
					ArrayLists.return_array.add(dbCurs.getString(5));
					ArrayLists.quit_array.add(dbCurs.getInt(6));
					ArrayLists.listindex_array.add(dbCurs.getInt(7));
					ArrayLists.listindex_2_array.add(dbCurs.getInt(8));
					ArrayLists.ecu_pin_arr.add(dbCurs.getString(9));
					ArrayLists.ecu_pincolor_arr.add(dbCurs.getString(10));
					ArrayLists.ecu_pin_function_arr.add(dbCurs.getString(11));

				}
				dbCurs.moveToNext();
			}
			ReferencePosition = ArrayLists.listindex_2_array.get(0);
		}

		else if (tablename.equals("Torque")) {
			// Same single-column filter as ECUPinouts, filling the same three pin lists.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				if (dbCurs.getInt(7) == ReferencePosition) {

					ArrayLists.title_array.add(dbCurs.getString(1));

					ArrayLists.description_array.add(dbCurs.getString(2));
					ArrayLists.icon_array.add(dbCurs.getString(3));
					ArrayLists.link_array.add(dbCurs.getString(4));
					ArrayLists.return_array.add(dbCurs.getString(5));
					ArrayLists.quit_array.add(dbCurs.getInt(6));
					ArrayLists.listindex_array.add(dbCurs.getInt(7));
					ArrayLists.listindex_2_array.add(dbCurs.getInt(8));
					ArrayLists.ecu_pin_arr.add(dbCurs.getString(9));
					ArrayLists.ecu_pincolor_arr.add(dbCurs.getString(10));
					ArrayLists.ecu_pin_function_arr.add(dbCurs.getString(11));

				}
				dbCurs.moveToNext();
			}
			ReferencePosition = ArrayLists.listindex_2_array.get(0);
		}

		else if (tablename.equals("TransData")) {
			// Only column 7 is tested. Columns 9 to 18 fill the transmission lists that TransData
			// later reads.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				if (dbCurs.getInt(7) == ReferencePosition) {

					ArrayLists.title_array.add(dbCurs.getString(1));

					ArrayLists.description_array.add(dbCurs.getString(2));
					ArrayLists.icon_array.add(dbCurs.getString(3));
					ArrayLists.link_array.add(dbCurs.getString(4));
					ArrayLists.return_array.add(dbCurs.getString(5));
					ArrayLists.quit_array.add(dbCurs.getInt(6));
					ArrayLists.listindex_array.add(dbCurs.getInt(7));
					ArrayLists.listindex_2_array.add(dbCurs.getInt(8));
					ArrayLists.ttype_arr.add(dbCurs.getString(9));
					ArrayLists.tlsd_arr.add(dbCurs.getString(10));
					ArrayLists.t1_arr.add(dbCurs.getString(11));
					ArrayLists.t2_arr.add(dbCurs.getString(12));
					ArrayLists.t3_arr.add(dbCurs.getString(13));
					ArrayLists.t4_arr.add(dbCurs.getString(14));
					ArrayLists.t5_arr.add(dbCurs.getString(15));
					ArrayLists.t6_arr.add(dbCurs.getString(16));
					ArrayLists.tr_arr.add(dbCurs.getString(17));
					ArrayLists.tfinal_arr.add(dbCurs.getString(18));

				}
				dbCurs.moveToNext();
			}
			ReferencePosition = ArrayLists.listindex_2_array.get(0);
		}

		else if (tablename.equals("EngineSeries")) {
			// Column 7 filter with only the seven list columns. listindex_2_array is not filled
			// and ReferencePosition stays unchanged.
			ArrayClear();
			for (int x = 0; x < dbCurs.getCount(); x++) {
				if (dbCurs.getInt(7) == ReferencePosition) {
					ArrayLists.title_array.add(dbCurs.getString(1));
					ArrayLists.description_array.add(dbCurs.getString(2));
					ArrayLists.icon_array.add(dbCurs.getString(3));
					ArrayLists.link_array.add(dbCurs.getString(4));
					ArrayLists.return_array.add(dbCurs.getString(5));
					ArrayLists.quit_array.add(dbCurs.getInt(6));
					ArrayLists.listindex_array.add(dbCurs.getInt(7));
				}
				dbCurs.moveToNext();
			}
		}

		else if (tablename.equals("Transmissions")) {
			ArrayClear();
			// Loads every row with no filter, reading only the seven list columns.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				ArrayLists.title_array.add(dbCurs.getString(1));
				ArrayLists.description_array.add(dbCurs.getString(2));
				ArrayLists.icon_array.add(dbCurs.getString(3));
				ArrayLists.link_array.add(dbCurs.getString(4));
				ArrayLists.return_array.add(dbCurs.getString(5));
				ArrayLists.quit_array.add(dbCurs.getInt(6));
				ArrayLists.listindex_array.add(dbCurs.getInt(7));
				dbCurs.moveToNext();
			}
		}

		else if (tablename.equals("HTML")) {
			ArrayClear();
			// Loads every row with no filter, and also keeps column 8 in html_array.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				ArrayLists.title_array.add(dbCurs.getString(1));
				ArrayLists.description_array.add(dbCurs.getString(2));
				ArrayLists.icon_array.add(dbCurs.getString(3));
				ArrayLists.link_array.add(dbCurs.getString(4));
				ArrayLists.return_array.add(dbCurs.getString(5));
				ArrayLists.quit_array.add(dbCurs.getInt(6));
				ArrayLists.listindex_array.add(dbCurs.getInt(7));
				ArrayLists.html_array.add(dbCurs.getString(8));
				dbCurs.moveToNext();
			}
		} else {
			ArrayClear();
			// Any other table name, such as MainMenu, loads every row's seven list columns
			// unfiltered.
			for (int x = 0; x < dbCurs.getCount(); x++) {
				ArrayLists.title_array.add(dbCurs.getString(1));
				ArrayLists.description_array.add(dbCurs.getString(2));
				ArrayLists.icon_array.add(dbCurs.getString(3));
				ArrayLists.link_array.add(dbCurs.getString(4));
				ArrayLists.return_array.add(dbCurs.getString(5));
				ArrayLists.quit_array.add(dbCurs.getInt(6));
				ArrayLists.listindex_array.add(dbCurs.getInt(7));
				dbCurs.moveToNext();
			}
		}

		Log.e("Honda Database", "DB lezárás");
		// The values have already been read into the lists, so the cursor is no longer needed once
		// loading is done.
		dbCurs.close();
	}

	// Az ArrayCleart arra használjuk, hogy két lista generálása közben ne
	// kavarogjon a Title-icon.
	public static void ArrayClear() {
		// Empties every list this class fills, detail columns included. A detail helper can then
		// only read values from the table loaded after this call.
		ArrayLists.title_array.clear();
		ArrayLists.description_array.clear();
		ArrayLists.icon_array.clear();
		ArrayLists.link_array.clear();
		ArrayLists.return_array.clear();
		ArrayLists.quit_array.clear();
		ArrayLists.listindex_array.clear();
		ArrayLists.listindex_2_array.clear();
		ArrayLists.engine_model_array.clear();
		ArrayLists.engine_displacement_cc_array.clear();
		ArrayLists.engine_displacement_cu_array.clear();
		ArrayLists.engine_bore_mm_array.clear();
		ArrayLists.engine_bore_in_array.clear();
		ArrayLists.engine_stroke_mm_array.clear();
		ArrayLists.engine_stroke_in_array.clear();
		ArrayLists.engine_compression_array.clear();
		ArrayLists.engine_piston_code_array.clear();
		ArrayLists.engine_piston_dome_array.clear();
		ArrayLists.ecombchambervol_arr.clear();
		ArrayLists.estrokeboreratio_arr.clear();
		ArrayLists.erodstrokeratio_arr.clear();
		ArrayLists.erodlength_mm_arr.clear();
		ArrayLists.erodlength_in_arr.clear();
		ArrayLists.edeckheight_arr.clear();
		ArrayLists.evalvetrain_arr.clear();
		ArrayLists.camgear_arr.clear();
		ArrayLists.fuel_arr.clear();
		ArrayLists.power_hp_arr.clear();
		ArrayLists.power_kw_arr.clear();
		ArrayLists.power_rpm_arr.clear();
		ArrayLists.torque_lb_arr.clear();
		ArrayLists.torque_nm_arr.clear();
		ArrayLists.torque_rpm_arr.clear();
		ArrayLists.vtec_arr.clear();
		ArrayLists.redline_arr.clear();
		ArrayLists.revlimit_arr.clear();
		ArrayLists.trans_arr.clear();
		ArrayLists.ecu_arr.clear();
		ArrayLists.note_arr.clear();
		ArrayLists.ttype_arr.clear();
		ArrayLists.tlsd_arr.clear();
		ArrayLists.t1_arr.clear();
		ArrayLists.t2_arr.clear();
		ArrayLists.t3_arr.clear();
		ArrayLists.t4_arr.clear();
		ArrayLists.t5_arr.clear();
		ArrayLists.t6_arr.clear();
		ArrayLists.tr_arr.clear();
		ArrayLists.tfinal_arr.clear();
		ArrayLists.html_array.clear();
		ArrayLists.ecu_pin_arr.clear();
		ArrayLists.ecu_pincolor_arr.clear();
		ArrayLists.ecu_pin_function_arr.clear();
		ArrayLists.vehicle_production.clear();
		ArrayLists.vehicle_assembly.clear();
		ArrayLists.vehicle_predecessor.clear();
		ArrayLists.vehicle_successor.clear();
		ArrayLists.vehicle_class.clear();
		ArrayLists.vehicle_bodystyle.clear();
		ArrayLists.vehicle_layout.clear();
		ArrayLists.vehicle_engine.clear();
		ArrayLists.vehicle_transmission.clear();
		ArrayLists.vehicle_wheelbase.clear();
		ArrayLists.vehicle_length.clear();
		ArrayLists.vehicle_width.clear();
		ArrayLists.vehicle_height.clear();
		ArrayLists.vehicle_curb.clear();
	}

	//////////////// A következő részben DetailAcivity-t hívunk meg
	// Fragmenttal. Kellenek a megfelelő Listákat felvenni a DetailActivityba és
	// utána a Detail Fragmentbe.
	public static void EngineData(int position) {
		                          // Reads index position from each engine list. This is only valid
		                          // while the lists hold EngineData rows from tableOpen or the
		                          // engine search; after any other load the engine lists are empty
		                          // and get throws IndexOutOfBoundsException.
		                          EngineDBDetailFragment.engineimg = ArrayLists.icon_array.get(position); 
		                          EngineDBDetailFragment.title = ArrayLists.title_array.get(position);
		                          EngineDBDetailFragment.make = ArrayLists.engine_model_array.get(position);
		                          EngineDBDetailFragment.ccm_cc = ArrayLists.engine_displacement_cc_array.get(position);
		                          EngineDBDetailFragment.ccm_cu = ArrayLists.engine_displacement_cu_array.get(position); 
		                          EngineDBDetailFragment.bore_mm = ArrayLists.engine_bore_mm_array.get(position); 
		                          EngineDBDetailFragment.bore_in = ArrayLists.engine_bore_in_array.get(position);   
		                          EngineDBDetailFragment.stroke_mm = ArrayLists.engine_stroke_mm_array.get(position);  
		                          EngineDBDetailFragment.stroke_in = ArrayLists.engine_stroke_in_array.get(position);   
		                          EngineDBDetailFragment.comp = ArrayLists.engine_compression_array.get(position);  
		                          EngineDBDetailFragment.pistoncode = ArrayLists.engine_piston_code_array.get(position);  
		                          EngineDBDetailFragment.pistondome = ArrayLists.engine_piston_dome_array.get(position);  
		                          EngineDBDetailFragment.cchamber = ArrayLists.ecombchambervol_arr.get(position);  
		                          EngineDBDetailFragment.stroke_bore = ArrayLists.estrokeboreratio_arr.get(position);  
		                          EngineDBDetailFragment.rod_stroke = ArrayLists.erodstrokeratio_arr.get(position);  
		                          EngineDBDetailFragment.rod_mm = ArrayLists.erodlength_mm_arr.get(position); 
		                          EngineDBDetailFragment.rod_in = ArrayLists.erodlength_in_arr.get(position);  
		                          EngineDBDetailFragment.deck_mm = ArrayLists.edeckheight_arr.get(position);  
		                          EngineDBDetailFragment.valvet = ArrayLists.evalvetrain_arr.get(position); 
		                          EngineDBDetailFragment.cam = ArrayLists.camgear_arr.get(position);   
		                          EngineDBDetailFragment.fuel = ArrayLists.fuel_arr.get(position);  
		                          EngineDBDetailFragment.power_hp = ArrayLists.power_hp_arr.get(position); 
		                          EngineDBDetailFragment.power_kw = ArrayLists.power_kw_arr.get(position);   
		                          EngineDBDetailFragment.power_rpm = ArrayLists.power_rpm_arr.get(position); 
		                          EngineDBDetailFragment.torque_lb = ArrayLists.torque_lb_arr.get(position);  
		                          EngineDBDetailFragment.torque_nm = ArrayLists.torque_nm_arr.get(position);   
		                          EngineDBDetailFragment.torque_rpm = ArrayLists.torque_rpm_arr.get(position); 
		                          EngineDBDetailFragment.vtec = ArrayLists.vtec_arr.get(position);  
		                          EngineDBDetailFragment.redline = ArrayLists.redline_arr.get(position); 
		                          EngineDBDetailFragment.revlimit = ArrayLists.revlimit_arr.get(position);  
		                          EngineDBDetailFragment.trans = ArrayLists.trans_arr.get(position);  
		                          EngineDBDetailFragment.ecu = ArrayLists. ecu_arr.get(position); 
		                          EngineDBDetailFragment.note_text = ArrayLists.note_arr.get(position); 
		                  }

	public static void VehicleData(int position) {
		              // Same copy as EngineData but for the vehicle lists, which only a
		              // VehicleData load fills.
		              VehicleDBDetailFragment.vehicleimg = ArrayLists.icon_array.get(position); 
		              VehicleDBDetailFragment.title = ArrayLists.title_array.get(position);
		              VehicleDBDetailFragment.vehicle_production = ArrayLists.vehicle_production.get(position);
		              VehicleDBDetailFragment.vehicle_assembly = ArrayLists.vehicle_assembly.get(position);
		              VehicleDBDetailFragment.vehicle_predecessor = ArrayLists.vehicle_predecessor.get(position); 
		              VehicleDBDetailFragment.vehicle_successor = ArrayLists.vehicle_successor.get(position); 
		              VehicleDBDetailFragment.vehicle_class = ArrayLists.vehicle_class.get(position);    
		              VehicleDBDetailFragment.vehicle_bodystyle = ArrayLists.vehicle_bodystyle.get(position);   
		              VehicleDBDetailFragment.vehicle_layout = ArrayLists.vehicle_layout.get(position);  
		              VehicleDBDetailFragment.vehicle_engine = ArrayLists.vehicle_engine.get(position); 
		              VehicleDBDetailFragment.vehicle_transmission = ArrayLists.vehicle_transmission.get(position); 
		              VehicleDBDetailFragment.vehicle_wheelbase = ArrayLists.vehicle_wheelbase.get(position);
		              VehicleDBDetailFragment.vehicle_length = ArrayLists.vehicle_length.get(position);
		              VehicleDBDetailFragment.vehicle_width = ArrayLists.vehicle_width.get(position); 
		              VehicleDBDetailFragment.vehicle_height = ArrayLists.vehicle_height.get(position); 
		              VehicleDBDetailFragment.vehicle_curb = ArrayLists.vehicle_curb.get(position); 
		          }

	public static void TransData(int position) {
		            // The make field is taken from the description column, not from a dedicated
		            // column.
		            TransDBDetailFragment.title = ArrayLists.title_array.get(position); 
		            TransDBDetailFragment.make = ArrayLists.description_array.get(position);  
		            TransDBDetailFragment.ttype = ArrayLists.ttype_arr.get(position); 
		            TransDBDetailFragment.tlsd = ArrayLists.tlsd_arr.get(position); 
		            TransDBDetailFragment.t1 = ArrayLists.t1_arr.get(position);  
		            TransDBDetailFragment.t2 = ArrayLists.t2_arr.get(position);  
		            TransDBDetailFragment.t3 = ArrayLists.t3_arr.get(position);  
		            TransDBDetailFragment.t4 = ArrayLists.t4_arr.get(position);  
		            TransDBDetailFragment.t5 = ArrayLists.t5_arr.get(position);  
		            TransDBDetailFragment.t6 = ArrayLists.t6_arr.get(position);  
		            TransDBDetailFragment.tr = ArrayLists.tr_arr.get(position);  
		            TransDBDetailFragment.tfinal = ArrayLists.tfinal_arr.get(position); 
		        }
	
	public static void ECU_OBD1_Pinout(int position) {
		            // Copies icon, title, description and the three pin columns. The lists must
		            // come from an ECUPinouts or Torque load.
		            PinoutDetailFragment.pinoutimg = ArrayLists.icon_array.get(position);
		            PinoutDetailFragment.title = ArrayLists.title_array.get(position);
		            PinoutDetailFragment.make = ArrayLists.description_array.get(position);
		            PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(position);
		            PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(position);
		            PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(position);
		        }
	
	public static void ECU_OBD0D_Pinout(int position) {
		            // Same copy as ECU_OBD1_Pinout. The three pinout helpers differ only in which
		            // link value calls them.
		            PinoutDetailFragment.pinoutimg = ArrayLists.icon_array.get(position);
		            PinoutDetailFragment.title = ArrayLists.title_array.get(position);
		            PinoutDetailFragment.make = ArrayLists.description_array.get(position);
		            PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(position);
		            PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(position);
		            PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(position);
		        }
	
	public static void ECU_OBD0M_Pinout(int position) {
		            // Same copy as ECU_OBD1_Pinout, reached through the ecu_obd0m_pinout link.
		            PinoutDetailFragment.pinoutimg = ArrayLists.icon_array.get(position);
		            PinoutDetailFragment.title = ArrayLists.title_array.get(position);
		            PinoutDetailFragment.make = ArrayLists.description_array.get(position);
		            PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(position);
		            PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(position);
		            PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(position);
		        }
	
	public static void Torque(int position) {
		            // Copies description and pin columns into the torque fragment. Unlike the
		            // pinout helpers, it copies no icon.
		            TorqueDetailFragment.title = ArrayLists.title_array.get(position);
		            TorqueDetailFragment.make = ArrayLists.description_array.get(position);
		            TorqueDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(position);
		            TorqueDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(position);
		            TorqueDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(position);
		        }
	
	
	
	// Az Alert Dialog, a hárrofalás ellen.

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The first row's quit flag marks the level. 0 means the top list, where Back asks whether
		// to quit. Any other value means Back reloads the table named in the first row's return
		// column. An empty list (a search with no match) goes back to MainMenu. Repeat count 0
		// ignores held-key repeats.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && ArrayLists.quit_array.isEmpty()) {
			tableOpen("MainMenu");
			adapter.notifyDataSetChanged();
			return true;
		} else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
				&& (ArrayLists.quit_array.get(0)) == 0) {

			// The dialog cannot be dismissed outside its buttons. Yes finishes the activity, while
			// No only closes the dialog and leaves the list as it is.
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage("Want to Quit ?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									finish();
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alert = alt_bld.create();
			alert.setTitle("Quit");
			alert.setIcon(R.drawable.ic_launcher);
			alert.show();

			// Returning true consumes the Back press, so the default handler does not close the
			// activity before the user answers.
			return true;

		} else if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0
				&& (ArrayLists.quit_array.get(0)) != 0) {
			// Loads the table named in the first row's return column; for example, a return value
			// of MainMenu reopens the top list. The filter fields are left as they are, so a
			// filtered table that is returned to uses the last ReferencePosition and
			// ReferenceListIndex.
			tableOpen((ArrayLists.return_array.get(0)));
			adapter.notifyDataSetChanged();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The layout is not reinflated here, so the views found are still the ones from onCreate.
		// The old banner is taken out of adlayout and a new one added.
		layout.removeView(adView);
		if (findViewById(R.id.enginedb_detail_container) != null) {
			mTwoPane = true;
			((EngineDBListFragment) getSupportFragmentManager().findFragmentById(
					R.id.enginedb_list)).setActivateOnItemClick(true);
			adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			layout = (LinearLayout)findViewById(R.id.adlayout);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		} else {
			adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			layout = (LinearLayout)findViewById(R.id.adlayout);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
		// Records the new banner's toString value as a page view name.
		mGoogleAnalyticsTracker.trackPageView(adView.toString());
        }	
	
	/**
	 * An inner, non-static class, because getView uses the activity's getAssets and getResources.
	 * It holds no rows of its own: its data is the shared ArrayLists, so any tableOpen followed by
	 * notifyDataSetChanged changes what it shows.
	 */
	public class ListAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// The title list's size is the row count. Every other list that getView reads must be
			// at least this long.
			return ArrayLists.title_array.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the row's data.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// A new row view is inflated and gets a holder once, and a recycled view reuses the
			// holder from its tag. The two fonts are therefore loaded from the assets only when a
			// row view is first created.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.listview, null);

				holder = new ViewHolder();
				holder.text1 = (TextView) convertView
						.findViewById(R.id.TextView01);
				holder.text2 = (TextView) convertView
						.findViewById(R.id.TextView02);
				holder.icon1 = (ImageView) convertView.findViewById(R.id.icon1);

				Typeface font = Typeface.createFromAsset(getAssets(),
						"Roboto-Black.ttf");
				Typeface font2 = Typeface.createFromAsset(getAssets(),
						"Roboto-Italic.ttf");
				holder.text1.setTypeface(font);
				holder.text2.setTypeface(font2);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Set on every call, because a recycled view still shows the previous row's text and
			// icon.
			holder.text1.setText(ArrayLists.title_array.get(position));
			holder.text2.setText(ArrayLists.description_array.get(position));

			Resources r = getResources();
			// The icon column holds a drawable resource name that is looked up at run time in this
			// package. getIdentifier returns 0 when no drawable has that name.
			int drawableId = r.getIdentifier(ArrayLists.icon_array.get(position), "drawable",
					"com.pellefen.hondadatabase");
			holder.icon1.setImageResource(drawableId);

			return convertView;
		}

		/**
		 * Caches the three child views of a row so that recycled rows skip findViewById.
		 */
		public class ViewHolder {
			TextView text1;
			TextView text2;
			ImageView icon1;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu,menu);
		// Returning true makes the inflated menu show.
		return true;
		
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
	        // Each handled case returns true. Any other item id falls through to default and
	        // returns false.
	        switch (item.getItemId()) {
	        case R.id.search_engine:{
	        	mGoogleAnalyticsTracker.trackPageView("/Search_Engine");
	        
	           				// The search itself runs in the Yes handler. The dialog only collects
	           				// the text and cannot be dismissed outside its buttons.
	           				final AlertDialog.Builder search_dialog = new AlertDialog.Builder(EngineDBListActivity.this);
	           				search_dialog.setMessage("Search");
	           			    final EditText input = new EditText(EngineDBListActivity.this);
	           			    input.setHint("D16A6");
	           			    input.setSingleLine(true);
						search_dialog.setView(input);
	           			    search_dialog.setCancelable(false);
	           			    search_dialog.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
	           							@Override
	           							public void onClick(DialogInterface dialog,int id) {
	           								// Pass one loads every EngineData title into
	           								// title_array just to scan them, so each index here
	           								// equals its cursor position.
	           								search_display.clear();
	           								Editable search = input.getText();
	           								ArrayClear();
	           								Log.e("Honda Database", "Loading EngineData Table");
	           								Cursor searchCurs = HondaSQLDB.query("EngineData", null, null, null, null,	null, null, null);
	           								searchCurs.moveToFirst();
	           								for (int q = 0; q < searchCurs.getCount(); q++) {
	           								ArrayLists.title_array.add(searchCurs.getString(1));
	           								ArrayLists.description_array.add(searchCurs.getString(2));
	           								ArrayLists.icon_array.add(searchCurs.getString(3));
	           						        searchCurs.moveToNext();
	           									}
	           					         		searchCurs.close();
	           						int Array =  	ArrayLists.title_array.size(); 
	           						Log.e("Honda Database","Array mérete: " + String.valueOf(Array));
	           								            String[] elements = ArrayLists.title_array.toArray(new String[ArrayLists.title_array.size()]);
	           								            
	           						Log.e("Honda Database", "Keresett szöveg: "+search.toString().toUpperCase());	
	           							for (int i = 0; i < elements.length; i++) {
	           								  // The typed text is uppercased but the titles are
	           								  // not, so a title matches only if it contains the
	           								  // uppercased text. For example, input d16 matches a
	           								  // title containing D16. Empty input matches every
	           								  // title, because contains with an empty string is
	           								  // true.
	           								  if (elements[i].contains(search.toString().toUpperCase())) {
	           							  Log.e("Honda Database", "Keresett poziciója: " +String.valueOf(i));
	           								    search_display.add(i);
	           					       }
	           					     }
	           							Log.e("Honda Database", "search_display mérete: " + search_display.size());
	           						// Pass two clears the lists again and reloads only the matched
	           						// rows. Each saved index is used as a position in a second,
	           						// unsorted query, so both queries must list rows in the same
	           						// order. For example, search_display [0, 5] loads rows 0 and
	           						// 5.
	           						ArrayClear();
	           				 		displayCursor = HondaSQLDB.query("EngineData", null, null, null, null, null, null, null);
	           					    displayCursor.moveToFirst();
	           						    for (int s = 0; s < search_display.size(); s++) {
	           						    	displayCursor.moveToPosition(search_display.get(s));
	           								ArrayLists.title_array.add(displayCursor.getString(1));
	           								ArrayLists.description_array.add(displayCursor.getString(2));
	           								ArrayLists.icon_array.add(displayCursor.getString(3));
	           								ArrayLists.link_array.add(displayCursor.getString(4));
	           								// The return table is forced to MainMenu, so Back from
	           								// the results leads to the top list. The quit flag
	           								// still comes from the row: if the first result's flag
	           								// is 0, Back opens the quit dialog instead.
	           								ArrayLists.return_array.add("MainMenu");
	           								ArrayLists.quit_array.add(displayCursor.getInt(6));
	           								ArrayLists.listindex_array.add(displayCursor.getInt(7));
	           								ArrayLists.listindex_2_array.add(displayCursor.getInt(8));
	           								ArrayLists.engine_model_array.add(displayCursor.getString(9));
	           								ArrayLists.engine_displacement_cc_array.add(displayCursor.getString(10));
	           								ArrayLists.engine_displacement_cu_array.add(displayCursor.getString(11));
	           								ArrayLists.engine_bore_mm_array.add(displayCursor.getString(12));
	           								ArrayLists.engine_bore_in_array.add(displayCursor.getString(13));
	           								ArrayLists.engine_stroke_mm_array.add(displayCursor.getString(14));
	           								ArrayLists.engine_stroke_in_array.add(displayCursor.getString(15));
	           								ArrayLists.engine_compression_array.add(displayCursor.getString(16));
	           								ArrayLists.engine_piston_code_array.add(displayCursor.getString(17));
	           								ArrayLists.engine_piston_dome_array.add(displayCursor.getString(18));
	           								ArrayLists.ecombchambervol_arr.add(displayCursor.getString(19));
	           								ArrayLists.estrokeboreratio_arr.add(displayCursor.getString(20));
	           								ArrayLists.erodstrokeratio_arr.add(displayCursor.getString(21));
	           								ArrayLists.erodlength_mm_arr.add(displayCursor.getString(22));
	           								ArrayLists.erodlength_in_arr.add(displayCursor.getString(23));
	           								ArrayLists.edeckheight_arr.add(displayCursor.getString(24));
	           								ArrayLists.evalvetrain_arr.add(displayCursor.getString(25));
	           								ArrayLists.camgear_arr.add(displayCursor.getString(26));
	           								ArrayLists.fuel_arr.add(displayCursor.getString(27));
	           								ArrayLists.power_hp_arr.add(displayCursor.getString(28));
	           								ArrayLists.power_kw_arr.add(displayCursor.getString(29));
	           								ArrayLists.power_rpm_arr.add(displayCursor.getString(30));
	           								ArrayLists.torque_lb_arr.add(displayCursor.getString(31));
	           								ArrayLists.torque_nm_arr.add(displayCursor.getString(32));
	           								ArrayLists.torque_rpm_arr.add(displayCursor.getString(33));
	           								ArrayLists.vtec_arr.add(displayCursor.getString(34));
	           								ArrayLists.redline_arr.add(displayCursor.getString(35));
	           								ArrayLists.revlimit_arr.add(displayCursor.getString(36));
	           								ArrayLists.trans_arr.add(displayCursor.getString(37));
	           								ArrayLists.ecu_arr.add(displayCursor.getString(38));
	           								ArrayLists.note_arr.add(displayCursor.getString(39));
	           					    }
	           					    displayCursor.close();
	           								// With no match every list is empty, and Back then
	           								// takes onKeyDown's empty-list branch to MainMenu.
	           								adapter.notifyDataSetChanged();
	           						    }
	           			    });
	           			    search_dialog.setNegativeButton("No",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int id) {
								dialog.cancel();
								}
	          				});

	           				AlertDialog search = search_dialog.create();
	           				search.setTitle("Search");
	           				search.setIcon(R.drawable.ic_action_search);
	           				search.show();
	           				// This runs as soon as the dialog is shown, before any input, since
	           				// show does not wait for a button.
	           				Log.e("Honda Database", "Keresés...");

	                	
	            return true;	
	        }

	        case R.id.search_tranny:
	        {
	        	// Same two-pass search as the engine case, but over TransData, filling the
	        	// transmission columns that TransData later reads.
	        	mGoogleAnalyticsTracker.trackPageView("/Search_Trans");	
	        	final AlertDialog.Builder search_dialog = new AlertDialog.Builder(EngineDBListActivity.this);
   				search_dialog.setMessage("Search");
   			    final EditText input_t = new EditText(EngineDBListActivity.this);
   			    input_t.setHint("D16A6");
   			    // Only this search's input gets white text.
   			    input_t.setTextColor(Color.WHITE);
   			    input_t.setSingleLine(true);
				search_dialog.setView(input_t);
   			    search_dialog.setCancelable(false);
   			    search_dialog.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
   							@Override
   							public void onClick(DialogInterface dialog,int id) {
   								search_display.clear();
   								Editable search = input_t.getText();
   								ArrayClear();
   								Log.e("Honda Database", "Loading EngineData Table");
   								Cursor searchCurs = HondaSQLDB.query("TransData", null, null, null, null,	null, null, null);
   								searchCurs.moveToFirst();
   								for (int q = 0; q < searchCurs.getCount(); q++) {
   								ArrayLists.title_array.add(searchCurs.getString(1));
   								ArrayLists.description_array.add(searchCurs.getString(2));
   								ArrayLists.icon_array.add(searchCurs.getString(3));
   						        searchCurs.moveToNext();
   									}
   					         		searchCurs.close();
   						int Array =  	ArrayLists.title_array.size(); 
   						Log.e("Honda Database","Array mérete: " + String.valueOf(Array));
   								            String[] elements = ArrayLists.title_array.toArray(new String[ArrayLists.title_array.size()]);
   								            
   						Log.e("Honda Database", "Keresett szöveg: "+search.toString().toUpperCase());	
   							for (int i = 0; i < elements.length; i++) {
   								  if (elements[i].contains(search.toString().toUpperCase())) {
   							  Log.e("Honda Database", "Keresett poziciója: " +String.valueOf(i));
   								    search_display.add(i);
   					       }
   					     }
   							Log.e("Honda Database", "search_display mérete: " + search_display.size());
   						ArrayClear();
   				 		displayCursor = HondaSQLDB.query("TransData", null, null, null, null, null, null, null);
   					    displayCursor.moveToFirst();
   						    for (int s = 0; s < search_display.size(); s++) {
   						    	displayCursor.moveToPosition(search_display.get(s));
   								ArrayLists.title_array.add(displayCursor.getString(1));
   								ArrayLists.description_array.add(displayCursor.getString(2));
   								ArrayLists.icon_array.add(displayCursor.getString(3));
   								ArrayLists.link_array.add(displayCursor.getString(4));
   								// Unlike the engine search, the return table comes from the row's
   								// own column 5, so Back from these results follows the row's
   								// return column.
   								ArrayLists.return_array.add(displayCursor.getString(5));
   								ArrayLists.quit_array.add(displayCursor.getInt(6));
   								ArrayLists.listindex_array.add(displayCursor.getInt(7));
   								ArrayLists.listindex_2_array.add(displayCursor.getInt(8));
   								ArrayLists.ttype_arr.add(displayCursor.getString(9));
   								ArrayLists.tlsd_arr.add(displayCursor.getString(10));
   								ArrayLists.t1_arr.add(displayCursor.getString(11));
   								ArrayLists.t2_arr.add(displayCursor.getString(12));
   								ArrayLists.t3_arr.add(displayCursor.getString(13));
   								ArrayLists.t4_arr.add(displayCursor.getString(14));
   								ArrayLists.t5_arr.add(displayCursor.getString(15));
   								ArrayLists.t6_arr.add(displayCursor.getString(16));
   								ArrayLists.tr_arr.add(displayCursor.getString(17));
   								ArrayLists.tfinal_arr.add(displayCursor.getString(18));
   					    }
   					    displayCursor.close();
   							adapter.notifyDataSetChanged();
   						    }
   			    });
   			    search_dialog.setNegativeButton("No",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int id) {
							dialog.cancel();
							}
      				});

   				AlertDialog search_t = search_dialog.create();
   				search_t.setTitle("Search");
   				search_t.setIcon(R.drawable.ic_action_search);
   				search_t.show();
   				Log.e("Honda Database", "Keresés...");
   			
	           			    		    
	            // The dialog's result arrives later through its buttons, so the menu press is
	            // reported as handled at once.
	            return true;	
	        	
	        }
	        
	        case R.id.info:
	        {	
	        	// Shows the info text in the custom dialog layout. The local view named layout
	        	// hides the static ad container field of the same name inside this block.
	        	mGoogleAnalyticsTracker.trackPageView("/Info");
	        	AlertDialog.Builder adb = new AlertDialog.Builder(EngineDBListActivity.this);
	        	Context mContext = getApplicationContext();
	            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
	            View layout = inflater.inflate(R.layout.custom_dialog,(ViewGroup) findViewById(R.id.layout_root));
	            TextView text = (TextView) layout.findViewById(R.id.text);
	            TextView title = (TextView) layout.findViewById(R.id.title);
	            ImageView title_icon = (ImageView) layout.findViewById(R.id.title_icon);
	            title_icon.setImageResource(R.drawable.ic_launcher);
	            title.setText(R.string.info);
	            // setTextSize with a plain number uses scaled pixels. Only the info text is set to
	            // 15, and the version dialog keeps the layout's size.
	            text.setTextSize(15);
	            text.setText(R.string.info_text);
	            adb.setView(layout);
	            adb.show();
	            return true;
	        }	
	        
	        case R.id.version:
	        {	
	        	// Same custom dialog as the info case, filled with the version title and text.
	        	mGoogleAnalyticsTracker.trackPageView("/Version");
	        	AlertDialog.Builder adb = new AlertDialog.Builder(EngineDBListActivity.this);
	        	Context mContext = getApplicationContext();
	            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
	            View layout = inflater.inflate(R.layout.custom_dialog,(ViewGroup) findViewById(R.id.layout_root));
	            TextView text = (TextView) layout.findViewById(R.id.text);
	            TextView title = (TextView) layout.findViewById(R.id.title);
	            ImageView title_icon = (ImageView) layout.findViewById(R.id.title_icon);
	            title_icon.setImageResource(R.drawable.ic_launcher);
	            title.setText(R.string.version);
	            text.setText(R.string.version_text);
	            adb.setView(layout);
	            adb.show();
	            return true;
	        }	
	        
	               
	        
	    	        default:
	        return false;
	    }
	}
    
}
