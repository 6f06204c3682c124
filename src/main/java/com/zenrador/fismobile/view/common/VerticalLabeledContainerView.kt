/*
 * A vertically laid-out labeled container that uses a smaller default icon text style. After
 * inflation it sets the error view's top padding to half_margin when inline and to the full margin
 * otherwise.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import com.tds.fismobile.R
import app.ui.LabeledContainer

class VerticalLabeledContainerView(context: Context, attrs: AttributeSet?) : LabeledContainer(R.layout.view_vertical_labeled_container, 0, 0, context, attrs) {

    override fun getDefaultIconStyle(): Int = R.style.TextSmall

    override fun onFinishInflate() {
        super.onFinishInflate()

        val paddingId = if (inline) R.dimen.half_margin else R.dimen.margin
        labeledContainerError.setPadding(
            labeledContainerError.paddingLeft,
            resources.getDimensionPixelSize(paddingId),
            labeledContainerError.paddingRight,
            labeledContainerError.paddingBottom
        )
    }
}
