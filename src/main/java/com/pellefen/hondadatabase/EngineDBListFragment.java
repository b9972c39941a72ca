package com.pellefen.hondadatabase;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.pellefen.hondadatabase.dummy.DummyContent;

/**
 * A list fragment showing the rows of the table loaded last. Its adapter is the hosting
 * activity's static adapter, which reads the shared lists of ArrayLists. A tapped row is handed
 * to the hosting activity through {@link Callbacks}.
 */
public class EngineDBListFragment extends ListFragment {

	/**
	 * The activity this fragment is attached to, which must implement {@link Callbacks}.
	 */
	private Callbacks mCallbacks;

	/**
	 * A callback interface that all activities containing this fragment must
	 * implement. This mechanism allows activities to be notified of item
	 * selections.
	 */
	public interface Callbacks {
		/**
		 * Callback for when an item has been selected.
		 */
		public void onItemSelected(String id, int position);
	}

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public EngineDBListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both list activities fill their static adapter before the layout holding this fragment
		// is inflated.
		if (getActivity() instanceof HONDAtabase_Acitivity) {
			setListAdapter(HONDAtabase_Acitivity.adapter);
		} else {
			setListAdapter(EngineDBListActivity.adapter);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Checked on attach, so a host without Callbacks fails when the fragment is added rather
		// than on the first tap.
		if (!(activity instanceof Callbacks)) {
			throw new IllegalStateException("Activity must implement fragment's callbacks.");
		}
		mCallbacks = (Callbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropped on detach so the fragment keeps no reference to an activity that is gone.
		mCallbacks = null;
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);
		// The id is looked up in DummyContent.ITEMS at the tapped position, while the rows come
		// from the activity's adapter, so the position itself is passed on as well.
		mCallbacks.onItemSelected(DummyContent.ITEMS.get(position).id, position);
	}

	/**
	 * Turns on activate-on-click mode. When this mode is on, list items will be
	 * given the 'activated' state when touched.
	 */
	public void setActivateOnItemClick(boolean activateOnItemClick) {
		// Single choice leaves the last tapped row activated; CHOICE_MODE_NONE clears that state.
		getListView().setChoiceMode(activateOnItemClick ? ListView.CHOICE_MODE_SINGLE
				: ListView.CHOICE_MODE_NONE);
	}
}
