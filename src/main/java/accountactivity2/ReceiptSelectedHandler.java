package accountactivity2;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;

import app.forms.UiExtensionsKt;
import receipt.ReceiptViewModel;

import com.tds.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Opens the claim receipt screen for a selected receipt.
 */
public final class ReceiptSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /** fragment in which the receipt was selected */
    public final AccountActivityDetailsFragment fragment;

    /**
     * Creates a handler for the given fragment.
     * @param accountActivityDetailsFragment fragment in which the receipt was selected
     */
    public ReceiptSelectedHandler(
            AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ReceiptItem receiptItem = (ReceiptItem) obj;

        Number fileKey = receiptItem.getFileKey();
        // Receipts without a file key are ignored and no navigation happens.
        if (fileKey != null) {
            long longValue = fileKey.longValue();
            AccountActivityDetailsFragment fragment = this.fragment;
            ReceiptViewModel receiptViewModel = fragment.getSessionViewModel();
            receiptViewModel.getClass();
            Long key = longValue;
            // The key is stored before navigating so the receipt screen can read it.
            receiptViewModel.fileKeyDelegate.value = key;
            UiExtensionsKt.navigateIfNotCurrent(fragment, R.id.claim_receipt_fragment);
        }
        return Unit.INSTANCE;
    }
}
