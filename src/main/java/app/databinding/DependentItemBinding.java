/*
 * Binds one dependent row, whose name text view shows the dependent's full name as built by
 * ProfileFormatter. bindDependent stores the model, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and writes
 * the name when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.display.ProfileFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.tds.fismobile.R;

public final class DependentItemBinding extends DependentBinding {
    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        // Only the arrow is found by id; the root and the name view come from layout tags in slots
        // 0 and 1.
        VIEW_IDS.put(R.id.dependent_item_arrow, 2);
    }

    public long dirtyFlags = -1;

    public DependentItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent,
                view, 3, null, VIEW_IDS));
    }

    private DependentItemBinding(View view, DataBindingComponent bindingComponent,
            Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]
                );
        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The flag is set under the lock, so a concurrent executeBindings either reads this bit or
     * runs after it is set; 27 is the property id passed to notifyPropertyChanged.
     */
    @Override
    public final void bindDependent(Dependent dependent) {
        this.dependent = dependent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying the flags to a local and zeroing the field in one locked step means a change
        // made during the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Dependent dependent = this.dependent;

        String dependenterDependentFullName = null;
        // Mask 0x3 covers both the model bit and the full-rebind bit; for example, after the
        // constructor (0x2) and bindDependent (0x1) the local flags are 0x3, and the name is
        // formatted and set once.
        if ((dirtyFlags & 0x3L) != 0) {
                // The dependent may be null here and is passed to the formatter as it is.
                dependenterDependentFullName = ProfileFormatter.dependentFullName(dependent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dependenterDependentFullName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
