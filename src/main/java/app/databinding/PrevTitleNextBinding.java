/*
 * Binds a layout made of a prev frame, a title text view and a next frame inside a root
 * LinearLayout. The public constructor maps the views into a four-slot array, and the private one
 * casts them, clears the root's tag and registers the binding on the root view. The layout has no
 * variables, so dirtyFlags is the only state; n() sets it, e() clears it and l() reads it, each
 * under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class PrevTitleNextBinding extends PlainBinding {

	/**
	 * Slot 0 holds the root layout, so prev, title and next take slots 1 to 3 and mapBindings
	 * needs four slots.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

	static {
        viewIdIndexes.put(R.id.prev, 1);
        viewIdIndexes.put(R.id.title, 2);
        viewIdIndexes.put(R.id.next, 3);
    }
	
	public PrevTitleNextBinding(View root, DataBindingComponent bindingComponent) {
        // collect the layout's views into an array indexed as in viewIdIndexes
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
	
	private PrevTitleNextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root);

		// Each slot is cast to its expected view type, so a layout whose views have other types
		// fails here with a ClassCastException.
		FrameLayout next = (FrameLayout) bindings[3];
        FrameLayout prev = (FrameLayout) bindings[1];
        TextView title = (TextView) bindings[2];
        
		// The root is located through its tag, so its tag is reset to null once the views are
		// mapped.
		final LinearLayout linearLayoutMain = (LinearLayout) bindings[0];
        linearLayoutMain.setTag(null);

        root.setTag(R.id.dataBinding, this);

        n();
    }

	@Override
    public final void e() {
		synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

	@Override
	public final boolean u(int localFieldId, int fieldId, Object obj) {
		return false;
	}

	@Override
	public final boolean l() {
		synchronized (this) {
			return dirtyFlags != 0;
        }
	}

	/**
	 * It is called last in the constructor, after the root tag is set, so by then the binding can
	 * already be looked up from its root view.
	 */
	@Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }
}
