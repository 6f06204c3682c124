/*
 * Touch handler shared by two fragments, with the action code deciding which fragment type the
 * stored fragment is cast to. Both branches set the static HomeFragment flags to expanded and not
 * hidden, then ask that fragment to update its FAB menu. Returning false leaves the touch
 * unconsumed, so the view's own touch handling still runs.
 */
package app.account;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsTouchListener implements View.OnTouchListener {
    public final int action;
    public final Fragment fragment;

    public AccountsTouchListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Fragment target = this.fragment;
        // Action 0 expects an AccountsFragment and any other value a HomeFragment; a fragment of
        // the wrong type throws ClassCastException at the cast.
        switch (this.action) {
            case 0:
                AccountsFragment accountsFragment = (AccountsFragment) target;
                int i = AccountsFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(accountsFragment, "this$0");
                HomeFragment.fabExpanded = true;
                HomeFragment.fabHidden = false;
                accountsFragment.toggleFabMenu();
                return false;
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                boolean z = HomeFragment.fabExpanded;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeFragment.fabExpanded = true;
                HomeFragment.fabHidden = false;
                homeFragment.animateFabMenu();
                return false;
        }
    }
}
