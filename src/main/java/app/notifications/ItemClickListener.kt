/*
 * Handles a tap on one row of the notification list and marks that row as seen, taking one of two
 * paths by viewType. Type 0 rows are messages: the adapter records the read, the row redraws its
 * unread state, and a copy stamped with the current time goes out as the change payload. Every
 * other type is an opportunity, sent through the parent fragment as read and active. Both paths
 * close the row's swipe layout at the end.
 */
package app.notifications

import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.OpportunityItemBinding
import app.databinding.SwipeItemBinding
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityStatusExt
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import java.util.Date

class ItemClickListener(
    private val viewHolder: BaseViewHolder,
    private val payload: Parcelable,
    private val binding: ViewDataBinding,
    private val itemPos: Int,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // mark Communication read and opportunities as viewed
        when (viewType) {
            0 -> {
                // These casts throw ClassCastException if the view holder, payload or binding does
                // not match the viewType.
                viewHolder as MessageViewHolder
                val doc = payload as CommunicationItem
                binding as SwipeItemBinding
                viewHolder.adapter.setMessageRead(doc, true)
                viewHolder.bindUnread(binding, doc, itemPos)
                val newItem = doc.copy(readDte = Date())
                // The stamped copy is passed as the payload of the change, so the adapter receives
                // the new read time along with the position.
                viewHolder.adapter.notifyItemChanged(itemPos, newItem)
                binding.swipeLayout.close(true)
            }
            else -> {
                viewHolder as OpportunityViewHolder
                val opp = payload as Opportunity
                binding as OpportunityItemBinding

                val updateRequest = ReadUnreadRequest(read = true, status = OpportunityStatusExt.Active.code)

                with(viewHolder.parentAdapter) {
                    parentFragment.updateOpportunity(opp, updateRequest)
                    viewHolder.bindUnread(binding, opp, itemPos)

                    // refresh visible item in the list
                    notifyItemChanged(itemPos)
                }
                binding.swipeLayout.close(true)
            }
        }
    }
}
