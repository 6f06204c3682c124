/*
 * Binds a titled section of a title, a subtitle and a container layout that has no binding
 * expressions, so a single dirty flag is its state. The constructor maps four views, passes the
 * container to the base binding, checks the types of the two texts and clears the root layout's
 * view tag. It then stores itself in the root view's dataBinding tag before n() sets the flag; e()
 * clears the flag and l() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class TitledSectionBinding extends SimpleLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titled_section_title, 1);
        sparseIntArray.put(R.id.titled_section_sub_title, 2);
        sparseIntArray.put(R.id.titled_section_container, 3);
    }

    public TitledSectionBinding(View view, DataBindingComponent component) {
        // Four slots: the root at 0, then title, subtitle and container at 1 to 3 from
        // sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private TitledSectionBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[3]);
        // Type checks of views the base binding does not keep
        TextView subTitle = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
