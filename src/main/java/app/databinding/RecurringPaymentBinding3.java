/*
 * Declares the abstract binding for a future recurring payment row: title and amount texts, an
 * icon, a divider view, and the FutureRecurringPayment set through setPayment. startLayout holds
 * the same TextView as amountText, so writing through either field changes one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

public abstract class RecurringPaymentBinding3 extends ViewDataBinding {
    public final TextView startLayout;
    public FutureRecurringPayment payment;
    public final TextView titleText;
    public final TextView amountText;
    public final ImageView iconView;
    public final View dividerView;

    public RecurringPaymentBinding3(Object component, View root, TextView titleText, TextView amountText, ImageView iconView, View dividerView) {
        super(0, root, component);
        this.startLayout = amountText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

    public abstract void setPayment(FutureRecurringPayment payment);
}
