/*
 * Binds the dependent details layout, rooted in a ConstraintLayout, by mapping twelve id'd views
 * into a thirteen-slot array and passing only the root to the superclass. It observes nothing and
 * evaluates no expressions: invalidateAll sets the single 0x1 flag, hasPendingBindings reports it
 * and executeBindings clears it. Instances come from inflate or from the public constructor given
 * an already inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

public final class DependentDetailsBinding extends ConstraintBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the mapBindings array; the 13 passed to mapBindings must
        // exceed the highest slot here, 12, because slot 0 holds the root.
        sViewsWithIds.put(R.id.indicator_arrows, 1);
        sViewsWithIds.put(R.id.dependent_name, 2);
        sViewsWithIds.put(R.id.open_closed_indicator_container, 3);
        sViewsWithIds.put(R.id.open_closed_indicator, 4);
        sViewsWithIds.put(R.id.depDetailsContainer, 5);
        sViewsWithIds.put(R.id.status_name, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.indivitual_deductable, 8);
        sViewsWithIds.put(R.id.payments, 9);
        sViewsWithIds.put(R.id.additionalDeposit, 10);
        sViewsWithIds.put(R.id.remaining_deductable, 11);
        sViewsWithIds.put(R.id.balance_due, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, which keeps
     * hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DependentDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                null, sViewsWithIds));
    }

    private DependentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);

        // Each cast throws ClassCastException if the layout puts a different view type at that id.
        DetailsRow additionalDeposit = (DetailsRow) bindings[10];
        DetailsRow balanceDue = (DetailsRow) bindings[12];
        ConstraintLayout depDetailsContainer = (ConstraintLayout) bindings[5];
        TextView dependentName = (TextView) bindings[2];
        LinearLayout indicatorArrows = (LinearLayout) bindings[1];
        DetailsRow individualDeductable = (DetailsRow) bindings[8];
        AppCompatCheckBox openClosedIndicator = (AppCompatCheckBox) bindings[4];
        FrameLayout openClosedIndicatorContainer = (FrameLayout) bindings[3];
        DetailsRow payments = (DetailsRow) bindings[9];
        DetailsRow remainingDeductable = (DetailsRow) bindings[11];
        TextView status = (TextView) bindings[7];
        TextView statusName = (TextView) bindings[6];

        this.constraintLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library return this same
        // instance for the view later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Inflates fragment_dependent_details with no binding component; when attachToRoot is true the
     * new view is added to root.
     */
    public static DependentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DependentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dependent_details, root, attachToRoot, null);
    }
}
