/*
 * Binds a notifications screen: a titled-layout root with a radio group of three filter options, a
 * no-data text and a recycler view. Only the root, the no-data text, the radio group and the
 * recycler reach the base class; the three radio buttons are mapped but not kept. The binding
 * observes nothing, so n() sets one dirty bit, l() tests it and e() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.NotificationTitledLinearLayout;
import com.tds.fismobile.R;

public final class NotificationsBinding2 extends NotificationsBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.radio_group, 1);
        sparseIntArray.put(R.id.radio_all, 2);
        sparseIntArray.put(R.id.radio_messages, 3);
        sparseIntArray.put(R.id.radio_opportunities, 4);
        sparseIntArray.put(R.id.no_data_view, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
    }

    public NotificationsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots: the root plus the six id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private NotificationsBinding2(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (NotificationTitledLinearLayout) bindings[0], (TextView) bindings[5], (RadioGroup) bindings[1], (RecyclerView) bindings[6]);
        // The root itself is the titled layout in slot 0, so its tag is cleared through the base
        // field.
        this.titledLayout.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so nothing is handled.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
