/*
 * Binds a title row with an expand checkbox. There are no binding expressions, so the dirty mask
 * only marks that a first pass is due and no fields are observed. The constructor maps three slots
 * and hands the views to CheckBoxCaptionBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ExpandableTitleBinding
extends CheckBoxCaptionBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so pending work is reported until the first pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full rebind; it is the only bit used.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false: this binding observes no fields.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // The title goes to slot 1 and the checkbox to slot 2; the root LinearLayout in slot 0
        // comes from its binding tag.
        sparseIntArray.put(R.id.title, 1);
        viewIds.put(R.id.expand_checkbox, 2);
    }

    public ExpandableTitleBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ExpandableTitleBinding(View view, DataBindingComponent component, Object[] bindings) {
        // CheckBoxCaptionBinding takes the root view first and the component last, unlike the
        // other superclasses here; the checkbox is slot 2 and the title slot 1.
        super(view, (CheckBox) bindings[2], (TextView) bindings[1], component);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
