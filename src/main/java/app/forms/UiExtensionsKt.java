package app.forms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import app.account.ClickListener;
import app.account.display.AttachmentFileType;
import app.base.ActivityResultParams;
import app.base.BaseActivity;
import app.callbacks.ResultCallback;
import app.collections.ViewModelScopes;
import app.config.WindowController;
import app.config.WindowUtils;
import app.core.RatingConverter;
import app.core.StreamUtils;
import app.format.CurrencyFormats;
import app.links.ClickableLinkSpan;
import app.links.ClickableMovementMethod;
import app.links.LinkClickListener;
import app.links.LinkSpec;
import app.ui.Logger;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.BalanceInfo;
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.tds.fismobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class UiExtensionsKt {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void navigateToChallenge(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        ViewModelScopes.findNavController(fragment2).navigate(R.id.challenge_fragment, (Bundle) null, buildNavOptions(null, true));
    }

    public static final void popBackStackTo(int i, Fragment fragment2, boolean z) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        ViewModelScopes.findNavController(fragment2).popBackStack(i, z);
    }

    public static final void navigateUp(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        ViewModelScopes.findNavController(fragment2).navigateUp();
    }

    public static final void openUriExternally(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "*/*");
        // Flag 1 grants the receiving app read access to the URI. With a null context nothing is
        // started.
        intent.setFlags(1);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public static final <I, T, O extends ActivityResultParams<T>> ActivityResultLauncher<I> registerResultLauncher(Fragment fragment2, ActivityResultContract<I, O> activityResultContract, Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        // registerForActivityResult must be called before the fragment reaches the CREATED state,
        // so call this during initialisation, not from a click handler.
        ActivityResultLauncher<I> registerForActivityResult = fragment2.registerForActivityResult(activityResultContract, new ResultCallback(fragment2, function1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        return registerForActivityResult;
    }

    public static final void makeStatusBarLight(Window window) {
        if (window != null) {
            WindowUtils.setLightStatusBars(window, true);
            // -1 is opaque white in ARGB, which suits the dark status bar icons set next.
            window.setStatusBarColor(-1);
            window.getDecorView();
            WindowController windowController = new WindowController(window);
            Window window2 = windowController.window;
            View decorView2 = window2 != null ? window2.getDecorView() : null;
            if (decorView2 != null) {
                // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. It is OR-ed in so the flags already set
                // on the decor view are kept.
                decorView2.setSystemUiVisibility(8192 | decorView2.getSystemUiVisibility());
            }
            // 8 is APPEARANCE_LIGHT_STATUS_BARS, passed as both value and mask so only that bit
            // changes.
            windowController.insetsController.setSystemBarsAppearance(8, 8);
        }
    }

    public static final Bitmap rotateBitmap90(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        Intrinsics.checkNotNull(bitmap);
        // The rotation is 90 degrees clockwise, so the result has width and height swapped. A null
        // bitmap throws before any allocation.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static final Uri saveCapturedImage(Context context, Bitmap bitmap) {
        Uri uri = null;
        File file = new File(context != null ? context.getFilesDir() : null, "files");
        try {
            file.mkdirs();
            // A fixed file name means each capture replaces the previous one. With a null bitmap
            // an empty file is written and its URI is still returned.
            File file2 = new File(file, "captured_image.jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            Intrinsics.checkNotNull(context);
            uri = FileProvider.getUriForFile(context, "com.tds.fismobile.provider", file2);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            return uri;
        }
    }

    public static final void setBalanceText(TextView textView, BalanceInfo balanceInfo) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null balance hides the view and also clears its text through setHtmlText(null).
        textView.setVisibility(balanceInfo != null ? 0 : 8);
        if (balanceInfo != null) {
            String label = balanceInfo.getLabel();
            // An empty or null label falls back to the resource id, so a label from the model
            // overrides the resource string.
            if (label == null || label.length() == 0) {
                str2 = textView.getContext().getString(balanceInfo.getLabelResId());
            } else {
                str2 = balanceInfo.getLabel();
            }
            // Only the amount is made bold, through HTML markup parsed by setHtmlText.
            str = str2 + ": <b>" + CurrencyFormats.currencyFormat.format(balanceInfo.getValue()) + "</b>";
        } else {
            str = null;
        }
        setHtmlText(textView, str);
    }

    public static final void setProgressRatio(OutlineProgressBar outlineProgressBar, Pair<? extends Number, ? extends Number> pair) {
        int roundToInt;
        Intrinsics.checkNotNullParameter(outlineProgressBar, "<this>");
        // A negative first value counts as 0. The second value may be null, and a null, zero or
        // negative total gives an empty bar rather than a division by zero.
        double max = Math.max(pair.getFirst().doubleValue(), 0.0d);
        Number second = pair.getSecond();
        double max2 = Math.max(second != null ? second.doubleValue() : 0.0d, 0.0d);
        if (max2 <= 0.0d) {
            roundToInt = 0;
        } else {
            // A negative share counts as 0 and the result is capped at 100. For example, 30 of 120
            // gives 25, 150 of 120 gives 100, and -5 of 120 gives 0. The outer check has already
            // sent a total of 0 or less to 0, so the inner "max > 0 ? 100 : 0" branch never runs.
            roundToInt = max2 > 0.0d ? Math.min(100, RatingConverter.roundToInt(100 * max / max2)) : max > 0.0d ? 100 : 0;
        }
        outlineProgressBar.setProgress(roundToInt);
    }

    public static final void setHtmlText(TextView textView, String str) {
        Spanned spanned;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (str != null) {
            spanned = HtmlCompat.fromHtml(str, 0);
        } else {
            spanned = null;
        }
        textView.setText(spanned);
    }

    public static final void setTextAppearanceRes(TextView textView, Context context, int i) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTextAppearance(i);
    }

    public static final void setVisibleOrGone(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(z ? 0 : 8);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }

    // HSA accounts: the inactive ones sorted first, followed by the sorted active ones
    public static final ArrayList partitionAccounts(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Account) obj).isHSA()) {
                arrayList.add(obj);
            }
        }
        Iterable iterable2 = arrayList;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable2.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ProductPartnerAcctStatus.Companion companion = ProductPartnerAcctStatus.Companion;
            ProductPartnerAcctStatus fromCode = companion.fromCode(((Account) next).getProductPartnerAcctStatus());
            if (fromCode == ProductPartnerAcctStatus.Active) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : iterable2) {
            Account account = (Account) obj2;
            ProductPartnerAcctStatus.Companion companion2 = ProductPartnerAcctStatus.Companion;
            ProductPartnerAcctStatus fromCode2 = companion2.fromCode(account.getProductPartnerAcctStatus());
            boolean z = true;
            if (fromCode2 == ProductPartnerAcctStatus.Active) {
                z = false;
            }
            if (z) {
                arrayList3.add(obj2);
            }
        }
        // Sorting by the tie-break first and then by the main comparator relies on the sort being
        // stable, so accounts that the main comparator ranks equal keep their tie-break order.
        // Non-HSA accounts are dropped.
        Iterable sortedWith = CollectionsKt.sortedWith(CollectionsKt.sortedWith(arrayList3, new InactiveAccountTieBreakComparator<>()), new InactiveAccountComparator<>());
        Collection collection = CollectionsKt.sortedWith(arrayList2, new ActiveAccountComparator<>());
        return (ArrayList) CollectionsKt.plus(sortedWith, collection);
    }

    public static final void saveDocumentAndOpen(String str, byte[] bArr, Context context, int i) {
        try {
            File externalFilesDir = context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : null;
            AttachmentFileType.Companion companion = AttachmentFileType.Companion;
            Integer valueOf = Integer.valueOf(i);
            companion.getClass();
            AttachmentFileType fromCodeOrPlaceholder = AttachmentFileType.Companion.fromCodeOrPlaceHolder(valueOf);
            Intrinsics.checkNotNullParameter(fromCodeOrPlaceholder, "<this>");
            Object extension;
            switch (fromCodeOrPlaceholder) {
                case PDF:
                    extension = ".pdf";
                    break;
                case XLS:
                    extension = ".xls";
                    break;
                case JPG:
                    extension = ".jpg";
                    break;
                case GIF:
                    extension = ".gif";
                    break;
                case DOC:
                    extension = ".doc";
                    break;
                case PNG:
                    extension = ".png";
                    break;
                case TIFF:
                    extension = ".tiff";
                    break;
                default:
                    extension = R.drawable.ic_error;
                    break;
            }
            // createTempFile adds a unique part to the name, so repeated downloads do not
            // overwrite each other. It throws IllegalArgumentException when the prefix is shorter
            // than three characters.
            File createTempFile = File.createTempFile(str, extension.toString(), externalFilesDir);
            if (bArr != null) {
                Intrinsics.checkNotNullExpressionValue(createTempFile, "file");
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                try {
                    fileOutputStream.write(bArr);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // The stream is closed even when the write fails. A failure while closing
                        // is attached to the original error rather than replacing it.
                        StreamUtils.closeFinally(fileOutputStream, th);
                    }
                }
                StreamUtils.closeFinally(fileOutputStream, null);
            }
            try {
                Uri uriForFile = context != null ? FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", createTempFile) : null;
                Intent intent = new Intent("android.intent.action.VIEW");
                AttachmentFileType fromCodeOrPlaceHolder = AttachmentFileType.Companion.fromCodeOrPlaceHolder(Integer.valueOf(i));
                Intrinsics.checkNotNullParameter(fromCodeOrPlaceHolder, "<this>");
                Object mimeType;
                switch (fromCodeOrPlaceHolder) {
                    case PDF:
                        mimeType = "application/pdf";
                        break;
                    case XLS:
                        mimeType = "application/vnd.ms-excel";
                        break;
                    case JPG:
                        mimeType = "image/jpeg";
                        break;
                    case GIF:
                        mimeType = "image/gif";
                        break;
                    case DOC:
                        mimeType = "text/plain";
                        break;
                    case PNG:
                        mimeType = "image/png";
                        break;
                    case TIFF:
                        mimeType = "image/tiff";
                        break;
                    default:
                        mimeType = R.drawable.ic_error;
                        break;
                }
                intent.setDataAndType(uriForFile, mimeType.toString());
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI without the file being exported.
                intent.setFlags(1);
                if (context != null) {
                    context.startActivity(intent);
                }
            } catch (Exception unused) {
                if (context != null) {
                    Logger.toast(context, "Error while loading TaxForm document");
                }
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public static final void setLiveClickListener(Button button, ConsumableLiveData consumableLiveData, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(consumableLiveData, "liveEvent");
        button.setOnClickListener(new ClickListener(consumableLiveData, 25, function0));
    }

    public static final SpannableString highlightRequiredMarker(Context context, String str) {
        // Returns null when there is no asterisk. Only the first asterisk is coloured, and any
        // later ones keep the default colour.
        if (!StringsKt.contains(str, '*', false)) {
            return null;
        }
        int index = StringsKt.indexOf(str, '*', 0, false);
        SpannableString spannableString = new SpannableString(str);
        // Flag 33 keeps the colour span to the single marker character.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.labeled_container_required_color)), index, index + 1, 33);
        return spannableString;
    }

    public static final void linkifyText(TextView textView, String str, boolean z, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, "text");
        LinkSpec linkSpec = new LinkSpec(str);
        Context context = textView.getContext();
        linkSpec.color = ContextCompat.getColor(context, R.color.primary);
        linkSpec.underlined = z;
        linkSpec.sizeScale = 0.0f;
        linkSpec.clickListener = new LinkClickListener(function1);
        ArrayList arrayList = new ArrayList();
        Context context2 = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "tv.context");
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "textView.text");
        arrayList.add(linkSpec);
        int size = arrayList.size();
        int i = 0;
        // Pattern links are expanded into one plain link per match
        while (i < size) {
            if (((LinkSpec) arrayList.get(i)).pattern != null) {
                Object obj = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "links[i]");
                LinkSpec linkSpec2 = (LinkSpec) obj;
                Pattern pattern = linkSpec2.pattern;
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(text);
                    if (matcher != null) {
                        while (matcher.find()) {
                            LinkSpec linkSpec3 = new LinkSpec(linkSpec2);
                            String charSequence = text.subSequence(matcher.start(), matcher.end()).toString();
                            Intrinsics.checkNotNullParameter(charSequence, "text");
                            linkSpec3.text = charSequence;
                            linkSpec3.pattern = null;
                            arrayList.add(linkSpec3);
                        }
                    }
                }
                arrayList.remove(i);
                size--;
            } else {
                i++;
            }
        }
        // The list cannot be empty here unless a pattern matched nothing. In that case the text is
        // left untouched.
        if (arrayList.size() != 0) {
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                LinkSpec linkSpec4 = (LinkSpec) arrayList.get(i2);
                if (linkSpec4.prefix != null) {
                    String str2 = linkSpec4.prefix + ' ' + linkSpec4.text;
                    text = TextUtils.replace(text, new String[]{linkSpec4.text}, new String[]{str2});
                    LinkSpec linkSpec5 = (LinkSpec) arrayList.get(i2);
                    linkSpec5.getClass();
                    Intrinsics.checkNotNullParameter(str2, "text");
                    linkSpec5.text = str2;
                    linkSpec5.pattern = null;
                }
                if (linkSpec4.suffix != null) {
                    String str3 = linkSpec4.text + ' ' + linkSpec4.text;
                    text = TextUtils.replace(text, new String[]{linkSpec4.text}, new String[]{str3});
                    LinkSpec linkSpec6 = (LinkSpec) arrayList.get(i2);
                    linkSpec6.getClass();
                    Intrinsics.checkNotNullParameter(str3, "text");
                    linkSpec6.text = str3;
                    linkSpec6.pattern = null;
                }
            }
            SpannableString spannableString = null;
            for (LinkSpec linkSpec7 : (ArrayList<LinkSpec>) arrayList) {
                Intrinsics.checkNotNullExpressionValue(linkSpec7, "link");
                if (spannableString == null) {
                    // A single spannable is built once from the text, after the prefix and suffix
                    // replacements, and shared by all links, so spans from earlier links stay
                    // visible to the overlap check below.
                    spannableString = SpannableString.valueOf(text);
                }
                Intrinsics.checkNotNull(spannableString);
                // The link text is quoted so characters such as "." or "?" in it are matched
                // literally, not as a regular expression. Every occurrence in the text gets its
                // own span.
                Matcher matcher2 = Pattern.compile(Pattern.quote(linkSpec7.text)).matcher(text);
                while (matcher2.find()) {
                    int start = matcher2.start();
                    if (start >= 0 && linkSpec7.text != null) {
                        int length = linkSpec7.text.length() + start;
                        ClickableLinkSpan[] spans = spannableString.getSpans(start, length, ClickableLinkSpan.class);
                        Intrinsics.checkNotNullExpressionValue(spans, "existingSpans");
                        // Existing spans are replaced only when the new link fully covers them
                        boolean z2 = true;
                        for (ClickableLinkSpan clickableLinkSpan : spans) {
                            int spanStart = spannableString.getSpanStart(clickableLinkSpan);
                            int spanEnd = spannableString.getSpanEnd(clickableLinkSpan);
                            if (start <= spanStart && length >= spanEnd) {
                                spannableString.removeSpan(clickableLinkSpan);
                            } else {
                                z2 = false;
                                break;
                            }
                        }
                        if (z2) {
                            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                            // the link later is not pulled into it.
                            spannableString.setSpan(new ClickableLinkSpan(context2, linkSpec7), start, length, 33);
                        }
                    }
                }
            }
            textView.setText(spannableString);
            MovementMethod movementMethod = textView.getMovementMethod();
            // Spans only react to touches when the view has a movement method that dispatches
            // them. One shared instance is created lazily and is installed only when link clicks
            // are enabled and a different method is present.
            if ((movementMethod == null || !(movementMethod instanceof ClickableMovementMethod)) && textView.getLinksClickable()) {
                if (ClickableMovementMethod.instance == null) {
                    ClickableMovementMethod.instance = new ClickableMovementMethod();
                }
                ClickableMovementMethod clickableMovementMethod = ClickableMovementMethod.instance;
                if (clickableMovementMethod != null) {
                    textView.setMovementMethod(clickableMovementMethod);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public static final boolean deleteRecursively(File file) {
        boolean z = false;
        IntRange intRange;
        // Children are deleted first because File.delete fails on a non-empty directory. The first
        // child that cannot be removed stops the walk and returns false, leaving the rest in
        // place.
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            if (list != null) {
                // For an empty directory the range is 0..-1, so the loop is skipped and only the
                // directory itself is deleted.
                intRange = new IntRange(0, list.length - 1);
            } else {
                intRange = null;
            }
            Intrinsics.checkNotNull(intRange);
            int i3 = intRange.getFirst();
            int i4 = intRange.getLast();
            if (i3 <= i4) {
                while (true) {
                    if (!deleteRecursively(new File(file, list[i3]))) {
                        return false;
                    }
                    if (i3 == i4) {
                        break;
                    }
                    i3++;
                }
            }
        } else if (file == null || !file.isFile()) {
            return z;
        }
        z = file.delete();
        return z;
    }

    public static final Activity findActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        // Views can hold wrapped contexts, for example from themes. The wrapper chain is unwrapped
        // until an Activity is found, and null is returned if the chain ends first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final BaseActivity<?> requireBaseActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Activity activity = findActivity(view);
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        throw new IllegalStateException("Could not retrieve base activity");
    }

    public static final BaseActivity<?> requireBaseActivityFromFragment(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        FragmentActivity activity = fragment2.getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        throw new IllegalStateException("Could not retrieve base activity");
    }

    public static final int getThemeColor(Fragment fragment2, int i) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        Context requireContext = fragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return ContextCompat.getColor(requireContext, i);
    }

    public static final int dpToPx(float f) {
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        SmartHsaApplication smartHsaApplication2 = SmartHsaApplication.Holder.get();
        // Unit 1 is COMPLEX_UNIT_DIP and the application's display metrics are used, so this needs
        // no view or activity. For example, 16 dp at density 2.0 gives 32 px.
        return RatingConverter.roundToInt(TypedValue.applyDimension(1, f, smartHsaApplication2.getResources().getDisplayMetrics()));
    }

    public static final Drawable getDrawableCompat(Fragment fragment2, int i) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        Context requireContext = fragment2.requireContext();
        return ContextCompat.getDrawable(requireContext, i);
    }

    public static final ActivityLogin requireLoginActivity(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        FragmentActivity activity = fragment2.getActivity();
        if (activity instanceof ActivityLogin) {
            return (ActivityLogin) activity;
        }
        throw new IllegalStateException("Could not retrieve login activity");
    }

    public static final ActivityMain requireMainActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Activity activity = findActivity(view);
        if (activity instanceof ActivityMain) {
            return (ActivityMain) activity;
        }
        throw new IllegalStateException("Could not retrieve main activity");
    }

    public static final ActivityMain requireMainActivityFromFragment(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        FragmentActivity activity = fragment2.getActivity();
        if (activity instanceof ActivityMain) {
            return (ActivityMain) activity;
        }
        throw new IllegalStateException("Could not retrieve main activity");
    }

    // Id of the graph that contains the current destination
    public static final Integer getCurrentDestinationId(Fragment fragment2) {
        NavDestination parent;
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        NavDestination currentDestination2 = ViewModelScopes.findNavController(fragment2).getCurrentDestination();
        if (currentDestination2 == null || (parent = currentDestination2.getParent()) == null) {
            return null;
        }
        return Integer.valueOf(parent.getId());
    }

    public static final ActivityOnboarding requireOnboardingActivity(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        FragmentActivity activity = fragment2.getActivity();
        if (activity instanceof ActivityOnboarding) {
            return (ActivityOnboarding) activity;
        }
        throw new IllegalStateException("Could not retrieve onboarding activity");
    }

    public static final BaseActivity<?> getBaseActivityOrNull(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        FragmentActivity activity = fragment2.getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    public static final String statusLabel(ProductPartnerAcctStatus productPartnerAcctStatus) {
        Intrinsics.checkNotNullParameter(productPartnerAcctStatus, "productPartnerAcctStatus");
        if (productPartnerAcctStatus == ProductPartnerAcctStatus.Active) {
            return "Active";
        }
        if (productPartnerAcctStatus == ProductPartnerAcctStatus.ClosedAccount) {
            return "Closed";
        }
        if (productPartnerAcctStatus == ProductPartnerAcctStatus.Dormant) {
            return "Dormant";
        }
        if (productPartnerAcctStatus == ProductPartnerAcctStatus.Escheated) {
            return "Escheated";
        }
        // All frozen variants and suspicious activity share one label.
        if (productPartnerAcctStatus == ProductPartnerAcctStatus.FrozenPostNoChecks
                || productPartnerAcctStatus == ProductPartnerAcctStatus.FrozenPostNoDebits
                || productPartnerAcctStatus == ProductPartnerAcctStatus.FrozenPostNoTran
                || productPartnerAcctStatus == ProductPartnerAcctStatus.SuspiciousActivity) {
            return "Frozen";
        }
        // Unlisted statuses return a single space rather than an empty string.
        return " ";
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(8);
    }

    public static final void setTextOrHide(TextView textView, CharSequence charSequence) {
        // A null value hides the view. An empty string is still shown.
        if (charSequence == null) {
            hide(textView);
            return;
        }
        textView.setText(charSequence);
        show(textView);
    }

    // True when the destination is on the back stack
    public static final boolean tryPopToDestination(Fragment fragment2, int i) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        try {
            // This only looks up the back stack entry and never pops. The lookup throws
            // IllegalArgumentException when the id is absent, which becomes false.
            ViewModelScopes.findNavController(fragment2).getBackStackEntry(i);
            return true;
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }

    public static final void loadPdfFromUri(PDFView pDFView, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        PDFView.Configurator configurator = pDFView.fromUri(uri);
        // Opens on the first page with 10 units of spacing between pages.
        configurator.defaultPage(0);
        configurator.spacing(10);
        configurator.load();
    }

    public static final NavOptions buildNavOptions(Function1<? super NavOptions.Builder, Unit> function1, boolean z) {
        NavOptions.Builder builder = new NavOptions.Builder();
        if (z) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim);
            builder.setExitAnim(R.anim.nav_default_exit_anim);
            builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim);
            builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim);
        }
        // The callback runs after the default animations are set, so it can override them.
        if (function1 != null) {
            function1.invoke(builder);
        }
        return builder.build();
    }

    public static final void navigateWithOptions(Fragment fragment2, int i, Bundle bundle, Function1<? super NavOptions.Builder, Unit> function1) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        ViewModelScopes.findNavController(fragment2).navigate(i, bundle, buildNavOptions(function1, true));
    }

    public static final void handleCommand(Fragment fragment2, UiCommand command) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        Intrinsics.checkNotNullParameter(command, "command");
        if (command instanceof NavigateCommand) {
            NavigateCommand navigateCommand = (NavigateCommand) command;
            Bundle bundle = navigateCommand.arguments;
            navigateIfNotCurrent$default(fragment2, navigateCommand.destinationId, bundle, 4);
        } else if (command instanceof ActivityCommand) {
            ActivityMain mainActivity = requireMainActivityFromFragment(fragment2);
            ActivityCommand activityCommand = (ActivityCommand) command;
            switch (activityCommand.type) {
                case SHOP_DIALOG: {
                    String string = requireMainActivityFromFragment(fragment2).getString(R.string.utm_opportunity);
                    Intrinsics.checkNotNullExpressionValue(string, "mainActivity.getString(R.string.utm_opportunity)");
                    // When neither shop option is enabled, the command is silently ignored. When
                    // both are enabled, the dialog wins over opening the shop directly.
                    if (!mainActivity.shopEnabled && !mainActivity.shopDialogEnabled) {
                        break;
                    }
                    if (mainActivity.shopDialogEnabled) {
                        mainActivity.openShopDialog(string);
                        break;
                    }
                    mainActivity.openShop(string);
                    break;
                }
                case ERROR_MESSAGE:
                    mainActivity.showErrorMessage(R.string.hy_error_msg);
                    break;
                default:
                    // Any command type other than the two handled above fails fast instead of
                    // being ignored.
                    throw new IllegalArgumentException("Unknown command");
            }
        }
    }

    public static void navigateIfNotCurrent$default(Fragment fragment2, int i, Bundle bundle, int i2) {
        // Bit 2 in the mask means the caller omitted the bundle, so it is dropped. Bit 4 switches
        // the default animations on. For example, handleCommand passes 4: it keeps its bundle and
        // animates.
        if ((i2 & 2) != 0) {
            bundle = null;
        }
        boolean z = (i2 & 4) != 0;
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        NavController findNavController = ViewModelScopes.findNavController(fragment2);
        NavDestination currentDestination = findNavController.getCurrentDestination();
        boolean z2 = false;
        if (currentDestination != null && currentDestination.getId() == i) {
            z2 = true;
        }
        // Navigating to the destination already on screen is skipped, so repeated commands do not
        // stack duplicate copies of the same screen.
        if (!z2) {
            findNavController.navigate(i, bundle, buildNavOptions(null, z));
        }
    }

    public static void navigateToDirection$default(Fragment fragment2, NavDirections navDirections) {
        Intrinsics.checkNotNullParameter(fragment2, "<this>");
        NavController findNavController = ViewModelScopes.findNavController(fragment2);
        NavOptions buildNavOptions = buildNavOptions(null, true);
        findNavController.navigate(navDirections.getActionId(), navDirections.getArguments(), buildNavOptions);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so it compiles to a plain throw and the
        // original exception leaves the caller unchanged, checked or not. The declared return type
        // only lets callers write "throw sneakyThrow(...)" so the compiler sees that the branch
        // ends.
        throw (T) thrown;
    }
}
