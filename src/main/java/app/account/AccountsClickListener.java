/*
 * Handles clicks on the accounts screen, with the action code fixed at construction choosing one
 * of two behaviours. Code 0 updates the static FAB flags in HomeFragment and then toggles the
 * fragment's floating action menu. Any other code refreshes the FAB icons and reports the accounts
 * UTM string to the hosting ActivityMain. The fragment's binding is read at click time, so it may
 * be null by then.
 */
package app.account;

import android.view.View;

import app.databinding.ImageFrameBinding;
import app.databinding.TabbedPagerBinding;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for buttons of {@link AccountsFragment}; {@link #action} selects the handler.
 */
public final class AccountsClickListener implements View.OnClickListener {
  public final int action;
  public final AccountsFragment fragment;

  public AccountsClickListener(AccountsFragment fragment, int action) {
    super();
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        int tabIndex = AccountsFragment.DEFAULT_TAB_INDEX;
        AccountsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TabbedPagerBinding binding = fragment.binding;
        boolean leadingHidden = false;
        ImageFrameBinding contentBinding;
        View leadingContainer;
        // Each link of the chain is null-checked, so a missing binding, content binding or
        // container counts as not hidden; visibility 4 is View.INVISIBLE.
        if (binding != null && (contentBinding = binding.contentBinding) != null && (leadingContainer = contentBinding.leadingContainer) != null && leadingContainer.getVisibility() == 4) {
          leadingHidden = true;
        } else {
          leadingHidden = false;
        }
        if (leadingHidden) {
          HomeFragment.fabExpanded = false;
        }
        // This flag is set on both paths before toggleFabMenu runs, whereas fabExpanded is cleared
        // only when the leading container was invisible.
        HomeFragment.fabHidden = true;
        fragment.toggleFabMenu();
        break;
      }
      default: {
        int tabIndex = AccountsFragment.DEFAULT_TAB_INDEX;
        AccountsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setFabIcons();
        ActivityMain mainActivity = UiExtensionsKt.requireMainActivityFromFragment(fragment);
        String utmAccounts = fragment.getString(R.string.utm_accounts);
        Intrinsics.checkNotNullExpressionValue(utmAccounts, "getString(R.string.utm_accounts)");
        mainActivity.trackUtm(utmAccounts);
        break;
      }
    }
  }
}
