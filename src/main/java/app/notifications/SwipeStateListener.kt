/*
 * Listens to one message row's swipe layout and keeps the adapter's per-position swipe state in
 * step with it. It also animates the row's color when the center container opens or closes.
 * Opening onto the center container records LEFT and plays the color change forward. Opening onto
 * the leading container records RIGHT with no animation. Any close records MIDDLE and, for the
 * center container, plays the change back.
 */
package app.notifications

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import app.account.display.CommunicationItemExtensionsKt.isRead
import app.databinding.SwipeItemBinding
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.tds.fismobile.R

class SwipeStateListener(
    private val binding: SwipeItemBinding,
    private val owner: MessageViewHolder,
    private val item: CommunicationItem
) : SimpleSwipeListener() {
    // records which side of the item was swiped open
    override fun onOpen(swipeLayout: SwipeLayout?) {
        if (swipeLayout == null) return
        // The row position is carried in the layout's tag. A missing or non-Int tag throws here.
        val itemPos = swipeLayout.tag as Int

        when (swipeLayout.currentBottomView) {
            binding.centerContainer -> {
                owner.adapter.positions[itemPos] = SwipeState.LEFT
                this.animateColors(false)
            }
            binding.leadingContainer -> {
                owner.adapter.positions[itemPos] = SwipeState.RIGHT
            }
        }
    }

    // records that the item is back in its resting position
    override fun onClose(swipeLayout: SwipeLayout?) {
        if (swipeLayout == null) return
        val itemPos = swipeLayout.tag as Int
        owner.adapter.positions[itemPos] = SwipeState.MIDDLE
        when (swipeLayout.currentBottomView) {
            binding.centerContainer -> {
                this.animateColors(true)
            }
        }
    }

    /**
     * Moves between primary and inactive gray, with the direction set by the item's read state.
     * For an unread item, isDelete false runs from primary to gray, and isDelete true swaps the
     * ends to run from gray back to primary. A read item runs each way in reverse. Every frame
     * over the 250 ms goes to a ColorUpdateListener holding the binding.
     */
    fun animateColors(isDelete: Boolean) {
        // animate color change
        val statusBarColorFrom =
            if (isRead(item)) ContextCompat.getColor(owner.context, R.color.inactive_gray) else
                ContextCompat.getColor(
                    owner.context,
                    R.color.primary
                )
        val statusBarColorTo =
            if (isRead(item)) ContextCompat.getColor(
                owner.context,
                R.color.primary
            ) else ContextCompat.getColor(owner.context, R.color.inactive_gray)

        val adjustedColorFrom = if (isDelete) statusBarColorTo else statusBarColorFrom
        val adjustedColorTo = if (isDelete) statusBarColorFrom else statusBarColorTo

        val statusBarColorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            adjustedColorFrom,
            adjustedColorTo
        )
        statusBarColorAnim.duration = 250
        statusBarColorAnim.addUpdateListener(ColorUpdateListener(binding))
        statusBarColorAnim.start()
    }
}
