/*
 * Abstract binding for a bill-pay item details layout. It holds a horizontal menu, amount and date
 * texts, a details container and a status icon, plus a FutureRecurringPayment slot that subclasses
 * fill through setPayment. The constructor passes 0 to ViewDataBinding and stores two views under
 * second names: actionMenu is menuView and statusText is dateText, so text written through
 * statusText changes the date view. getHorizontalMenu and getDetailsContainer return the same
 * views as their public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class RecurringPaymentBinding extends ViewDataBinding {
    public final HorizontalMenuView actionMenu;
    public final TextView statusText;

    public static final int DEFAULT_VALUE;

    /**
     * Public and mutable, and null until setPayment or a caller assigns it.
     */
    public FutureRecurringPayment payment;

    public final HorizontalMenuView menuView;
    public final TextView amountText;
    public final LinearLayout detailsLayout;
    public final ImageView statusIcon;
    public final TextView dateText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecurringPaymentBinding(
            Object component,
            View root,
            HorizontalMenuView menuView,
            TextView amountText,
            LinearLayout detailsLayout,
            ImageView statusIcon,
            TextView dateText) {
        super(0, root, component);
        this.actionMenu = menuView;
        // statusText and dateText refer to one TextView.
        this.statusText = dateText;
        this.menuView = menuView;
        this.amountText = amountText;
        this.detailsLayout = detailsLayout;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
    }

    public abstract void setPayment(FutureRecurringPayment payment);

    public static RecurringPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and casts to this type.
        return (RecurringPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill_pay_item_details, root, attachToRoot, null);
    }

    public HorizontalMenuView getHorizontalMenu() {
        return menuView;
    }

    public LinearLayout getDetailsContainer() {
        return detailsLayout;
    }
}
