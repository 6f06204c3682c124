/*
 * Concrete binding for a filter dialog layout with clear and done controls and a RecyclerView of
 * options, none of which receives bound data. The static table puts those three views at slots 1
 * to 3 of the mapBindings array, with the root FrameLayout at slot 0. The typed views are handed
 * to the superclass constructor. After that only one dirty flag is kept: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class FilterDialogBinding2 extends FormBinding2 {

	public static final SparseIntArray viewIdIndexes;
	/**
	 * Starts at -1 so the binding counts as pending until invalidateAll sets 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		android.util.SparseIntArray sparseintarray = new android.util.SparseIntArray();
		viewIdIndexes = sparseintarray;
		((android.util.SparseIntArray) (sparseintarray)).put(R.id.filter_dialog_clear, 1);
		viewIdIndexes.put(R.id.filter_dialog_done, 2);
		viewIdIndexes.put(R.id.filter_dialog_options, 3);
	}

	public FilterDialogBinding2(View view, DataBindingComponent dataBindingComponent) {
		// Four slots are requested: the root plus the three ids in the table.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIdIndexes));
	}
	private FilterDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast throws ClassCastException if the inflated layout holds a different view type
		// at that slot.
		super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
		((FrameLayout) bindings[0]).setTag(null);
		// Storing this binding on the root under R.id.dataBinding lets the data binding library
		// find it again from the view.
		root.setTag(R.id.dataBinding, this);
		// Schedules the first executeBindings pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean u(int localFieldId, int fieldId, Object object) {
		// Returns false for any arguments, so nothing here triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// There is nothing to bind, so clearing the flag ends the pass.
			dirtyFlags = 0;
		}
	}
}
