/*
 * Top-level Kotlin helpers shared by fragments and views. Navigation goes through the fragment's
 * NavController, with default animations from buildNavOptions and a same-screen check in
 * navigateIfNotCurrent. Other helpers cast the hosting activity to the app's activity types, or
 * format text for balances, HTML, required markers and clickable links. File helpers write images
 * or documents to app storage and open them through a FileProvider, and further helpers sort
 * accounts and label their statuses. handleCommand turns a view model's NavigationCommand into
 * navigation or a main-activity dialog. The only shared objects are mainHandler and the
 * ClickableMovementMethod instance.
 */
package app.forms

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import app.account.ClickListener
import app.account.display.AttachmentFileType
import app.base.ActivityResultParams
import app.base.BaseActivity
import app.callbacks.ResultCallback
import app.config.WindowController
import app.config.WindowUtils
import app.format.CurrencyFormats
import app.links.ClickableLinkSpan
import app.links.ClickableMovementMethod
import app.links.LinkClickListener
import app.links.LinkSpec
import app.startup.Logger
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BalanceInfo
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.view.OutlineProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.tds.fismobile.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt

/**
 * Created when this file's class is first loaded. Anything posted to it runs on the main thread,
 * so background code can use it to touch views.
 */
@JvmField
val mainHandler = Handler(Looper.getMainLooper())

/**
 * Navigates to challenge_fragment with no arguments and the default animations. Unlike
 * navigateIfNotCurrent, it does not check whether that screen is already shown.
 */
fun Fragment.navigateToChallenge() {
    NavHostFragment.findNavController(this).navigate(R.id.challenge_fragment, null as Bundle?, buildNavOptions(null, true))
}

/**
 * The Boolean result of popBackStack is dropped, so callers cannot tell whether destinationId was
 * on the stack. With inclusive set to true, that destination is popped too.
 */
fun popBackStackTo(destinationId: Int, fragment: Fragment, inclusive: Boolean) {
    NavHostFragment.findNavController(fragment).popBackStack(destinationId, inclusive)
}

fun Fragment.navigateUp() {
    NavHostFragment.findNavController(this).navigateUp()
}

fun openUriExternally(context: Context?, uri: Uri?) {
    // ACTION_VIEW with the wildcard type lets the system offer any app that can view content,
    // because no specific MIME type narrows the choice.
    val intent = Intent("android.intent.action.VIEW")
    intent.setDataAndType(uri, "*/*")
    // Flag 1 grants the receiving app read access to the URI. With a null context nothing is
    // started.
    intent.setFlags(1)
    if (context != null) {
        context.startActivity(intent)
    }
}

/**
 * function1 is handed to ResultCallback together with the fragment and is typed by the T that the
 * contract's output O carries. The returned launcher takes the contract's input I.
 */
fun <I, T, O : ActivityResultParams<T>> registerResultLauncher(fragment: Fragment, activityResultContract: ActivityResultContract<I, O>, function1: (T) -> Unit): ActivityResultLauncher<I> {
    // registerForActivityResult must be called before the fragment reaches the CREATED state,
    // so call this during initialisation, not from a click handler.
    val registerForActivityResult = fragment.registerForActivityResult(activityResultContract, ResultCallback(fragment, function1))
    return registerForActivityResult
}

/**
 * Requests dark status bar icons on a white bar in three ways: through WindowUtils, through the
 * system UI visibility flag on the decor view, and through the insets controller's appearance. A
 * null window is ignored.
 */
fun makeStatusBarLight(window: Window?) {
    if (window != null) {
        WindowUtils.setLightStatusBars(window, true)
        // -1 is opaque white in ARGB, which suits the dark status bar icons set next.
        window.setStatusBarColor(-1)
        window.getDecorView()
        val windowController = WindowController(window)
        val window2 = windowController.window
        val decorView2 = window2?.getDecorView()
        if (decorView2 != null) {
            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. It is OR-ed in so the flags already set
            // on the decor view are kept.
            decorView2.setSystemUiVisibility(8192 or decorView2.getSystemUiVisibility())
        }
        // 8 is APPEARANCE_LIGHT_STATUS_BARS, passed as both value and mask so only that bit
        // changes.
        windowController.insetsController.setSystemBarsAppearance(8, 8)
    }
}

