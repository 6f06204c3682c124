/*
 * Binds a statement header whose button forwards clicks to a StatementDeliveryViewModel. The
 * binding itself is the IndexCallback behind an IndexClickListener created in the constructor, and
 * executeBindings attaches that listener to the button when the invalidate bit (bit 1) is set.
 * setViewModel sets bit 0, which executeBindings does not test. A click reads the current view
 * model at the time it happens, so a model set after the listener was attached is still the one
 * used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.opportunity.StatementDeliveryViewModel;
import app.ui.clicks.IndexClickListener;
import com.tds.fismobile.R;

public final class StatementHeaderBinding
extends ViewModelBinding
implements IndexClickListener.IndexCallback {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final Button button;
    /**
     * Built once per binding with this binding as callback and id 1.
     */
    public final IndexClickListener clickListener;

    @Override
    public final void setViewModel(StatementDeliveryViewModel statementDeliveryViewModel) {
        // Stored before the bit is set, so any later click or pass sees the new model.
        this.viewModel = statementDeliveryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public final void onSelected(int sourceId) {
        // Read at click time; with no view model set, a click does nothing.
        StatementDeliveryViewModel statementDeliveryViewModel = this.viewModel;
        if (statementDeliveryViewModel != null) {
            // A fresh Object is passed on each call; onSelected ignores sourceId.
            statementDeliveryViewModel.statementsState.call(new Object());
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The mask is copied and cleared under the lock, so bits set during the pass trigger
        // another rebind.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidate bit attaches the listener; setting a view model alone leaves the
        // button as it is.
        if ((flags & 2L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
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
            // Bit 1 is the bit executeBindings checks, so each full invalidation reattaches the
            // click listener.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // The ids fill slots 2 and 3; slot 0, the root LinearLayout, and slot 1, the button, come
        // from binding tags.
        sparseIntArray.put(R.id.statement_content, 2);
        viewIds.put(R.id.header_text, 3);
    }

    public StatementHeaderBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private StatementHeaderBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 3, the header text, goes to ViewModelBinding; slot 0 must be a LinearLayout or the
        // cast on the next line throws.
        super(component, view, (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll so the pass it schedules finds the listener set.
        this.clickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }
}
