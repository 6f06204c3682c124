/*
 * A horizontal container that places caller-supplied children to the left of an arrow drawn from
 * its own inflated layout. The constructor reads the arrow direction, inflates the arrow, and only
 * then turns on the addView override, so the arrow keeps its layout position. Every child added
 * after that goes to index 0 and gets a zero width with weight 1, so children share the width the
 * arrow leaves. onFinishInflate picks the padding, drawable and size for the direction, and the
 * two visibility setters show or hide the arrow area.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.tds.fismobile.R
import app.api.support.AttrIds
import app.ui.Direction

class ArrowedContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val arrowDirection: Direction
    private val arrowEnabled: Boolean

    private val arrowImage: ImageView?
    private val arrowContainer: FrameLayout?

    init {
        orientation = HORIZONTAL
        // These params are a default for the view itself; a parent that adds it with its own
        // params replaces them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        context.obtainStyledAttributes(attrs, AttrIds.arrowedContainerView).let {
            // The attribute holds a Direction ordinal, with RIGHT as the default; a number outside
            // the enum's range throws ArrayIndexOutOfBoundsException.
            arrowDirection = Direction.values()[it.getInt(0, Direction.RIGHT.ordinal)]
            it.recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.view_arrowed_container, this)

        arrowImage = findViewById(R.id.arrowed_container_arrow_image)
        arrowContainer = findViewById(R.id.arrowed_container_arrow)

        // Enabled only after inflating, so the arrow itself is added in its normal position
        arrowEnabled = true
    }

    /**
     * Until arrowEnabled is set, the field still holds its JVM default of false, so the inflate
     * call in init goes through the else branch. Params that are not LinearLayout params are
     * passed on unchanged. Because each child is inserted at index 0, a later child lands in front
     * of an earlier one.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (arrowEnabled) {
            (params as? LayoutParams)?.let {
                it.gravity = Gravity.CENTER_VERTICAL
                it.weight = 1f
                it.width = 0
            }
            super.addView(child, 0, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        fun View?.setPaddingH(padding: Int) {
            this?.setPaddingRelative(padding, 0, padding, 0)
        }

        // For RIGHT the width is taken from arrow_height and the height from arrow_width; for DOWN
        // the two dimensions are used as named.
        fun resize(isHorizontal: Boolean) {
            fun idW() = resources.getDimensionPixelSize(if (isHorizontal) R.dimen.arrow_height else R.dimen.arrow_width)
            fun idH() = resources.getDimensionPixelSize(if (isHorizontal) R.dimen.arrow_width else R.dimen.arrow_height)
            arrowImage?.let { image ->
                val params = image.layoutParams as ViewGroup.LayoutParams
                params.width = idW()
                params.height = idH()
                image.layoutParams = params
            }
        }

        val paddingContainer = arrowContainer
        val arrowImg = arrowImage

        // Directions other than RIGHT and DOWN keep the padding, image and size given by the
        // layout.
        when (arrowDirection) {
            Direction.RIGHT -> {
                paddingContainer.setPaddingH(resources.getDimensionPixelSize(R.dimen.arrow_right_padding))
                arrowImg?.setImageResource(R.drawable.ic_arrow_right)
                resize(true)
            }
            Direction.DOWN -> {
                paddingContainer.setPaddingH(resources.getDimensionPixelSize(R.dimen.arrow_down_padding))
                arrowImg?.setImageResource(R.drawable.ic_arrow_down)
                resize(false)
            }
            else -> {
            }
        }
    }

    fun setArrowVisible(visible: Boolean) {
        // INVISIBLE keeps the arrow's space, so the weighted children keep the same width when the
        // arrow disappears.
        arrowContainer?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setHSACustodianArrowVisible(visible: Boolean) {
        // GONE releases the arrow's space, so the weight-1 children grow into it.
        arrowContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