/**
 * For example, a 400 by 300 bitmap comes back as 300 by 400. The final true turns on filtering,
 * which smooths the rotated pixels.
 */
fun Bitmap?.rotateBitmap90(): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(90.0f)
    val bitmap = this!!
    // The rotation is 90 degrees clockwise, so the result has width and height swapped. A null
    // bitmap throws before any allocation.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
}

/**
 * Writes the bitmap as a JPEG at quality 100 into a "files" folder under the app's internal files
 * directory, and returns a content URI for it from the app's FileProvider authority.
 */
fun saveCapturedImage(context: Context?, bitmap: Bitmap?): Uri? {
    var uri: Uri? = null
    val file = File(context?.getFilesDir(), "files")
    try {
        file.mkdirs()
        // A fixed file name means each capture replaces the previous one. With a null bitmap
        // an empty file is written and its URI is still returned.
        val file2 = File(file, "captured_image.jpg")
        val fileOutputStream = FileOutputStream(file2)
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        }
        fileOutputStream.flush()
        fileOutputStream.close()
        // getUriForFile requires the file to lie inside a path declared by the provider with this
        // authority; otherwise it throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(context!!, "com.tds.fismobile.provider", file2)
        return uri
    } catch (e: IOException) {
        e.printStackTrace()
        return uri
    }
}

/**
 * For example, label L and a value formatted as F give the markup "L: <b>F</b>".
 */
fun TextView.setBalanceText(balanceInfo: BalanceInfo?) {
    val str: String?
    val str2: String
    // A null balance hides the view and also clears its text through setHtmlText(null).
    setVisibility(if (balanceInfo != null) 0 else 8)
    if (balanceInfo != null) {
        val label = balanceInfo.label
        // An empty or null label falls back to the resource id, so a label from the model
        // overrides the resource string.
        if (label == null || label.length == 0) {
            str2 = getContext().getString(balanceInfo.labelResId)
        } else {
            str2 = label
        }
        // Only the amount is made bold, through HTML markup parsed by setHtmlText.
        str = str2 + ": <b>" + CurrencyFormats.currencyFormat.format(balanceInfo.value) + "</b>"
    } else {
        str = null
    }
    setHtmlText(str)
}

fun OutlineProgressBar.setProgressRatio(pair: Pair<Number, Number?>) {
    val roundToInt: Int
    // A negative first value counts as 0. The second value may be null, and a null, zero or
    // negative total gives an empty bar rather than a division by zero.
    val max = Math.max(pair.first.toDouble(), 0.0)
    val second = pair.second
    val max2 = Math.max(second?.toDouble() ?: 0.0, 0.0)
    if (max2 <= 0.0) {
        roundToInt = 0
    } else {
        // A negative share counts as 0 and the result is capped at 100. For example, 30 of 120
        // gives 25, 150 of 120 gives 100, and -5 of 120 gives 0. The outer check has already
        // sent a total of 0 or less to 0, so the inner "max > 0 ? 100 : 0" branch never runs.
        roundToInt = if (max2 > 0.0) Math.min(100, (100 * max / max2).roundToInt()) else if (max > 0.0) 100 else 0
    }
    // The stored value is always within 0 to 100 because of the clamping above.
    progress = roundToInt
}

fun TextView.setHtmlText(str: String?) {
    val spanned: Spanned?
    if (str != null) {
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which separates block elements such as
        // paragraphs with blank lines.
        spanned = HtmlCompat.fromHtml(str, 0)
    } else {
        spanned = null
    }
    // A null string sets null, which a TextView shows as empty text.
    setText(spanned)
}

