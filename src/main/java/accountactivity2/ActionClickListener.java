/*
 * One click listener class serves two screens and picks its action by a type code. Code 0 starts a
 * receipt request for an activity item on the account activity screen; any other code does the
 * same for a transaction on the transaction details screen. The host fragment, the parcelable
 * value and a boolean are captured at construction and read on each click. In both branches the
 * boolean chooses between two requests on the fragment's receipt view model. The fragment's
 * receipt Uri must already be set by click time.
 */
package accountactivity2;

import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;
import app.receipt.AddReceiptTransactionCoroutine;
import app.receipt.ReceiptDialogViewModel;
import app.receipt.UploadCoroutine;
import app.receipt.UploadTransactionCoroutine;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Code 0 expects an AccountActivityFragment and an activity item; any other value expects a
     * TransactionDetailsFragment and a Transaction.
     */
    public final int type;
    /**
     * onClick casts this field to the screen class that matches the type code, so a mismatched
     * pair throws ClassCastException on the first click.
     */
    public final Fragment hiddenObj;
    public final Parcelable object;
    /**
     * true selects the add-receipt request and false selects the upload request, in both branches.
     */
    public final boolean flag;

    public ActionClickListener(Fragment fragment, Parcelable parcelable, boolean z, int i) {
        this.type = i;
        this.hiddenObj = fragment;
        this.object = parcelable;
        this.flag = z;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AccountActivityFragment accountActivityFragment = (AccountActivityFragment) this.hiddenObj;
                AccountActivityItem accountActivityItem = (AccountActivityItem) this.object;
                boolean z = this.flag;
                int i = AccountActivityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountActivityFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountActivityItem, "$accountActivityItem");
                // When true, the item and Uri go straight to addReceipt. When false, an upload
                // coroutine is built and launched through requestJob.
                if (z) {
                    ReceiptDialogViewModel receiptViewModel = accountActivityFragment.getReceiptViewModel();
                    Uri uri = accountActivityFragment.uri;
                    // If the fragment's uri is still null, checkNotNull throws
                    // NullPointerException before any request starts.
                    Intrinsics.checkNotNull(uri);
                    receiptViewModel.addReceipt(accountActivityItem, uri);
                } else {
                    ReceiptDialogViewModel receiptViewModel = accountActivityFragment.getReceiptViewModel();
                    Uri uri = accountActivityFragment.uri;
                    Intrinsics.checkNotNull(uri);
                    // The coroutine runs in the view model's scope, so it is cancelled when the
                    // view model is cleared, not when this listener returns.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(receiptViewModel);
                    UploadCoroutine uploadCoroutine = new UploadCoroutine(accountActivityItem, receiptViewModel, uri, null);
                    receiptViewModel.requestJob.launch(scope, uploadCoroutine);
                }
                return;
            }
            // In the transaction branch, both choices launch a coroutine through requestJob on the
            // view model's scope; only the coroutine class differs.
            default: {
                TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment) this.hiddenObj;
                Transaction transaction = (Transaction) this.object;
                boolean z2 = this.flag;
                int i2 = TransactionDetailsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(transactionDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                if (z2) {
                    ReceiptDialogViewModel receiptViewModel = transactionDetailsFragment.getUploadViewModel();
                    Uri uri = transactionDetailsFragment.getReceiptUri();
                    // This branch has the same precondition: the receipt Uri must be non-null, or
                    // the click throws before launching.
                    Intrinsics.checkNotNull(uri);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(receiptViewModel);
                    AddReceiptTransactionCoroutine addCoroutine = new AddReceiptTransactionCoroutine(receiptViewModel, uri, transaction, null);
                    receiptViewModel.requestJob.launch(scope, addCoroutine);
                } else {
                    ReceiptDialogViewModel receiptViewModel = transactionDetailsFragment.getUploadViewModel();
                    Uri uri = transactionDetailsFragment.getReceiptUri();
                    Intrinsics.checkNotNull(uri);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(receiptViewModel);
                    UploadTransactionCoroutine uploadCoroutine = new UploadTransactionCoroutine(receiptViewModel, uri, transaction, null);
                    receiptViewModel.requestJob.launch(scope, uploadCoroutine);
                }
                return;
            }
        }
    }
}
