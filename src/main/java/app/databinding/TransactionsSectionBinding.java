/*
 * Concrete binding for a transactions section header whose only mapped view is a date TextView at
 * slot 1, with the root FrameLayout at slot 0. The TextView goes to the superclass constructor.
 * invalidateAll sets one dirty flag and schedules a pass, and executeBindings only clears that
 * flag because there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class TransactionsSectionBinding extends SingleTextBinding14 {

	public static final SparseIntArray viewIdIndexes;
	/**
	 * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
	 * 0x1.
	 */
	public long dirtyFlags = -1L;

	static {
		android.util.SparseIntArray sparseintarray = new android.util.SparseIntArray();
		viewIdIndexes = sparseintarray;
		((android.util.SparseIntArray) (sparseintarray)).put(R.id.transactions_section_date, 1);
	}

	public TransactionsSectionBinding(View view, DataBindingComponent dataBindingComponent) {
		// Two slots are requested: the root and the date text.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIdIndexes));
	}
	private TransactionsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The cast throws if slot 1 is not a TextView.
		super(bindingComponent, root, (TextView) bindings[1]);
		((FrameLayout) bindings[0]).setTag(null);
		// Registers this binding on the root under R.id.dataBinding so it can be looked up from
		// the view.
		root.setTag(R.id.dataBinding, this);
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
		// Returns false for any arguments, so nothing but invalidateAll schedules work.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With nothing to bind, clearing the flag ends the pass and makes hasPendingBindings
			// false.
			dirtyFlags = 0;
		}
	}
}
