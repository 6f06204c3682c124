/*
 * Abstract binding for a transaction row with title, subtitle, amount, balance, footer and detail
 * texts, an icon and a divider. Subclasses implement the three setters that supply the account,
 * the selection state and the transaction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

public abstract class TransactionBinding extends ViewDataBinding {
    /**
     * There are two sets of value fields: these protected ones and the public mAccount, mSelected
     * and mTransaction below. No code here writes either set, so each subclass setter decides
     * which one it fills.
     */
    protected Account account;
    protected Boolean selected;
    protected Transaction transaction;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView detailText;
    public final View divider;
    public final TextView footerText;
    public final ImageView iconImage;
    public Account mAccount;
    public Boolean mSelected;
    public Transaction mTransaction;
    public final TextView subtitleText;
    public final TextView titleText;

    public TransactionBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView amountText, TextView balanceText, ImageView iconImage, View divider, TextView footerText, TextView detailText) {
        super(0, _root, _bindingComponent);
        // dateText and subtitleText receive the same view, so both names update one TextView.
        this.dateText = subtitleText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.footerText = footerText;
        this.detailText = detailText;
    }

    public abstract void setAccount(Account account);

    /**
     * The parameter is a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setSelected(Boolean bool);

    public abstract void setTransaction(Transaction transaction);
}
