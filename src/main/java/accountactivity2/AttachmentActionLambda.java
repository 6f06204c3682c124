/*
 * Handles a choice from an attachment action list on the activity details screen, passed as a
 * numeric index. Index 0 opens the captured Uri in an external app, index 1 adds it as a receipt
 * to the captured activity item through the fragment's receipt view model, and any other index
 * does nothing.
 */
package accountactivity2;

import android.net.Uri;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.forms.UiExtensionsKt;
import app.receipt.ReceiptDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentActionLambda extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment this$0;
    public final Uri $uri;
    public final AccountActivityItem $item;

    public AttachmentActionLambda(AccountActivityDetailsFragment accountActivityDetailsFragment, Uri uri, AccountActivityItem accountActivityItem) {
        super(1);
        this.this$0 = accountActivityDetailsFragment;
        this.$uri = uri;
        this.$item = accountActivityItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index arrives boxed as a Number and is unboxed with intValue; any other argument
        // type throws ClassCastException.
        int i = ((Number) obj).intValue();
        if (i == 0) {
            UiExtensionsKt.openUriExternally(this.this$0.getContext(), this.$uri);
        } else if (i == 1) {
            boolean showIneligibleDialog = AccountActivityDetailsFragment.showIneligibleDialog;
            ReceiptDialogViewModel receiptViewModel = this.this$0.getReceiptViewModel();
            // Option 1 throws NullPointerException for a null Uri, before addReceipt runs.
            Intrinsics.checkNotNull(this.$uri);
            receiptViewModel.addReceipt(this.$item, this.$uri);
        }
        return Unit.INSTANCE;
    }
}
