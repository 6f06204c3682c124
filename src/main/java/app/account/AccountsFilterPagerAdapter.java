/*
 * Supplies one tab page per AccountsFilterType constant for a FragmentPagerAdapter. The tab
 * position is an index into AccountsFilterType.values(). That index picks both the tab's title, a
 * string resource resolved through the stored Context, and the filter handed to a new
 * AccountsFilterFragment. The order in which the enum declares its constants is therefore the tab
 * order.
 */
package app.account;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.account.display.AccountDisplayKt;
import app.util2.DialogUtils;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountsFilterPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    @Override
    public int getCount() {
        // Grows and shrinks with the enum: adding a filter type adds a tab without other changes
        // here.
        return (AccountsFilterType.values()).length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is the first declared filter type. A position outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        AccountsFilterType filterType = (AccountsFilterType.values())[position];
        String string = this.context.getString(AccountDisplayKt.getTabTitleRes(filterType));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(filterType.resId)");
        return string;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Pair[] pairs = new Pair[1];
        AccountsFilterType filterType = (AccountsFilterType.values())[position];
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // A fresh fragment is made on each call. The filter travels in its arguments under
        // "FILTER_TYPE", so it is still there when the fragment is re-created from saved state.
        AccountsFilterFragment fragment = new AccountsFilterFragment();
        pairs[0] = new Pair<>("FILTER_TYPE", filterType);
        fragment.setArguments(DialogUtils.toBundle(pairs));
        return fragment;
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param fm      Fragment Manager
     */
    public AccountsFilterPagerAdapter(@NotNull final Context context,
                                      @NotNull final FragmentManager fm) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // page on screen is resumed.
        super(fm, 1);
        this.context = context;
    }
}
