/*
 * Binds a pharmacy summary row: the constructor maps the five ids below into a six-slot array,
 * hands all five text views to the FiveTextBinding parent, registers itself on the LinearLayout
 * root and requests a first rebind. No values are bound here, so executeBindings only clears
 * dirtyFlags and u returns false for any arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class PharmacyBinding extends FiveTextBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.pharmacyName, 1);
		ID_INDEX_MAP.put(R.id.pharmacyPhone, 2);
		ID_INDEX_MAP.put(R.id.pharmacyAddress, 3);
		ID_INDEX_MAP.put(R.id.distanceView, 4);
		ID_INDEX_MAP.put(R.id.changePharmacyLink, 5);
	}

	public PharmacyBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private PharmacyBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		// The parent's argument order differs from the slot order: change link (slot 5), distance
		// (4), address (3), name (1), then phone (2).
		super(bindingComponent, view, (TextView)objects[5], (TextView)objects[4], (TextView)objects[3], (TextView)objects[1], (TextView)objects[2]);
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
