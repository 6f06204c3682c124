/*
 * Gathers static helpers used across the app. They cover argument and state checks that throw, a
 * check of this process's own permission that also consults app ops, and bit-flag tests on
 * numbers. They also load bundled assets into a WebView with an error-page fallback, mask account
 * numbers, emails and phone numbers for display, show toasts, and format strings leniently. The
 * class keeps no fields besides its singleton, so its calls need no set-up and no order.
 */
package app.startup;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.Fragment;

import app.account.display.ReimbursementMethodLabels;
import app.format.Flagged;

import kotlin.text.StringsKt;

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.tds.fismobile.R;

import app.core.AssetChecker;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.regex.Pattern;


import kotlin.jvm.internal.Intrinsics;


public final class Logger {
    /**
     * Shared instance; every method is static, so it carries no state.
     */
    public static final Logger instance = new Logger();

    /**
     * Two nulls are equal, and a null first argument with a non-null second gives false without
     * calling equals.
     */
    public static boolean objectsEqual(Object a10, Object b10) {
        if (a10 == b10) {
            return true;
        }
        return a10 != null && a10.equals(b10);
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgumentWithMessage(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive: value 10 in [0, 10] passes, while 11 throws with the "too high"
     * message.
     */
    public static void checkRange(String name, int value, int min, int max) {
        if (value < min) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, min, max));
        }
        if (value > max) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, min, max));
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static void checkNonNegative(int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Checks permission str for this process itself. It returns 0 when granted and -1 when the
     * platform check denies it or no package is found for the uid. It returns -2 when the
     * permission is granted but its app op is not allowed, and a permission with no app op stops
     * after the platform check.
     */
    public static int checkCallerPermission(Context context, String str) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        int result = -1;
        if (checkPermission != -1) {
            String permissionToOp = AppOpsManagerCompat.permissionToOp(str);
            if (permissionToOp != null) {
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = Process.myUid();
                String ownPackageName = context.getPackageName();
                int opMode;
                // For this app's own package the op is checked for Binder.getCallingUid() and, if
                // that is allowed, again for this uid under the op package name; any other package
                // goes through noteProxyOpNoThrow.
                if (currentUid == myUid && ObjectsCompat.equals(ownPackageName, packageName)) {
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                    opMode = appOpsManager.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName);
                    if (opMode == 0) {
                        opMode = appOpsManager.checkOpNoThrow(permissionToOp, myUid, context.getOpPackageName());
                    }
                } else {
                    opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, permissionToOp, packageName);
                }
                // Mode 0 is AppOpsManager.MODE_ALLOWED; every other mode gives -2.
                if (opMode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Limits i10 to [i11, i12]: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. The lower bound
     * is tested first.
     */
    public static int clamp(int i10, int i11, int i12) {
        return i10 < i11 ? i11 : i10 > i12 ? i12 : i10;
    }

    public static final double annualCost(PrescriptionDrug drug) {
        Intrinsics.checkNotNullParameter(drug, "<this>");
        // Plain product with no rounding: 12 per year at 4.5 gives 54.0.
        return drug.getDrugsPerYear() * drug.getPrice();
    }

    public static final boolean containsFlags(Number number, Number flag) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(flag, "flag");
        long value = number.longValue();
        long mask = flag.longValue();
        // True only when every bit of the mask is set: 6 with mask 4 gives 6 & 4 = 4, true, but 6
        // with mask 5 gives 4, false. A mask of 0 always matches, and longValue drops any fraction
        // first.
        return (value & mask) == mask;
    }

    public static final boolean containsFlag(Number number, Flagged flagEnum) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullParameter(flagEnum, "flagEnum");
        return containsFlags(number, flagEnum.getFlag());
    }

    /**
     * Fails if the asset is missing or loadUrl throws, unlike loadAssetOrFallback.
     */
    public static final void loadAsset(WebView webView, String fileName) {
        try {
            if (!AssetChecker.INSTANCE.exists(fileName)) {
                throw new FileNotFoundException("Unable to find asset ".concat(fileName));
            }
            webView.loadUrl("file:///android_asset/".concat(fileName));
        } catch (Throwable th2) {
            // The exception is rethrown unwrapped through sneakyThrow, so a checked
            // FileNotFoundException reaches callers even though no throws clause is declared.
            throw sneakyThrow(th2);
        }
    }

    public static final void loadErrorPage(WebView webView, int i10) {
        String string = webView.getResources().getString(i10);
        // Shows string resource i10 as inline HTML declared as UTF-8, with no base URL or history
        // URL.
        webView.loadDataWithBaseURL(null, string, "text/html", kotlin.text.Charsets.UTF_8.displayName(), null);
    }

    /**
     * Never throws for a missing asset or a failing loadUrl; both cases fall through to the error
     * page from resource i10.
     */
    public static final void loadAssetOrFallback(WebView webView, int i10, String fileName) {
        boolean z10 = false;
        if (AssetChecker.INSTANCE.exists(fileName)) {
            try {
                webView.loadUrl("file:///android_asset/".concat(fileName));
                z10 = true;
            } catch (Throwable unused) {
            }
        }
        if (z10) {
            return;
        }
        loadErrorPage(webView, i10);
    }

    // Only checks its arguments; the message is not used.
    public static final void logMessage(Object obj, String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Fragment fragment, String message) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        toast(fragment.requireContext(), message);
    }

    // Runs each task at once on the calling thread.
    public static Executor get() {
        return Runnable::run;
    }

    // Only checks its arguments; the message is not used.
    public static final void traceMessage(Object obj, String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Null gives an empty string, and up to four characters come back unchanged. Longer input
     * shows only its last four: "123456789" has length 9, so 5 stars plus "6789" gives
     * "*****6789".
     */
    public static final String maskAccountNumber(String accountNumber) {
        String str = accountNumber;
        if (str == null) {
            return "";
        }
        int length = accountNumber.length() - 4;
        if (length <= 0) {
            return accountNumber;
        }
        String stars = StringsKt.repeat("*", length);
        String substring = accountNumber.substring(length);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return stars + substring;
    }

    /**
     * Returns null for null or blank input, and the input unchanged if it has no '@'. Otherwise
     * the part before the first '@' is masked by its length and joined to the text between the
     * first and second '@'.
     */
    public static final String maskEmail(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        if (!StringsKt.contains(str, "@", false)) {
            return str;
        }
        List l02 = StringsKt.split(str, new String[]{"@"}, false, 0);
        String fill;
        if (l02.size() >= 2) {
            String localPart = (String) l02.get(0);
            // Under 5 characters the result is the first character plus three stars, so "bob"
            // becomes "b***".
            if (localPart.length() < 5) {
                char first = localPart.charAt(0);
                String stars = StringsKt.repeat("*", 3);
                fill = new StringBuilder().append(first).append(stars).toString();
            } else if (localPart.length() >= 8) {
                String head = localPart.charAt(0) + StringsKt.repeat("*", localPart.length() - 4);
                String tail = localPart.substring(((String) l02.get(0)).length() - 3, ((String) l02.get(0)).length());
                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                fill = head + tail;
            } else {
                String head = localPart.charAt(0) + StringsKt.repeat("*", 3);
                String tail = localPart.substring(4, localPart.length());
                Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                fill = new StringBuilder(head).append(tail).toString();
            }
        } else {
            fill = "****";
        }
        // Parts after a second '@' are dropped: "a@b@c" becomes "a***@b".
        return fill + "@" + (l02.size() == 1 ? "" : (String) l02.get(1));
    }

    public static final String maskPhoneNumber(String phone) {
        if (phone == null || StringsKt.isBlank(phone)) {
            return null;
        }
        // Every non-digit is removed first, so spaces, dashes and a plus sign do not count toward
        // the kept digits.
        Pattern pattern = Pattern.compile("[^0-9]");
        String digits = pattern.matcher(phone).replaceAll("");
        // Keeps the last four digits and pads with stars on the left when there are fewer:
        // "555-123-4567" gives "4567" and "12" gives "**12". The fixed prefix is added whatever
        // the number's length.
        String substring = digits.length() < 4 ? StringsKt.repeat("*", 4 - digits.length()) + digits : digits.substring(digits.length() - 4, digits.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return "(***) *** - " + substring;
    }

    public static final String getNotificationText(Context context, int i10) {
        // Uses notification_part_two only when i10 is exactly 1, and notifications_part_two for
        // every other value, including 0.
        String string = i10 == 1 ? context.getString(R.string.notification_part_two) : context.getString(R.string.notifications_part_two);
        Intrinsics.checkNotNullExpressionValue(string, i10 == 1 ? "{\n        context.getStr\u2026ification_part_two)\n    }" : "{\n        context.getStr\u2026fications_part_two)\n    }");
        return string;
    }

    public static final void setReimbursementMethodText(TextView textView, ReimbursementMethod reimbursementMethod) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // A null method is shown with the UNSPECIFIED label.
        textView.setText(textView.getResources().getString(ReimbursementMethodLabels.toLabelRes(reimbursementMethod == null ? ReimbursementMethod.UNSPECIFIED : reimbursementMethod)));
    }

    /**
     * Replaces each "%s" in str, in order, with the next argument's text and reads no other
     * specifiers. Extra arguments are appended as " [a, b]" and extra placeholders stay as
     * written: ("x=%s", 1, 2) gives "x=1 [2]" and ("%s-%s", "a") gives "a-%s".
     */
    public static String formatMessage(String str, Object... objArr) {
        // Arguments are converted in place, so an array passed explicitly holds strings
        // afterwards.
        for (int i10 = 0; i10 < objArr.length; i10++) {
            Object obj = objArr[i10];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String className = obj.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(obj));
                    String objectName = new StringBuilder(className.length() + 1 + String.valueOf(hash).length())
                            .append(className).append('@').append(hash).toString();
                    java.util.logging.Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                    "Exception during lenientFormat for ".concat(objectName), e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder sb = new StringBuilder(objectName.length() + 9 + exceptionName.length());
                    sb.append("<").append(objectName).append(" threw ").append(exceptionName);
                    obj = sb.append(">").toString();
                }
            }
            objArr[i10] = obj;
        }
        // The capacity is only an estimate of 16 characters per argument; the builder grows when
        // needed.
        StringBuilder sb2 = new StringBuilder(objArr.length * 16 + str.length());
        int i11 = 0;
        int i12 = 0;
        while (i11 < objArr.length) {
            int indexOf = str.indexOf("%s", i12);
            if (indexOf == -1) {
                break;
            }
            sb2.append((CharSequence) str, i12, indexOf);
            sb2.append(objArr[i11]);
            // Moves past the two placeholder characters so the next search starts after them.
            i12 = indexOf + 2;
            i11++;
        }
        // Adds the rest of the template, including any placeholders left unfilled.
        sb2.append((CharSequence) str, i12, str.length());
        if (i11 < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i11]);
            for (int i13 = i11 + 1; i13 < objArr.length; i13++) {
                sb2.append(", ");
                sb2.append(objArr[i13]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
