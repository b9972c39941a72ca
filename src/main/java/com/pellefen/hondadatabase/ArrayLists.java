/*
 * Holds the app's shared in-memory tables as public static ArrayLists, one list per column,
 * grouped into list-screen options, engine data, power figures, transmission, a single HTML list,
 * ECU pin data and vehicle data. Every list is created empty when the class is first used and
 * lives for the whole process, so anything added stays visible to every screen until something
 * clears it. Nothing here fills, clears or sizes the lists; that happens in the classes that use
 * them.
 */
package com.pellefen.hondadatabase;

import java.util.ArrayList;

/**
 * Only static members are declared, so the class is used by name and never needs an instance; the
 * fields are not final, so code elsewhere may replace a list outright, and references taken
 * earlier would then still point at the old list.
 */
public class ArrayLists {
	
	//ArrayList options
	public static ArrayList<String> title_array             = new ArrayList<String>();
	public static ArrayList<String> description_array       = new ArrayList<String>();
	public static ArrayList<String> icon_array              = new ArrayList<String>();
	public static ArrayList<String> link_array              = new ArrayList<String>();
	public static ArrayList<String> return_array            = new ArrayList<String>();
	/**
	 * For an ArrayList<Integer>, remove(int) removes by position while remove(Integer) removes by
	 * value, and unboxing a null element into an int throws NullPointerException.
	 */
	public static ArrayList<Integer> quit_array              = new ArrayList<Integer>();
	public static ArrayList<Integer> listindex_array              = new ArrayList<Integer>();
	public static ArrayList<Integer> listindex_2_array              = new ArrayList<Integer>();
	
	/**
	 * Engine values are stored as Strings, so any arithmetic on them needs parsing first and fails
	 * on text that is not a number.
	 */
	public static ArrayList<String> engine_model_array         = new ArrayList<String>();
	public static ArrayList<String> engine_displacement_cc_array   = new ArrayList<String>();
	public static ArrayList<String> engine_displacement_cu_array   = new ArrayList<String>();
	public static ArrayList<String> engine_bore_mm_array       = new ArrayList<String>();
	public static ArrayList<String> engine_bore_in_array       = new ArrayList<String>();
	public static ArrayList<String> engine_stroke_mm_array     = new ArrayList<String>();
	public static ArrayList<String> engine_stroke_in_array     = new ArrayList<String>();
	public static ArrayList<String> engine_compression_array   = new ArrayList<String>();
	public static ArrayList<String> engine_piston_code_array   = new ArrayList<String>();
	public static ArrayList<String> engine_piston_dome_array   = new ArrayList<String>();
	public static ArrayList<String> ecombchambervol_arr = new ArrayList<String>();
	public static ArrayList<String> estrokeboreratio_arr  = new ArrayList<String>();
	public static ArrayList<String> erodstrokeratio_arr  = new ArrayList<String>();
	public static ArrayList<String> erodlength_mm_arr   = new ArrayList<String>();
	public static ArrayList<String> erodlength_in_arr   = new ArrayList<String>();
	public static ArrayList<String> edeckheight_arr        = new ArrayList<String>();
	public static ArrayList<String> evalvetrain_arr        = new ArrayList<String>();
	public static ArrayList<String> camgear_arr        = new ArrayList<String>();
	public static ArrayList<String> fuel_arr        = new ArrayList<String>();
	
	public static ArrayList<String> power_hp_arr         = new ArrayList<String>();
	public static ArrayList<String> power_kw_arr         = new ArrayList<String>();
	public static ArrayList<String> power_rpm_arr         = new ArrayList<String>();
	public static ArrayList<String> torque_lb_arr         = new ArrayList<String>();
	public static ArrayList<String> torque_nm_arr         = new ArrayList<String>();
	public static ArrayList<String> torque_rpm_arr         = new ArrayList<String>();
	public static ArrayList<String> vtec_arr         = new ArrayList<String>();
	public static ArrayList<String> redline_arr         = new ArrayList<String>();
	public static ArrayList<String> revlimit_arr         = new ArrayList<String>();

	/**
	 * ArrayList does no locking of its own, so if a background thread fills any of these lists
	 * while a screen reads them, the two sides must coordinate outside the list.
	 */
	public static ArrayList<String> trans_arr         = new ArrayList<String>();
	public static ArrayList<String> ecu_arr           = new ArrayList<String>();
	public static ArrayList<String> note_arr           = new ArrayList<String>();
	
	/**
	 * Ten transmission lists follow; like the rest, each is independent and can end up a different
	 * length from its neighbours.
	 */
	public static ArrayList<String> ttype_arr           = new ArrayList<String>();
	public static ArrayList<String> tlsd_arr          = new ArrayList<String>();
	public static ArrayList<String> t1_arr          = new ArrayList<String>();
	public static ArrayList<String> t2_arr            = new ArrayList<String>();
	public static ArrayList<String> t3_arr           = new ArrayList<String>();
	public static ArrayList<String> t4_arr           = new ArrayList<String>();
	public static ArrayList<String> t5_arr           = new ArrayList<String>();
	public static ArrayList<String> t6_arr           = new ArrayList<String>();
	public static ArrayList<String> tr_arr            = new ArrayList<String>();
	public static ArrayList<String> tfinal_arr            = new ArrayList<String>();
	
	public static ArrayList<String> html_array  = new ArrayList<String>();
	
	/**
	 * Three ECU pin lists, holding Strings like every list from here to the end of the class.
	 */
	public static ArrayList<String> ecu_pin_arr            = new ArrayList<String>();
	public static ArrayList<String> ecu_pincolor_arr            = new ArrayList<String>();
	public static ArrayList<String> ecu_pin_function_arr            = new ArrayList<String>();
	
	/**
	 * Fourteen vehicle lists, named without the _arr or _array ending used above; they are cleared
	 * only if calling code does so.
	 */
	public static ArrayList<String> vehicle_production            = new ArrayList<String>();
	public static ArrayList<String> vehicle_assembly            = new ArrayList<String>();
	public static ArrayList<String> vehicle_predecessor            = new ArrayList<String>();
	public static ArrayList<String> vehicle_successor            = new ArrayList<String>();
	public static ArrayList<String> vehicle_class            = new ArrayList<String>();
	public static ArrayList<String> vehicle_bodystyle            = new ArrayList<String>();
	public static ArrayList<String> vehicle_layout            = new ArrayList<String>();
	public static ArrayList<String> vehicle_engine            = new ArrayList<String>();
	public static ArrayList<String> vehicle_transmission            = new ArrayList<String>();
	public static ArrayList<String> vehicle_wheelbase            = new ArrayList<String>();
	public static ArrayList<String> vehicle_length            = new ArrayList<String>();
	public static ArrayList<String> vehicle_width            = new ArrayList<String>();
	public static ArrayList<String> vehicle_height            = new ArrayList<String>();
	public static ArrayList<String> vehicle_curb            = new ArrayList<String>();
}
