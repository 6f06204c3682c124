/*
 * Binding for one account-activity row: it keeps final references to a checkbox and an amount
 * TextView, plus a public AccountActivityItem field that concrete subclasses fill through setItem.
 * inflate builds it from the view_account_activity_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public abstract class AccountActivityItemBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final CheckBox selectCheckBox;
    public final TextView amountView;

    public AccountActivityItem item;

    public abstract void setItem(AccountActivityItem item);

    public AccountActivityItemBinding(View root, CheckBox checkBox, TextView text,
               Object component) {
        super(0, root, component);
        this.checkbox = checkBox;
        this.amountView = text;
        // selectCheckBox receives the same CheckBox as checkbox, so both fields point at one view.
        this.selectCheckBox = checkBox;
    }

    public static final int NO_INCLUDED_LAYOUTS = 0;

    public static AccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AccountActivityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_activity_item, root, attachToRoot, null);
    }
}
