/*
 * Binds a layout that is a single TextView with no ids to map: mapBindings fills a one-slot array
 * holding the root, whose tag is cleared before the binding attaches itself under
 * R.id.dataBinding. The PlainBinding2 parent gets only the view and component, and each rebind
 * just zeroes dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SingleTextBinding2 extends PlainBinding2{

	public long dirtyFlags;

	public SingleTextBinding2(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null), view, bindingComponent);
	}

	private SingleTextBinding2(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		super(view, bindingComponent);
		dirtyFlags = -1L;
		((TextView)objects[0]).setTag(null);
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
			// Overwrites the constructor's -1; any nonzero value makes hasPendingBindings return
			// true.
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
