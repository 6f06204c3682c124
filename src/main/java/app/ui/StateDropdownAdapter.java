/*
 * Supplies spinner rows for the states read once from the R.array.states string array, each entry
 * split on '|' into a Pair of its first two parts. getView reuses the view it is given, while
 * getDropDownView inflates a fresh row every time; both show the Pair's second part. Item ids are
 * the list positions.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.text.StringsKt;

import com.zenrador.fismobile.activity.ActivityMain;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateDropdownAdapter extends BaseAdapter {
	public final ArrayList<Pair> states;
	public final Context context;
	public StateDropdownAdapter(ActivityMain context) {
		super();
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;

		String[] statesResourceArray = context.getResources().getStringArray(R.array.states);
		Intrinsics.checkNotNullExpressionValue(statesResourceArray, "context.resources.getStringArray(R.array.states)");
		ArrayList arrayList = new ArrayList(statesResourceArray.length);

		for (String state : statesResourceArray) {
			Intrinsics.checkNotNullExpressionValue(state, "it");
			// Each entry needs at least one '|'. For example, "a|b" gives the pair (a, b), and an
			// entry with no separator makes get(1) throw IndexOutOfBoundsException. A limit of 0
			// keeps all parts, so anything after a second '|' is dropped.
			List stateDetails = StringsKt.split(state, new String[]{"|"}, false, 0);
			arrayList.add(new Pair((String) stateDetails.get(0), (String) stateDetails.get(1)));
		}
		states = arrayList;
	}

	@Override
	public int getCount() {
		return states.size();
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		// The recycled view argument is ignored, so each call inflates a new row.
		View dropDownView = LayoutInflater.from(context).inflate(R.layout.view_dropdown_item, parent, false);
		TextView stateNameTextView = dropDownView.findViewById(R.id.dropdown_item_name);
		stateNameTextView.setText((CharSequence)(states.get(position)).getSecond());
		return dropDownView;
	}

	@Override
	public Object getItem(int position) {
		return states.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Inflates a new view only when no recycled view is supplied.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.view_provider_state_dropdown, parent, false);
		}
		TextView stateNameTextView = view.findViewById(R.id.provider_state_dropdown_text);
		stateNameTextView.setText((CharSequence)(states.get(position)).getSecond());
		return view;
	}
}
