/*
 * Builds a static list and a map of placeholder items once, when the class is first loaded, for
 * code that needs sample entries. Every item has id "1" and content "2". The list keeps all 99
 * entries in insertion order. The map is keyed by id, so it ends up holding only one entry, the
 * last item added.
 */
package com.pellefen.hondadatabase.dummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DummyContent {

	/**
	 * Holds every added item in insertion order, duplicates included, so its size here is 99.
	 */
	public static List<DummyItem> ITEMS = new ArrayList<DummyItem>();

	/**
	 * Keyed by item id; put replaces any earlier item with the same id, so lookups by "1" return
	 * the last item added and other ids return null.
	 */
	public static Map<String, DummyItem> ITEM_MAP = new HashMap<String, DummyItem>();

	static {
		// The static block runs once per class load, and each call goes through addItem so the
		// list and the map are filled together.
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
		addItem(new DummyItem("1", "2"));
	
	}

	/**
	 * Appends to the list and then stores in the map, so a repeated id grows the list but only
	 * replaces the map entry.
	 */
	private static void addItem(DummyItem item) {
		ITEMS.add(item);
		ITEM_MAP.put(item.id, item);
	}

	/**
	 * Plain mutable holder with a string id and display text; both fields are public and can be
	 * changed after the item is added.
	 */
	public static class DummyItem {
		public String id;
		public String content;

		public DummyItem(String id, String content) {
			this.id = id;
			this.content = content;
		}

		@Override
		public String toString() {
			// Anything that shows an item through its string form shows the content, "2" for every
			// item here.
			return content;
		}
	}
}