fun TextView.setTextAppearanceRes(context: Context?, i: Int) {
    setTextAppearance(i)
}

fun View.setVisibleOrGone(z: Boolean) {
    // 8 is GONE, so a hidden view also stops taking layout space; 0 is VISIBLE.
    setVisibility(if (z) 0 else 8)
}

fun View.show() {
    setVisibility(0)
}

// HSA accounts: the inactive ones sorted first, followed by the sorted active ones
fun partitionAccounts(list: List<Account>): ArrayList<Account> {
    // For example, HSA accounts A (active) and B (dormant) plus a non-HSA account C give B first
    // and then A, with C left out.
    val iterable: Iterable<Account> = list
    val arrayList = ArrayList<Account>()
    for (obj in iterable) {
        // Only HSA accounts are kept, because both lists below are built from this filtered list.
        if (obj.isHSA) {
            arrayList.add(obj)
        }
    }
    val iterable2: Iterable<Account> = arrayList
    val arrayList2 = ArrayList<Account>()
    val it = iterable2.iterator()
    while (true) {
        if (!it.hasNext()) {
            break
        }
        val next = it.next()
        val companion = ProductPartnerAcctStatus.Companion
        val fromCode = companion.fromCode(next.productPartnerAcctStatus)
        // fromCode turns the stored status code into the enum before the comparison.
        if (fromCode == ProductPartnerAcctStatus.Active) {
            arrayList2.add(next)
        }
    }
    val arrayList3 = ArrayList<Account>()
    // This loop is the complement of the one above: it takes every HSA account whose status is not
    // Active.
    for (obj2 in iterable2) {
        val account = obj2
        val companion2 = ProductPartnerAcctStatus.Companion
        val fromCode2 = companion2.fromCode(account.productPartnerAcctStatus)
        var z = true
        if (fromCode2 == ProductPartnerAcctStatus.Active) {
            z = false
        }
        if (z) {
            arrayList3.add(obj2)
        }
    }
    // Sorting by the tie-break first and then by the main comparator relies on the sort being
    // stable, so accounts that the main comparator ranks equal keep their tie-break order.
    // Non-HSA accounts are dropped.
    val sortedWith: Iterable<Account> = arrayList3.sortedWith(AccountPriorityComparator<Account>()).sortedWith(ProductStatusComparator<Account>())
    // Active accounts get a single comparator, so no tie-break pass applies to them.
    val collection: Collection<Account> = arrayList2.sortedWith(SecondaryPriorityComparator<Account>())
    return (sortedWith + collection) as ArrayList<Account>
}

/**
 * Writes the bytes to a uniquely named file in the app's external Downloads folder, then opens it
 * with an app that handles its MIME type. The type code i picks both the extension and the MIME
 * type, so a PDF code gives a ".pdf" file offered as application/pdf.
 */
