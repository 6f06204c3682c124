/*
 * Collects static helpers that a fragment calls to build argument bundles, exchange fragment
 * results and open alert or list dialogs through the hosting base activity. The dialog helpers
 * turn string resource ids into text with the fragment's context, build an AlertDialogFragment or
 * ListItemsDialog, and pass it to showDialog. Many of the shorter helpers only forward to
 * showDialog, showMessage or the list helpers, so their behaviour depends on those few methods.
 * The result helpers all use one request key, so results and listeners set through any of them
 * meet on the parent fragment manager. The bundle, hash and equality helpers keep no state.
 */
package app.util2

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.display.ProfileFormatter
import app.dialog.AlertDialogFragment
import app.dialog.ListItemsDialog
import app.forms.requireBaseActivityFromFragment
import com.zenrador.fismobile.repository.model.profile.GenderEnum
import com.tds.fismobile.R
import java.io.Serializable

class DialogUtils {

    companion object {
        @JvmField
        val defaultInstance = DialogUtils()
        @JvmField
        val secondaryInstance = DialogUtils()

        @JvmStatic
        fun getYesNoText(context: Context, yes: Boolean): String {
            return if(yes) {
                context.getString(R.string.yes)
            } else {
                context.getString(R.string.no)
            }
        }

        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // The bundle is sized up front for one entry per pair. A key that appears twice keeps
            // its last value.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value still creates the key, with a null string value, so the key is
                    // present in the bundle.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Order of branches matters: String arrays are checked before CharSequence
                        // arrays, and Parcelable before Serializable. For example, an Array<Int>
                        // has component type Integer, which is Serializable, so the whole array is
                        // stored with putSerializable.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value as Serializable)
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // This branch is reached only by values that match no earlier case. A
                        // plain String is a CharSequence, so it is stored with putCharSequence,
                        // not putString.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun <K, V> Map<K, V?>.withoutNullValues(): Map<K, V> = mapNotNull { (k, v) ->
            v?.let { k to it }
        }.toMap()

        @JvmStatic
        fun getGenderLabel(context: Context, gender: GenderEnum?) = gender?.run {
            context.getString(ProfileFormatter.genderLabelRes(gender))
        } ?: ""

        @JvmStatic
        fun Bundle.setMfaResult(fragment: Fragment) {
            // Publishes this bundle under the fixed request key "MFA". The listener registered by
            // setResultListener on the same parent manager receives it.
            fragment.parentFragmentManager.setFragmentResult("MFA", this)
        }

        @JvmStatic
        fun Bundle.setNavigationResult(fragment: Fragment) = setMfaResult(fragment)

        @JvmStatic
        fun setResultListener(fragment: Fragment, callback: (String, Bundle) -> Unit) {
            // The fragment is passed as the lifecycle owner, so the listener is tied to that
            // fragment's lifecycle.
            fragment.parentFragmentManager.setFragmentResultListener("MFA", fragment) { requestKey, result -> callback(requestKey, result) }
        }

        @JvmStatic
        fun Fragment.showMessageDialog(
            positiveRes: Int? = null,
            negativeRes: Int? = null,
            vararg items: Int,
            cancelable: Boolean = true,
            dismissible: Boolean = true,
            callback: ((Any?) -> Unit)? = null
        ) {

            // items is a vararg placed between defaulted parameters, so later arguments must be
            // named, as showOkDialog does. Each item id becomes one button label, in the same
            // order.
            val ctx = requireContext()
            val buttons = items.map(ctx::getString).toTypedArray()
            requireBaseActivityFromFragment()
                .showDialog(
                    AlertDialogFragment.newInstance(
                        positiveRes?.let(ctx::getString),
                        negativeRes?.let(ctx::getString),
                        buttons,
                        cancelable = cancelable,
                        showActionLabels = dismissible,
                        actionClickListener = callback
                    ),
                    true
                )

        }

        @JvmStatic
        fun Fragment.showOkDialog(
            positiveRes: Int? = null,
            negativeRes: Int? = null,
            dismissible: Boolean = true,
            callback: ((Any?) -> Unit)? = null
        ) {

            // Passes the single OK label as the spread vararg. cancelable is not passed, so it
            // keeps its default of true.
            showMessageDialog(positiveRes, negativeRes, items = *intArrayOf(R.string.ok), dismissible = dismissible, callback = callback)

        }

        @JvmStatic
        fun Fragment.showOkTextDialog(
            title: String? = null,
            message: String? = null,
            dismissible: Boolean = true,
            callback: ((Any?) -> Unit)? = null
        ) {

            // Same path as showOkDialog, but title and message are already strings, and cancelable
            // is left to newInstance's own default.
            val ctx = requireContext()
            requireBaseActivityFromFragment()
                .showDialog(
                    AlertDialogFragment.newInstance(
                        title,
                        message,
                        arrayOf(ctx.getString(R.string.ok)),
                        showActionLabels = dismissible,
                        actionClickListener = callback
                    ),
                    true
                )

        }

        @JvmStatic
        fun Fragment.showSingleChoiceDialog(
            title: Int?,
            template: Int,
            values: List<String>,
            selected: String?
        ): ListItemsDialog {

            val ctx = requireContext()
            // Each raw value is paired with its label, formatted from template with the value as
            // the format argument. For example, template "%1$s item" and values ["1","2"] give
            // ("1","1 item") and ("2","2 item").
            val items = values.map {
                Pair(it, ctx.getString(template, it))
            }

            val dialog = ListItemsDialog.ListItemsDialogLauncher.newInstance(
                title?.let(ctx::getString),
                items,
                items.find { it.first == selected }
            )
            requireBaseActivityFromFragment().showDialog(dialog, true)
            // Returns the same dialog instance that was passed to showDialog.
            return dialog

        }

