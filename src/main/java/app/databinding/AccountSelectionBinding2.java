/*
 * Binds one Selectable<Account> to a card that holds a name text, a second text and a checkbox.
 * setAccount stores the wrapper, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2
 * for a full pass. executeBindings takes and clears the flags under the lock. If 0x1 or 0x2 is
 * set, it works out from the wrapped account whether dependent linking is allowed, along with the
 * formatted plan dates and the header, and writes them to the views. The linking result drives
 * three views at once: it makes the name bold and enabled, and it enables the checkbox.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.repository.model.account.Account;
import com.tds.fismobile.R;

import app.account.display.AccountDisplayKt;
import app.format.DateUtils;
import app.forms.Selectable;

public final class AccountSelectionBinding2 extends AccountSelectionBinding {
  public long mDirtyFlags = -1L;

  public AccountSelectionBinding2(View view, DataBindingComponent bindingComponent) {
    // No view is looked up by id, so no id table is passed. Slots 0 to 3 come from the layout's
    // binding tags.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  private AccountSelectionBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (CardView) bindings[0],
        (CheckBox) bindings[1]);
    this.balanceText.setTag(null);
    this.nameText.setTag(null);
    this.cardContainer.setTag(null);
    this.selectedCheckBox.setTag(null);
    // Lets the binding be found again from its root view.
    view.setTag(R.id.dataBinding, this);
    // Marks everything dirty so that the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final void setAccount(Selectable<Account> account) {
    this.mAccount = account;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about id 3 before the rebind is requested.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing under one lock means a setAccount call made during the pass keeps its
      // bit for the next rebind instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Selectable<Account> account = this.mAccount;
    long accountDirtyFlags = dirtyFlags & 0x3L;
    boolean accountAllowsDependentAccountLinking;
    String accountDates;
    String accountDisplayedHeader;
    String nameTextStyle;

    if (accountDirtyFlags != 0) {
        Account accountItem;
        // A null wrapper gives a null item. Linking is then off and the plan dates and header are left null.
        if (account != null) {
            accountItem = account.item;
        } else {
            accountItem = null;
        }
        accountAllowsDependentAccountLinking = accountItem != null && AccountDisplayKt.allowsDependentAccountLinking(accountItem);
        Context context = getRoot().getContext();
        // Passes the plan start and end dates, each formatted by DateUtils.formatMediumDate, as
        // the two arguments of the add_dependents_account_dates string. The result goes into
        // balanceText.
        accountDates = accountItem != null ? context.getString(R.string.add_dependents_account_dates, DateUtils.formatMediumDate(accountItem.getPlanStartDate()), DateUtils.formatMediumDate(accountItem.getPlanEndDate())) : null;
        if (accountDirtyFlags != 0) {
            dirtyFlags |= accountAllowsDependentAccountLinking ? 0x8L : 0x4L;
        }
        accountDisplayedHeader = accountItem != null ? accountItem.getDisplayHeader() : null;
        // Example: an account that allows linking gives "bold", so typeface style 1 (bold) is
        // picked below. Any other case gives "normal" and style 0.
        nameTextStyle = accountAllowsDependentAccountLinking ? "bold" : "normal";
    } else {
        // Reached only when neither bit is set, and in that case the view writes below are skipped
        // as well.
        accountAllowsDependentAccountLinking = false;
        accountDisplayedHeader = null;
        nameTextStyle = null;
        accountDates = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.balanceText, accountDates);
        // With a null wrapper or a null item, the name text and checkbox are disabled and both
        // texts are set to null.
        this.nameText.setEnabled(accountAllowsDependentAccountLinking);
        TextViewBindingAdapter.setText(this.nameText, accountDisplayedHeader);
        TextView nameTextView = this.nameText;
        nameTextView.setTypeface(null, "bold".equals(nameTextStyle) ? 1 : 0);
        this.selectedCheckBox.setEnabled(accountAllowsDependentAccountLinking);
    }
  }
}
