/*
 * Binds a due-payment banner whose root is a FrameLayout: the constructor maps views by id into a
 * four-slot array and hands the alert text, the pay-now button and the root FrameLayout to the
 * FrameLayoutBinding parent. With no bound values, each rebind pass only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class HomeDuePayBinding extends FrameLayoutBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.status_icon, 1);
		ID_INDEX_MAP.put(R.id.balanceAlertText, 2);
		ID_INDEX_MAP.put(R.id.home_due_pay_now, 3);
	}

	public HomeDuePayBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private HomeDuePayBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		// The status icon in slot 1 is located but not passed on; slot 0 is the root view, cast to
		// FrameLayout.
		super(bindingComponent, view, (TextView)objects[2], (Button)objects[3], (FrameLayout)objects[0]);
		dirtyFlags = -1L;
		// Clears the tag on the parent's frameContainer view before the binding registers itself
		// on the root under R.id.dataBinding.
		frameContainer.setTag(null);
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
