/*
 * Helpers for drawing, image handling, text formatting, dependency scopes and API error checks,
 * gathered in one singleton object. Bitmaps move through a shared path: decodeScaledBitmap samples
 * an image down from a URI, and scaleDownBitmap caps its longest side at 4192 pixels.
 * encodeBitmapToBase64 uses that same cap before JPEG compression, and scaleDownBitmap recycles
 * the input whenever it returns a new bitmap. The address formatters read "code|name" entries from
 * the states string array, as findStateIndex does. The Koin scope helpers key one scope per
 * activity class and keep it in a ScopeViewModel.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum
import com.zenrador.fismobile.view.common.DetailsRow
import com.tds.fismobile.R
import app.dialog.AlertDialogFragment as MessageDialog
import app.forms.ScopeViewModel
import app.forms.ViewModelFactory
import java.io.ByteArrayOutputStream
import org.koin.android.ext.android.getKoin
import org.koin.ext.getFullName
import kotlin.math.max
import kotlin.math.roundToInt

object UiHelpers {
    /**
     * Returns a blurred, tinted bitmap at one eighth of the view's size, so callers must stretch
     * it for display. When the view is not yet measured, the size is taken from boundsAnim and a
     * plain white fill is drawn in place of the view. Each side must be at least 8 pixels, because
     * the integer division otherwise gives a width or height of 0, which Bitmap.createBitmap
     * rejects.
     */
    fun View.blurViewToBitmap(context: Context, boundsAnim: Rect): Bitmap {
        val (viewWidth, viewHeight, usedAnimBounds) = if (this.measuredWidth != 0 && this.measuredHeight != 0) {
            Triple(this.measuredWidth, this.measuredHeight, false)
        } else {
            Triple(boundsAnim.right - boundsAnim.left, boundsAnim.bottom - boundsAnim.top, true)
        }

        // A 1080 by 1920 view gives a 135 by 240 bitmap.
        val downsampleFactor = 8
        val bitmap = Bitmap.createBitmap(
            viewWidth / downsampleFactor,
            viewHeight / downsampleFactor,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the view draw in its own full-size coordinates while every pixel
        // lands in the smaller bitmap.
        canvas.scale(1f / downsampleFactor, 1f / downsampleFactor)

        if (!usedAnimBounds) {
            this.draw(canvas)
        } else {
            // An unmeasured view has nothing to draw, so the area is filled white before blurring.
            canvas.drawColor(ContextCompat.getColor(this.context, R.color.white))
        }

        // The blur reads the bitmap through one allocation and writes into a second allocation of
        // the same type, and the result is then copied back into the bitmap.
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, bitmap)
        val tmpOut = if (!(bitmap.height == -1 && bitmap.width == -1)) {
            Allocation.createTyped(rs, tmpIn.type)
        } else {
            null
        }

        // The radius counts downsampled pixels, so it covers about 64 pixels of the original view.
        val radius = 8f
        theIntrinsic.setRadius(radius)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut!!.copyTo(bitmap)
        tmpIn.destroy()

        val overlayCanvas = Canvas(bitmap)
        // drawColor blends with its default mode here, so the blur shows through only as far as
        // the alpha of the tertiary color allows.
        overlayCanvas.drawColor(ContextCompat.getColor(context, R.color.tertiary))

        return bitmap
    }

    /**
     * Returns null for a recycled bitmap; otherwise the result is JPEG at quality 80, encoded with
     * Base64.DEFAULT, which puts line breaks in the output.
     */
    fun Bitmap.encodeBitmapToBase64(): String? {
        if (isRecycled) return null
        // For an image larger than 4192 pixels on a side, this recycles the receiver, so the
        // caller must not use it afterwards.
        val scaledBitmap = scaleDownBitmap(this)
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }
    }

    /** The status indicator background of a row, the card background in [colorRes]. */
    @JvmStatic
    fun createIndicatorBackground(@ColorRes colorRes: Int): LayerDrawable = createCardBackground(colorRes)

    /**
     * Builds the drawable from the application instance, so it needs no caller context. The
     * rounded colored rectangle lies underneath, and a white rectangle covers it everywhere except
     * a left stripe.
     */
    @JvmStatic
    fun createCardBackground(@ColorRes colorRes: Int): LayerDrawable {
        val context = SmartHsaApplication.instance

        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
            setColor(ContextCompat.getColor(context, colorRes))
        }

        val strip = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.white))
        }

        // Layer 1 is the white strip; its left inset of the line width leaves that stripe of the
        // colored layer showing.
        return LayerDrawable(arrayOf(background, strip)).apply {
            setLayerInset(
                1,
                context.resources.getDimensionPixelSize(R.dimen.account_activity_item_bg_line_width),
                0,0,0,
            )
        }
    }

    /**
     * A null status is treated as UNSPECIFIED, and any constant not listed falls through to the
     * unspecified text.
     */
    @JvmStatic
    fun DetailsRow.setCardholderStatus(
        status: CardholderStatusEnum?,
    ) {
        setValue(
            resources.getString(
                when (status ?: CardholderStatusEnum.UNSPECIFIED) {
                    CardholderStatusEnum.ALL -> R.string.employee_status_all
                    CardholderStatusEnum.NEW -> R.string.employee_status_new
                    CardholderStatusEnum.ACTIVE -> R.string.employee_status_active
                    CardholderStatusEnum.TEMPORARY_INACTIVE -> R.string.employee_status_temporary_inactive
                    CardholderStatusEnum.PERMANENTLY_INACTIVE -> R.string.employee_status_permanently_inactive
                    CardholderStatusEnum.TERMINATED -> R.string.employee_status_terminated
                    CardholderStatusEnum.ENROLLMENT -> R.string.employee_status_enrollment
                    else -> R.string.employee_status_unspecified
                }
            )
        )
    }

    /**
     * Returns the joined street lines alone, unless city, state and zip are all non-blank; in that
     * case a second line with city, state name and zip is added.
     */
    @JvmStatic
    fun formatAddress(
        resources: Resources,
        address: String?,
        addressLine2: String?,
        city: String?,
        state: String?,
        zip: String?,
    ): String {
        val street = listOfNotNull(address, addressLine2)
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .trim()

        // Each array entry is split at "|" into code and name, and the map is rebuilt on every
        // call; an entry without "|" makes parts[1] throw.
        val stateName = state?.takeIf { it.isNotBlank() }?.let { code ->
            resources.getStringArray(R.array.states)
                .associate {
                    val parts = it.split("|")
                    parts[0] to parts[1]
                }[code]
        }

        // A nine-character zip such as "123456789" becomes "12345-6789"; any other length is kept
        // as given.
        val formattedZip = when {
            zip.isNullOrBlank() -> ""
            zip.length == 9 -> "${zip.substring(0, 5)}-${zip.substring(5)}"
            else -> zip
        }

        val line3 = if (city.isNullOrBlank() || state.isNullOrBlank() || zip.isNullOrBlank())
            street
        else
            "$street\n$city, $stateName $formattedZip"

        return line3
    }

    /** The phone number formatted for display, as [formatPhoneNumber] does. */
    @JvmStatic
    fun formatPhone(rawPhone: String?, fallbackMessage: String?): String? = formatPhoneNumber(rawPhone, fallbackMessage)

    /**
     * A blank or null number returns the fallback. Exactly ten characters, such as "5551234567",
     * give "(555) 123-4567". Any other length comes back unchanged, and the characters are not
     * checked for digits.
     */
    @JvmStatic
    fun formatPhoneNumber(rawPhone: String?, fallbackMessage: String?): String? {
        if (rawPhone.isNullOrBlank()) {
            return fallbackMessage
        }

        return if (rawPhone.length == 10) {
            val areaCode = rawPhone.substring(0, 3)
            val centralOffice = rawPhone.substring(3, 6)
            val lineNumber = rawPhone.substring(6)
            "($areaCode) $centralOffice-$lineNumber"
        } else {
            rawPhone
        }
    }

    /**
     * Unlike formatAddress, this puts the street, city, state name and zip on separate lines,
     * dropping each part that is null or blank.
     */
    @JvmStatic
    fun formatFullAddress(
        resources: Resources,
        address: String?,
        addressLine2: String?,
        city: String?,
        state: String?,
        zip: String?,
    ): String {
        val streetLine = listOfNotNull(address, addressLine2)
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .trim()

        val stateName = state?.takeIf { it.isNotBlank() }?.let { code ->
            resources.getStringArray(R.array.states).associate {
                val parts = it.split("|")
                parts[0] to parts[1]
            }[code]
        }

        val formattedZip = when {
            zip.isNullOrBlank() -> ""
            zip.length == 9 -> "${zip.substring(0, 5)}-${zip.substring(5)}"
            else -> zip
        }

        // The filter removes a state code missing from the array, because its lookup gives null.
        return listOf(
            streetLine,
            city,
            stateName,
            formattedZip
        ).filter { it.isNullOrBlank().not() }
            .joinToString(separator = "\n")
    }

    /**
     * Builds a dialog with the skip button first and the validate button second, and passes the
     * Int given on close on to l.
     */
    fun showAccountValidationDialog(context: Context, l: (Int) -> Unit): MessageDialog = MessageDialog.build(
        message = context.getString(R.string.profile_account_validation_dialog_message),
        title = null,
        button = arrayOf(
            context.getString(R.string.skip),
            context.getString(R.string.validate),
        ),
        close = l
    )

    // Reuses or creates the Koin scope named after this activity and keeps it in a view model.
    fun ComponentActivity.getActivityScope(): org.koin.core.scope.Scope {
        val koin = getKoin()
        // The id depends only on the activity class, so every instance of that class reuses one
        // scope for as long as Koin keeps it.
        val scopeId = "ViewModelScope:" + this::class.getFullName()
        val qualifier = org.koin.core.qualifier.TypeQualifier(this::class)

        var resolvedScope = koin.getScopeOrNull(scopeId)

        if (resolvedScope == null) {
            // A missing scope definition throws, and the scope is registered under its own id;
            // an id that is already present throws rather than being replaced.
            resolvedScope = koin.createScope(scopeId, qualifier, null)
        }

        // ViewModelProvider calls the factory only when no ScopeViewModel is stored for this
        // activity yet. Otherwise it returns the stored one, so the scope that comes back is
        // whichever one the view model was first built with.
        return ViewModelProvider(this, ViewModelFactory(resolvedScope))
            .get(ScopeViewModel::class.java).scope
    }

    /**
     * Fragments get their host activity's scope, so every fragment in one activity shares it.
     */
    fun Fragment.getFragmentScope(): org.koin.core.scope.Scope = requireActivity().getActivityScope()

    /**
     * Description matches here and below ignore case and look for substrings, so extra text around
     * the phrase still matches.
     */
    fun ApiException.isOtpMismatch(): Boolean =
        (errorResponse.code == 500 || errorResponse.code == 403) &&
                (errorResponse.description?.contains("OTP doesn't match", true) == true ||
                        errorResponse.description?.contains("OTPEmail doesn't match", true) == true)

    fun ApiException.isExceededAttempts(): Boolean =
        errorResponse.description?.contains("Exceed number", ignoreCase = true) == true

    /**
     * This one check matches case-sensitively, on any description that contains "1204" anywhere.
     */
    fun ApiException.isCode1204Error(): Boolean =
        errorResponse.code == 500 &&
                errorResponse.description?.contains("1204") == true

    fun ApiException.isAuthTimeoutError(): Boolean =
        errorResponse.description?.contains("Reason Code: 1203", ignoreCase = true) == true ||
                errorResponse.description?.contains("Reason Code: 1304", ignoreCase = true) == true ||
                errorResponse.description?.contains("Authentication time out", true) == true

    fun ApiException.isTooManyAttempts(): Boolean =
        errorResponse.code == 403 &&
                errorResponse.description?.contains("Too many attempts", true) == true

    /**
     * Unlike the substring checks, the whole description must equal "Unauthorized", ignoring case.
     */
    fun ApiException.isUnauthorized401(): Boolean =
        errorResponse.code == 401 &&
                (errorResponse.description?.let { it.equals("Unauthorized", true) } == true)

    fun ApiException.isUnauthorized500(): Boolean =
        errorResponse.code == 500 &&
                errorResponse.description?.let { it.equals("Unauthorized", true) } == true

    /**
     * Any one of the three phrases, together with code 500, 401 or 403, counts as locked.
     */
    fun ApiException.isAccountLocked(): Boolean =
        (errorResponse.code == 500 || errorResponse.code == 401 || errorResponse.code == 403) &&
                (errorResponse.description?.contains("User account is locked out.", true) == true ||
                        errorResponse.description?.contains("User is locked out", true) == true ||
                        errorResponse.description?.contains("Account is no longer active", true) == true)

    /**
     * A null number gives "", and four or more characters give only the last four, for example
     * "12345678" to "5678".
     */
    @JvmStatic
    fun String?.maskAccountNumber(): String = when {
        this == null -> ""
        length >= 4 -> takeLast(4)
        else -> buildString {
            // For a string shorter than four characters, the range 0..(length - 4) is empty, so no
            // asterisks are added and the string comes back unchanged.
            for (index in 0..(this@maskAccountNumber.length - 4)) {
                append("*")
            }
            append(this@maskAccountNumber)
        }
    }

    /**
     * The first pass reads only the image bounds. The second decodes with a sample size from the
     * rounded ratio of the larger side to 4192, and scaleDownBitmap then applies the exact cap.
     */
    fun Context.decodeScaledBitmap(uri: Uri): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }

        val maxDimension = 4192
        var scale = 1

        // A 10000 by 6000 image gives ratios of 2 and 1, so scale is 2; if the decode yields 5000
        // by 3000, scaleDownBitmap reduces it to 4192 by 2515.
        if (options.outHeight > maxDimension || options.outWidth > maxDimension) {
            val heightRatio = (options.outHeight / maxDimension.toFloat()).roundToInt()
            val widthRatio = (options.outWidth / maxDimension.toFloat()).roundToInt()
            scale = maxOf(heightRatio, widthRatio)
        }

        val newOptions = BitmapFactory.Options().apply {
            inSampleSize = scale
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // The stream is opened again because the bounds pass has already consumed the first one.
        return contentResolver.openInputStream(uri).use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, newOptions)?.let {
                scaleDownBitmap(it)
            }
        }
    }

    /**
     * Returns the input itself when both sides are at most 4192; otherwise both sides are
     * multiplied by one factor, so the aspect ratio is kept.
     */
    fun scaleDownBitmap(bitmap: Bitmap): Bitmap {
        val maxPixel = 4192
        if (bitmap.width <= maxPixel && bitmap.height <= maxPixel) {
            return bitmap
        }

        // For 5000 by 3000 the factor is 4192 / 5000 = 0.8384, and truncation gives 4192 by 2515.
        val scale = maxPixel.toDouble() / max(bitmap.width, bitmap.height)
        val scaledBitmap = bitmap.scale((bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())

        // The source is recycled only when scale returned a different object, so the returned
        // bitmap stays usable.
        if (scaledBitmap != bitmap) {
            bitmap.recycle()
        }

        return scaledBitmap
    }

    /**
     * Matches the saved value against the code before the first "|" in each entry. A blank or
     * unknown value falls back to index 0.
     */
    fun findStateIndex(savedState: String?, states: Array<String>): Int {
        return if (savedState.isNullOrBlank()) 0
        else states.firstOrNull { savedState == it.split("|").first() }
            ?.let { states.indexOf(it) }
            ?.takeIf { it >= 0 } ?: 0
    }


    /** [blurViewToBitmap] for callers that pass the view last. */
    fun blurViewToBitmap(context: Context, boundsAnim: Rect, view: View): Bitmap = view.blurViewToBitmap(context, boundsAnim)

    /**
     * The extension compiles to the same JVM signature (Context, Uri), so a distinct JVM name is
     * needed for both to exist in this object.
     */
    @JvmName("decodeScaledBitmapFrom")
    fun decodeScaledBitmap(context: Context, uri: Uri): Bitmap? = context.decodeScaledBitmap(uri)

    /**
     * A distinct JVM name is needed for the same reason, because the Bitmap extension compiles to
     * a method taking one Bitmap.
     */
    @JvmName("encodeToBase64")
    fun encodeBitmapToBase64(bitmap: Bitmap): String? = bitmap.encodeBitmapToBase64()
}
