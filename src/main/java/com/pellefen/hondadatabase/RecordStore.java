package com.pellefen.hondadatabase;

import java.util.ArrayList;

/**
 * The names HONDAtabase_Acitivity uses for the columns 1 to 8 that every table shares. They hold no
 * lists of their own: each one is the matching list of ArrayLists, named by the column it holds.
 */
public class RecordStore {

	/**
	 * These hold the lists ArrayLists referred to when this class was loaded. If ArrayLists later
	 * points a field at a new list, the name here keeps the old list.
	 */
	public static final ArrayList<String> names = ArrayLists.title_array;
	public static final ArrayList<String> descriptions = ArrayLists.description_array;
	public static final ArrayList<String> icons = ArrayLists.icon_array;
	public static final ArrayList<String> targets = ArrayLists.link_array;
	public static final ArrayList<String> parentTables = ArrayLists.return_array;
	public static final ArrayList<Integer> levels = ArrayLists.quit_array;
	public static final ArrayList<Integer> groupIds = ArrayLists.listindex_array;
	public static final ArrayList<Integer> seriesIds = ArrayLists.listindex_2_array;
}
