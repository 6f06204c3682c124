/*
 * Acts on a choice about a receipt URI on the transaction details screen. Choice 0 opens the URI
 * in an outside app, choice 1 uploads it for the captured transaction through the upload view
 * model's request, and any other value does nothing. The fragment, URI and transaction are
 * captured at construction and used only when the handler is invoked.
 */
package transactions.ui;

import android.net.Uri;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import kotlin.Unit;

import app.forms.UiExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.receipt.AddReceiptTransactionCoroutine;
import app.receipt.ReceiptDialogViewModel;

import androidx.lifecycle.ViewModelKt;

public final class ReceiptUriHandler extends Lambda implements Function1 {

  public final TransactionDetailsFragment fragment;

  public final Uri receiptUri;

  public final Transaction transaction;

  public ReceiptUriHandler(TransactionDetailsFragment fragment,
                           Uri receiptUri,
                           Transaction transaction) {
    super(1);
    this.fragment = fragment;
    this.receiptUri = receiptUri;
    this.transaction = transaction;
  }

  @Override
  public final Object invoke(Object object) {
    // The argument must be a Number, because a null or any other type throws on this cast.
    switch (((Number) object).intValue()) {
      case 0:
        UiExtensionsKt.openUriExternally(fragment.getContext(), receiptUri);
        break;
      case 1:
        ReceiptDialogViewModel viewModel = fragment.getUploadViewModel();
        // The null check is in this branch only, so the open branch passes receiptUri on
        // unchecked.
        Intrinsics.checkNotNull(receiptUri);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        AddReceiptTransactionCoroutine block = new AddReceiptTransactionCoroutine(viewModel, receiptUri, transaction, null);
        // The upload coroutine runs in the view model's scope rather than in the fragment's
        // lifecycle.
        viewModel.uploadRequest.launch(scope, block);
        break;
    }
    return Unit.INSTANCE;
  }
}
