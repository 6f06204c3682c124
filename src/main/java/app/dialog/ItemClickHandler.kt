/*
 * A single click listener that carries one of three behaviours, chosen by kind, and keeps owner,
 * target, context and position as Any. onClick casts them back to the types each kind needs. The
 * first constructor always sets kind 0, a row selection in ListItemsDialog.ListItemsAdapter. The
 * second constructor takes kind from the caller and handles a message row or an opportunity row.
 * Building a kind with mismatched objects compiles, but the casts in onClick throw
 * ClassCastException when the row is clicked.
 */
package app.dialog

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.OpportunityItemBinding
import app.databinding.SwipeItemBinding
import app.notifications.BaseViewHolder
import app.notifications.MessageViewHolder
import app.notifications.OpportunityViewHolder
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.tds.fismobile.R

class ItemClickHandler : View.OnClickListener {

    // 0: list item selection, 1: message read, otherwise: opportunity read
    private val kind: Int
    private val owner: Any
    private val target: Any
    private val context: Any
    private val position: Int


    constructor(owner: ListItemsDialog.ListItemsAdapter, position: Int, target: TextView, context: Context) {
        kind = 0
        this.owner = owner
        this.position = position
        this.target = target
        this.context = context
    }

    /**
     * Kind 1 needs a MessageViewHolder, a CommunicationItem and a SwipeItemBinding. Any other kind
     * needs an OpportunityViewHolder, an Opportunity and an OpportunityItemBinding.
     */
    constructor(owner: BaseViewHolder, target: Parcelable, context: ViewDataBinding, position: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.target = target
        this.context = context
        this.position = position
    }


    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as ListItemsDialog.ListItemsAdapter).run {
                    val valueView = target as TextView
                    val context = this@ItemClickHandler.context as Context
                    val position = this@ItemClickHandler.position
                        // Mirrors the adapter's own row listener. Going from index 2 to tapping
                        // row 4 sets selectedIndex to 4, turns row 4 black at once, and rebinds
                        // row 2 so it redraws in dark gray.
                        val temp = selectedIndex
                        selectedIndex = position
                        valueView.setTextColor(ContextCompat.getColor(context, R.color.black))
                        notifyItemChanged(temp)
                }
            }
            1 -> {
                (owner as MessageViewHolder).run {
                    val model = target as CommunicationItem
                    val binding = this@ItemClickHandler.context as SwipeItemBinding
                    val position = this@ItemClickHandler.position
                    // The message is marked through the adapter and rebound, then the row is
                    // notified with a copy whose readDte is null as the payload. Finally the swipe
                    // layout closes.
                    adapter.setMessageRead(model, false)
                    bindRead(binding, model, position)
                    adapter.notifyItemChanged(
                        position,
                        model.copy(readDte = null)
                    )
                    binding.swipeLayout.close(true)
                }
            }
            else -> {
                (owner as OpportunityViewHolder).run {
                    val model = target as Opportunity
                    val binding = this@ItemClickHandler.context as OpportunityItemBinding
                    val position = this@ItemClickHandler.position
                    // The opportunity is sent as read with Active status, rebound, and notified
                    // without a payload before the swipe layout closes.
                    parentAdapter.parentFragment.updateOpportunity(
                        model,
                        ReadUnreadRequest(
                            read = true,
                            status = OpportunityStatusExt.Active.code
                        )
                    )
                    bindRead(binding, model, position)
                    parentAdapter.notifyItemChanged(position)
                    binding.swipeLayout.close(true)
                }
            }
        }
    }

}
