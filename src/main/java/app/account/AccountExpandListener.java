package app.account;

import com.zenrador.fismobile.repository.model.account.AccountInfo;

import accountlist.DependentDetailsView;

/**
 * Stores the reported state, so the account is marked expanded when the view reports expanded,
 * and collapsed when it reports collapsed.
 */
public final class AccountExpandListener implements DependentDetailsView.ExpandListener {
    public final AccountInfo accountInfo;

    public AccountExpandListener(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public final void onExpandChanged(boolean expanded) {
        this.accountInfo.setExpanded(expanded);
    }
}
