/*
 * Holds direct references to the views of the account menu layout and hands them out through
 * getters, so callers reach each view without a lookup. inflate builds the binding from
 * R.layout.fragment_account_menu, and the constructor receives every view already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrador.fismobile.view.account.AccountTitleView;

public abstract class AccountPagerBinding extends ViewDataBinding {
    public final FragmentContainerView expandedMenuContanier;

    public static final int BINDING_VERSION = 0;

    public final AccountTitleView accountTitle;
    public final LinearLayout contentLayout;
    public final FragmentContainerView fragmentContainer;
    public final ViewPager2 pager;
    public final TextView subtitleText;
    public final TextView titleText;

    public AccountPagerBinding(Object obj, View view, ViewPager2 viewPager2, TextView textView, FragmentContainerView fragmentContainerView, TextView textView2, AccountTitleView accountTitleView, LinearLayout linearLayout) {
        super(0, view, obj);
        // The same FragmentContainerView is stored in both expandedMenuContanier and
        // fragmentContainer, so these two fields and getExpandedMenuContanier all refer to one
        // view.
        this.expandedMenuContanier = fragmentContainerView;
        this.pager = viewPager2;
        this.titleText = textView;
        this.fragmentContainer = fragmentContainerView;
        this.subtitleText = textView2;
        this.accountTitle = accountTitleView;
        this.contentLayout = linearLayout;
    }

    public static AccountPagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself. The cast holds only if the layout produces this binding type.
        return (AccountPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_menu, null, false, null);
    }

    public TextView getAccountMenuTitle() {
        return titleText;
    }

    public TextView getAccountStatus() {
        return subtitleText;
    }

    /**
     * The toggle getter returns contentLayout, the same view as that public field.
     */
    public LinearLayout getAccountMenuToggle() {
        return contentLayout;
    }

    public FragmentContainerView getExpandedMenuContanier() {
        return fragmentContainer;
    }

    public ViewPager2 getAccountMenuPager() {
        return pager;
    }
}
