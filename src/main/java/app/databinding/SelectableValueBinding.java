/*
 * Binds a single selectable value shown in a CardView: the constructor maps the selectableValue id
 * into slot 1 of a two-slot array, passes that EqualWidthHeightTextView to the
 * EqualWidthTextBinding parent, tags the root with this binding and requests a rebind. That rebind
 * has no expressions to evaluate and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightTextView;
import com.tds.fismobile.R;

public final class SelectableValueBinding extends EqualWidthTextBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.selectableValue, 1);
	}

	public SelectableValueBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private SelectableValueBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		super(bindingComponent, view, (EqualWidthHeightTextView)objects[1]);
		dirtyFlags = -1L;
		((CardView)objects[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Leaves dirtyFlags at 1, so hasPendingBindings stays true until the scheduled
		// executeBindings resets it to 0.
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
