/*
 * Binds a statement-delivery selection screen: a GridSelectableView plus a submit button. The
 * constructor builds an IndexClickListener with this binding as its callback, and the first e()
 * pass, driven by bit 0x4, attaches it to the submit button. setGridModel stores the
 * StatementDeliveryViewModel that onSelected forwards to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.opportunity.StatementDeliveryViewModel;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.view.GridSelectableView;
import com.tds.fismobile.R;

/**
 * Implements IndexClickListener.IndexCallback so the click handler built in the constructor can
 * call back into this binding.
 */
public final class StatementGridBinding extends GridSelectableBinding implements app.ui.clicks.IndexClickListener.IndexCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final android.widget.Button submitButton;


    public final app.ui.clicks.IndexClickListener clickHandler;

    static {
        // Only the grid is looked up by id (slot 2); the root LinearLayout (slot 0) and the submit
        // button (slot 1) are found as tagged views.
        viewIdMap.put(R.id.statement_grid, 2);
    }

    public StatementGridBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover indexes 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    protected StatementGridBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root
            , (com.zenrador.fismobile.view.GridSelectableView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickHandler = new IndexClickListener(this, 1);
        // The handler must exist before n() runs, because the pass that n() leads to installs it
        // on the button.
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // 0x4 is the only bit e() tests, so the click handler is attached on the first pass.
            dirtyFlags = 0x4L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int localFieldId_index, Object object) {
        // Always false: nothing is registered for observation.
        return false;
    }


    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The setter's bit 0x1 is never tested here, so setting a model leaves the button
        // untouched and does not re-attach the handler.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickHandler);
        }
    }


    @Override
    public void setGridModel(app.opportunity.StatementDeliveryViewModel StatementViewModel) {
        // Stores the model that onSelected later reads; bit 0x1 and property id 53 mark the
        // change.
        this.model = StatementViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.x();
    }
    @Override
    public void onSelected(int position) {
        // Copies the field to a local before the null check, and does nothing when no model has
        // been set.
        StatementDeliveryViewModel model = this.model;
        if (model != null) {
            model.updateStatementDeliveryType(null);
        }
    }
}