fun saveDocumentAndOpen(str: String, bArr: ByteArray?, context: Context?, i: Int) {
    // Without a context the directory is null, and createTempFile then uses the system temporary
    // directory.
    val externalFilesDir = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    val valueOf = Integer.valueOf(i)
    val fromCodeOrPlaceholder = AttachmentFileType.Companion.fromCode(valueOf)
    val extension: Any
    when (fromCodeOrPlaceholder) {
        AttachmentFileType.PDF ->
            extension = ".pdf"
        AttachmentFileType.XLS ->
            extension = ".xls"
        AttachmentFileType.JPG ->
            extension = ".jpg"
        AttachmentFileType.GIF ->
            extension = ".gif"
        AttachmentFileType.DOC ->
            extension = ".doc"
        AttachmentFileType.PNG ->
            extension = ".png"
        AttachmentFileType.TIFF ->
            extension = ".tiff"
        else ->
            extension = R.drawable.ic_error
    }
    // createTempFile adds a unique part to the name, so repeated downloads do not
    // overwrite each other. It throws IllegalArgumentException when the prefix is shorter
    // than three characters.
    val createTempFile = File.createTempFile(str, extension.toString(), externalFilesDir)
    if (bArr != null) {
        // The stream is closed even when the write fails. A failure while closing
        // is attached to the original error rather than replacing it.
        FileOutputStream(createTempFile).use { fileOutputStream ->
            fileOutputStream.write(bArr)
        }
    }
    // Only the URI lookup and the activity start are guarded. createTempFile and the write above
    // are not, so their IOException reaches the caller rather than the toast.
    try {
        // The authority is the package name plus ".provider". Without a context, both the URI and
        // the launch are skipped.
        val uriForFile = if (context != null) FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", createTempFile) else null
        val intent = Intent("android.intent.action.VIEW")
        val fromCodeOrPlaceHolder = AttachmentFileType.Companion.fromCode(Integer.valueOf(i))
        val mimeType: Any
        when (fromCodeOrPlaceHolder) {
            AttachmentFileType.PDF ->
                mimeType = "application/pdf"
            AttachmentFileType.XLS ->
                mimeType = "application/vnd.ms-excel"
            AttachmentFileType.JPG ->
                mimeType = "image/jpeg"
            AttachmentFileType.GIF ->
                mimeType = "image/gif"
            AttachmentFileType.DOC ->
                mimeType = "application/msword"
            AttachmentFileType.PNG ->
                mimeType = "image/png"
            AttachmentFileType.TIFF ->
                mimeType = "image/tiff"
            else ->
                mimeType = R.drawable.ic_error
        }
        intent.setDataAndType(uriForFile, mimeType.toString())
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // content URI without the file being exported.
        intent.setFlags(1)
        if (context != null) {
            context.startActivity(intent)
        }
    } catch (unused: Exception) {
        // This also catches a missing app for the type, because startActivity throws when no app
        // can handle the intent.
        if (context != null) {
            Logger.toast(context, "Error while loading TaxForm document")
        }
    }
}

/**
 * The button gets a ClickListener built from liveEvent and function0, which replaces any listener
 * set earlier.
 */
fun setLiveClickListener(button: Button, liveEvent: ConsumableLiveData<*>, function0: () -> Unit) {
    button.setOnClickListener(ClickListener(liveEvent, 25, function0))
}

fun highlightRequiredMarker(context: Context, str: String): SpannableString? {
    // Returns null when there is no asterisk. Only the first asterisk is coloured, and any
    // later ones keep the default colour.
    if (!str.contains('*', false)) {
        return null
    }
    // For example, "Name*" gives index 4 and a span from 4 to 5.
    val index = str.indexOf('*', 0, false)
    val spannableString = SpannableString(str)
    // Flag 33 keeps the colour span to the single marker character.
    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.labeled_container_required_color)), index, index + 1, 33)
    return spannableString
}

