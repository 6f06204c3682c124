/*
 * On click, sends the receipt URI the fragment currently holds to the fragment's receipt view
 * model for one activity item. Reimbursable items go through addReceipt. The others are uploaded
 * by launching an UploadCoroutine through the view model's requestJob on its viewModelScope. Both
 * paths read the URI at click time and throw NullPointerException if none has been picked.
 */
package accountactivity2;

import android.net.Uri;
import android.view.View;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import app.receipt.ReceiptDialogViewModel;
import app.receipt.UploadCoroutine;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click listener that submits the picked receipt for an account activity item.
 */
public final class AccountActivityClickListener implements View.OnClickListener {
    /** fragment holding the picked receipt */
    public final AccountActivityDetailsFragment fragment;
    /**
     * Item the receipt belongs to; passed unchanged to whichever path runs.
     */
    public final AccountActivityItem accountActivityItem;
    /**
     * Fixed at construction, so one listener always takes the same branch.
     */
    public final boolean canBeReimbursed;

    /**
     * Creates a new click listener.
     * @param fragment fragment holding the picked receipt
     */
    public AccountActivityClickListener(
            AccountActivityDetailsFragment fragment,
            AccountActivityItem accountActivityItem,
            boolean canBeReimbursed) {
        this.fragment = fragment;
        this.accountActivityItem = accountActivityItem;
        this.canBeReimbursed = canBeReimbursed;
    }

    @Override
    public final void onClick(View view) {
        boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;
        AccountActivityDetailsFragment fragment = this.fragment;
        AccountActivityItem accountActivityItem = this.accountActivityItem;

        if (this.canBeReimbursed) {
            ReceiptDialogViewModel receiptDialogViewModel = fragment.getReceiptViewModel();
            Uri data = fragment.receiptUri;
            // Fails before the view model is used, so no request starts without a receipt.
            Objects.requireNonNull(data);
            receiptDialogViewModel.addReceipt(accountActivityItem, data);
        } else {
            ReceiptDialogViewModel receiptDialogViewModel = fragment
                    .getReceiptViewModel();
            Uri data = fragment.receiptUri;
            Objects.requireNonNull(data);
            receiptDialogViewModel.getClass();
            // viewModelScope is cancelled when the view model is cleared, which also ends an
            // unfinished upload.
            CoroutineScope scope = ViewModelKt.getViewModelScope(receiptDialogViewModel);
            UploadCoroutine uploadCoroutine = new UploadCoroutine(accountActivityItem, receiptDialogViewModel, data, null);
            receiptDialogViewModel.requestJob.launch(scope, uploadCoroutine);
        }
    }
}
