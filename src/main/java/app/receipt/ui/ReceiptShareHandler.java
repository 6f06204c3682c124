/*
 * Takes a File and resolves a MIME type from its extension. It then builds a content URI for the
 * file through FileProvider and launches the fragment's getLogoutLauncher with an AppChooserParams
 * of that URI and type. It needs the fragment to be attached, because it reads the fragment's
 * context.
 */
package app.receipt.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.base.AppChooserParams;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ReceiptShareHandler extends Lambda implements Function1
{
    public final ClaimReceiptFragment fragment;

    public ReceiptShareHandler(ClaimReceiptFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object file0)
    {
        final File file = (File) file0;
        
        Intrinsics.checkNotNullParameter(file, "file");
        
        final MimeTypeMap map  = MimeTypeMap.getSingleton();
        final String      name = file.getName();
        
        Intrinsics.checkNotNullExpressionValue(name, "name");
        
        // Text after the last dot, or empty when there is none. For example, receipt.pdf gives pdf
        // and a.tar.gz gives gz.
        final String      ext  = StringsKt.substringAfterLast(name, '.', "");
        // Null for an unknown or empty extension, and that null is passed on unchanged.
        final String      type = map.getMimeTypeFromExtension(ext);
        // Throws IllegalStateException if the fragment is not attached.
        final Context     ctx  = this.fragment.requireContext();
        // Throws IllegalArgumentException if the file is outside the paths configured for this
        // provider authority.
        final Uri         uri  = FileProvider.getUriForFile(ctx, "com.tds.fismobile", file);
        
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        
        this.fragment.getLogoutLauncher().launch(new AppChooserParams(uri, type));
        
        return Unit.INSTANCE;
    }
}
