/*
 * Handles a numeric choice from a document action list on the account activity screen. Index 0
 * opens the captured Uri in an external app, index 1 adds it as a receipt to the captured activity
 * item through the fragment's receipt view model, and other indices are ignored.
 */
package accountactivity2;

import android.net.Uri;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.forms.UiExtensionsKt;
import app.receipt.ReceiptDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentActionLambda extends Lambda implements Function1 {
    public final AccountActivityFragment this$0;
    public final Uri $uri;
    public final AccountActivityItem $item;

    public DocumentActionLambda(AccountActivityFragment accountActivityFragment, Uri uri, AccountActivityItem accountActivityItem) {
        super(1);
        this.this$0 = accountActivityFragment;
        this.$uri = uri;
        this.$item = accountActivityItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index arrives boxed as a Number; any other argument type throws ClassCastException.
        int i = ((Number) obj).intValue();
        if (i == 0) {
            UiExtensionsKt.openUriExternally(this.this$0.getContext(), this.$uri);
        } else if (i == 1) {
            int defaultValue = AccountActivityFragment.DEFAULT_VALUE;
            ReceiptDialogViewModel receiptViewModel = this.this$0.getReceiptViewModel();
            // A null Uri throws NullPointerException here, so option 1 never calls addReceipt
            // without a Uri.
            Intrinsics.checkNotNull(this.$uri);
            receiptViewModel.addReceipt(this.$item, this.$uri);
        }
        return Unit.INSTANCE;
    }
}
