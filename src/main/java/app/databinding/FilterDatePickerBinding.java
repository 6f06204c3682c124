/*
 * Binds a date filter item whose root is a FrameLayout: mapBindings fills a five-slot array from
 * the ids below, only the arrowed container in slot 2 is handed to the ArrowedContainerBinding
 * parent, and the binding registers itself on the root. No values are bound, so executeBindings
 * just clears the flag set by invalidateAll, and hasPendingBindings reports whether that pass is
 * still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.tds.fismobile.R;

public final class FilterDatePickerBinding extends ArrowedContainerBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.filter_dialog_item_date_text_container, 1);
		ID_INDEX_MAP.put(R.id.filter_dialog_item_date_text_arrow, 2);
		ID_INDEX_MAP.put(R.id.filter_dialog_item_date_text, 3);
		ID_INDEX_MAP.put(R.id.filter_dialog_item_date_picker, 4);
	}

	public FilterDatePickerBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private FilterDatePickerBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		// Slot 2 holds filter_dialog_item_date_text_arrow; the container, text and date picker in
		// slots 1, 3 and 4 are located but not kept.
		super(bindingComponent, view, (ArrowedContainerView)objects[2]);
		dirtyFlags = -1L;
		((FrameLayout)objects[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if(dirtyFlags != 0L)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
		return;
	}

	@Override
	public final boolean u(int i, int j, Object obj)
	{
		return false;
	}
}
