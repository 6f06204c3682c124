/*
 * Builds the rows of an account-activity list: a RecyclerView adapter that flattens items into day
 * header rows and item rows, with an optional hint row on top when an action is pending. Callers
 * change items or pendingAction inside updateRows, which snapshots the old rows, rebuilds them
 * after the block and dispatches a DiffUtil diff. getItemViewType splits rows by whether they
 * carry an item, and the create and bind methods fill either a text header or a data-bound item
 * layout. Checkbox toggles write into selectedItems, an observable set whose observer is given
 * this adapter.
 */
package accountactivity2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.display.AccountActivityDetailsKt.displayAmount
import app.databinding.AccountActivityItemBinding
import app.dateselect.ClickDispatcher
import app.format.DateFormats
import app.forms.ObservableSet
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.tds.fismobile.R
import filterdialog.DatePickerGroup

class AccountActivityAdapter(
    val context: Context,
    @JvmField
    val selectable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // region Public Properties

    var onItemClick: ((AccountActivityItem) -> Unit)? = null
    /**
     * Read only in onBindViewHolder, so a change takes effect on rows that are bound afterwards.
     */
    var showCheckboxes: Boolean = false

    // endregion

    // region State

    @JvmField
    var items: List<AccountActivityItem> = emptyList()
    @JvmField
    var sections: List<DatePickerGroup> = emptyList()
    /**
     * The flat list the RecyclerView actually shows; item count and positions follow it, not
     * items, and only updateRows rebuilds it.
     */
    var rows: List<AccountActivityRow> = emptyList()

    /**
     * Chooses the hint row in updateRows: each of three actions puts a hint-styled row first,
     * while null or any other action adds no hint.
     */
    @JvmField
    var pendingAction: AccountActivityAction? = null

    var onTargetSelected: ((AccountActivityAction, AccountActivityItem) -> Unit)? = null

    /**
     * Backed by a HashSet, so membership depends on the items' equals and hashCode; the observer
     * is registered once, when the adapter is constructed.
     */
    val selectedItems = ObservableSet<AccountActivityItem>(HashSet<AccountActivityItem>()).apply {
        addObserver(
            AccountActivityObserver(
                this@AccountActivityAdapter,
                this
            )
        )
    }

    // endregion

    // region RecyclerView

    override fun getItemCount(): Int = rows.size

    /**
     * State changes belong inside block; the old rows are copied first so the diff compares
     * against a snapshot rather than the list reassigned below.
     */
    fun updateRows(block: () -> Unit) {

        val oldRows = rows.toList()

        block()

        val sectionHint: AccountActivityRow? =
            when (pendingAction) {

                AccountActivityAction.MARK_AS_PAID ->
                    AccountActivityRow(
                        context.getString(
                            R.string.account_activity_select_target_mark_as_paid_hint
                        ),
                        R.style.Text_AccountActivitySection_Hint,
                        null
                    )

                AccountActivityAction.ADD_RECEIPT ->
                    AccountActivityRow(
                        context.getString(
                            R.string.account_activity_select_target_add_receipt_hint
                        ),
                        R.style.Text_AccountActivitySection_Hint,
                        null
                    )

                AccountActivityAction.PAY_CLAIM ->
                    AccountActivityRow(
                        context.getString(
                            R.string.account_activity_select_target_pay_claim_hint
                        ),
                        R.style.Text_AccountActivitySection_Hint,
                        null
                    )

                else -> null
            }

        // Lazy sequence; an item is kept only if both predicates, each given this adapter, accept
        // it, and the items' order is preserved.
        val filteredItems =
            items.asSequence()
                .filter(ActionAvailabilityPredicate(this))
                .filter(AttachmentRulePredicate(this))

        // Items are grouped under one section header per formatted day
        val grouped =
            filteredItems.groupBy {
                // Items without a sortedDisplayDate share a null key, giving a header with a null
                // title. groupBy keeps keys in first-seen order, so items on days A, B, A give
                // header A with two items, then header B.
                val postDate = it.sortedDisplayDate
                if (postDate == null) null
                else DateFormats.utcDateFormat.format(postDate)
            }

        // Example: a hint plus two days of two items each gives 1 + (1 + 2) + (1 + 2) = 7 rows.
        rows = listOfNotNull(sectionHint) + grouped
            .flatMap { (dayKey, items) ->
                listOf(
                    AccountActivityRow(
                        dayKey,
                        R.style.Text_AccountActivitySection,
                        null
                    )
                ) + items.map { item ->
                    AccountActivityRow(
                        null,
                        0,
                        item
                    )
                }
            }

        // Runs the diff on the calling thread and sends fine-grained insert, remove, move and
        // change notifications instead of a full refresh.
        DiffUtil.calculateDiff(
            AccountActivityDiffCallback(
                oldRows,
                rows,
                0
            )
        )
            .dispatchUpdatesTo(this)

    }

    // endregion

    override fun getItemViewType(position: Int): Int {
        // Hint rows and day headers both have a null item, so both use the section view type.
        return if (rows[position].item == null) {
            VIEW_TYPE_SECTION
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val row = rows[position]

        when (holder) {

            is SectionViewHolder -> {

                holder.textView.apply {
                    text = row.title
                    // The style comes from the row, so one holder type renders both hint and day
                    // header styles.
                    setTextAppearance(row.textAppearance)
                }

            }

            else -> {

                // Only item rows reach here; the cast relies on onCreateViewHolder making a
                // RowViewHolder for every non-section type.
                row.item?.let { item ->

                    val binding = (holder as RowViewHolder).binding

                    val showCheckboxes = showCheckboxes
                    val isChecked = selectedItems.firstOrNull { it == item } != null

                    binding.setItem(item)

                    binding.amountView?.apply {
                        text =
                            DateFormats.formatCurrency(displayAmount(item))
                    }

                    // Applies the bound item at once so a recycled view doesn't briefly show the
                    // previous item's values.
                    binding.executePendingBindings()

                    binding.selectCheckBox.apply {

                        visibility =
                            if (showCheckboxes) View.VISIBLE
                            else View.GONE

                        // Clearing the listener first keeps setChecked on a recycled view from
                        // firing the old item's listener and changing selectedItems.
                        setOnCheckedChangeListener(null)
                        setChecked(isChecked)
                        setOnCheckedChangeListener(
                            CheckedChangeListener(
                                { isChecked: Boolean, item: AccountActivityItem ->
                                    if (isChecked) {
                                        selectedItems.add(item)
                                    } else {
                                        selectedItems.remove(item)
                                    }
                                },
                                item,
                                0
                            )
                        )
                    }

                    // Replaced on every bind so the click refers to the row now at this position.
                    binding.root.apply {
                        setOnClickListener(
                            ClickDispatcher(this@AccountActivityAdapter, 4, row)
                        )
                    }

                }

            }

        }

    }

    /**
     * Inflates with the adapter's context rather than the parent's.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater =
            LayoutInflater.from(context)

        return when (viewType) {

            VIEW_TYPE_SECTION ->
                SectionViewHolder(
                    inflater.inflate(
                        R.layout.view_account_activity_section,
                        parent,
                        false
                    ) as TextView
                )

            else -> {

                val binding =
                    AccountActivityItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )

                RowViewHolder(binding)
            }

        }

    }

    // region Constants

    companion object {

        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_ITEM = 1

    }

    // endregion

}

/** A section header row: one text view. */
private typealias SectionViewHolder = TextViewHolder
