/*
 * Binds a dialog layout with a LinearLayout root and no bound values to the BaseViewBinding
 * parent. The constructor maps the options and cancel views into a three-slot array but keeps only
 * the root, registers itself on it and marks itself dirty; the rebind this requests just clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class GenericDialogBinding extends BaseViewBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.generic_dialog_options, 1);
		ID_INDEX_MAP.put(R.id.generic_dialog_cancel, 2);
	}

	public GenericDialogBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private GenericDialogBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		super(bindingComponent, view);
		dirtyFlags = -1L;
		((LinearLayout)objects[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings returns true until
		// executeBindings next runs.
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
