/*
 * Handles a tap on a receipt item on the transaction details screen. It stores the item's file key
 * in the fragment's receipt view model, then navigates to the claim receipt destination unless
 * that destination is already current.
 */
package transactions.ui;

import receipt.ReceiptViewModel;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.tds.fismobile.R;

import kotlin.Unit;

import app.forms.UiExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptItemSelectedAction extends Lambda<Unit> implements Function1<Object, Unit> {
  public final TransactionDetailsFragment fragment;

  public ReceiptItemSelectedAction(TransactionDetailsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(Object object) {
    ReceiptItem it = (ReceiptItem) object;
    Intrinsics.checkNotNullParameter(it, "it");
    TransactionDetailsFragment fragment = this.fragment;
    ReceiptViewModel value = fragment.getAccountViewModel();
    Long fileKey = it.getFileKey();
    // A receipt item without a file key throws here, before any state is changed or any navigation
    // happens.
    Intrinsics.checkNotNull(fileKey);
    long longValue = fileKey;
    // The key is written before the navigation call below, so it is already in place when
    // navigateIfNotCurrent runs.
    value.fileKeyDelegate.value = (Long) longValue;
    UiExtensionsKt.navigateIfNotCurrent(fragment,
        R.id.claim_receipt_fragment);
    return Unit.INSTANCE;
  }
}
