/*
 * Activity result contract with three modes fixed at construction. Mode 0 views a Uri from
 * AppChooserParams, mode 1 opens the MediaStore image picker with a Boolean multiple-select flag,
 * and any other mode opens the system app-details settings for a package name String. The input is
 * cast without checking, so it must match the mode. parseResult passes modes 0 and 1 through
 * toResult and returns Unit for the settings mode.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectIntentContract extends ActivityResultContract<Object, Object> {
    public final int mode;

    public SelectIntentContract(int n) {
        super();
        this.mode = n;
    }

    /**
     * Result code -1 is Activity.RESULT_OK, and any other code gives ok=false with a null payload.
     * On success mode 0 carries Unit and other modes carry the returned intent, so a cancelled
     * picker yields (null, false).
     */
    public final ActivityResultParams toResult(Intent intent, int resultCode) {
        int mode = this.mode;
        Unit none = null;
        boolean ok = true;
        switch (mode) {
            case 0:
                if (resultCode != -1) {
                    ok = false;
                }
                return new ActivityResultParams<>(ok ? Unit.INSTANCE : none, ok);
            default:
                if (resultCode != -1) {
                    ok = false;
                }
                return new ActivityResultParams<>(!ok ? null : intent, ok);
        }
    }

    @Override
    public final Intent createIntent(Context activity, Object input) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                AppChooserParams params = (AppChooserParams) input;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(params, "params");
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the uri.
                action.setFlags(1);
                action.setDataAndType(params.uri, params.type);
                return action;
            }
            case 1: {
                // A null input makes this unboxing throw NullPointerException.
                boolean allowMultiple = (Boolean) input;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent action = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                action.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
                return action;
            }
            default: {
                String packageName = (String) input;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // A package name p becomes the uri package:p, which the app-details settings
                // action expects.
                Uri parse = Uri.parse("package:".concat(packageName));
                Intent action = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse);
                return action;
            }
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return this.toResult(intent, resultCode);
            case 1:
                return this.toResult(intent, resultCode);
            default:
                // The settings screen's result code and data are ignored; the caller only learns
                // that it returned.
                return Unit.INSTANCE;
        }
    }
}
