/*
 * Vertical compound layout that inflates a title, an optional subtitle and an inner container,
 * then sends later child views into that container. Title and subtitle text come from styled
 * attributes in init and are shown in onFinishInflate; setTitle and setSubTitle replace them from
 * string resources afterwards.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.api.support.AttrIds
import com.tds.fismobile.R

class TitledSectionView(@NonNull context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    private var title: String
    private var subTitle: String

    private val titleView: TextView
    private val subTitleView: TextView

    @Nullable
    private val container: LinearLayout?

    init {
        // Missing attributes become empty strings; the array is recycled as soon as both values
        // are read.
        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.titledSectionView)

        title = attrArray.getString(0) ?: ""
        subTitle = attrArray.getString(0) ?: ""
        attrArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_titled_section, this)

        titleView = findViewById(R.id.titled_section_title)
        subTitleView = findViewById(R.id.titled_section_sub_title)
        container = findViewById(R.id.titled_section_container)

        setDivider(true)
    }

    @NonNull
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The subtitle is shown only when it contains the opted_in string, with its first eight
     * characters in bold; otherwise it is set to GONE and takes no space.
     */
    private fun refreshSubTitle() {
        if (subTitle.isNotEmpty() && subTitle.contains(context.getString(R.string.opted_in))) {
            subTitleView.visibility = VISIBLE
            val styledSubTitle = SpannableStringBuilder()
                .append(subTitle)
                .apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            subTitleView.text = styledSubTitle
        } else {
            subTitleView.visibility = GONE
        }
    }

    /**
     * While the layout is inflated in init, container is not yet assigned, so those inflated views
     * attach to this view itself; after that, any added child, such as children declared inside
     * this view in XML, goes into the container.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (container) {
            null -> super.addView(child, index, params)
            else -> container.addView(child, index, params)
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView.text = title
        refreshSubTitle()
    }

    fun setDivider(enabled: Boolean) {
        // true sets the vertical_divider drawable as the container's divider and false clears it;
        // nothing happens when no container was found.
        container?.dividerDrawable = when (enabled) {
            true -> {
                ContextCompat.getDrawable(context,
                    R.drawable.vertical_divider
                )
            }
            else -> {
                null
            }
        }
    }

    fun setSubTitle(@StringRes titleResId: Int) {
        subTitle = resources.getString(titleResId)
        refreshSubTitle()
    }

    /**
     * Unlike setSubTitle, this writes the text straight to the view and does not rerun the
     * visibility check.
     */
    fun setTitle(@StringRes titleResId: Int) {
        title = resources.getString(titleResId)
        titleView.text = title
    }
}
