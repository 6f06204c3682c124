/*
 * Concrete binding for a transaction search layout with a search EditText, a search ImageView, a
 * filter ImageView, a transactions RecyclerView and an empty-state TextView, none of which
 * receives bound data. The static table puts these at slots 1 to 5 of the mapBindings array, with
 * the root LinearLayout at slot 0. The constructor passes them to the superclass in its own
 * argument order. Afterwards only one dirty flag is tracked: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class SearchTransactionsBinding extends ImageListBinding {

	public static final SparseIntArray viewIdIndexes;
	/**
	 * Starts at -1 so the binding reads as pending until invalidateAll sets 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		android.util.SparseIntArray sparseintarray = new android.util.SparseIntArray();
		viewIdIndexes = sparseintarray;
		((android.util.SparseIntArray) (sparseintarray)).put(R.id.searchText, 1);
		viewIdIndexes.put(R.id.searchTransactionView, 2);
		viewIdIndexes.put(R.id.filter_button, 3);
		viewIdIndexes.put(R.id.transactions_list, 4);
		viewIdIndexes.put(R.id.transactions_empty, 5);
	}

	public SearchTransactionsBinding(View view, DataBindingComponent dataBindingComponent) {
		// Six slots are requested: the root plus the five ids in the table.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
	}
	private SearchTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order differs from the slot order, e.g. slot 3 (the filter button) comes
		// first. Each cast throws if the layout holds a different view type.
		super(bindingComponent, root, (ImageView) bindings[3], (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (RecyclerView) bindings[4]);
		((LinearLayout) bindings[0]).setTag(null);
		// Lets the data binding library look this binding up from its root view.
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
		// Returns false for any arguments, so no field change triggers a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so clearing the flag is the entire pass.
			dirtyFlags = 0;
		}
	}
}
