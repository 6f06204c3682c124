/*
 * Declares the binding for the fragment_online_repayment layout. It keeps final references to that
 * layout's header, list, button and container views plus a presenter, and leaves setPresenter to a
 * concrete subclass. inflate builds an instance through the data-binding inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.norvelio.NorveLioViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class ContributionListBinding extends ViewDataBinding {
    /**
     * Read by getPresenter, which returns it as is; it stays null until something assigns it.
     */
    public NorveLioViewModel mPresenter;

    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final TextView countText;
    public final LinearLayout detailsLayout;
    public final View divider;
    public final LinearLayout footerLayout;
    public final TextView headerText;
    public final RecyclerView itemsList;
    public final LinearLayout buttonsLayout;
    public final RecyclerView listView;
    public final TextView subtitleText;
    public final TitledLinearLayout titledLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view argument is stored unchanged in the field of the same name.
     */
    public ContributionListBinding(Object bindingComponent, View root, TextView headerText, LinearLayout detailsLayout, Button actionButton, TextView subtitleText, LinearLayout footerLayout, View divider, RecyclerView itemsList, TextView countText, TitledLinearLayout titledLayout, LinearLayout buttonsLayout, RecyclerView listView) {
        super(0, root, bindingComponent);
        this.headerText = headerText;
        this.detailsLayout = detailsLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.itemsList = itemsList;
        this.countText = countText;
        this.titledLayout = titledLayout;
        this.buttonsLayout = buttonsLayout;
        this.listView = listView;
    }

    public abstract void setPresenter(NorveLioViewModel presenter);

    public NorveLioViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates fragment_online_repayment with no binding component and casts the result. That
     * layout must produce a binding of this type, or the cast throws ClassCastException.
     */
    public static ContributionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContributionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_repayment, root, attachToRoot, null);
    }
}
