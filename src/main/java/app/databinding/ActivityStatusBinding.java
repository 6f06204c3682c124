/*
 * Binds a status layout whose root is a LinearLayout: the constructor locates its views by id
 * through mapBindings, hands three of the text views to the ThreeTextBinding parent, and registers
 * itself on the root. No values are bound, so each rebind pass that invalidateAll requests only
 * clears dirtyFlags, and u returns false for any arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ActivityStatusBinding extends ThreeTextBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.status_sticker, 1);
		ID_INDEX_MAP.put(R.id.status_icon, 2);
		ID_INDEX_MAP.put(R.id.current_status, 3);
		ID_INDEX_MAP.put(R.id.activityAmountView, 4);
		ID_INDEX_MAP.put(R.id.date_requested, 5);
		ID_INDEX_MAP.put(R.id.date_available_invest, 6);
	}

	public ActivityStatusBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private ActivityStatusBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		// The parent gets slot 4 (activityAmountView), then slot 6 (date_available_invest), then
		// slot 5 (date_requested), in that order; the sticker, icon and current status views in
		// slots 1 to 3 are located but not kept.
		super(bindingComponent, view, (TextView)objects[4], (TextView)objects[6], (TextView)objects[5]);
		dirtyFlags = -1L;
		((LinearLayout)objects[0]).setTag(null);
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