fun TextView.linkifyText(text: String, z: Boolean, function1: (String) -> Unit) {
    val textView = this
    // The link text comes from the argument, but the spans are laid on the view's current text,
    // which is read below.
    val linkSpec = LinkSpec(text)
    val context = textView.getContext()
    linkSpec.color = ContextCompat.getColor(context, R.color.primary)
    linkSpec.underlined = z
    linkSpec.sizeScale = 0.0f
    linkSpec.clickListener = LinkClickListener(function1)
    val arrayList = ArrayList<LinkSpec>()
    val context2 = textView.getContext()
    // This local text shadows the parameter, so from here on text means the view's own content.
    var text: CharSequence = textView.getText()
    arrayList.add(linkSpec)
    var size = arrayList.size
    var i = 0
    // Pattern links are expanded into one plain link per match
    while (i < size) {
        // Entries with a pattern are placeholders to expand; plain entries are kept as they are.
        if (arrayList.get(i).pattern != null) {
            val linkSpec2 = arrayList.get(i)
            val pattern = linkSpec2.pattern
            if (pattern != null) {
                val matcher: Matcher? = pattern.matcher(text)
                if (matcher != null) {
                    while (matcher.find()) {
                        val linkSpec3 = LinkSpec(linkSpec2)
                        val charSequence = text.subSequence(matcher.start(), matcher.end()).toString()
                        linkSpec3.text = charSequence
                        linkSpec3.pattern = null
                        arrayList.add(linkSpec3)
                    }
                }
            }
            // Removing at i without advancing brings the next entry to index i. The per-match
            // copies are appended beyond size and have no pattern, so they are not revisited.
            arrayList.removeAt(i)
            size--
        } else {
            i++
        }
    }
    // The list cannot be empty here unless a pattern matched nothing. In that case the text is
    // left untouched.
    if (arrayList.size != 0) {
        // Prefixes and suffixes are applied to the text before any span is set, so the spans fall
        // on the final wording.
        val size2 = arrayList.size
        for (i2 in 0 until size2) {
            val linkSpec4 = arrayList.get(i2)
            if (linkSpec4.prefix != null) {
                // For example, prefix "Tap" and link "here" turn "here" in the text into "Tap
                // here", and the whole phrase becomes the link.
                val str2 = linkSpec4.prefix + ' ' + linkSpec4.text
                text = TextUtils.replace(text, arrayOf(linkSpec4.text), arrayOf<CharSequence>(str2))
                val linkSpec5 = arrayList.get(i2)
                linkSpec5.text = str2
                linkSpec5.pattern = null
            }
            if (linkSpec4.suffix != null) {
                val str3 = linkSpec4.text + ' ' + linkSpec4.text
                text = TextUtils.replace(text, arrayOf(linkSpec4.text), arrayOf<CharSequence>(str3))
                val linkSpec6 = arrayList.get(i2)
                linkSpec6.text = str3
                linkSpec6.pattern = null
            }
        }
        var spannableString: SpannableString? = null
        // Links are processed in list order, so a later link that fully covers an earlier one
        // takes its place.
        for (linkSpec7 in arrayList) {
            if (spannableString == null) {
                // A single spannable is built once from the text, after the prefix and suffix
                // replacements, and shared by all links, so spans from earlier links stay
                // visible to the overlap check below.
                spannableString = SpannableString.valueOf(text)
            }
            // The link text is quoted so characters such as "." or "?" in it are matched
            // literally, not as a regular expression. Every occurrence in the text gets its
            // own span.
            val matcher2 = Pattern.compile(Pattern.quote(linkSpec7.text)).matcher(text)
            while (matcher2.find()) {
                val start = matcher2.start()
                if (start >= 0 && linkSpec7.text != null) {
                    // length is the end index. For the link "terms" in "see terms", start 4 gives
                    // an end of 9.
                    val length = linkSpec7.text.length + start
                    val spans = spannableString!!.getSpans(start, length, ClickableLinkSpan::class.java)
                    // Existing spans are replaced only when the new link fully covers them
                    var z2 = true
                    for (clickableLinkSpan in spans) {
                        val spanStart = spannableString.getSpanStart(clickableLinkSpan)
                        val spanEnd = spannableString.getSpanEnd(clickableLinkSpan)
                        // For example, an existing span from 4 to 9 lies inside a new link from 0
                        // to 9 and is removed. A span from 6 to 12 extends past the new link, so
                        // the new link is skipped at this position.
                        if (start <= spanStart && length >= spanEnd) {
                            spannableString.removeSpan(clickableLinkSpan)
                        } else {
                            z2 = false
                            break
                        }
                    }
                    if (z2) {
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                        // the link later is not pulled into it.
                        spannableString.setSpan(ClickableLinkSpan(context2, linkSpec7), start, length, 33)
                    }
                }
            }
        }
        // The view's text is replaced by the spanned copy, which includes any prefix replacements.
        textView.setText(spannableString)
        val movementMethod: MovementMethod? = textView.getMovementMethod()
        // Spans only react to touches when the view has a movement method that dispatches
        // them. One shared instance is created lazily and is installed only when link clicks
        // are enabled and a different method is present.
        if ((movementMethod == null || movementMethod !is ClickableMovementMethod) && textView.getLinksClickable()) {
            if (ClickableMovementMethod.instance == null) {
                ClickableMovementMethod.instance = ClickableMovementMethod()
            }
            val clickableMovementMethod = ClickableMovementMethod.instance
            if (clickableMovementMethod != null) {
                textView.setMovementMethod(clickableMovementMethod)
            } else {
                throw NullPointerException()
            }
        }
    }
}

