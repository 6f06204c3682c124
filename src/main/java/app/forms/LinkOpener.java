/*
 * Opens links from the app. confirmOpenMapsLink asks the user in a two-button dialog before
 * turning an address into a map directions link. openLink fires a VIEW intent for any URI. A null
 * or blank address shows no dialog, and the dialog's callback calls openLink only for button index
 * 1.
 */
package app.forms;

import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;

import com.tds.fismobile.R;

public final class LinkOpener {

    public static final void confirmOpenMapsLink(BaseActivity<?> baseActivity, String link) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        // isBlank starts true so that a null link counts as blank.
        boolean isBlank = true;
        if (link != null) {
            if (!kotlin.text.StringsKt.isBlank(link)) {
                isBlank = false;
            }
        }
        if (!isBlank) {
            int dialogFlags = AlertDialogFragment.DEFAULT_POSITION;
            // The link is inserted as the format argument of the confirmation text.
            String message = baseActivity.getString(R.string.open_application_with_link, link);
            // Button order matters: index 0 is No and index 1 is Yes, which the callback below
            // tests for.
            String[] buttons = new String[2];
            String string = baseActivity.getString(R.string.no);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "baseActivity.getString(R.string.no)");
            buttons[0] = string;
            String string2 = baseActivity.getString(R.string.yes);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "baseActivity.getString(R.string.yes)");
            buttons[1] = string2;

            // Opens the link as a destination in maps when the second button is chosen
            final class MapsLaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

                public MapsLaunchAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    if (((Number) obj).intValue() == 1) {
                        String str = link;
                        boolean isBlankLink = true;
                        if (str != null) {
                            if (!kotlin.text.StringsKt.isBlank(str)) {
                                isBlankLink = false;
                            }
                        }
                        if (!isBlankLink) {
                            // The address is sent as both q and destination; for example, "1 Main
                            // St" becomes
                            // …/maps/dir/?api=1&q=1%20Main%20St&destination=1%20Main%20St.
                            Uri build = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon()
                                    .appendQueryParameter("q", str)
                                    .appendQueryParameter("destination", str)
                                    .build();
                            openLink(baseActivity, build.toString());
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }

            // Arguments are positional: message, no title, the buttons, two true flags, horizontal
            // layout, and the callback that receives the button index.
            AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(message, null, buttons, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new MapsLaunchAction());
            int flags = BaseActivity.defaultFlags;
            baseActivity.showDialog(dialog, true);
        }
    }

    public static final void openLink(android.content.Context owner, String link) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
        try {
            // Any exception from starting the activity, such as no app handling the URI, is
            // caught, so the caller sees no error.
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception exception) {
        }
    }
}
