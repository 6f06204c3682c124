package app.account;

import com.zenrador.fismobile.repository.model.account.AccountInfo;

import app.widget.ExpandableView;

/**
 * Stores the inverse of the reported state, so the account is marked expanded when the view
 * reports collapsed, and the reverse.
 */
public final class AccountExpandListener implements ExpandableView.OnExpandChangeListener {
    public final AccountInfo accountInfo;

    public AccountExpandListener(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public final void onExpandedChanged(boolean expanded) {
        this.accountInfo.setExpanded(!expanded);
    }
}
