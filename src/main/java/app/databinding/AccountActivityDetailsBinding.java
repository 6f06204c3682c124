/*
 * Binds one account activity item into the details screen: a status icon, a date, a status label,
 * a currency amount and a sorted display date. The constructor maps 19 views, passes 15 of them to
 * the superclass and keeps four more as fields. setItem stores the item, marks dirty bit 1 and
 * asks for a rebind. executeBindings later takes a snapshot of the bits under the lock and pushes
 * the derived strings into the views. Bit 2 means everything is stale and is what invalidateAll
 * sets; no observable is registered, so only setItem or invalidateAll lead to a new bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.display.AccountActivityDetailsKt;
import app.accountactivity.AccountActivityBinder;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.github.barteksc.pdfviewer.PDFView;
import org.threeten.bp.format.DateTimeFormatter;
import app.format.DateFormats;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.Date;

public final class AccountActivityDetailsBinding extends AccountActivityBinding2 {
    /**
     * Maps layout resource ids to slots in the array that mapBindings fills; only slots 6 to 18
     * are listed, and the constructor casts each slot to the view type it expects there.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; executeBindings acts when either is
     * set (mask 3). Any nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView descriptionText;
    public final ImageView statusIcon;

    public AccountActivityDetailsBinding(View view, DataBindingComponent bindingComponent) {
        // 19 is the size of the slot array, one slot for each mapped index from 0 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, VIEW_IDS));
    }

    private AccountActivityDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] mappedViews) {
        // Slot 0 is passed first and slot 1 last; slots 2 to 5 are not passed up and are kept as
        // fields below.
        super(bindingComponent, view, (LinearLayout) mappedViews[0], (LinearLayout) mappedViews[10], (HorizontalMenuView) mappedViews[9], (LinearLayout) mappedViews[11], (RecyclerView) mappedViews[12], (LinearLayout) mappedViews[13], (TextView) mappedViews[14], (LinearLayout) mappedViews[8], (ImageView) mappedViews[7], (ImageView) mappedViews[6], (ImageView) mappedViews[16], (LinearLayout) mappedViews[15], (PDFView) mappedViews[17], (Button) mappedViews[18], (TextView) mappedViews[1]);
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared after mapping, and the binding itself is then stored
        // on the root view under the dataBinding id.
        this.rootLayout.setTag(null);
        ImageView imageView = (ImageView) mappedViews[2];
        this.statusIcon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) mappedViews[3];
        this.dateText = textView;
        textView.setTag(null);
        // The local and field names differ from what they show: slot 4 becomes amountText, which
        // later receives the status label, and slot 5 becomes descriptionText, which receives the
        // formatted amount.
        TextView statusTextView = (TextView) mappedViews[4];
        this.amountText = statusTextView;
        statusTextView.setTag(null);
        TextView amountTextView = (TextView) mappedViews[5];
        this.descriptionText = amountTextView;
        amountTextView.setTag(null);
        this.sortedDateText.setTag(null);
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 2 alone is enough, because executeBindings tests the
            // combined mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.AccountActivityBinding2
    public final void setItem(AccountActivityItem accountActivityItem) {
        this.item = accountActivityItem;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the bits, so a
            // change made during a bind is kept for the next one.
            this.dirtyFlags |= 1;
        }
        // Field id 1 announces the item property to observers of this binding.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so there is never a change to record.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String dateString;
        long flags;
        String statusString;
        String statusValue;
        boolean dateMissing;
        String amountString;
        synchronized (this) {
            // Snapshot and reset happen together under the lock; work below uses only the local
            // copy.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountActivityItem accountActivityItem = this.item;
        long itemFlags = flags & 3;
        // A null item takes the else branch: all strings stay null, yet the views below are still
        // bound because the dirty bits are set, so bindIcon and bindDate receive null and each
        // text view is given null.
        if (itemFlags != 0 && accountActivityItem != null) {
            double displayAmount = AccountActivityDetailsKt.displayAmount(accountActivityItem);
            String statusText = AccountActivityDetailsKt.statusText(accountActivityItem, getRoot().getContext());
            Date sortedDisplayDate = accountActivityItem.getSortedDisplayDate();
            DateTimeFormatter dateFormatter = DateFormats.shortMonthFormatter;
            String formatCurrency = DateFormats.formatCurrency(displayAmount);
            dateMissing = sortedDisplayDate == null;
            if (itemFlags != 0) {
                flags |= dateMissing ? 8L : 4L;
            }
            statusValue = statusText;
            // Example: an item whose sorted display date is null yields an empty string, so the
            // sorted-date text is blanked rather than formatted; otherwise formatMediumDate
            // supplies the text.
            dateString = dateMissing ? "" : DateFormats.formatMediumDate(sortedDisplayDate);
            amountString = formatCurrency;
            statusString = statusValue;
        } else {
            dateMissing = false;
            dateString = null;
            statusString = null;
            statusValue = null;
            amountString = null;
        }
        // Restates the date rule after the branch: with no dirty bit the date string is null, and
        // with a missing date it is forced to empty.
        long bindFlags = flags & 3;
        if (bindFlags == 0) {
            dateString = null;
        } else if (dateMissing) {
            dateString = "";
        }
        if (bindFlags != 0) {
            AccountActivityBinder.bindIcon(this.statusIcon, accountActivityItem);
            AccountActivityBinder.bindDate(this.dateText, accountActivityItem);
            // The status label goes to amountText and the currency string to descriptionText, as
            // the constructor wired them.
            TextViewBindingAdapter.setText(this.amountText, statusString);
            TextViewBindingAdapter.setText(this.descriptionText, amountString);
            TextViewBindingAdapter.setText(this.sortedDateText, dateString);
        }
    }

    static {
        // Built once when the class loads, before any constructor passes it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.tds.fismobile.R.id.ic_rotate, 6);
        sparseIntArray.put(com.tds.fismobile.R.id.ic_close, 7);
        sparseIntArray.put(com.tds.fismobile.R.id.activity_details_layout, 8);
        sparseIntArray.put(com.tds.fismobile.R.id.account_activity_details_menu, 9);
        sparseIntArray.put(com.tds.fismobile.R.id.account_activity_details_fields_container, 10);
        sparseIntArray.put(com.tds.fismobile.R.id.account_activity_details_receipt_container, 11);
        sparseIntArray.put(com.tds.fismobile.R.id.account_activity_details_receipt_list, 12);
        sparseIntArray.put(com.tds.fismobile.R.id.account_activity_details_summary, 13);
        sparseIntArray.put(com.tds.fismobile.R.id.account_activity_details_summary_button, 14);
        sparseIntArray.put(com.tds.fismobile.R.id.image_preview_layout, 15);
        sparseIntArray.put(com.tds.fismobile.R.id.image_preview, 16);
        sparseIntArray.put(com.tds.fismobile.R.id.pdf_view, 17);
        sparseIntArray.put(com.tds.fismobile.R.id.submit_button, 18);
    }
}
