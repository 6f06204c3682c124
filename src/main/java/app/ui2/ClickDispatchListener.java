/*
 * Runs one of nine click actions picked by an integer selector, casting the payload and extra
 * values to the types that action expects. The actions focus a grid currency field, toggle a date
 * picker group, toggle a select item, finish a filter dialog, pass a dialog item to a callback,
 * click an expense filter checkbox, request directions for a provider tile, report a pill menu
 * item, and, for any other selector, handle a side menu item. The creator must pair each selector
 * with matching value types, or the casts throw ClassCastException.
 */
package app.ui2;

import android.view.MenuItem;
import android.view.View;

import app.base.BaseActivity;
import app.databinding.CurrencyInputBinding;
import app.forms.ChangeNotifier;
import app.forms.UiExtensionsKt;
import app.sidemenu.SideMenuAdapterHolder;
import app.sidemenu.SideMenuViewHolder;
import app.viewmodel.ProviderItem;

import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;

import filterdialog.DatePickerCollection;
import filterdialog.FilterDialogView;
import filterdialog.DatePickerGroup;
import filterdialog.FilterGroupView;
import filterdialog.GenericDialogItem;
import filterdialog.GenericItemViewHolder;
import filterdialog.SelectItem;
import filterdialog.SelectViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>A simple implementation of {@link View.OnClickListener} which allows up to two external values to be passed.</p>
 * <p>The selector picks which click action is run with those values.</p>
 */
public final class ClickDispatchListener implements View.OnClickListener {

    /**
     * Values 0 to 7 each have their own case; any other value falls to the side menu branch.
     */
    public final int selector;
    /**
     * Cast in onClick to the holder, item, view or callback that the selector's branch expects.
     */
    public final Object payload;
    /**
     * Cast alongside payload, usually to the owning view, adapter or item that branch acts on.
     */
    public final Object extra;

    /**
     * Argument order is payload, selector, extra, which differs from the field order, so callers
     * must not swap the first two.
     */
    public ClickDispatchListener(Object payload, int selector, Object extra) {
        this.selector = selector;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View v) {
        int target = selector;
        final Object theHolder = payload;
        final Object extraValue = extra;

        switch (target) {
            case 0: {
                GridSelectableView.SelectableViewHolder holder = (GridSelectableView.SelectableViewHolder)theHolder;
                GridSelectableView.SelectableAdapter adapter = (GridSelectableView.SelectableAdapter)extraValue;

                // These Kotlin intrinsics throw NullPointerException when a captured value is
                // null, failing before any UI work.
                Intrinsics.checkNotNullParameter(holder, "$holder");

                Intrinsics.checkNotNullParameter(adapter,"this$0");
                CurrencyInputBinding binding = (CurrencyInputBinding)holder.getBinding();
                // The value field takes focus before the keyboard is shown, so typing goes into
                // it; the adapter's listener is then told of the click.
                binding.editSelectableValue.requestFocus();
                Intrinsics.checkNotNullExpressionValue(v, "v");
                BaseActivity<?> activity = UiExtensionsKt.requireBaseActivity(v);
                CurrencyEditTextView valueField = binding.editSelectableValue;
                Intrinsics.checkNotNullExpressionValue(valueField, "holder.binding.editSelectableValue");
                activity.showSoftwareKeyboard(valueField);
                View.OnClickListener listener = adapter.getListener();
                if(listener != null) {
                    listener.onClick(v);
                }
                return;
            }
            case 1: {
                DatePickerGroup item = (DatePickerGroup)theHolder;
                FilterGroupView groupView = (FilterGroupView)extraValue;
                int DEFAULT_VALUE = FilterGroupView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(item,"$item");
                Intrinsics.checkNotNullParameter(groupView,"this$0");
                // The flag is read before it is flipped below, so the keyboard is hidden only when
                // a collapsed group is about to expand.
                if(item.collapsed) {
                    BaseActivity<?> activity = UiExtensionsKt.requireBaseActivity(groupView);

                    View it = v;
                    Intrinsics.checkNotNullExpressionValue(it,"it");
                    activity.hideSoftwareKeyboard(it);
                }

                // The flag is flipped before the notifier fires, so observers redraw with the new
                // state.
                item.collapsed = !item.collapsed;
                ChangeNotifier notifier = groupView.notifier;
                if(notifier != null) {
                    notifier.notifyChanged();
                }
                return;
            }
            case 2: {
                SelectViewHolder selectViewHolder = (SelectViewHolder)theHolder;
                SelectItem selectItem = (SelectItem)extraValue;

                int DEFAULT_VALUE = SelectViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectViewHolder,"this$0");

                Intrinsics.checkNotNullParameter(selectItem,"$item");
                selectViewHolder.toggleSelected(selectItem);
                return;
            }
            case 3: {
                FilterDialogView view = (FilterDialogView)theHolder;
                DatePickerCollection collection = (DatePickerCollection)extraValue;

                int DEFAULT_VALUE = FilterDialogView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view,"this$0");

                Intrinsics.checkNotNullParameter(collection,"$it");
                // The done listener is optional; when set it receives the collection's groups.
                Function1 listener = view.onDoneListener;
                if(listener != null) {
                    listener.invoke(collection.groups);
                }

                return;
            }
            case 4: {
                Function1<GenericDialogItem,Unit> listener = (Function1<GenericDialogItem,Unit>)theHolder;
                GenericDialogItem dialogItem = (GenericDialogItem)extraValue;

                int DEFAULT_VALUE = GenericItemViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(listener,"$this_run");
                Intrinsics.checkNotNullParameter(dialogItem,"$item");
                listener.invoke(dialogItem);
                return;
            }
            case 5: {
                View.OnClickListener onClickListener = (View.OnClickListener)theHolder;
                EligibleExpenseFilterView filterView = (EligibleExpenseFilterView)extraValue;
                int DEFAULT_VALUE = EligibleExpenseFilterView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterView,"this$0");

