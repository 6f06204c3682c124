/*
 * A single RecyclerView adapter serves three kinds of list, and the constructor chosen fixes which
 * kind. The mode then picks a branch in every callback. items holds the rows, and source holds one
 * extra object for that mode: the row-click function in mode 0, the view model in mode 1, or the
 * Context used for inflating in mode 2. onCreateViewHolder builds the holder type that
 * onBindViewHolder later casts to, so the two switches must stay in step. In mode 1 the list
 * starts empty: the caller fills it with setItems and then calls refresh.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickListener;

import app.ui.actions.ClickDispatchListener;

import app.databinding.DrugPricingBinding;

import kotlin.collections.CollectionsKt;

import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import kotlin.ranges.RangesKt;
import com.tds.fismobile.R;

import drugs.DrugPricingViewHolder;

import app.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import app.ui.ReceiptItemView;

import app.sidemenu.ListDividerDecoration;
import sidemenu.SideMenuBaseViewHolder;
import sidemenu.SideMenuGroupViewHolder;
import app.sidemenu.SideMenuViewHolder;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import app.viewmodel.ProviderListViewModel;

// Mode 0 lists receipts, mode 1 drug pricings, mode 2 the visible items of a side menu.
public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the constructors (0 from the function-taking ones, 1 from the view model one, 2
     * from the SubMenu one) and never changed afterwards.
     */
    public final int mode;

    /**
     * The element type follows the mode: ReceiptItem in mode 0, DrugPricing in mode 1 and MenuItem
     * in mode 2. The casts in onBindViewHolder and getItemViewType depend on this.
     */
    public final List<?> items;

    /**
     * onCreateViewHolder casts this according to the mode: to Function1 in mode 0 and to Context
     * in mode 2. In mode 1 it holds the view model and is not read there.
     */
    public final Object source;

    /**
     * The list given here is stored directly as the backing list. The click function is kept in
     * source and handed to each ReceiptViewHolder that gets created.
     */
    public MixedListAdapter(ArrayList arrayList, Function1 clickListener) {
        super();
        this.mode = 0;
        this.items = arrayList;
        this.source = clickListener;
    }

    /** Mode 0 for any list of receipts: the list is copied once. */
    public MixedListAdapter(List list, Function1 clickListener) {
        this(new ArrayList(list), clickListener);
    }

    /**
     * Takes a snapshot of the submenu when the adapter is built. For example, with four items
     * where the second is hidden, there are three rows, and positions 0 to 2 map to items 0, 2 and
     * 3. Changes to visibility made later are not picked up, because the list is never rebuilt.
     */
    public MixedListAdapter(Context context, SubMenu subMenu) {
        this.mode = 2;
        this.source = context;
        // The range runs from 0 up to, but not including, the submenu's size, so every index
        // passed to getItem is valid.
        IntRange range = RangesKt.until(0, subMenu.size());
        // The size argument only sets the starting capacity; the loop below adds the actual items.
        ArrayList menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            menuItems.add(subMenu.getItem(iterator.nextInt()));
        }
        ArrayList visibleItems = new ArrayList();
        for (Object obj : menuItems) {
            if (((MenuItem) obj).isVisible()) {
                visibleItems.add(obj);
            }
        }
        this.items = visibleItems;
    }

    /**
     * The null check throws if no view model is passed. The mutable empty list means getItemCount
     * returns 0 until setItems fills it.
     */
    public MixedListAdapter(ProviderListViewModel providerViewModel) {
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        this.mode = 1;
        this.source = providerViewModel;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of the backing list, whatever the mode.
        int currentMode = this.mode;
        List<?> list = this.items;
        switch (currentMode) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 2:
                // Side-menu rows with an icon get view type 0 and rows without one get 1.
                // onCreateViewHolder inflates the icon row for 0 and the group layout for anything
                // else. Every other mode returns 0.
                return ((MenuItem) this.items.get(position)).getIcon() != null ? 0 : 1;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int currentMode = this.mode;
        List<?> list = this.items;
        switch (currentMode) {
            case 0:
                // The date is turned into a LocalDate and split into two labels, both formatted in
                // the US locale. The first has an abbreviated month name, a two-digit day and a
                // trailing comma; the second has the four-digit year.
                ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder) viewHolder;
                ReceiptItem item = (ReceiptItem) list.get(position);
                LocalDate date = DateUtils.toLocalDate(item.getDate());
                receiptViewHolder.dayText.setText(DateTimeFormatter.ofPattern("MMM dd,", Locale.US).format(date));
                receiptViewHolder.yearText.setText(DateTimeFormatter.ofPattern("yyyy", Locale.US).format(date));
                // A new listener is created on every bind so that it holds the item now at this
                // position; holders are reused across positions.
                receiptViewHolder.receiptView.setOnClickListener(new ClickListener(receiptViewHolder, 6, item));
                break;
            case 1:
                DrugPricingViewHolder drugHolder = (DrugPricingViewHolder) viewHolder;
                DrugPricing drugPricing = (DrugPricing) list.get(position);
                DrugPricingBinding drugPricingBinding = drugHolder.binding;
                drugPricingBinding.setDrugPricing(drugPricing);
                // As with receipts, the listener is rebuilt on each bind so that it captures this
                // row's pricing and view.
                drugPricingBinding.container.setOnClickListener(new ClickDispatchListener(1, this, drugHolder.itemView, drugPricing));
                break;
            default:
                SideMenuBaseViewHolder sideMenuHolder = (SideMenuBaseViewHolder) viewHolder;
                MenuItem menuItem = (MenuItem) list.get(position);
                // Throws if the submenu gave a null item for this position.
                Intrinsics.checkNotNullExpressionValue(menuItem, "item");
                sideMenuHolder.bind(menuItem);
                break;
        }
    }

    /** Mode 1: replaces the listed drug pricings; refresh() then redraws them. */
    @SuppressWarnings("unchecked")
    public final void setItems(List<DrugPricing> newItems) {
        ((List<Object>) this.items).clear();
        ((List<Object>) this.items).addAll(newItems);
    }

    /**
     * setItems does not notify the RecyclerView itself, so this call is what makes it redraw all
     * rows after the list has been replaced.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        int currentMode = this.mode;
        Object obj = this.source;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                ReceiptItemView receiptItemView = new ReceiptItemView(context);
                // The holder gets the click function that was stored in source by the mode 0
                // constructors.
                return new ReceiptViewHolder(receiptItemView, (Function1) obj);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The layout is inflated without being attached to the parent, because the
                // RecyclerView attaches item views itself.
                DrugPricingBinding drugPricingBinding = (DrugPricingBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.drug_search_item, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(drugPricingBinding, "binding");
                return new DrugPricingViewHolder(drugPricingBinding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context menuContext = (Context) obj;
                // View type 0 comes from getItemViewType for items that have an icon.
                if (viewType == 0) {
                    View itemView = LayoutInflater.from(menuContext).inflate(R.layout.view_side_menu_icon_item, parent, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "view");
                    return new SideMenuViewHolder(itemView, 1);
                }
                // Each group holder gets its own divider decoration on its nested list. It is
                // added here, when the holder is created, so that rebinding does not add
                // decorations again and again.
                View groupView = LayoutInflater.from(menuContext).inflate(R.layout.view_side_menu_child, parent, false);
                ((RecyclerView) groupView.findViewById(R.id.side_menu_group_children)).addItemDecoration(new ListDividerDecoration(menuContext));
                return new SideMenuGroupViewHolder(groupView);
        }
    }

}
