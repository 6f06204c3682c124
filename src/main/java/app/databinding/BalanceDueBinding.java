/*
 * Binds the balance-due layout to a presenter view model. The public constructor collects the
 * layout's views into a 14-slot array, hands them to the superclass and marks everything dirty so
 * that a rebind is scheduled. Setting the presenter raises bit 0x1 of mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the object lock and writes the
 * presenter's balanceDue into headerText as currency. The other mapped views are only exposed
 * through the superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.CurrencyBindingAdapter;

import com.tds.fismobile.R;

public final class BalanceDueBinding extends ContributionListBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 0 and 1 have no entry here; mapBindings fills them with the root
        // TitledLinearLayout and headerText, so the array length of 14 covers slots 0 through 13.
        sViewsWithIds.put(R.id.due_pay_warning_wrap, 2);
        sViewsWithIds.put(R.id.due_pay_warning, 3);
        sViewsWithIds.put(R.id.balance_due_wrap, 4);
        sViewsWithIds.put(R.id.balance_due_LAY, 5);
        sViewsWithIds.put(R.id.due_status_sticker, 6);
        sViewsWithIds.put(R.id.status_icon, 7);
        sViewsWithIds.put(R.id.due_pay_now, 8);
        sViewsWithIds.put(R.id.pay_now_info, 9);
        sViewsWithIds.put(R.id.due_transactions_list, 10);
        sViewsWithIds.put(R.id.online_repayment_avoid_text, 11);
        sViewsWithIds.put(R.id.repayment_history_layout, 12);
        sViewsWithIds.put(R.id.repayment_history_list, 13);
    }

    public BalanceDueBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private BalanceDueBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view type in the layout, or ClassCastException is thrown while
        // the binding is built. The argument order follows the superclass constructor's
        // parameters, not slot order.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]  ,
        (android.widget.LinearLayout) bindings[4]  ,
        (android.widget.Button) bindings[8]  ,
        (android.widget.TextView) bindings[3]  ,
        (android.widget.LinearLayout) bindings[2]  ,
        (android.view.View) bindings[6]  ,
        (androidx.recyclerview.widget.RecyclerView) bindings[10]  ,
        (android.widget.TextView) bindings[11]  ,
        (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]  ,
        (android.widget.LinearLayout) bindings[12]  ,
        (androidx.recyclerview.widget.RecyclerView) bindings[13]  
        );
        // The tags on the two bound views are cleared, and then the root is tagged with this
        // binding so the root view can be mapped back to it. invalidateAll runs last, so the first
        // pass sees every field assigned.
        this.headerText.setTag(null);
        this.titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. Bit 0x2 is the all flag, so
                // even with no presenter set, executeBindings still writes a zero balance to
                // headerText.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPresenter(@Nullable app.norvelio.NorveLioViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 53 is the property id announced to listeners when the presenter changes.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and causes another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.norvelio.NorveLioViewModel presenter = mPresenter;
        double presenterBalanceDue = 0;

        // Mask 0x3 covers the presenter bit and the all bit. With a null presenter,
        // presenterBalanceDue stays 0, so headerText shows a zero amount. Example: a presenter
        // with balanceDue 42.5 set after a pass gives flags 0x1; 0x1 & 0x3 = 1, so 42.5 is
        // formatted into headerText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.balanceDue
                    presenterBalanceDue = presenter.balanceDue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CurrencyBindingAdapter.setCurrency(this.headerText, presenterBalanceDue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
