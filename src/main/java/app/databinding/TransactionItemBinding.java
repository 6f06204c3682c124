/*
 * Binds one transaction row to three inputs: a selected flag, an account and a transaction. Each
 * setter stores its value, sets its own dirty bit (0x1 for selected, 0x2 for account, 0x4 for
 * transaction), notifies listeners and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the bits, then updates only the views whose input changed. The
 * account drives the title. The transaction drives the amount, status, type, icon, divider color,
 * date and description. The selected flag drives the visibility of an inner container. Status
 * style and text come from TransactionDisplay, and colors and icons come from ThemeColors.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.account.display.TransactionDisplay;
import app.core.CurrencyBindingAdapter;
import app.format.DateFormats;
import app.format.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.tds.fismobile.R;
import theme.ThemeColors;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import transactions.ui.TransactionStatusStyle;

import java.util.Date;

public final class TransactionItemBinding extends TransactionBinding {


    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image at slot 10 is found by id. Slots 0 to 9 are tagged views.
        sViewsWithIds.put(R.id.imageView4, 10);
    }
    public final LinearLayout mboundView1;

    public TransactionItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private TransactionItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[4], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[8]);
        ImageView imageView4 = (ImageView) bindings[10];
        // Each tagged view's mapping tag is cleared once its slot has been read.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iconImage.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAccount(Account account) {
        this.account = account;
        synchronized (this) {
            // Account changes use bit 0x2, which together with 0x8 forms the account mask 0xA.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 0x1 feeds mask 0x9, which drives only the inner container's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 0x4 feeds mask 0xC, which covers every view derived from the transaction.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        Account account = this.account;
        Transaction transaction = this.transaction;
        // 0x9 is the selected bit 0x1 plus the full-invalidation bit 0x8.
        final long mask1 = dirtyFlags & 0x9L;
        int selectedVisibility = 0;
        if (mask1 != 0L) {
            // A null selected value unboxes to false, so the container stays hidden with View.GONE
            // (8) until selected is set to true.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (mask1 != 0L) {
                dirtyFlags |= isSelected
                    ? 0x20L
                    : 0x10L;
            }
            if (!isSelected) {
                selectedVisibility = 8;
            }
        }

        final long accountMask = dirtyFlags & 0xAL;
        // Title text is computed only when the account or everything changed. A null account gives
        // null text.
        String accountDisplayTitle = accountMask != 0L && account != null
            ? account.getDisplayHeader()
            : null;

        final long transactionMask = dirtyFlags & 0xCL;
        String transactionDescription;
        String transactionType;
        double amount;
        String statusText;
        TransactionStatusStyle transactionStatusColor;
        String transactionDateString;
        if (transactionMask != 0L) {
            Date transactionDate;
            if (transaction != null) {
                transactionDate = transaction.getDate();
                transactionDescription = transaction.getDescription();
                transactionType = transaction.getGetTransactionType();
            } else {
                transactionDate = null;
                transactionDescription = null;
                transactionType = null;
            }
            // These TransactionDisplay calls receive the transaction even when it is null.
            transactionStatusColor = TransactionDisplay.toDisplayStatus(transaction);
            statusText = TransactionDisplay.describeStatus(transaction, getRoot().getContext());
            amount = TransactionDisplay.displayAmount(transaction);
            DateTimeFormatter dateFormatter = DateFormats.mediumDateFormatter;
            LocalDate calendarDate;
            // A null date yields a null date string. A non-null date is converted to a LocalDate,
            // which the shared medium formatter turns into text.
            if (transactionDate != null) {
                calendarDate = DateUtils.toLocalDate(transactionDate);
            } else {
                calendarDate = null;
            }
            transactionDateString = calendarDate != null
                ? DateFormats.mediumDateFormatter.format(calendarDate)
                : null;
        } else {
            // These defaults are never written to views, because every transaction view update
            // below sits behind the same mask.
            amount = 0.0;
            statusText = null;
            transactionStatusColor = null;
            transactionDateString = null;
            transactionDescription = null;
            transactionType = null;
        }

        if (accountMask != 0L) {

            TextViewBindingAdapter.setText(this.titleText, accountDisplayTitle);
        }
        if (transactionMask != 0L) {

            // The amount goes through the currency adapter into dateText. The status text is
            // written into amountText further down.
            CurrencyBindingAdapter.setAmount(this.dateText, amount);
            TextView amountView = this.amountText;
            // checkNotNull throws with the message "view" if the bound view is null.
            Intrinsics.checkNotNull(amountView, "view");
            Context mainBodyBackground = amountView.getContext();
            // A null status style falls back to UNKNOWN for the text color, the icon and the
            // divider color alike.
            int stickerColor = (transactionStatusColor == null
                ? TransactionStatusStyle.UNKNOWN
                : transactionStatusColor).getStickerColor();

            Object lock = ThemeColors.LOCK;
            amountView.setTextColor(ThemeColors.Companion.getColor(mainBodyBackground, stickerColor));

            TextView statusView = this.amountText;
            Intrinsics.checkNotNull(statusView, "view");
            statusView.setText(statusText);

            TextViewBindingAdapter.setText(this.balanceText, transactionType);

            ImageView iconView = this.iconImage;
            Intrinsics.checkNotNull(iconView, "view");
            iconView.setImageDrawable(ThemeColors.StatusIconProvider.getDrawable(iconView.getContext(), (transactionStatusColor == null
                ? TransactionStatusStyle.UNKNOWN
                : transactionStatusColor).getStatusIcon()));

            View dividerView = this.divider;
            Intrinsics.checkNotNull(dividerView, "view");
            // The divider's background must be a GradientDrawable or null. Any other drawable
            // makes this cast throw, and a null background leaves the color unchanged.
            GradientDrawable background = (GradientDrawable) dividerView.getBackground();
            if (background != null) {
                background.setColor(ThemeColors.Companion.getColor(dividerView.getContext(), (transactionStatusColor == null
                    ? TransactionStatusStyle.UNKNOWN
                    : transactionStatusColor).getStickerColor()));
            }

            TextViewBindingAdapter.setText(this.subtitleText, transactionDateString);

            TextViewBindingAdapter.setText(this.footerText, transactionDescription);

        }
        // Mask 0x9 again: the inner container's visibility is set only when selected or everything
        // changed.
        if ((dirtyFlags & 0x9L) != 0L) {
            this.mboundView1.setVisibility(selectedVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks, so the next pass rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                // No observable fields are registered, so inputs arrive only through the setters.
                default: return false;
        }
    }

}
