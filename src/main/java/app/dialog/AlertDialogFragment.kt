/*
 * Shows a full-screen alert with an optional title, an HTML description and a row or column of
 * action buttons, and reports which button was pressed by its index. The companion factories put
 * the texts, action labels, bold-last-button flag and orientation into the arguments bundle, and
 * keep the click listener in a field. onCreateView inflates the binding, and onViewCreated fills
 * the texts first and then builds one button per label; in vertical mode each button's colour
 * depends on which texts ended up visible. onDestroyView drops the binding.
 */
package app.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.tds.fismobile.R
import app.databinding.SummaryBinding3
import app.forms.getThemeColor
import app.forms.setTextOrHide

class AlertDialogFragment : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    var binding: SummaryBinding3? = null

    /**
     * Kept in a field rather than in the arguments bundle, so only the instance the factory built
     * carries it; it receives the zero-based position of the pressed button.
     */
    var actionClickListener: ((Int) -> Unit)? = null

    companion object Factory {
        const val DEFAULT_POSITION = 0

        /**
         * Texts, labels and orientation go into the arguments bundle, which the fragment manager
         * keeps across recreation; the enum is stored as a Serializable and read back with
         * getSerializable.
         */
        fun newInstance(
            description: String?,
            title: String?,
            actions: Array<String>,
            cancelable: Boolean = true,
            showActionLabels: Boolean = true,
            orientation: Orientation = Orientation.HORIZONTAL,
            actionClickListener: ((Int) -> Unit)? = null
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                this.actionClickListener = actionClickListener
                arguments = bundleOf(
                    "title" to title,
                    "description" to description,
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to cancelable,
                    "DIALOG_ORIENTATION" to orientation
                )

                isCancelable = showActionLabels
            }
        }

        /**
         * newInstance for Java callers that pass a mask of defaulted parameters: bit 8 takes the
         * default cancelable, 16 showActionLabels, 32 orientation and 64 actionClickListener.
         */
        fun newInstance(
            description: String?,
            title: String?,
            actions: Array<String>,
            cancelable: Boolean,
            showActionLabels: Boolean,
            orientation: Orientation?,
            actionClickListener: ((Int) -> Unit)?,
            defaults: Int
        ): AlertDialogFragment = newInstance(
            description,
            title,
            actions,
            if (defaults and 8 != 0) true else cancelable,
            if (defaults and 16 != 0) true else showActionLabels,
            if (defaults and 32 != 0 || orientation == null) Orientation.HORIZONTAL else orientation,
            if (defaults and 64 != 0) null else actionClickListener
        )

        /** An alert with a [title], an optional [message] and one button per action name. */
        fun newInstance(title: String?, message: String?, actionNames: Array<String>, dialogAction: ((Int) -> Unit)?): AlertDialogFragment =
            newInstance(message, title, actionNames, actionClickListener = dialogAction)

        /** An alert with [message], an optional [title] and one button per [button] label. */
        fun build(message: String?, title: String?, button: Array<String>, close: ((Int) -> Unit)?): AlertDialogFragment =
            newInstance(message, title, button, actionClickListener = close)

        /**
         * Builds a button-only alert: no title or description keys are put, the last button is not
         * bolded and back presses or outside taps can dismiss it.
         */
        fun newInstanceWithActions(
            actions: Array<String>,
            orientation: Orientation,
            actionClickListener: ((Int) -> Unit)? = null,
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                this.actionClickListener = actionClickListener
                arguments = bundleOf(
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to false,
                    "DIALOG_ORIENTATION" to orientation
                )
                isCancelable = true
            }
        }
    }

    /**
     * HORIZONTAL shares one row equally between the buttons; VERTICAL stacks full-width buttons in
     * a vertical container with a divider drawable.
     */
    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog framework adds the returned root itself.
        return SummaryBinding3.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the old view tree after it is destroyed; the next
        // onCreateView makes a fresh binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments
            ?.let { args ->
                binding?.footerView?.setTextOrHide(args.getString("title"))
                // A blank or missing description is passed on as null; otherwise it is parsed as
                // HTML, keeping CSS colour styles.
                binding?.valueView?.setTextOrHide(
                    args.getString("description")
                        ?.takeUnless { it.isNullOrBlank() }
                        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS) }
                )
                // No factory in this class puts this key, so it reads null unless the arguments
                // were filled elsewhere.
                binding?.labelView?.setTextOrHide(args.getString("ATTEMPTS_TEXT"))

                /**
                 * The action buttons are added directly to the container.
                 */

                binding?.rootLayout?.run {
                    args.getStringArray("actions")?.forEachIndexed { index: Int, label: String ->
                        val button =
                            layoutInflater.inflate(R.layout.fragment_alert_dialog_action_item, this, false) as Button

                        button.text = label

                        // A missing or non-enum value falls back to a horizontal row.
                        val orientation = arguments?.getSerializable("DIALOG_ORIENTATION")
                                as? Orientation
                            ?: Orientation.HORIZONTAL

                        when (orientation) {
                            Orientation.HORIZONTAL -> {
                                (button.layoutParams as LinearLayout.LayoutParams).apply {
                                    width = 0
                                    weight = 1f
                                }
                            }

                            Orientation.VERTICAL -> {

                                // These checks read the visibility left by the text calls above,
                                // so those calls must run before the buttons are built.
                                when {
                                    // With neither title nor description shown, the divider is
                                    // removed, buttons are blue and a button labelled exactly
                                    // Cancel is red.
                                    binding?.footerView?.isVisible == false && binding?.valueView?.isVisible == false -> {
                                        binding?.dividerView?.visibility = View.GONE
                                        button.setTextColor(getThemeColor(R.color.blue))
                                        if(button.text == "Cancel")
                                            button.setTextColor(getThemeColor(R.color.red))
                                    }

                                    // Description only: buttons turn blue for that one exact
                                    // prompt text; any other description gets a visible divider
                                    // and black buttons.
                                    binding?.footerView?.isVisible == false && binding?.valueView?.isVisible == true -> {
                                        if (binding?.valueView?.text.toString() == "Would you like to preview the file?") {
                                            button.setTextColor(getThemeColor(R.color.blue))
                                        } else {
                                            binding?.dividerView?.visibility = View.VISIBLE
                                            button.setTextColor(getThemeColor(R.color.black))
                                        }
                                    }

                                    // Title only: just the button matching the cancel string
                                    // resource turns red; the others keep their inflated colour.
                                    binding?.footerView?.isVisible == true && binding?.valueView?.isVisible == false -> {
                                        if(button.text.equals(getString(R.string.cancel))){
                                            button.setTextColor(getThemeColor(R.color.red))
                                        }
                                    }

                                    else -> {
                                        binding?.dividerView?.visibility = View.VISIBLE
                                        button.setTextColor(getThemeColor(R.color.black))
                                    }
                                }

                                // Runs again for every button, setting the same full-width
                                // parameters, vertical orientation and divider each time.
                                binding?.rootLayout?.run {

                                    val params = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    params.setMargins(0, 0, 0, 0)
                                    layoutParams = params
                                    this.orientation = LinearLayout.VERTICAL
                                    dividerDrawable =
                                        ContextCompat.getDrawable(context, R.drawable.vertical_divider)
                                }
                                button.isAllCaps = false
                            }
                        }

                        // dismiss is called before the listener gets the index.
                        button.setOnClickListener { dismiss(); actionClickListener?.invoke(index) }
                        addView(button)
                    }
                }

                // Make the last button bold
                if (args.getBoolean("LAST_ACTION_BOLD", true)) {
                    binding?.rootLayout?.children?.lastOrNull()?.run {
                        // The cast assumes the container's last child is one of the inflated
                        // buttons; with no children, lastOrNull skips this block.
                        this as Button
                        setTypeface(null, Typeface.BOLD)
                    }
                }
            }
    }

}
