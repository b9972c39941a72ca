/*
 * Runs a drill-down browser over a bundled SQLite database. On start it copies the database file
 * out of the app assets, opens it and loads the MainMenu table into the static lists of
 * RecordStore and ArrayLists, and those lists back the list adapter. Tapping a row does one of two
 * things. It may open a detail view, by copying that row's values from the parallel lists into
 * static fields of a detail fragment. Or it treats the row's target column as a table name and
 * reloads the lists from that table, filtered by what was clicked. Back walks up through the
 * parentTables column, and two menu searches refill the lists with matching TransData or
 * EngineData rows.
 */
package com.pellefen.hondadatabase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Master screen of a list/detail layout. It receives row clicks from EngineDBListFragment through
 * its Callbacks interface. All list data lives in static lists outside this class, so every method
 * here reads and writes shared state rather than instance fields.
 */
public class HONDAtabase_Acitivity extends FragmentActivity implements
        EngineDBListFragment.Callbacks {

    /**
     * Public and static and created in onCreate. Each method that reloads the static lists calls
     * notifyDataSetChanged on it so the visible list follows the new contents.
     */
    public static ItemAdapter adapter;
    /**
     * Opened once in onCreate and shared by loadTable and both search dialogs. Any of them called
     * before openDatabase would fail on a null reference.
     */
    private static SQLiteDatabase database;
    /**
     * Holds the second cursor of a search pass. It is closed at the end of each search, so it is
     * never left open between searches.
     */
    private static Cursor searchCursor;
    /**
     * Positions of matching rows in the full unfiltered table, in query order. It is cleared at
     * the start of every search so results never mix.
     */
    private static final ArrayList<Integer> searchResults = new ArrayList<>();
    /**
     * Before a drill-down load this is the clicked list position, which loadTable compares against
     * column 7. After loads of EngineData, ECUPinouts, Torque or TransData it is overwritten with
     * column 8 of the first loaded row.
     */
    private static int selectedId;
    /**
     * Group id (column 7) of the clicked row. Only the EngineData load reads it, matching it
     * against column 8.
     */
    private static int selectedSeries;
    /**
     * True when the layout contains the detail container, so details open beside the list instead
     * of in a new activity. It is only ever set to true here, never back to false.
     */
    private boolean twoPane;
    private AdView adView;

    /**
     * Replaces the contents of the shared lists with rows of the named table. Each table uses its
     * own column layout and filter, and the lists stay index-aligned so position i in the adapter
     * matches entry i in every filled list.
     */
    private static void loadTable(String tableSelected) {

        // Emptying first keeps indexes aligned. Without it, new rows would append after the old
        // ones and positions would point to stale entries.
        clearAllLists();

        // Reads every row and column of the table. All filtering happens in the Java loops below,
        // by column index, so the column order of each table must match the indexes used there.
        Cursor cursor = database.query(tableSelected, null, null, null, null, null, null, null);
        cursor.moveToFirst();

        int n = -1;

        // Maps table names to branch numbers. The numbers don't follow the order of the cases
        // (EngineSeries is 4, TransData is 3). A name not listed, MainMenu for one, leaves n at -1
        // and falls to the default branch.
        switch (tableSelected) {
            case "EngineData":
                n = 0;
                break;
            case "ECUPinouts":
                n = 1;
                break;
            case "Torque":
                n = 2;
                break;
            case "EngineSeries":
                n = 4;
                break;
            case "TransData":
                n = 3;
                break;
            case "Transmissions":
                n = 5;
                break;
            case "HTML":
                n = 6;
                break;
        }

        switch (n) {
            case 0:

                // Walks the cursor by count and moveToNext after the moveToFirst above. On an
                // empty table the loop body never runs.
                for (int i = 0; i < cursor.getCount(); i++) {
                    // A row is kept only when column 7 equals selectedId and column 8 equals
                    // selectedSeries. For example, after a click at list position 1 on a row whose
                    // group id is 3, only rows with 1 in column 7 and 3 in column 8 are kept.
                    if (cursor.getInt(7) == selectedId && cursor.getInt(8) == selectedSeries) {
                        // Logs the cursor index of each kept row at error level.
                        Log.e("Honda Database", String.valueOf(i));
                        RecordStore.names.add(cursor.getString(1));
                        RecordStore.descriptions.add(cursor.getString(2));
                        RecordStore.icons.add(cursor.getString(3));
                        RecordStore.targets.add(cursor.getString(4));
                        RecordStore.parentTables.add(cursor.getString(5));
                        RecordStore.levels.add(cursor.getInt(6));
                        RecordStore.groupIds.add(cursor.getInt(7));
                        RecordStore.seriesIds.add(cursor.getInt(8));
                        ArrayLists.engine_model_array.add(cursor.getString(9));
                        ArrayLists.engine_displacement_cc_array.add(cursor.getString(10));
                        ArrayLists.engine_displacement_cu_array.add(cursor.getString(11));
                        ArrayLists.engine_bore_mm_array.add(cursor.getString(12));
                        ArrayLists.engine_bore_in_array.add(cursor.getString(13));
                        ArrayLists.engine_stroke_mm_array.add(cursor.getString(14));
                        ArrayLists.engine_stroke_in_array.add(cursor.getString(15));
                        ArrayLists.engine_compression_array.add(cursor.getString(16));
                        ArrayLists.engine_piston_code_array.add(cursor.getString(17));
                        ArrayLists.engine_piston_dome_array.add(cursor.getString(18));
                        ArrayLists.ecombchambervol_arr.add(cursor.getString(19));
                        ArrayLists.estrokeboreratio_arr.add(cursor.getString(20));
                        ArrayLists.erodstrokeratio_arr.add(cursor.getString(21));
                        ArrayLists.erodlength_mm_arr.add(cursor.getString(22));
                        ArrayLists.erodlength_in_arr.add(cursor.getString(23));
                        ArrayLists.edeckheight_arr.add(cursor.getString(24));
                        ArrayLists.evalvetrain_arr.add(cursor.getString(25));
                        ArrayLists.camgear_arr.add(cursor.getString(26));
                        ArrayLists.fuel_arr.add(cursor.getString(27));
                        ArrayLists.power_hp_arr.add(cursor.getString(28));
                        ArrayLists.power_kw_arr.add(cursor.getString(29));
                        ArrayLists.power_rpm_arr.add(cursor.getString(30));
                        ArrayLists.torque_lb_arr.add(cursor.getString(31));
                        ArrayLists.torque_nm_arr.add(cursor.getString(32));
                        ArrayLists.torque_rpm_arr.add(cursor.getString(33));
                        ArrayLists.vtec_arr.add(cursor.getString(34));
                        ArrayLists.redline_arr.add(cursor.getString(35));
                        ArrayLists.revlimit_arr.add(cursor.getString(36));
                        ArrayLists.trans_arr.add(cursor.getString(37));
                        ArrayLists.ecu_arr.add(cursor.getString(38));
                        ArrayLists.note_arr.add(cursor.getString(39));
                    }
                    cursor.moveToNext();
                }
                // Takes the series id of the first kept row. If no row matched, seriesIds is empty
                // and get(0) throws IndexOutOfBoundsException.
                selectedId = RecordStore.seriesIds.get(0);
                break;
            case 1:

                // ECUPinouts rows use columns 9 to 11 for pin, wire colour and function. Those
                // lists are what every copy…PinoutRecord method reads.
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Only column 7 is compared here; selectedSeries plays no part for pinouts.
                    if (cursor.getInt(7) == selectedId) {
                        RecordStore.names.add(cursor.getString(1));
                        RecordStore.descriptions.add(cursor.getString(2));
                        RecordStore.icons.add(cursor.getString(3));
                        RecordStore.targets.add(cursor.getString(4));
                        RecordStore.parentTables.add(cursor.getString(5));
                        RecordStore.levels.add(cursor.getInt(6));
                        RecordStore.groupIds.add(cursor.getInt(7));
                        RecordStore.seriesIds.add(cursor.getInt(8));
                        ArrayLists.ecu_pin_arr.add(cursor.getString(9));
                        ArrayLists.ecu_pincolor_arr.add(cursor.getString(10));
                        ArrayLists.ecu_pin_function_arr.add(cursor.getString(11));
                    }
                    cursor.moveToNext();
                }
                selectedId = RecordStore.seriesIds.get(0);
                break;
            case 2:

                // Torque rows are read with the same column layout as pinouts and fill the same
                // three ecu_pin lists, which copyTorqueRecord reads back by position.
                for (int i = 0; i < cursor.getCount(); i++) {
                    if (cursor.getInt(7) == selectedId) {
                        RecordStore.names.add(cursor.getString(1));
                        RecordStore.descriptions.add(cursor.getString(2));
                        RecordStore.icons.add(cursor.getString(3));
                        RecordStore.targets.add(cursor.getString(4));
                        RecordStore.parentTables.add(cursor.getString(5));
                        RecordStore.levels.add(cursor.getInt(6));
                        RecordStore.groupIds.add(cursor.getInt(7));
                        RecordStore.seriesIds.add(cursor.getInt(8));
                        ArrayLists.ecu_pin_arr.add(cursor.getString(9));
                        ArrayLists.ecu_pincolor_arr.add(cursor.getString(10));
                        ArrayLists.ecu_pin_function_arr.add(cursor.getString(11));
                    }
                    cursor.moveToNext();
                }
                // Same first-row rule as above: an empty match makes get(0) throw.
                selectedId = RecordStore.seriesIds.get(0);
                break;
            case 3:

                for (int i = 0; i < cursor.getCount(); i++) {
                    // TransData fills ttype_arr to tfinal_arr, which copyTransmissionRecord
                    // reads by the same index.
                    if (cursor.getInt(7) == selectedId) {
                        RecordStore.names.add(cursor.getString(1));
                        RecordStore.descriptions.add(cursor.getString(2));
                        RecordStore.icons.add(cursor.getString(3));
                        RecordStore.targets.add(cursor.getString(4));
                        RecordStore.parentTables.add(cursor.getString(5));
                        RecordStore.levels.add(cursor.getInt(6));
                        RecordStore.groupIds.add(cursor.getInt(7));
                        RecordStore.seriesIds.add(cursor.getInt(8));
                        ArrayLists.ttype_arr.add(cursor.getString(9));
                        ArrayLists.tlsd_arr.add(cursor.getString(10));
                        ArrayLists.t1_arr.add(cursor.getString(11));
                        ArrayLists.t2_arr.add(cursor.getString(12));
                        ArrayLists.t3_arr.add(cursor.getString(13));
                        ArrayLists.t4_arr.add(cursor.getString(14));
                        ArrayLists.t5_arr.add(cursor.getString(15));
                        ArrayLists.t6_arr.add(cursor.getString(16));
                        ArrayLists.tr_arr.add(cursor.getString(17));
                        ArrayLists.tfinal_arr.add(cursor.getString(18));
                    }
                    cursor.moveToNext();
                }
                // As in the other filtered branches, selectedId now holds column 8 of the first
                // kept transmission row.
                selectedId = RecordStore.seriesIds.get(0);
                break;
            // EngineSeries rows fill only the RecordStore lists up to groupIds, so seriesIds stays
            // empty and selectedId keeps the clicked position.
            case 4:
                clearAllLists();
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Keeps series rows whose column 7 equals the clicked position. For example,
                    // clicking the third menu row (position 2) keeps series rows with 2 in column
                    // 7.
                    if (cursor.getInt(7) == selectedId) {
                        RecordStore.names.add(cursor.getString(1));
                        RecordStore.descriptions.add(cursor.getString(2));
                        RecordStore.icons.add(cursor.getString(3));
                        RecordStore.targets.add(cursor.getString(4));
                        RecordStore.parentTables.add(cursor.getString(5));
                        RecordStore.levels.add(cursor.getInt(6));
                        RecordStore.groupIds.add(cursor.getInt(7));

                    }
                    cursor.moveToNext();
                }
                break;
            // Transmissions rows are all loaded, without any filter on selectedId.
            case 5:
                clearAllLists();

                for (int i = 0; i < cursor.getCount(); i++) {

                    RecordStore.names.add(cursor.getString(1));
                    RecordStore.descriptions.add(cursor.getString(2));
                    RecordStore.icons.add(cursor.getString(3));
                    RecordStore.targets.add(cursor.getString(4));
                    RecordStore.parentTables.add(cursor.getString(5));
                    RecordStore.levels.add(cursor.getInt(6));
                    RecordStore.groupIds.add(cursor.getInt(7));

                    cursor.moveToNext();
                }
                break;
            // Loads every HTML row unfiltered. html_array grows in step with names, so
            // html_array.get(i) belongs to list position i.
            case 6:
                clearAllLists();


                // HTML rows keep column 8 as text in html_array rather than as a series id.
                for (int i = 0; i < cursor.getCount(); i++) {
                    RecordStore.names.add(cursor.getString(1));
                    RecordStore.descriptions.add(cursor.getString(2));
                    RecordStore.icons.add(cursor.getString(3));
                    RecordStore.targets.add(cursor.getString(4));
                    RecordStore.parentTables.add(cursor.getString(5));
                    RecordStore.levels.add(cursor.getInt(6));
                    RecordStore.groupIds.add(cursor.getInt(7));


                    ArrayLists.html_array.add(cursor.getString(8));
                    cursor.moveToNext();
                }


                break;
            // Reached by MainMenu and by any table name not in the first switch. It loads every
            // row without filtering and fills only the generic RecordStore lists.
            default:
                clearAllLists();

                for (int i = 0; i < cursor.getCount(); i++) {
                    RecordStore.names.add(cursor.getString(1));
                    RecordStore.descriptions.add(cursor.getString(2));
                    RecordStore.icons.add(cursor.getString(3));
                    RecordStore.targets.add(cursor.getString(4));
                    RecordStore.parentTables.add(cursor.getString(5));
                    RecordStore.levels.add(cursor.getInt(6));
                    RecordStore.groupIds.add(cursor.getInt(7));

                    cursor.moveToNext();
                }


                break;
        }
        // The lists already hold the extracted values, so the cursor is not needed after this
        // point.
        cursor.close();
    }

    /**
     * Copies list entry i into the static fields PinoutDetailFragment shows. It reads ecu_pin_arr
     * and the other ecu lists, which only an ECUPinouts or Torque load fills, so any other load
     * leaves them too short for i.
     */
    private static void copyK1PinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Same copy as copyK1PinoutRecord, reached from ecu_k2 targets in onItemSelected.
     */
    private static void copyK2PinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Same pinout copy, used for ecu_obd0d_pinout targets.
     */
    private static void copyObd0dPinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Same pinout copy, used for ecu_obd0m_pinout targets.
     */
    private static void copyObd0mPinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Same pinout copy, used for ecu_obd1_pinout targets.
     */
    private static void copyObd1PinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Same pinout copy, used for ecu_obd2a_pinout targets.
     */
    private static void copyObd2aPinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Same pinout copy, used for ecu_obd2b_pinout targets.
     */
    private static void copyObd2bPinoutRecord(int i) {
        PinoutDetailFragment.pinoutimg = RecordStore.icons.get(i);
        PinoutDetailFragment.title = RecordStore.names.get(i);
        PinoutDetailFragment.make = RecordStore.descriptions.get(i);
        PinoutDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        PinoutDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        PinoutDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * Copies the EngineData columns 9 to 39 for row i. It only works after an EngineData load or
     * an engine search, because those are the only steps that fill the engine lists.
     */
    private static void copyEngineRecord(int i) {

        // The image field receives the drawable name from the icons column, and make comes from
        // column 9 (engine_model_array) rather than the description.
        EngineDBDetailFragment.engineimg = RecordStore.icons.get(i);
        EngineDBDetailFragment.title = RecordStore.names.get(i);
        EngineDBDetailFragment.make = ArrayLists.engine_model_array.get(i);
        EngineDBDetailFragment.ccm_cc = ArrayLists.engine_displacement_cc_array.get(i);
        EngineDBDetailFragment.ccm_cu = ArrayLists.engine_displacement_cu_array.get(i);
        EngineDBDetailFragment.bore_mm = ArrayLists.engine_bore_mm_array.get(i);
        EngineDBDetailFragment.bore_in = ArrayLists.engine_bore_in_array.get(i);
        EngineDBDetailFragment.stroke_mm = ArrayLists.engine_stroke_mm_array.get(i);
        EngineDBDetailFragment.stroke_in = ArrayLists.engine_stroke_in_array.get(i);
        EngineDBDetailFragment.comp = ArrayLists.engine_compression_array.get(i);
        EngineDBDetailFragment.pistoncode = ArrayLists.engine_piston_code_array.get(i);
        EngineDBDetailFragment.pistondome = ArrayLists.engine_piston_dome_array.get(i);
        EngineDBDetailFragment.cchamber = ArrayLists.ecombchambervol_arr.get(i);
        EngineDBDetailFragment.stroke_bore = ArrayLists.estrokeboreratio_arr.get(i);
        EngineDBDetailFragment.rod_stroke = ArrayLists.erodstrokeratio_arr.get(i);
        EngineDBDetailFragment.rod_mm = ArrayLists.erodlength_mm_arr.get(i);
        EngineDBDetailFragment.rod_in = ArrayLists.erodlength_in_arr.get(i);
        EngineDBDetailFragment.deck_mm = ArrayLists.edeckheight_arr.get(i);
        EngineDBDetailFragment.valvet = ArrayLists.evalvetrain_arr.get(i);
        EngineDBDetailFragment.cam = ArrayLists.camgear_arr.get(i);
        EngineDBDetailFragment.fuel = ArrayLists.fuel_arr.get(i);
        EngineDBDetailFragment.power_hp = ArrayLists.power_hp_arr.get(i);
        EngineDBDetailFragment.power_kw = ArrayLists.power_kw_arr.get(i);
        EngineDBDetailFragment.power_rpm = ArrayLists.power_rpm_arr.get(i);
        EngineDBDetailFragment.torque_lb = ArrayLists.torque_lb_arr.get(i);
        EngineDBDetailFragment.torque_nm = ArrayLists.torque_nm_arr.get(i);
        EngineDBDetailFragment.torque_rpm = ArrayLists.torque_rpm_arr.get(i);
        EngineDBDetailFragment.vtec = ArrayLists.vtec_arr.get(i);
        EngineDBDetailFragment.redline = ArrayLists.redline_arr.get(i);
        EngineDBDetailFragment.revlimit = ArrayLists.revlimit_arr.get(i);
        EngineDBDetailFragment.trans = ArrayLists.trans_arr.get(i);
        EngineDBDetailFragment.ecu = ArrayLists.ecu_arr.get(i);
        EngineDBDetailFragment.note_text = ArrayLists.note_arr.get(i);
    }

    /**
     * Empties every shared list this file fills, plus the vehicle lists, which no code here fills.
     * Callers rely on it so that a fresh fill starts at index 0 in every list.
     */
    private static void clearAllLists() {
        //Clear arrays
        RecordStore.names.clear();
        RecordStore.descriptions.clear();
        RecordStore.icons.clear();
        RecordStore.targets.clear();
        RecordStore.parentTables.clear();
        RecordStore.levels.clear();
        RecordStore.groupIds.clear();
        RecordStore.seriesIds.clear();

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

    /**
     * Has an empty body, so the call in onItemSelected has no effect.
     */
    private static void ignoreIndex(int i) {
    }

    /**
     * Copies the bundled database asset over the app's database file. It runs on every onCreate,
     * so the bundled copy replaces the file each launch.
     */
    private void copyDatabaseFromAssets() throws IOException {

        // Uses the same name for the asset and the database, so openDatabase later opens exactly
        // this copied file.
        InputStream in = getAssets().open("hondadb21");
        // getDatabasePath only builds the path; the parent directory may not exist yet on first
        // install, hence the mkdir below.
        File check = getDatabasePath("hondadb21");
        File f = check.getParentFile();

        // mkdir returns false when the directory already exists as well as when it cannot be made,
        // so the message is shown only when there is no directory.
        if (f.mkdir()) {
            Log.e("HondaDatabase", "- Creating Directory for Database");
        } else if (!f.isDirectory()) {
            Toast.makeText(HONDAtabase_Acitivity.this, "Can't open the database file...", Toast.LENGTH_LONG).show();
        }

        // FileOutputStream truncates an existing file, so older contents are fully replaced, never
        // merged.
        FileOutputStream out = new FileOutputStream(check);

        // Number of bytes read in each pass
        int length;

        // Transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];

        // read returns -1 at end of stream, which stops the loop. Each pass writes only the length
        // bytes read, so a final partial chunk of, say, 300 bytes is written as 300 and not as
        // 1024.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        // Close the streams
        out.flush();
        out.close();
        in.close();
        // Shows a toast if the file is still missing after the copy. Either way the method returns
        // and onCreate goes on to open the database.
        if (!check.exists()) {
            Toast.makeText(HONDAtabase_Acitivity.this, "Database file error.", Toast.LENGTH_LONG
            ).show();
        }
        return;
    }


    /**
     * Copies entry i into TorqueDetailFragment's static fields. The three ecu lists it reads are
     * filled by the Torque branch of loadTable.
     */
    private static void copyTorqueRecord(int i) {
        TorqueDetailFragment.title = RecordStore.names.get(i);
        TorqueDetailFragment.make = RecordStore.descriptions.get(i);
        TorqueDetailFragment.ecu_pin = ArrayLists.ecu_pin_arr.get(i);
        TorqueDetailFragment.ecu_pincolor = ArrayLists.ecu_pincolor_arr.get(i);
        TorqueDetailFragment.ecu_pin_function = ArrayLists.ecu_pin_function_arr.get(i);
    }

    /**
     * openOrCreateDatabase resolves the name under the same databases directory that
     * getDatabasePath uses, so it opens the file copied from assets. It creates an empty database
     * only if that copy is absent.
     */
    private void openDatabase() {
        database = openOrCreateDatabase("hondadb21", MODE_PRIVATE, null);
    }

    /**
     * Needs a TransData load or a transmission search, the two places that fill ttype_arr through
     * tfinal_arr.
     */
    private static void copyTransmissionRecord(int i) {
        TransDBDetailFragment.title = RecordStore.names.get(i);
        TransDBDetailFragment.make = RecordStore.descriptions.get(i);
        TransDBDetailFragment.ttype = ArrayLists.ttype_arr.get(i);
        TransDBDetailFragment.tlsd = ArrayLists.tlsd_arr.get(i);
        TransDBDetailFragment.t1 = ArrayLists.t1_arr.get(i);
        TransDBDetailFragment.t2 = ArrayLists.t2_arr.get(i);
        TransDBDetailFragment.t3 = ArrayLists.t3_arr.get(i);
        TransDBDetailFragment.t4 = ArrayLists.t4_arr.get(i);
        TransDBDetailFragment.t5 = ArrayLists.t5_arr.get(i);
        TransDBDetailFragment.t6 = ArrayLists.t6_arr.get(i);
        TransDBDetailFragment.tr = ArrayLists.tr_arr.get(i);
        TransDBDetailFragment.tfinal = ArrayLists.tfinal_arr.get(i);
    }

    /**
     * Called by the list fragment when a row is tapped. The row's target column decides the
     * action: open one of several detail views, do nothing, launch a browser intent, or load the
     * target as a table name for the next drill-down level.
     */
    @Override
    public void onItemSelected(String id, int position) {
        int n = -1;
        // Throws IndexOutOfBoundsException if position is past the end of targets.
        // EngineSeries-style loads fill targets for every row, so this holds after any loadTable
        // call.
        switch (RecordStore.targets.get(position)) {
            case "ecu_k1":
                n = 3;
                break;
            case "ecu_k2":
                n = 4;
                break;
            case "ecu_obd2a_pinout":
                n = 5;
                break;
            case "ecu_obd2b_pinout":
                n = 6;
                break;
            case "ecu_obd1_pinout":
                n = 7;
                break;
            case "ecu_obd0d_pinout":
                n = 8;
                break;
            case "ecu_obd0m_pinout":
                n = 9;
                break;
            case "dtorque":
                n = 10;
                break;
            case "tdata":
                n = 2;
                break;
            case "Image":
                n = 1;
                break;
            case "None":
                n = 11;
                break;
            // An empty target means an engine row, which opens the engine detail view.
            case "":
                n = 0;
                break;
            case "fb":
                n = 12;
                break;
            case "html":
                n = 13;
                break;
            // Any target not listed, typically a table name such as EngineSeries or EngineData,
            // keeps n at -1 and drills down in the default branch.
            default:
                n = -1;
                break;
        }
        switch (n) {
            case 0:
                Intent detailIntent;
                // Detail fragments read static fields, so the copy has to happen before the
                // fragment or activity is created; otherwise it would show the previously selected
                // row.
                copyEngineRecord(position);
                // In the two-pane layout the detail container is swapped for a new fragment whose
                // item_id argument is the list position as text.
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new EngineDBDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    // In single-pane mode a separate activity opens, carrying the id string
                    // supplied by the list fragment rather than the position.
                    detailIntent = new Intent(this, EngineDBDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }

                break;
            case 1:
                // Image targets copy no record fields before the image detail opens.
                ignoreIndex(position);
                if (twoPane) {

                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new ImageDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {

                    detailIntent = new Intent(this, Image_Activity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;

            case 2:

                // Reads the transmission lists by position, so this works only when the current
                // list came from TransData or a transmission search.
                copyTransmissionRecord(position);

                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new TransDBDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, TransDBDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            case 3:
                // Each pinout target from case 3 to case 9 copies the same three ecu lists and
                // opens the same PinoutDetailFragment or PinoutDetailActivity.
                copyK1PinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            case 4:
                copyK2PinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;

            case 5:
                copyObd2aPinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            case 6:
                copyObd2bPinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            case 7:
                copyObd1PinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            case 8:
                copyObd0dPinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }

                break;
            case 9:
                copyObd0mPinoutRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new PinoutDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, PinoutDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            case 10:
                // Torque detail uses its own fragment and activity, fed by the ecu lists filled in
                // loadTable's Torque branch.
                copyTorqueRecord(position);
                if (twoPane) {
                    Bundle arguments = new Bundle();
                    arguments.putString("item_id",
                            String.valueOf(position));
                    Fragment fragment = new TorqueDetailFragment();
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.enginedb_detail_container, fragment);
                    transaction.commit();
                } else {
                    detailIntent = new Intent(this, TorqueDetailActivity.class);
                    detailIntent.putExtra("item_id", id);
                    startActivity(detailIntent);
                }
                break;
            // Rows whose target is None are not clickable in effect: nothing happens.
            case 11:
                break;
            case 12:
                // Opens a fixed web address with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no installed app handles it.
                final String facebookUrl = "https://social.example/app-page";
                Uri uriUrl = Uri.parse(facebookUrl);
                Intent launchFacebook = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchFacebook);
                break;

            case 13:
                // For html targets both branches are empty, so tapping the row does nothing.
                if (twoPane) {

                } else {

                }
                break;


            // Drill-down: the clicked position and the row's group id become the filters for the
            // next load. For example, tapping position 1 whose group id is 3 with target
            // EngineData keeps EngineData rows with 1 in column 7 and 3 in column 8.
            default:
                selectedId = position;
                selectedSeries = RecordStore.groupIds.get(position);
                loadTable(RecordStore.targets.get(position));
                // The adapter's count and views read the static lists directly, so it must be told
                // they changed.
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Re-checks the layout after a configuration change and requests a fresh ad. If the detail
     * container is found, twoPane becomes true and the list fragment is set to keep the tapped row
     * activated.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        AdRequest adRequest;
        super.onConfigurationChanged(config);
        // Presence of the detail container is the only signal for two-pane mode.
        if (findViewById(R.id.enginedb_detail_container) != null) {
            twoPane = true;
            // The cast assumes the enginedb_list fragment is an EngineDBListFragment; a different
            // fragment type would throw ClassCastException.
            EngineDBListFragment myFragment = (EngineDBListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.enginedb_list);
            myFragment.setActivateOnItemClick(true);

            // Both branches build a new AdRequest and reload the banner, so every configuration
            // change triggers a new ad load.
            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);


        } else {

            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Startup order matters: crash reporting, adapter, database copy and open, MainMenu load, then
     * the layout. Only after that does it show the ads and, on first launch, a one-time dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Initialized before anything else so that the Crashlytics.log call in the copy's catch
        // block has a running instance.
        Fabric.with(this, new Crashlytics());
        // Created before any data is loaded, so it exists when the layout's list fragment is built
        // by setContentView below.
        adapter = new ItemAdapter(this);

        Context context = this;

        //FIRST START DIALOG TIME:
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing preference defaults to true, so a fresh install sees the dialog at the end of
        // onCreate.
        boolean firstStart = mPrefs.getBoolean("firststart", true);

        //COPY DATABASE:
        try {
            // On IOException the error is logged and startup continues; openDatabase then opens
            // whatever file is present, or creates an empty one.
            copyDatabaseFromAssets();
        } catch (IOException e) {
            Crashlytics.log(String.valueOf(e));
            e.printStackTrace();
        }
        //DATABASE OPEN:
        openDatabase();
        // Fills the lists before the layout is inflated, so the list is populated when it first
        // appears.
        loadTable("MainMenu");

        //thenSet layout:
        setContentView(R.layout.activity_enginedb_list);

        // Same layout check as onConfigurationChanged; twoPane stays false when the container is
        // absent.
        if (findViewById(R.id.enginedb_detail_container) != null) {
            twoPane = true;
            EngineDBListFragment myFragment = (EngineDBListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.enginedb_list);
            // The cast expects the enginedb_list fragment to be an EngineDBListFragment.
            myFragment.setActivateOnItemClick(true);

            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);


        } else {

            adView = findViewById(R.id.adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);

        }
        //first start dialog:
        if (firstStart) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so Back cannot dismiss it; only OK closes it and stores firststart
            // as false with apply, which writes in the background.
            builder.setMessage(R.string.first)
                    .setCancelable(false)
                    .setPositiveButton("OK",
                            (dialog, id) -> {
                                SharedPreferences settings = PreferenceManager
                                        .getDefaultSharedPreferences(context);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putBoolean("firststart", false);
                                editor.apply();
                            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setTitle("Thanks");
            alertDialog.setIcon(R.mipmap.ic_launcher);
            alertDialog.show();
        }
    }

    /**
     * Inflates the menu holding the two search actions handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Makes Back navigate the drill-down levels instead of closing the activity directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // levels.get(0) stands for the current level, because every row of one load comes from the
        // same table and shares a level.
        if (RecordStore.levels.size() >= 1) {
            // At level 0, the first Back press asks whether to quit. The repeat-count check
            // ignores held-down auto-repeats.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
                    && (RecordStore.levels.get(0) == 0)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Want to Quit ?").setCancelable(true)
                        .setPositiveButton("Yes",
                                (dialog, id) -> HONDAtabase_Acitivity.this.finish())
                        .setNegativeButton("No",
                                (dialog, id) -> dialog.cancel());
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("Quit");
                alertDialog.setIcon(R.mipmap.ic_launcher);
                alertDialog.show();
                return true;
            } else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0
                    && (RecordStore.levels.get(0) != 0)) {
                // On deeper levels Back reloads the parent table named in the first row. Filters
                // then use the selectedId and selectedSeries left from the last click.
                loadTable(RecordStore.parentTables.get(0));
                adapter.notifyDataSetChanged();
                return true;
            }
        } else {
            // With empty lists, for example after a search with no matches, any key, not only
            // Back, reloads MainMenu and is consumed.
            loadTable("MainMenu");
            adapter.notifyDataSetChanged();
            return true;
        }
        // Keys other than Back on a non-empty list go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the two search actions. Each opens a text dialog whose Yes button rebuilds the
     * shared lists from the matching rows of one table.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search_tranny:
                AlertDialog.Builder transSearchBuilder = new AlertDialog.Builder(HONDAtabase_Acitivity.this);
                transSearchBuilder.setMessage("Search");

                final EditText transSearchInput = new EditText(HONDAtabase_Acitivity.this);
                transSearchInput.setHint("S80");
                transSearchInput.setTextColor(Color.WHITE);
                transSearchInput.setSingleLine(true);
                transSearchBuilder.setView(transSearchInput);

                transSearchBuilder.setCancelable(true);
                transSearchBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Results from an earlier search must not carry over into this one.
                        searchResults.clear();

                        Editable search = transSearchInput.getText();


                        // The first pass borrows RecordStore.names as scratch space, so the lists
                        // are emptied before it.
                        clearAllLists();


                        Cursor cursor = database.query("TransData", null, null, null, null,
                                null, null, null);
                        cursor.moveToFirst();

                        // Collects only names, descriptions and icons of every TransData row; only
                        // names is used, for matching.
                        for (int i = 0; i < cursor.getCount(); i++) {
                            RecordStore.names.add(cursor.getString(1));
                            RecordStore.descriptions.add(cursor.getString(2));
                            RecordStore.icons.add(cursor.getString(3));
                            cursor.moveToNext();
                        }
                        cursor.close();

                        final String[] mStringArray = RecordStore.names.toArray(new String[RecordStore.names
                                .size()]);

                        // Records the index of each row whose name contains the typed text in
                        // upper case. Typing s8 becomes S8 and matches a name containing S8; the
                        // match is case-sensitive against the stored name.
                        for (int ii = 0; ii < mStringArray.length; ii++) {
                            if (mStringArray[ii].contains(search.toString().toUpperCase())) {
                                searchResults.add(ii);
                            }
                        }

                        // Empties the scratch names so the result rows start at index 0.
                        clearAllLists();

                        // Indexes from the first pass are reused as cursor positions, so both
                        // queries must return rows in the same order.
                        searchCursor = database.query("TransData", null, null, null, null,
                                null, null, null);
                        searchCursor.moveToFirst();


//Load search results into ArrayList
                        for (int i = 0; i < searchResults.size(); i++) {
                            // moveToPosition jumps to each recorded index. The lists are therefore
                            // filled in table order, and list position i is the i-th match.
                            searchCursor.moveToPosition(searchResults.get(i));

                            RecordStore.names.add(searchCursor.getString(1));
                            RecordStore.descriptions.add(searchCursor.getString(2));
                            RecordStore.icons.add(searchCursor.getString(3));
                            RecordStore.targets.add(searchCursor.getString(4));
                            // Keeps the row's own parent table from column 5, so Back from the
                            // results loads that table, unlike the engine search.
                            RecordStore.parentTables.add(searchCursor.getString(5));
                            RecordStore.levels.add(searchCursor.getInt(6));
                            RecordStore.groupIds.add(searchCursor.getInt(7));
                            RecordStore.seriesIds.add(searchCursor.getInt(8));
                            ArrayLists.ttype_arr.add(searchCursor.getString(9));
                            ArrayLists.tlsd_arr.add(searchCursor.getString(10));
                            ArrayLists.t1_arr.add(searchCursor.getString(11));
                            ArrayLists.t2_arr.add(searchCursor.getString(12));
                            ArrayLists.t3_arr.add(searchCursor.getString(13));
                            ArrayLists.t4_arr.add(searchCursor.getString(14));
                            ArrayLists.t5_arr.add(searchCursor.getString(15));
                            ArrayLists.t6_arr.add(searchCursor.getString(16));
                            ArrayLists.tr_arr.add(searchCursor.getString(17));
                            ArrayLists.tfinal_arr.add(searchCursor.getString(18));
                        }
                        searchCursor.close();

                        // With no matches the list empties, and the next key press reloads
                        // MainMenu through onKeyDown.
                        adapter.notifyDataSetChanged();

                    }
                });
                transSearchBuilder.setNegativeButton("No",
                        (dialog, id) -> dialog.cancel());
                AlertDialog transSearchDialog = transSearchBuilder.create();
                transSearchDialog.setTitle("Search");
                transSearchDialog.setIcon(R.drawable.ic_action_search);
                transSearchDialog.show();

                return true;
            // Same two-pass search as the transmission search, but over EngineData. Results fill
            // the engine lists that copyEngineRecord reads.
            case R.id.search_engine:
                AlertDialog.Builder engineSearchBuilder = new AlertDialog.Builder(this);
                engineSearchBuilder.setMessage("Search");

                final EditText engineSearchInput = new EditText(this);
                engineSearchInput.setHint("K20");

                engineSearchInput.setSingleLine(true);
                engineSearchBuilder.setView(engineSearchInput);
                engineSearchBuilder.setCancelable(true);
                engineSearchBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        searchResults.clear();

                        Editable search = engineSearchInput.getText();


                        clearAllLists();


                        Cursor cursor = database.query("EngineData", null, null, null, null, null,
                                null,
                                null);
                        cursor.moveToFirst();

                        for (int i = 0; i < cursor.getCount(); i++) {
                            RecordStore.names.add(cursor.getString(1));
                            RecordStore.descriptions.add(cursor.getString(2));
                            RecordStore.icons.add(cursor.getString(3));
                            cursor.moveToNext();
                        }
                        cursor.close();

                        final String[] mStringArray = RecordStore.names.toArray(new String[RecordStore.names
                                .size()]);

                        for (int ii = 0; ii < mStringArray.length; ii++) {         //Fill Results
                            // Same rule as the transmission search: typed text in upper case,
                            // found anywhere in the name.
                            if (mStringArray[ii].contains(search.toString().toUpperCase())) {
                                searchResults.add(ii);
                            }
                        }
                        //END LOOK FOR RESULTS

                        clearAllLists();

                        //QUERY

                        searchCursor = database.query("EngineData", null, null, null, null, null,
                                null,
                                null);
                        searchCursor.moveToFirst();

                        //Reduced array using search results:

                        //Load search results into ArrayList
                        for (int i = 0; i < searchResults.size(); i++) {
                            // Indexes from the first pass are used as positions in this second
                            // query, which relies on both returning rows in the same order.
                            searchCursor.moveToPosition(searchResults.get(i));


                            RecordStore.names.add(searchCursor.getString(1));
                            RecordStore.descriptions.add(searchCursor.getString(2));
                            RecordStore.icons.add(searchCursor.getString(3));
                            RecordStore.targets.add(searchCursor.getString(4));
                            // Hard-codes MainMenu as the parent, so Back from engine results
                            // returns to the main menu.
                            RecordStore.parentTables.add("MainMenu");
                            RecordStore.levels.add(searchCursor.getInt(6));
                            RecordStore.groupIds.add(searchCursor.getInt(7));
                            RecordStore.seriesIds.add(searchCursor.getInt(8));
                            // These fill engine_model_array to note_arr so that copyEngineRecord
                            // can open a result by position.
                            ArrayLists.engine_model_array.add(searchCursor.getString(9));
                            ArrayLists.engine_displacement_cc_array.add(searchCursor.getString(10));
                            ArrayLists.engine_displacement_cu_array.add(searchCursor.getString(11));
                            ArrayLists.engine_bore_mm_array.add(searchCursor.getString(12));
                            ArrayLists.engine_bore_in_array.add(searchCursor.getString(13));
                            ArrayLists.engine_stroke_mm_array.add(searchCursor.getString(14));
                            ArrayLists.engine_stroke_in_array.add(searchCursor.getString(15));
                            ArrayLists.engine_compression_array.add(searchCursor.getString(16));
                            ArrayLists.engine_piston_code_array.add(searchCursor.getString(17));
                            ArrayLists.engine_piston_dome_array.add(searchCursor.getString(18));
                            ArrayLists.ecombchambervol_arr.add(searchCursor.getString(19));
                            ArrayLists.estrokeboreratio_arr.add(searchCursor.getString(20));
                            ArrayLists.erodstrokeratio_arr.add(searchCursor.getString(21));
                            ArrayLists.erodlength_mm_arr.add(searchCursor.getString(22));
                            ArrayLists.erodlength_in_arr.add(searchCursor.getString(23));
                            ArrayLists.edeckheight_arr.add(searchCursor.getString(24));
                            ArrayLists.evalvetrain_arr.add(searchCursor.getString(25));
                            ArrayLists.camgear_arr.add(searchCursor.getString(26));
                            ArrayLists.fuel_arr.add(searchCursor.getString(27));
                            ArrayLists.power_hp_arr.add(searchCursor.getString(28));
                            ArrayLists.power_kw_arr.add(searchCursor.getString(29));
                            ArrayLists.power_rpm_arr.add(searchCursor.getString(30));
                            ArrayLists.torque_lb_arr.add(searchCursor.getString(31));
                            ArrayLists.torque_nm_arr.add(searchCursor.getString(32));
                            ArrayLists.torque_rpm_arr.add(searchCursor.getString(33));
                            ArrayLists.vtec_arr.add(searchCursor.getString(34));
                            ArrayLists.redline_arr.add(searchCursor.getString(35));
                            ArrayLists.revlimit_arr.add(searchCursor.getString(36));
                            ArrayLists.trans_arr.add(searchCursor.getString(37));
                            ArrayLists.ecu_arr.add(searchCursor.getString(38));
                            ArrayLists.note_arr.add(searchCursor.getString(39));

                        }
                        searchCursor.close();

                        // Tapping a result now goes through onItemSelected with the row's own
                        // target, usually the empty target that opens engine detail.
                        adapter.notifyDataSetChanged();

                    }
                });
                engineSearchBuilder.setNegativeButton("No",
                        (dialog, id) -> dialog.cancel());
                AlertDialog engineSearchDialog = engineSearchBuilder.create();
                engineSearchDialog.setTitle("Search");
                engineSearchDialog.setIcon(R.drawable.ic_action_search);
                engineSearchDialog.show();

                return true;
            default:
                // Returning false leaves unhandled menu items to other handlers.
                return false;
        }
    }

    /**
     * Inner class, so it can reach getAssets and getResources of the activity. It shows one row
     * per entry in RecordStore.names, with description and icon from the same index.
     */
    public class ItemAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        /**
         * Keeps only an inflater; all row data is read from the static lists at bind time.
         */
        ItemAdapter(Context _context) {
            inflater = LayoutInflater.from(_context);
        }

        @Override
        public int getCount() {

            // Count follows names, so every list read in getView must be at least this long.
            return RecordStore.names.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself as an Integer; callers get no row object from here.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Row ids equal positions and change whenever the lists are reloaded.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // A null view means no recycled row is available, so a new row is inflated and its
            // children are looked up once.
            if (view == null) {
                // Inflated without a parent, so layout parameters in the row's root are not
                // applied from a parent.
                view = inflater.inflate(R.layout.listview, null);
                holder = new ViewHolder();
                holder.titleView = view.findViewById(R.id.TextView01);
                holder.subtitleView = view.findViewById(R.id.TextView02);
                holder.iconView = view.findViewById(R.id.icon1);


                // Fonts are loaded from assets only when a new row is created; recycled rows keep
                // the typefaces already set.
                Typeface titleFont = Typeface.createFromAsset(getAssets(), "Roboto-Black.ttf");
                Typeface subtitleFont = Typeface.createFromAsset(getAssets(), "Roboto-Italic.ttf");

                holder.titleView.setTypeface(titleFont);
                holder.subtitleView.setTypeface(subtitleFont);

                // Storing the holder on the view lets recycled rows skip findViewById.
                view.setTag(holder);




            } else {
                // A recycled view already carries its holder from the inflate branch.
                holder = (ViewHolder) view.getTag();
            }

            // Text is set on every call, recycled or not, so a reused row never shows the previous
            // row's text.
            holder.titleView.setText(RecordStore.names.get(position));
            holder.subtitleView.setText(RecordStore.descriptions.get(position));


            // The icon column holds a drawable resource name that is looked up in the app's package.
            // If no resource has that name, getIdentifier returns 0 and no image is set.
            int drawableResourceId = getResources().getIdentifier(RecordStore.icons.get(position),
                    "drawable", "com.pellefen.hondadatabase");
            holder.iconView.setImageResource(drawableResourceId);

            return view;
        }

        /**
         * Caches the three child views of one row so they are looked up only when the row is first
         * inflated.
         */
        class ViewHolder {
            TextView titleView;
            TextView subtitleView;
            ImageView iconView;
        }


    }

}
