/*
 * Binds a dialog layout with cancel and yes text views. The public constructor gathers the view
 * tree into a six-slot array. The private one hands the cancel view (slot 3) and the yes view
 * (slot 5) to the parent and registers the binding on its root. The layout declares no variables,
 * so dirtyFlags is the only state, and n(), e() and l() each touch it only under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class CancelYesDialogBinding extends LabelPairBinding {

	/**
	 * Slot 0 is kept for the root FrameLayout, so the five ids take slots 1 to 5, which is why
	 * mapBindings is asked for six slots.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

	static {
        viewIdIndexes.put( R.id.textView9,    1 );
        viewIdIndexes.put( R.id.divider22,    2 );
        viewIdIndexes.put( R.id.cancelView,   3 );
        viewIdIndexes.put( R.id.divider23,    4 );
        viewIdIndexes.put( R.id.yesView,      5 );
    }
	
	public CancelYesDialogBinding(View root, DataBindingComponent bindingComponent) {
        // collect the layout's views into an array indexed as in viewIdIndexes
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
	
	private CancelYesDialogBinding(
			View root, 
			DataBindingComponent bindingComponent, 
			Object[] bindings)
	{
		super(bindingComponent, root, 
			(TextView) bindings[ 3 ],
			(TextView) bindings[ 5 ]);

		TextView cancelView = (TextView) bindings[ 3 ];
        View divider22 = (View) bindings[ 2 ];
        View divider23 = (View) bindings[ 4 ];
        TextView textView9 = (TextView) bindings[ 1 ];
        
		// The root is found through its tag rather than through an id, so its tag is set to null
		// once mapping is done.
		final FrameLayout frameLayoutMain = (FrameLayout) bindings[ 0 ];
        frameLayoutMain.setTag( null );
        
        root.setTag( R.id.dataBinding, this );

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
	 * After construction dirtyFlags is 1 and l() returns true; after e() it is 0 and l() returns
	 * false.
	 */
	@Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }
}