                // The outer listener may be null and is skipped then, but the filter view must not
                // be null.
                if(onClickListener != null) {
                    onClickListener.onClick(v);
                }

                // Clicking the checkbox programmatically toggles it and runs its own listeners as
                // a real tap would.
                filterView.checkBox.performClick();
                return;
            }
            case 6: {
                ProviderItem providerItem = (ProviderItem)theHolder;
                QuanoTixMainTileView tileView = (QuanoTixMainTileView)extraValue;
                Intrinsics.checkNotNullParameter(tileView,"$view");

                // With no location nothing happens; the directions callback runs only when both
                // location and listener exist.
                Location location = providerItem.location.get();
                if(location != null) {
                    Function1<Location,Unit> listener = tileView.getGetDirectionsClicked();
                    if(listener!=null) {
                        listener.invoke(location);
                    }
                }
                return;
            }
            case 7: {
                PillMenuView.PillMenuItem pillMenuItem = (PillMenuView.PillMenuItem)theHolder;
                PillMenuView pillMenuView = (PillMenuView)extraValue;

                Intrinsics.checkNotNullParameter(pillMenuItem,"$currentItem");

                Intrinsics.checkNotNullParameter(pillMenuView,"this$0");

                // The item-click callback is optional; when present it receives the clicked pill
                // item.
                Function1<PillMenuView.PillMenuItem,Unit> listener = pillMenuView.getOnItemClicked();
                if(listener != null) {
                    listener.invoke(pillMenuItem);
                }

                return;
            }
            default: {
                MenuItem menuItem = (MenuItem)theHolder;
                SideMenuViewHolder sideMenuViewHolder = (SideMenuViewHolder)extraValue;

                int TYPE_GROUP = SideMenuViewHolder.TYPE_GROUP;
                Intrinsics.checkNotNullParameter(menuItem,"$this_apply");

                Intrinsics.checkNotNullParameter(sideMenuViewHolder,"this$0");
                // The title goes through String.valueOf, so a null title arrives as the text
                // "null" rather than failing.
                SideMenuAdapterHolder.handleMenuItemClick(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), sideMenuViewHolder.itemView);

                return;
            }
        }
    }
}
