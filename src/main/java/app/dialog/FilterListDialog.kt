/*
 * Shows a list of string values in a dialog and reports the tapped value through selectedValue.
 * FilterListDialogLauncher.newInstance builds the dialog and fills itemViewType, dialogValues and
 * selectedValue, putting only the title into the arguments. onViewCreated then hands those same
 * objects to FilterListAdapter. The adapter picks the row view from the sealed ItemViewType: a
 * TextView for TextItemType and a RepeatedIconView for the other two. A row tap writes its value
 * into selectedValue and dismisses the dialog, so whoever observes that LiveData receives the
 * choice.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerTitleBinding
import app.ui2.RepeatedIconView
import com.tds.fismobile.R

class FilterListDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The adapter reads one instance of this for every row, so a single dialog never mixes row
     * kinds. Each subclass carries one resource id, which has a default.
     */
    sealed class ItemViewType {
        /**
         * The template is formatted with the row value as its only argument, so a row value "5"
         * fills the template's placeholder with "5".
         */
        data class TextItemType(@StringRes val stringTemplate: Int = R.string.medicine_cabinet_radius_template) : ItemViewType()
        /**
         * The drawable is passed to RepeatedIconView.addIcons together with the row value read as
         * an Int, so values for this kind must be numeric.
         */
        data class RepeatDrawable(@DrawableRes val drawableLabel: Int = 2131231149) :
            ItemViewType()

        /**
         * The label string is passed to RepeatedIconView.addLabels with the row value read as an
         * Int, so values for this kind must be numeric.
         */
        data class RepeatText(@StringRes val textLabel: Int = R.string.find_care_filter_dollar_symbol) : ItemViewType()
    }

    /**
     * Set only through FilterListDialogLauncher.newInstance; a dialog recreated by the system
     * reaches onViewCreated with this unset and closes.
     */
    private lateinit var itemViewType: ItemViewType
    /**
     * The adapter gets this list by reference, so its row count always follows what newInstance
     * put here.
     */
    private val dialogValues: MutableList<String> = mutableListOf()
    /**
     * Starts empty; a blank value makes every text row render bold.
     */
    val selectedValue: MutableLiveData<String> = MutableLiveData("")

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    var binding: RecyclerTitleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerTitleBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost its rows and its caller: it closes.
        if (!this::itemViewType.isInitialized) return dismiss()

        val arguments = arguments

        // The adapter shares the dialog's own list and LiveData rather than copies, so a row tap
        // updates the LiveData that callers observe.
        val adapter = FilterListAdapter(
            currentDialog = this@FilterListDialog,
            itemViewType = itemViewType,
            dialogValues = dialogValues,
            selectedValue = selectedValue
        )

        binding?.let {
            // The title from newInstance goes into footerText. Tapping titleText or emptyText
            // closes the dialog without touching selectedValue.
            it.footerText?.text = arguments?.getString("title")
            it.list?.layoutManager = LinearLayoutManager(context)
            it.list?.adapter = adapter
            it.titleText?.setOnClickListener {
                dismiss()
            }

            it.emptyText?.setOnClickListener {
                dismiss()
            }

            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the divider drawable cannot be loaded, getDrawable returns null and the
            // decoration keeps its default divider.
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.general_dialog_divider
            )?.let {
                dividerItemDecoration.setDrawable(it)
            }
            it.list?.addItemDecoration(dividerItemDecoration)
        }
    }

    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class FilterListAdapter(
        val currentDialog: BaseDialogFragment,
        val itemViewType: ItemViewType,
        val dialogValues: MutableList<String>,
        val selectedValue: MutableLiveData<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return dialogValues.size
        }

        /**
         * The click listener is set again on every bind because a recycled holder may now show a
         * different value.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as FilterViewHolder
            val dialogValue = dialogValues[position]
            holder.itemView.setOnClickListener {
                // The value is written before dismiss, so it is already set when the dialog
                // closes.
                selectedValue.value = dialogValue
                currentDialog.dismiss()
            }
            when (itemViewType) {
                is ItemViewType.TextItemType -> {
                    (holder.itemView as TextView).let { textView ->
                        val selected = selectedValue.value
                        textView.text =
                            textView.context.getString(itemViewType.stringTemplate, dialogValue)
                        // With no selection, every row is bold. Otherwise only the matching row is
                        // bold: with selected "10", row "10" is bold and row "5" uses TextDefault.
                        val style = if (selected.isNullOrBlank()) {
                            R.style.TextDefault_Bold
                        } else {
                            if (dialogValue == selected) {
                                R.style.TextDefault_Bold
                            } else {
                                R.style.TextDefault
                            }
                        }
                        textView.setTextAppearance(style)
                    }
                }
                is ItemViewType.RepeatDrawable -> {
                    (holder.itemView as RepeatedIconView).let {
                        // If the drawable cannot be loaded, the row gets no icons. A value that is
                        // not numeric makes toInt throw NumberFormatException.
                        ContextCompat.getDrawable(
                            it.context,
                            itemViewType.drawableLabel
                        )?.let { icon ->
                            it.addIcons(icon, dialogValue.toInt())
                        }
                    }
                }
                is ItemViewType.RepeatText -> {
                    (holder.itemView as RepeatedIconView).let {
                        it.addLabels(dialogValue.toInt(), it.context.getString(itemViewType.textLabel))
                    }
                }
            }
        }

        /**
         * viewType is ignored because every row uses the view kind from itemViewType. All three
         * branches set the same padding. A TextView starts bold and is restyled in
         * onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holderView = when (itemViewType) {
                is ItemViewType.TextItemType -> {
                    TextView(parent.context).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                        setTextAppearance(R.style.TextDefault_Bold)
                    }
                }

                is ItemViewType.RepeatDrawable -> {
                    RepeatedIconView(parent.context).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                    }
                }

                is ItemViewType.RepeatText -> {
                    RepeatedIconView(parent.context).apply {
                        setPadding(
                            parent.resources.getDimensionPixelSize(R.dimen.triple_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin),
                            parent.resources.getDimensionPixelSize(R.dimen.double_margin),
                            parent.resources.getDimensionPixelSize(R.dimen.margin)
                        )
                    }
                }
            }
            return FilterViewHolder(holderView)
        }
    }

    object FilterListDialogLauncher {
        fun newInstance(
            title: String,
            itemViewType: ItemViewType,
            list: List<String>,
            selected: String
        ): FilterListDialog {
            // The list is copied into dialogValues with clear and addAll, so later changes to the
            // caller's list do not reach the dialog. The selection is set on the existing
            // LiveData, so the instance a caller observes never changes.
            return FilterListDialog().apply {
                this@apply.itemViewType = itemViewType
                this@apply.dialogValues.clear()
                this@apply.dialogValues.addAll(list)
                this@apply.selectedValue.value = selected
                arguments = bundleOf(
                    "title" to title
                )
            }
        }
    }
}
