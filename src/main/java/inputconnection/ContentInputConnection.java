/*
 * Wraps an InputConnection so that content committed by an input method is first offered to a
 * target view. commitContent turns the InputContentInfo into a ClipData-based ContentInfoCompat
 * and passes it to ContentInfoViewHelper.performReceiveContent. It returns true when that call
 * yields null; otherwise, or when the permission request fails, it defers to the wrapped
 * connection.
 */
package inputconnection;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callbacks.SwitchingCallback;
import app.config.ContentInfoCompat;
import app.config.ContentInfoViewHelper;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitListener host;

    public ContentInputConnection(InputConnection inputConnection, SwitchingCallback callback) {
        super(inputConnection, false);
        this.host = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoHolder contentInfoHolder =
                inputContentInfo == null ? null : new ContentInfoHolder(new ContentInfoHolder.ContentInfoImplApi25(inputContentInfo));
        // The view is the SwitchingCallback's target, so the host passed in must hold a View
        // there.
        View view = (View) ((SwitchingCallback) this.host).target;
        boolean handled = false;
        commit:
        {
            Bundle extras;
            // Flag 1 asks for read permission on the content URI before it is handed on.
            if ((flags & 1) != 0) {
                try {
                    ((ContentInfoHolder.ContentInfoImplApi25) contentInfoHolder.impl).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // A failed permission request leaves the labeled block with handled still
                    // false, so the call falls back to the wrapped connection.
                    break commit;
                }
                InputContentInfo originalInfo =
                        (InputContentInfo) ((ContentInfoHolder.ContentInfoImplApi25) contentInfoHolder.impl).getInfo();
                // The options are copied before the original InputContentInfo is added, leaving
                // the caller's Bundle unchanged; a null Bundle becomes an empty one.
                extras = opts == null ? new Bundle() : new Bundle(opts);
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", originalInfo);
            } else {
                extras = opts;
            }
            ContentInfoHolder.ContentInfoImplApi25 impl;
            ClipData clipData = new ClipData(((ContentInfoHolder.ContentInfoImplApi25) contentInfoHolder.impl).info.getDescription(),
                    new ClipData.Item((impl = (ContentInfoHolder.ContentInfoImplApi25) contentInfoHolder.impl).info.getContentUri()));
            ContentInfoCompat.BuilderCompat builder;
            // API 31 and later use BuilderCompat31Impl and older levels use BuilderCompatImpl;
            // both receive the same clip, link URI and extras.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
            } else {
                builder = new ContentInfoCompat.BuilderCompatImpl(clipData, 2);
            }
            builder.setLinkUri(impl.info.getLinkUri());
            builder.setExtras(extras);
            // A null result from performReceiveContent is taken to mean the view accepted the
            // content.
            if (ContentInfoViewHelper.performReceiveContent(view, builder.build()) == null) {
                handled = true;
            }
        }
        if (handled) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