        @JvmStatic
        fun Fragment.showListItemsDialog(
            title: Int?,
            values: List<Pair<String, String>>,
            selected: Pair<String, String>?
        ): ListItemsDialog {

            val ctx = requireContext()
            val dialog = ListItemsDialog.ListItemsDialogLauncher.newInstance(
                title?.let(ctx::getString),
                values,
                selected
            )
            requireBaseActivityFromFragment().showDialog(dialog, true)
            return dialog

        }

        // Static-form dialog helpers; message and title are string resources shown in an alert
        // whose callback gets the index of the pressed button.
        @JvmStatic
        @JvmOverloads
        fun showDialog(
            fragment: Fragment,
            message: Int? = null,
            title: Int? = null,
            buttons: IntArray = intArrayOf(R.string.ok),
            cancelable: Boolean = true,
            buttonClick: ((Int) -> Unit)? = null
        ) {
            // Message is passed before title to newInstance. The cancelable flag goes to
            // showActionLabels, not to newInstance's cancelable parameter. @JvmOverloads gives
            // Java callers one overload for each trailing default.
            val ctx = fragment.requireContext()
            fragment.requireBaseActivityFromFragment().showDialog(
                AlertDialogFragment.newInstance(
                    message?.let(ctx::getString),
                    title?.let(ctx::getString),
                    buttons.map(ctx::getString).toTypedArray(),
                    showActionLabels = cancelable,
                    actionClickListener = buttonClick
                ),
                true
            )
        }

        @JvmStatic
        fun showMessage(fragment: Fragment, message: Int) = showDialog(fragment, message)

        @JvmStatic
        fun showMessage(fragment: Fragment, message: String?, callback: ((Int) -> Unit)? = null) =
            fragment.requireBaseActivityFromFragment().showDialog(
                AlertDialogFragment.newInstance(message, null, arrayOf(fragment.getString(R.string.ok)), actionClickListener = callback),
                true
            )

        @JvmStatic
        fun showMessageDialog(context: Fragment, message: String?, positiveAction: (() -> Unit)? = null, dialogCallback: ((Int) -> Unit)? = null) =
            showMessage(context, message) { positiveAction?.invoke(); dialogCallback?.invoke(it) }

        @JvmStatic
        fun showMessageDialog(fragment: Fragment, message: Int, positiveButtonId: Int, cancelable: Boolean = true, positiveAction: () -> Unit) =
            showDialog(fragment, message, null, intArrayOf(positiveButtonId), cancelable) { positiveAction() }

        @JvmStatic
        fun showErrorDialog(fragment: Fragment, message: Int) = showMessage(fragment, message)

        @JvmStatic
        fun showInfoDialog(fragment: Fragment, message: Int, title: Int) = showDialog(fragment, message, title)

        @JvmStatic
        fun showSuccessDialog(fragment: Fragment, message: Int, title: Int, onOk: () -> Unit) =
            showDialog(fragment, message, title) { onOk() }

        @JvmStatic
        fun showSelectionDialog(fragment: Fragment, title: Int?, options: List<Pair<String, String>>, selected: Pair<String, String>?) =
            fragment.showListItemsDialog(title, options, selected)

        @JvmStatic
        fun showOptionsDialog(fragment: Fragment, title: Int?, options: List<Pair<String, String>>, selected: Pair<String, String>?) =
            fragment.showListItemsDialog(title, options, selected)

        @JvmStatic
        fun showListDialog(fragment: Fragment, title: Int?, template: Int, values: List<String>, selected: String?) =
            fragment.showSingleChoiceDialog(title, template, values, selected)

        @JvmStatic
        fun dismissByTag(activity: FragmentActivity, tag: String) {
            (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
        }

        @JvmStatic
        fun getStateName(context: Context, stateCode: String): String {
            // The resource array is read and split again on every call.
            val states: Array<String> = context.resources.getStringArray(R.array.states)
            // Each entry has the form "code|name".
            val pairs = states.map {
                val result = it.split("|")
                // For an entry "AB|Name", the pair is ("AB","Name").
                Pair(result[0], result[1])
            }
            // A blank stateCode, or a code with no matching entry, returns an empty string.
            return pairs.find { !stateCode.isBlank() && it.first == stateCode }?.second ?: ""
        }

        // Mixes the hash code with the Murmur3 constants.
        @JvmStatic
        fun <T> hashValue(value: T?): Int {
            // The product is computed in Long and narrowed with toInt, which keeps only the low 32
            // bits, the same as an overflowing Int multiply. A null value hashes as 0, and 0 stays
            // 0 through both steps.
            val h = ((value?.hashCode() ?: 0) * -862048943L).toInt()
            return (Integer.rotateLeft(h, 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun getTypedValue(
            bundle: Bundle,
            field: String,
            type: Class<*>,
            defaultValue: Any?
        ): Any? {
            // Returns defaultValue only when the key is missing or holds null. A stored value of
            // the wrong type throws instead of falling back.
            val obj = bundle[field]
            if (obj == null) {
                return defaultValue
            } else if (!type.isAssignableFrom(obj.javaClass)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        field,
                        type.canonicalName,
                        obj.javaClass.canonicalName
                    )
                )
            } else {
                return obj
            }
        }

        @JvmStatic
        fun Bundle.putValue(value: Any) = when(value) {
            is Double -> putDouble("value", value)
            is Long -> putLong("value", value)
            else -> putString("value", value.toString())
        }

        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean = first === second || first?.equals(second) ?: false
    }

}