fun File?.deleteRecursively(): Boolean {
    val file = this
    var z = false
    val intRange: IntRange?
    // Children are deleted first because File.delete fails on a non-empty directory. The first
    // child that cannot be removed stops the walk and returns false, leaving the rest in
    // place.
    if (file != null && file.isDirectory()) {
        val list = file.list()
        if (list != null) {
            // For an empty directory the range is 0..-1, so the loop is skipped and only the
            // directory itself is deleted.
            intRange = IntRange(0, list.size - 1)
        } else {
            intRange = null
        }
        var i3 = intRange!!.first
        val i4 = intRange.last
        if (i3 <= i4) {
            while (true) {
                if (!File(file, list!![i3]).deleteRecursively()) {
                    return false
                }
                if (i3 == i4) {
                    break
                }
                i3++
            }
        }
    } else if (file == null || !file.isFile()) {
        // A path that is neither a directory nor a file, such as a missing one, returns false
        // without a delete attempt.
        return z
    }
    // Reached for a plain file, or for a directory whose children have all been deleted.
    z = file.delete()
    return z
}

fun View.findActivity(): Activity? {
    var context: Context? = getContext()
    // Views can hold wrapped contexts, for example from themes. The wrapper chain is unwrapped
    // until an Activity is found, and null is returned if the chain ends first.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.getBaseContext()
    }
    return null
}

/**
 * Throws IllegalStateException when the view's context chain holds no activity, or holds one that
 * is not a BaseActivity.
 */
fun View.requireBaseActivity(): BaseActivity<*> {
    val activity = findActivity()
    if (activity is BaseActivity<*>) {
        return activity
    }
    throw IllegalStateException("Could not retrieve base activity")
}

/**
 * Same check as requireBaseActivityFromFragment, under the name that the View version uses.
 */
fun Fragment.requireBaseActivity(): BaseActivity<*> = requireBaseActivityFromFragment()

fun Fragment.requireBaseActivityFromFragment(): BaseActivity<*> {
    // getActivity is null while the fragment is detached, which fails the type check and throws.
    val activity: FragmentActivity? = getActivity()
    if (activity is BaseActivity<*>) {
        return activity
    }
    throw IllegalStateException("Could not retrieve base activity")
}

fun Fragment.getThemeColor(color: Int): Int {
    // requireContext throws IllegalStateException when the fragment is not attached. The id is
    // resolved as a color resource through ContextCompat.
    val requireContext = requireContext()
    return ContextCompat.getColor(requireContext, color)
}

fun dpToPx(f: Float): Int {
    // Rounding is to the nearest pixel. For example, 1.5 dp at density 1.5 is 2.25 px and becomes
    // 2.
    val smartHsaApplication2 = SmartHsaApplication.instance
    // Unit 1 is COMPLEX_UNIT_DIP and the application's display metrics are used, so this needs
    // no view or activity. For example, 16 dp at density 2.0 gives 32 px.
    return TypedValue.applyDimension(1, f, smartHsaApplication2.getResources().getDisplayMetrics()).roundToInt()
}

fun Fragment.getDrawableCompat(i: Int): Drawable? {
    val requireContext = requireContext()
    return ContextCompat.getDrawable(requireContext, i)
}

fun Fragment.requireLoginActivity(): ActivityLogin {
    // Follows the same pattern as the other require helpers: a detached fragment or a different
    // activity type throws IllegalStateException with a message naming the expected activity.
    val activity: FragmentActivity? = getActivity()
    if (activity is ActivityLogin) {
        return activity
    }
    throw IllegalStateException("Could not retrieve login activity")
}

