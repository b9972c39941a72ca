package com.pellefen.hondadatabase;

import java.util.ArrayList;

/**
 * The list names HONDAtabase_Acitivity uses for the rows of the last loaded table. They hold no
 * lists of their own: each one is the matching list of ArrayLists, named by the column it holds.
 */
public class RecordStore {

	public static final ArrayList<String> names = ArrayLists.title_array;
	public static final ArrayList<String> descriptions = ArrayLists.description_array;
	public static final ArrayList<String> icons = ArrayLists.icon_array;
	public static final ArrayList<String> targets = ArrayLists.link_array;
	public static final ArrayList<String> parentTables = ArrayLists.return_array;
	public static final ArrayList<Integer> levels = ArrayLists.quit_array;
	public static final ArrayList<Integer> groupIds = ArrayLists.listindex_array;
	public static final ArrayList<Integer> seriesIds = ArrayLists.listindex_2_array;

	public static final ArrayList<String> engineColumn9 = ArrayLists.engine_model_array;
	public static final ArrayList<String> engineColumn10 = ArrayLists.engine_displacement_cc_array;
	public static final ArrayList<String> engineColumn11 = ArrayLists.engine_displacement_cu_array;
	public static final ArrayList<String> engineColumn12 = ArrayLists.engine_bore_mm_array;
	public static final ArrayList<String> engineColumn13 = ArrayLists.engine_bore_in_array;
	public static final ArrayList<String> engineColumn14 = ArrayLists.engine_stroke_mm_array;
	public static final ArrayList<String> engineColumn15 = ArrayLists.engine_stroke_in_array;
	public static final ArrayList<String> engineColumn16 = ArrayLists.engine_compression_array;
	public static final ArrayList<String> engineColumn17 = ArrayLists.engine_piston_code_array;
	public static final ArrayList<String> engineColumn18 = ArrayLists.engine_piston_dome_array;
	public static final ArrayList<String> engineColumn19 = ArrayLists.ecombchambervol_arr;
	public static final ArrayList<String> engineColumn20 = ArrayLists.estrokeboreratio_arr;
	public static final ArrayList<String> engineColumn21 = ArrayLists.erodstrokeratio_arr;
	public static final ArrayList<String> engineColumn22 = ArrayLists.erodlength_mm_arr;
	public static final ArrayList<String> engineColumn23 = ArrayLists.erodlength_in_arr;
	public static final ArrayList<String> engineColumn24 = ArrayLists.edeckheight_arr;
	public static final ArrayList<String> engineColumn25 = ArrayLists.evalvetrain_arr;
	public static final ArrayList<String> engineColumn26 = ArrayLists.camgear_arr;
	public static final ArrayList<String> engineColumn27 = ArrayLists.fuel_arr;
	public static final ArrayList<String> engineColumn28 = ArrayLists.power_hp_arr;
	public static final ArrayList<String> engineColumn29 = ArrayLists.power_kw_arr;
	public static final ArrayList<String> engineColumn30 = ArrayLists.power_rpm_arr;
	public static final ArrayList<String> engineColumn31 = ArrayLists.torque_lb_arr;
	public static final ArrayList<String> engineColumn32 = ArrayLists.torque_nm_arr;
	public static final ArrayList<String> engineColumn33 = ArrayLists.torque_rpm_arr;
	public static final ArrayList<String> engineColumn34 = ArrayLists.vtec_arr;
	public static final ArrayList<String> engineColumn35 = ArrayLists.redline_arr;
	public static final ArrayList<String> engineColumn36 = ArrayLists.revlimit_arr;
	public static final ArrayList<String> engineColumn37 = ArrayLists.trans_arr;
	public static final ArrayList<String> engineColumn38 = ArrayLists.ecu_arr;
	public static final ArrayList<String> engineColumn39 = ArrayLists.note_arr;

	public static final ArrayList<String> transColumn9 = ArrayLists.ttype_arr;
	public static final ArrayList<String> transColumn10 = ArrayLists.tlsd_arr;
	public static final ArrayList<String> transColumn11 = ArrayLists.t1_arr;
	public static final ArrayList<String> transColumn12 = ArrayLists.t2_arr;
	public static final ArrayList<String> transColumn13 = ArrayLists.t3_arr;
	public static final ArrayList<String> transColumn14 = ArrayLists.t4_arr;
	public static final ArrayList<String> transColumn15 = ArrayLists.t5_arr;
	public static final ArrayList<String> transColumn16 = ArrayLists.t6_arr;
	public static final ArrayList<String> transColumn17 = ArrayLists.tr_arr;
	public static final ArrayList<String> transColumn18 = ArrayLists.tfinal_arr;

	public static final ArrayList<String> htmlColumn8 = ArrayLists.html_array;
	public static final ArrayList<String> detailColumn9 = ArrayLists.ecu_pin_arr;
	public static final ArrayList<String> detailColumn10 = ArrayLists.ecu_pincolor_arr;
	public static final ArrayList<String> detailColumn11 = ArrayLists.ecu_pin_function_arr;

	public static final ArrayList<String> spareList1 = ArrayLists.vehicle_production;
	public static final ArrayList<String> spareList2 = ArrayLists.vehicle_assembly;
	public static final ArrayList<String> spareList3 = ArrayLists.vehicle_predecessor;
	public static final ArrayList<String> spareList4 = ArrayLists.vehicle_successor;
	public static final ArrayList<String> spareList5 = ArrayLists.vehicle_class;
	public static final ArrayList<String> spareList6 = ArrayLists.vehicle_bodystyle;
	public static final ArrayList<String> spareList7 = ArrayLists.vehicle_layout;
	public static final ArrayList<String> spareList8 = ArrayLists.vehicle_engine;
	public static final ArrayList<String> spareList9 = ArrayLists.vehicle_transmission;
	public static final ArrayList<String> spareList10 = ArrayLists.vehicle_wheelbase;
	public static final ArrayList<String> spareList11 = ArrayLists.vehicle_length;
	public static final ArrayList<String> spareList12 = ArrayLists.vehicle_width;
	public static final ArrayList<String> spareList13 = ArrayLists.vehicle_height;
	public static final ArrayList<String> spareList14 = ArrayLists.vehicle_curb;
}
