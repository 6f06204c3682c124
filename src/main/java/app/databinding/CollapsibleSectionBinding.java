/*
 * Binds a collapsible section whose root LinearLayout holds a header, a dependent checkbox, an
 * open/closed indicator inside its container, content and conditions containers, and an edit
 * button. The public constructor maps these views by id into an eight-slot array, and the private
 * one casts each of them. It then tags the root with this binding and invalidates it. No view is
 * kept in a field and nothing is bound, so the dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class CollapsibleSectionBinding extends BaseViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 7 follow the order of these puts, and the constructor's casts read the same
        // indices. Changing a slot number here means changing the matching cast.
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.header, 1);
        sViewsWithIds.put(R.id.dependent_checkbox, 2);
        sViewsWithIds.put(R.id.open_closed_indicator_container, 3);
        sViewsWithIds.put(R.id.open_closed_indicator, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.conditions_container, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
    }

    public CollapsibleSectionBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
        // The views are only cast here; they are not passed on.
        // Only the component, the root and a zero observable count reach the superclass, so the
        // cast views are not kept as fields.
    }

    private CollapsibleSectionBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, 0);
        LinearLayout conditionsContainer = (LinearLayout) bindings[6];
        LinearLayout contentContainer = (LinearLayout) bindings[5];
        CheckBox dependentCheckbox = (CheckBox) bindings[2];
        TextView editButton = (TextView) bindings[7];
        LinearLayout header = (LinearLayout) bindings[1];
        AppCompatCheckBox openClosedIndicator = (AppCompatCheckBox) bindings[4];
        FrameLayout openClosedIndicatorContainer = (FrameLayout) bindings[3];
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        // No observable is registered, so every field-change call reports false and never sets a
        // dirty bit.
        return false;
    }
}
