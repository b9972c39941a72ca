/*
 * Shows one transmission's details by copying twelve static strings, set by other code before the
 * fragment is shown, into the matching TextViews of its inflated layout. The values are read once
 * in onCreateView, so later changes to the fields appear only when the view is created again.
 */
package com.pellefen.hondadatabase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellefen.hondadatabase.dummy.DummyContent;

/**
 * A fragment showing the details of a single transmission.
 * It is hosted by {@link TransDBDetailActivity}.
 */
public class TransDBDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	public static LinearLayout layout;
	private DummyContent.DummyItem mItem;
	public static String title;
	public static String make;
	public static String transimg;
	/**
	 * Each of these strings feeds the TextView whose layout id has the same name.
	 */
	public static String ttype;
	public static String tlsd;
	public static String t1;
	public static String t2;
	public static String t3;
	public static String t4;
	public static String t5;
	public static String t6;
	public static String tr;
	public static String tfinal;
	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public TransDBDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() is null when no bundle was set, and the call then throws; the boolean
		// result is discarded.
		getArguments().containsKey(ARG_ITEM_ID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_transdb_detail, container,
				false);

		// Each id must exist in fragment_transdb_detail, or findViewById returns null and the
		// matching setText below throws.
		TextView title_text = (TextView)rootView.findViewById(R.id.title);
		TextView make_text = (TextView)rootView.findViewById(R.id.make);
		TextView ttype_text = (TextView)rootView.findViewById(R.id.ttype);
		TextView tlsd_text = (TextView)rootView.findViewById(R.id.tlsd);
		TextView t1_text = (TextView)rootView.findViewById(R.id.t1);
		TextView t2_text = (TextView)rootView.findViewById(R.id.t2);
		TextView t3_text = (TextView)rootView.findViewById(R.id.t3);
		TextView t4_text = (TextView)rootView.findViewById(R.id.t4);
		TextView t5_text = (TextView)rootView.findViewById(R.id.t5);
		TextView t6_text = (TextView)rootView.findViewById(R.id.t6);
		TextView tr_text = (TextView)rootView.findViewById(R.id.tr);
		TextView tfinal_text = (TextView)rootView.findViewById(R.id.tfinal);
		
		
		
			// A null field makes TextView show empty text instead of throwing.
			title_text.setText(title);
			make_text.setText(make);
			ttype_text.setText(ttype);
			tlsd_text.setText(tlsd);
			t1_text.setText(t1);
			t2_text.setText(t2);
			t3_text.setText(t3);
			t4_text.setText(t4);
			t5_text.setText(t5);
			t6_text.setText(t6);
			tr_text.setText(tr);
			tfinal_text.setText(tfinal);
			
		return rootView;
	}
}