fun View.requireMainActivity(): ActivityMain {
    // Searches the view's context chain, so it also works for views whose context wraps the
    // activity.
    val activity = findActivity()
    if (activity is ActivityMain) {
        return activity
    }
    throw IllegalStateException("Could not retrieve main activity")
}

fun Fragment.requireMainActivityFromFragment(): ActivityMain {
    val activity: FragmentActivity? = getActivity()
    if (activity is ActivityMain) {
        return activity
    }
    throw IllegalStateException("Could not retrieve main activity")
}

// Id of the graph that contains the current destination
fun Fragment.getCurrentDestinationId(): Int? {
    val parent: NavDestination?
    val currentDestination2 = NavHostFragment.findNavController(this).getCurrentDestination()
    // Returns null when the controller has no current destination, or when that destination has no
    // parent graph.
    if (currentDestination2 == null) {
        return null
    }
    parent = currentDestination2.getParent()
    if (parent == null) {
        return null
    }
    return Integer.valueOf(parent.getId())
}

fun Fragment.requireOnboardingActivity(): ActivityOnboarding {
    val activity: FragmentActivity? = getActivity()
    if (activity is ActivityOnboarding) {
        return activity
    }
    throw IllegalStateException("Could not retrieve onboarding activity")
}

fun Fragment.getBaseActivityOrNull(): BaseActivity<*>? {
    // The non-throwing form of requireBaseActivityFromFragment, for callers that may run while the
    // fragment is detached.
    val activity: FragmentActivity? = getActivity()
    if (activity is BaseActivity<*>) {
        return activity
    }
    return null
}

/**
 * For example, Dormant gives "Dormant" and FrozenPostNoDebits gives "Frozen".
 */
fun statusLabel(productPartnerAcctStatus: ProductPartnerAcctStatus): String {
    if (productPartnerAcctStatus == ProductPartnerAcctStatus.Active) {
        return "Active"
    }
    if (productPartnerAcctStatus == ProductPartnerAcctStatus.ClosedAccount) {
        return "Closed"
    }
    if (productPartnerAcctStatus == ProductPartnerAcctStatus.Dormant) {
        return "Dormant"
    }
    if (productPartnerAcctStatus == ProductPartnerAcctStatus.Escheated) {
        return "Escheated"
    }
    // All frozen variants and suspicious activity share one label.
    if (productPartnerAcctStatus == ProductPartnerAcctStatus.FrozenPostNoChecks
            || productPartnerAcctStatus == ProductPartnerAcctStatus.FrozenPostNoDebits
            || productPartnerAcctStatus == ProductPartnerAcctStatus.FrozenPostNoTran
            || productPartnerAcctStatus == ProductPartnerAcctStatus.SuspiciousActivity) {
        return "Frozen"
    }
    // Unlisted statuses return a single space rather than an empty string.
    return " "
}

fun View.hide() {
    setVisibility(8)
}

fun TextView.setTextOrHide(charSequence: CharSequence?) {
    // A null value hides the view. An empty string is still shown.
    if (charSequence == null) {
        hide()
        return
    }
    setText(charSequence)
    show()
}

// True when the destination is on the back stack
fun Fragment.tryPopToDestination(i: Int): Boolean {
    try {
        // This only looks up the back stack entry and never pops. The lookup throws
        // IllegalArgumentException when the id is absent, which becomes false.
        NavHostFragment.findNavController(this).getBackStackEntry(i)
        return true
    } catch (unused: IllegalArgumentException) {
        return false
    }
}

fun loadPdfFromUri(pDFView: PDFView, uri: Uri) {
    val configurator = pDFView.fromUri(uri)
    // Opens on the first page with 10 units of spacing between pages.
    configurator.defaultPage(0)
    configurator.spacing(10)
    configurator.load()
}

