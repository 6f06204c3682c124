/*
 * A label-plus-content container that divides its horizontal space by weights. The constructor
 * reads the stacked flag, weight sum and left and right weights, falling back to integer
 * resources. applyWeights writes these into the layout params of the label and content views, and
 * onFinishInflate calls it once before setting the error view's top padding. Later changes to
 * isStacked, labelWeightSum, weightLeft or weightRight have no effect on layout until applyWeights
 * is called again.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tds.fismobile.R
import app.api.support.AttrIds
import app.ui.LabeledContainer

class HorizontalLabeledContainerView(context: Context, attrs: AttributeSet?) : LabeledContainer(R.layout.view_horizontal_labeled_container, 0, 0, context, attrs) {

    private var stacked: Boolean = false
    private var weightSum: Int = 0
    var weightLeft: Int = 0
    var weightRight: Int = 0

    var isStacked: Boolean
        get() = stacked
        set(value) { stacked = value }

    var labelWeightSum: Int
        get() = weightSum
        set(value) { weightSum = value }

    init {
        // Index 3 is the stacked flag, 2 the weight sum, 0 the left weight and 1 the right weight.
        context.obtainStyledAttributes(attrs, AttrIds.horizontalLabeledContainerView).also {
            stacked = it.getBoolean(3, false)
            weightSum = it.getInt(2, it.resources.getInteger(R.integer.labeled_edit_text_weight_sum))
            weightLeft = it.getInt(0, it.resources.getInteger(R.integer.labeled_edit_text_weight_left))
            weightRight = it.getInt(1, it.resources.getInteger(R.integer.labeled_edit_text_weight_right))
            it.recycle()
        }
    }

    override fun getDefaultIconStyle(): Int = R.style.TextSmaller

    /**
     * Each branch writes new params back through the layoutParams setter so that the change is
     * laid out again.
     */
    fun applyWeights() {
        // In stacked mode the label wraps its text and the content, with weight 1 out of a sum of
        // 1, takes whatever width is left. The content's width is not reset here.
        if (stacked) {
            labeledContainer.weightSum = 1f

            (labeledContainerLabel.layoutParams as LinearLayout.LayoutParams).also { params ->
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                params.weight = 0f
                labeledContainerLabel.layoutParams = params
            }

            labeledContainerContent?.let { view ->
                (view.layoutParams as LinearLayout.LayoutParams).also { params ->
                    params.weight = 1f
                    view.layoutParams = params
                }
            }
        } else {
            // Both views get zero width, so only the weights decide the split. For example, a sum
            // of 10 with left 4 and right 6 gives the label 40% and the content 60%.
            labeledContainer.weightSum = weightSum.toFloat()

            (labeledContainerLabel.layoutParams as LinearLayout.LayoutParams).also { params ->
                params.width = 0
                params.weight = weightLeft.toFloat()
                labeledContainerLabel.layoutParams = params
            }

            labeledContainerContent?.let { view ->
                (view.layoutParams as LinearLayout.LayoutParams).also { params ->
                    params.width = 0
                    params.weight = weightRight.toFloat()
                    view.layoutParams = params
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        applyWeights()

        // The error view's top padding is half_margin when inline and the full margin otherwise;
        // the other three padding sides stay as they were.
        val paddingId = if (inline) R.dimen.half_margin else R.dimen.margin
        labeledContainerError.setPadding(
            labeledContainerError.paddingLeft,
            resources.getDimensionPixelSize(paddingId),
            labeledContainerError.paddingRight,
            labeledContainerError.paddingBottom
        )
    }
}
