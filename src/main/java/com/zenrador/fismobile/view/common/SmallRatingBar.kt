/*
 * A five-star row whose star views are inflated and collected in order. setRating shows the first
 * stars and removes the rest from layout with GONE.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tds.fismobile.R

class SmallRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val stars: List<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_small_ratingbar, this, true)
        stars = listOf(
            findViewById(R.id.star_0),
            findViewById(R.id.star_1),
            findViewById(R.id.star_2),
            findViewById(R.id.star_3),
            findViewById(R.id.star_4)
        )
    }

    fun setRating(rating: Int) {
        // The rating is clamped to 1..5, so at least one star always shows. For example, 0 gives
        // one star, 7 gives five, and 3 shows star_0 to star_2 and hides star_3 and star_4.
        var nStars = rating
        if (nStars > 5) {
            nStars = 5
        } else if (nStars < 1) {
            nStars = 1
        }
        stars.forEachIndexed { index, view ->
            view.visibility = if (index < nStars) View.VISIBLE else View.GONE
        }
    }
}
