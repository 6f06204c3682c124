/*
 * Fills one repayment history row from a RepaymentHistory: a card background, a status icon, a
 * colored status label, and date and bank account lines that are hidden when blank.
 * setRepaymentHistory marks bit 1 dirty and invalidateAll marks bit 2. executeBindings snapshots
 * and clears these bits under the lock, then redraws every bound view if either bit is set. The
 * icon, label text and colors all come from the view status given by RepaymentHistoryStatusMapper.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistoryViewStatus;
import com.tds.fismobile.R;

import app.format.DateFormats;
import app.core.UiHelpers;
import app.account.display.RepaymentHistoryStatusMapper;

public final class RepaymentHistoryItemBinding extends RepaymentHistoryBinding {

    /**
     * Only checkbox (6) and amount_text (7) are found by ID. Slots 1 to 5 hold the row, icon,
     * status, date and bank account views, which mapBindings locates through their binding tags,
     * and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    public final LinearLayout rowView;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView bankAccountText;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEXES = sViewsWithIds;
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.amount_text, 7);
    }

    public RepaymentHistoryItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEXES));
    }

    private RepaymentHistoryItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (CheckBox) bindings[6], (TextView) bindings[7], bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.rowView = (LinearLayout) bindings[1];
        this.rowView.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.bankAccountText = (TextView) bindings[5];
        this.bankAccountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setRepaymentHistory(RepaymentHistory variable) {
        super.repayment = variable;
        synchronized (this) {
            // Bit 1 means the history variable changed. executeBindings treats it the same as the
            // bit 2 set by invalidateAll, testing both with the mask 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing it drops any pending bit 1, which changes nothing
            // because the mask 3 reacts to either bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under one lock means a setRepaymentHistory call during the
            // redraw sets a fresh bit and requests its own rebind rather than being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        RepaymentHistory history = super.repayment;
        // These defaults stand when history is null: both texts stay null and both visibilities
        // stay 0 (View.VISIBLE), so an empty row still shows its date and account views.
        int textRequestDateVisibility = 0;
        String textRequestDateValue = null;
        boolean textRequestDateNotBlankValue = false;
        String textBankAccountNameValue = null;
        boolean textBankAccountNameNotBlankValue = false;
        int textBankAccountNameVisibility = 0;

        if ((dirty & 3L) != 0L && history != null) {
            // This block dereferences history, so it runs only once a history has been set.
            String formattedRequestDate = DateFormats.formatMediumDate(history.getRequestDate());
            // A null or whitespace-only formatted date counts as blank; for example, a result of "
            // " gives false, which later sets the date view's visibility to 8 (View.GONE).
            textRequestDateNotBlankValue = formattedRequestDate != null && !kotlin.text.StringsKt.isBlank(formattedRequestDate);
            textRequestDateValue = DateFormats.formatMediumDate(history.getRequestDate());
            String bankAccountName = history.getBankAccountName();
            textBankAccountNameNotBlankValue = bankAccountName != null && !kotlin.text.StringsKt.isBlank(bankAccountName);
            // bits 8/4 and 32/16 record which visibility branch was taken
            if ((dirty & 3L) != 0L) {
                long mask = textRequestDateNotBlankValue ? 8L : 4L;
                dirty |= mask;
            }
            if ((dirty & 3L) != 0L) {
                long mask = textBankAccountNameNotBlankValue ? 32L : 16L;
                dirty |= mask;
            }
            textBankAccountNameValue = history.getBankAccountName();
            textRequestDateVisibility = textRequestDateNotBlankValue ? 0 : 8;
            // The bank account line follows the same rule: a non-blank name gives 0
            // (View.VISIBLE), a null or blank one gives 8 (View.GONE).
            textBankAccountNameVisibility = textBankAccountNameNotBlankValue ? 0 : 8;
        }

        if ((dirty & 3L) != 0L) {
            // With no history the background is removed; otherwise the card color comes from the
            // same view status that drives the icon and the label.
            this.rowView.setBackground(history == null ? null
                    : UiHelpers.createCardBackground(RepaymentHistoryStatusMapper.colorFor(RepaymentHistoryStatusMapper.toViewStatus(history))));

            if (history == null) {
                this.statusIcon.setImageDrawable(null);
            } else {
                RepaymentHistoryViewStatus iconStatus = RepaymentHistoryStatusMapper.toViewStatus(history);
                int iconRes;
                switch (iconStatus) {
                    case PAID:
                        iconRes = R.drawable.ic_approved;
                        break;
                    case FAILED:
                        iconRes = R.drawable.ic_denied;
                        break;
                    case PROCESSING:
                        iconRes = R.drawable.ic_warning;
                        break;
                    case No_ACTION:
                        iconRes = R.drawable.ic_no_action;
                        break;
                    default:
                        iconRes = -1;
                        break;
                }
                this.statusIcon.setImageResource(iconRes);
            }

            RepaymentHistoryViewStatus textStatus;
            // The assignment inside the condition maps the status once. A null history and a null
            // mapped status both become UNKNOWN, so the color lookup below always gets a non-null
            // status.
            if (history == null || (textStatus = RepaymentHistoryStatusMapper.toViewStatus(history)) == null) {
                textStatus = RepaymentHistoryViewStatus.UNKNOWN;
            }
            Context context = this.statusText.getContext();
            int colorRes = RepaymentHistoryStatusMapper.colorFor(textStatus);
            // The colorFor result is used as a color resource id and resolved to an actual color
            // through the status text's context.
            this.statusText.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
            int textRes = -1;
            // Only PAID, FAILED, PROCESSING and No_ACTION pick a string; UNKNOWN and any other
            // value leave textRes at its starting value.
            switch (textStatus) {
                case PAID:
                    textRes = R.string.paid;
                    break;
                case FAILED:
                    textRes = R.string.failed;
                    break;
                case PROCESSING:
                    textRes = R.string.processing;
                    break;
                case No_ACTION:
                    textRes = R.string.no_action;
                    break;
                default:
                    break;
            }
            this.statusText.setText(textRes);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, textRequestDateValue);
            this.dateText.setVisibility(textRequestDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountText, textBankAccountNameValue);
            this.bankAccountText.setVisibility(textBankAccountNameVisibility);
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
