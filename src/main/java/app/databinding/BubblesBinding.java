/*
 * Sets up a layout of three framed icons with no bound variables. mapBindings fills a seven-slot
 * view array from viewIdMap, with the root at slot 0. The constructor passes five of those views
 * to the superclass in the order its parameters expect and clears the root's tag. Dirty tracking
 * is one flag: n() sets it, e() clears it, l() tests it and u() ignores changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class BubblesBinding extends ImageFrameBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Holds -1 until n() sets it to 1; e() resets it to 0.
     */
    public long fieldDirtyKey = -1L;

    public BubblesBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 7, null, viewIdMap));
    }

    private BubblesBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        // Argument order differs from slot order: the fsa icon and layout (4, 3), then the hsa
        // icon and layout (6, 5), then the shop layout (1).
        super(bindingComponent, rootView,
                (ImageView) views[4],
                (FrameLayout) views[3],
                (ImageView) views[6],
                (FrameLayout) views[5],
                (FrameLayout) views[1]
        );
        ((FrameLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        n();
    }


    static {
        viewIdMap.put(R.id.hsa_fsa_bubbles_shop_layout, 1);
        viewIdMap.put(R.id.hsa_fsa_bubbles_shop_icon, 2);
        viewIdMap.put(R.id.fsa_bubbles_layout, 3);
        viewIdMap.put(R.id.fsa_bubbles_icon, 4);
        viewIdMap.put(R.id.hsa_bubbles_layout, 5);
        viewIdMap.put(R.id.hsa_bubbles_icon, 6);
    }

    @Override
    public void e() {
        synchronized (this) {
            fieldDirtyKey = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (fieldDirtyKey != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            fieldDirtyKey = 1;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
