/*
 * A dialog button listener. On any button it starts a coroutine in the fragment's ReceiptViewModel
 * scope that runs UploadReceiptJob with the stored image and a new ReceiptShareHandler for the
 * same fragment.
 */
package app.receipt.ui;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import receipt.ReceiptViewModel;
import app.receipt.viewmodel.UploadReceiptJob;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptUploadListener implements DialogInterface.OnClickListener
{
    public final ClaimReceiptFragment fragment;
    public final ReceiptImage         image;

    public ReceiptUploadListener(ClaimReceiptFragment fragment, ReceiptImage image)
    {
        this.fragment = fragment;
        this.image    = image;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        final ClaimReceiptFragment f = this.fragment;
        final ReceiptImage         i = this.image;
        
        // A null fragment or image throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(i, "$image");
        
        final ReceiptViewModel    vm      = f.getViewModel();
        final ReceiptShareHandler handler = new ReceiptShareHandler(f);
        
        // The coroutine lives in viewModelScope, so it is cancelled when the view model is
        // cleared. The empty context adds nothing to the scope's own, and DEFAULT schedules it at
        // once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadReceiptJob(vm, i, handler, null));
    }
}