fun buildNavOptions(function1: ((NavOptions.Builder) -> Unit)?, z: Boolean): NavOptions {
    val builder = NavOptions.Builder()
    // With z false, the four animation resources stay unset.
    if (z) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim)
        builder.setExitAnim(R.anim.nav_default_exit_anim)
        builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
    }
    // The callback runs after the default animations are set, so it can override them.
    if (function1 != null) {
        function1.invoke(builder)
    }
    return builder.build()
}

fun Fragment.navigateWithOptions(actionId: Int, args: Bundle?, options: ((NavOptions.Builder) -> Unit)?) {
    // Unlike navigateIfNotCurrent, this always navigates, even to the screen already shown.
    NavHostFragment.findNavController(this).navigate(actionId, args, buildNavOptions(options, true))
}

fun Fragment.handleCommand(command: NavigationCommand) {
    // A ResultEvent's requestCode is used as the destination id and goes through
    // navigateIfNotCurrent with its args. A command that is neither of the two subclasses does
    // nothing.
    if (command is ResultEvent) {
        val navigateCommand = command
        val bundle = navigateCommand.args
        navigateIfNotCurrent(navigateCommand.requestCode, bundle)
    } else if (command is ShowDialogEvent) {
        // The activity is fetched before the switch, so a fragment outside ActivityMain throws
        // IllegalStateException for every dialog type.
        val mainActivity = requireMainActivityFromFragment()
        val activityCommand = command
        when (activityCommand.dialogType) {
            DialogType.SHOP_DIALOG -> {
                // The utm_opportunity string is read once and passed to whichever shop method
                // runs.
                val string = requireMainActivityFromFragment().getString(R.string.utm_opportunity)
                // When neither shop option is enabled, the command is silently ignored. When
                // both are enabled, the dialog wins over opening the shop directly.
                if (!mainActivity.shopEnabled && !mainActivity.shopDialogEnabled) {
                } else if (mainActivity.shopDialogEnabled) {
                    mainActivity.openShopDialog(string)
                } else {
                    mainActivity.openShop(string)
                }
            }
            DialogType.ERROR_MESSAGE ->
                mainActivity.showErrorMessageRes(R.string.hy_error_msg)
            else ->
                // Any command type other than the two handled above fails fast instead of
                // being ignored.
                throw IllegalArgumentException("Unknown command")
        }
    }
}

// An omitted bundle is dropped, and the default animations are on unless animated is false.
// For example, handleCommand keeps its bundle and animates.
@JvmOverloads
fun Fragment.navigateIfNotCurrent(destinationId: Int, bundle: Bundle? = null, animated: Boolean = true) {
    // Only the current destination is compared, so a destination lower in the back stack is
    // navigated to again.
    val findNavController: NavController = NavHostFragment.findNavController(this)
    val currentDestination = findNavController.getCurrentDestination()
    var z2 = false
    if (currentDestination != null && currentDestination.getId() == destinationId) {
        z2 = true
    }
    // Navigating to the destination already on screen is skipped, so repeated commands do not
    // stack duplicate copies of the same screen.
    if (!z2) {
        findNavController.navigate(destinationId, bundle, buildNavOptions(null, animated))
    }
}

fun Fragment.navigateToDirection(navDirections: NavDirections) {
    // Takes both the action id and the arguments from the directions, uses the default animations
    // and does no same-screen check.
    val findNavController = NavHostFragment.findNavController(this)
    val buildNavOptions = buildNavOptions(null, true)
    findNavController.navigate(navDirections.getActionId(), navDirections.getArguments(), buildNavOptions)
}

/** Hides the keyboard and clears the focus of the view focused in this fragment's activity. */
fun Fragment.clearFocus() {
    // Throws when the activity is not a BaseActivity. When nothing is focused, currentFocus is
    // null and only the keyboard call runs.
    val activity = requireBaseActivityFromFragment()
    activity.hideKeyboardForFocus()
    activity.currentFocus?.clearFocus()
}
