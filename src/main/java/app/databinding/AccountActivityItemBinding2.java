/*
 * Binds one AccountActivityItem to a list row: an indicator background, icon, title, primary and
 * secondary detail text and a custom description. The secondary detail and the description are
 * hidden when they are null or blank. setItem stores the item, sets dirty bit 1 and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock, and pushes every value
 * to the views when bit 1 or the full-rebind bit 2 is set. The checkbox and amount views go to the
 * parent class and are not written here.
 */
package app.databinding;

import android.graphics.drawable.LayerDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.tds.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.account.display.AccountActivityDetailsKt;
import app.core.UiHelpers;
import app.accountactivity.AccountActivityBinder;
import kotlin.text.StringsKt;

public final class AccountActivityItemBinding2 extends AccountActivityItemBinding {
    /**
     * Puts the checkbox and amount views, found by layout ID, into slots 7 and 8 of the array that
     * mapBindings fills; slot 0 is the root and slots 1–6 are the bound row views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The value -1 only lasts until invalidateAll
     * in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout activityLayout;
    public final ImageView activityIcon;
    public final TextView activityTitle;
    public final TextView primaryDetailView;
    public final TextView secondaryDetailView;
    public final TextView customDescriptionView;

    static {
        viewIds.put(R.id.checkbox, 7);
        viewIds.put(R.id.activity_amount_view, 8);
    }

    public AccountActivityItemBinding2(View view, DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0, the six bound views at 1–6 and the two ID-mapped views at 7
        // and 8.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private AccountActivityItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (CheckBox) bindings[7], (TextView) bindings[8], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.activityLayout = (LinearLayout) bindings[1];
        this.activityLayout.setTag(null);
        this.activityIcon = (ImageView) bindings[2];
        this.activityIcon.setTag(null);
        this.activityTitle = (TextView) bindings[3];
        this.activityTitle.setTag(null);
        this.primaryDetailView = (TextView) bindings[4];
        this.primaryDetailView.setTag(null);
        this.secondaryDetailView = (TextView) bindings[5];
        this.secondaryDetailView.setTag(null);
        this.customDescriptionView = (TextView) bindings[6];
        this.customDescriptionView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass; with no item yet it writes null texts, leaves both optional
        // views visible and removes the background.
        this.invalidateAll();
    }

    @Override
    public final void setItem(AccountActivityItem item) {
        this.item = item;
        synchronized (this) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        // Only schedules executeBindings, so several setItem calls before the next pass collapse
        // into one view update.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under one lock means a setItem arriving after this point sets
            // its bit for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        AccountActivityItem activityItem = this.item;
        // 3 is bit 1 (new item) plus bit 2 (full rebind); for example, after invalidateAll dirty
        // is 2, and 2 & 3 = 2, so the views are refreshed as for a new item.
        long itemDirty = dirty & 3L;
        LayerDrawable drawable = null;
        int secondaryVisibility = 0;
        String secondaryDetail;
        String primaryDetail;
        String customDescription;
        int descriptionVisibility;
        // A pass with the item null (such as the first pass before setItem) takes the empty
        // defaults below.
        if (itemDirty != 0L && activityItem != null) {
            String description = activityItem.getCustomDescription();
            // A whitespace-only description such as "  " counts as absent, the same as null.
            boolean hasDescription = description != null && !StringsKt.isBlank(description);
            secondaryDetail = AccountActivityDetailsKt.getSecondaryDetail(activityItem);
            primaryDetail = AccountActivityDetailsKt.getPrimaryDetail(activityItem, getRoot().getContext());
            String detail = AccountActivityDetailsKt.getSecondaryDetail(activityItem);
            boolean hasSecondaryDetail = detail != null && !StringsKt.isBlank(detail);
            if (itemDirty != 0L) {
                // Bits 8/4 and 32/16 record which visibility case was chosen; they live only in
                // this local copy of the flags.
                dirty |= hasDescription ? 8L : 4L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= hasSecondaryDetail ? 32L : 16L;
            }
            customDescription = activityItem.getCustomDescription();
            // 0 is View.VISIBLE and 8 is View.GONE, so an item with a null or blank description
            // hides the description view.
            descriptionVisibility = hasDescription ? 0 : 8;
            // secondaryVisibility starts at 0 (VISIBLE), so only a null or blank secondary detail
            // hides that view.
            if (!hasSecondaryDetail) {
                secondaryVisibility = 8;
            }
        } else {
            customDescription = null;
            secondaryDetail = null;
            primaryDetail = null;
            // Without an item the description view stays visible but empty.
            descriptionVisibility = 0;
        }
        // All views are written together; there is no per-field tracking, so any item change
        // rewrites every view.
        if ((dirty & 3L) != 0L) {
            View view = this.activityLayout;
            // The background comes from the colour for the item's indicator type; a null item sets
            // a null background, which removes it.
            view.setBackground(activityItem != null
                    ? UiHelpers.createIndicatorBackground(AccountActivityDetailsKt.getIndicatorColor(
                            AccountActivityDetailsKt.getIndicatorType(activityItem)))
                    : drawable);
            // These helpers also receive a null item on a pass that has no item.
            AccountActivityBinder.setActivityIcon(this.activityIcon, activityItem);
            AccountActivityBinder.setActivityTitle(this.activityTitle, activityItem);
            TextViewBindingAdapter.setText(this.primaryDetailView, primaryDetail);
            TextViewBindingAdapter.setText(this.secondaryDetailView, secondaryDetail);
            this.secondaryDetailView.setVisibility(secondaryVisibility);
            TextViewBindingAdapter.setText(this.customDescriptionView, customDescription);
            this.customDescriptionView.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is left, that is, until the next executeBindings clears them.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which the mask 3 in executeBindings treats like a new item.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so there is never a change notification to
        // handle.
        return false;
    }
}
