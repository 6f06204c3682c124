/*
 * Declares an abstract binding for an account row that holds a card, a name label, a balance label
 * and check boxes, along with two account slots of different types; implementing classes supply
 * the views and define the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.Account;

import app.forms.Selectable;

public abstract class AccountSelectionBinding extends ViewDataBinding {
    public Account account;
    public final CheckBox selectionCheckBox;
    public static final int sIncludeIndex;
    public final CardView cardContainer;
    public final TextView nameText;
    public final CheckBox selectedCheckBox;
    public final TextView balanceText;
    public Selectable<Account> mAccount;

    static {
        sIncludeIndex = 0;
    }

    public AccountSelectionBinding(Object _bindingComponent, View _root
        , TextView nameText, TextView balanceText
        , CardView cardContainer, CheckBox selectedCheckBox
    ) {
        super(0, _root, _bindingComponent);
        this.selectionCheckBox = selectedCheckBox;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.cardContainer = cardContainer;
        this.selectedCheckBox = selectedCheckBox;
    }

    /**
     * Receives the account wrapped in Selectable, the type of mAccount; what it binds is left to
     * the implementing class.
     */
    public abstract void setAccount(Selectable<Account> account);
}
