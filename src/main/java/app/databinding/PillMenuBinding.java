/*
 * Declares the abstract binding for a pill menu list with title and subtitle texts, a
 * PillMenuView, an item RecyclerView, and a ProviderListViewModel variable set through setPlan.
 * noResultsText is assigned the same view as subtitleText, so both fields refer to one TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ProviderListViewModel;
import com.zenrador.fismobile.view.menu.PillMenuView;

public abstract class PillMenuBinding extends ViewDataBinding {
    public final TextView noResultsText;
    public static final int dirtyIndex = 0;
    public final TextView titleText;
    public final PillMenuView pillMenuView;
    public final TextView subtitleText;
    public final RecyclerView itemList;
    public ProviderListViewModel plan;

    public PillMenuBinding(Object component, View root, TextView titleText, PillMenuView pillMenuView, TextView subtitleText, RecyclerView itemList) {
        super(3, root, component);
        this.noResultsText = subtitleText;
        this.titleText = titleText;
        this.pillMenuView = pillMenuView;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }

    public abstract void setPlan(ProviderListViewModel model);
}
