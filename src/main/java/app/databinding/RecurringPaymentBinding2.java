/*
 * Binds a recurring bill payment row from a FutureRecurringPayment. Amount, frequency, status icon
 * and status text are set through binding adapters, and the action menu is shown only for
 * scheduled payments. setPayment sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * refreshes every bound view whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billpay.ui.BillPayStatusViews;
import app.core.CurrencyBindingAdapter;
import com.zenrador.fismobile.repository.model.payment.FrequencyType;
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.tds.fismobile.R;

public final class RecurringPaymentBinding2 extends RecurringPaymentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these two views are found by id, in slots 6 and 7; slots 1 to 5 are tagged views
        // and slot 0 is the TitledLinearLayout root.
        sViewsWithIds.put(R.id.details_container, 6);
        sViewsWithIds.put(R.id.transaction_details_action, 7);
    }

    public long mDirtyFlags = -1L;

    /**
     * Declared here rather than passed to the superclass, and filled from slot 3 in the
     * constructor.
     */
    public final TextView frequencyText;

    public RecurringPaymentBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private RecurringPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the action menu, 4 the amount, 6 the details container, 1 the status icon and
        // 2 the status text.
        super(bindingComponent, root, (HorizontalMenuView) bindings[5], (TextView) bindings[4],
                (LinearLayout) bindings[6], (ImageView) bindings[1], (TextView) bindings[2]);

        TextView transactionDetailsAction = (TextView) bindings[7];

        this.actionMenu.setTag(null);
        this.amountText.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.frequencyText = (TextView) bindings[3];
        this.frequencyText.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setPayment(@Nullable FutureRecurringPayment payment) {
        this.payment = payment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int menuVisibility = 0;
        boolean scheduled = false;
        // With a null payment, amount, status and frequency all stay null; the adapters receive
        // nulls and the menu is hidden because null is not SCHEDULED.
        FutureRecurringPayment backing = this.payment;
        java.lang.Double amount = null;
        ViewBillPayItemStatus status = null;
        FrequencyType frequency = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (backing != null) {
                amount = backing.getTxnAmt();
                status = backing.getViewBillPayItemStatus();
                frequency = backing.getFrequencyType();
            }

            scheduled = status == ViewBillPayItemStatus.SCHEDULED;

            if ((dirtyFlags & 0x3L) != 0) {
                if (scheduled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The action menu is only shown for scheduled payments
            if (!scheduled) {
                // 8 is View.GONE; otherwise menuVisibility stays 0, View.VISIBLE. Example: a
                // SCHEDULED payment keeps 0 and shows the menu, while any other status hides it.
                menuVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are set together, so any bit in 0x3 rewrites every one of them.
            this.actionMenu.setVisibility(menuVisibility);
            CurrencyBindingAdapter.setAmount(this.amountText, amount);
            BillPayStatusViews.setFrequencyText(this.frequencyText, frequency);
            BillPayStatusViews.setStatusIcon(this.statusIcon, status);
            BillPayStatusViews.setStatusStyle(this.statusText, status);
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
            // 0x2 is the invalidate-all bit; together with 0x1 it makes up the 0x3 mask.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
