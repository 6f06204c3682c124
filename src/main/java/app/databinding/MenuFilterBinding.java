/*
 * Binds a filter menu layout in which slots 1 to 3 from the id table hold the title text, the list
 * and the clear text, and slot 0 is the root ConstraintLayout. TwoTextListBinding takes the root
 * first and the binding component last, and it receives the clear view (slot 3) before the title
 * (slot 1). The dirty long starts at -1, n() sets it to 1 and calls x(), e() clears it and l()
 * tests it. u() ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public  final class MenuFilterBinding extends TwoTextListBinding  {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.menu_title, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
        VIEW_IDS.put(R.id.clear_filters, 3);
    }

    public  long dirtyFlags;

    public MenuFilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids from VIEW_IDS.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private MenuFilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(root, (TextView) views[3],
                (TextView) views[1],
                (RecyclerView) views[2],
                bindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }


    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object observable) {
        return false;
    }


}
