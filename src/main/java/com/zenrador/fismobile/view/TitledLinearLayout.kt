/*
 * Supplies TitledLayout with a title, icon and help container from a layout that setUp inflates,
 * and fills that layout's second frame with one of three things chosen by refreshTitle. init reads
 * the content layout and the subtitle text from styled attributes and runs refreshTitle once.
 * setSubTitle and setSubtitle change the stored text or resource and run refreshTitle again. Every
 * access goes through the nullable binding, so while it is null the refresh steps do nothing and
 * the getters return null.
 */
package com.zenrador.fismobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tds.fismobile.R
import app.databinding.ContainerBinding
import app.api.support.AttrIds
import app.forms.hide
import app.ui2.TitledLayout

class TitledLinearLayout(context: Context, attrs: AttributeSet) : TitledLayout(context,attrs, 0, 0) {
    /**
     * -1 marks that no subtitle resource has been set.
     */
    private var subtitleResId = -1
    private var titleText: String? = null
    private val contentLayoutId: Int
    private var binding: ContainerBinding? = null

    init {
        context.obtainStyledAttributes(attrs, AttrIds.titledLinearLayout).apply {
            // -1 here means no content layout was given. While one is set, later subtitle changes
            // leave the second frame as it is.
            contentLayoutId = getResourceId(4, -1)
            titleText = getString(3)
            recycle()
        }
        refreshTitle()
    }

    override fun setUp() {
        binding = ContainerBinding.inflate(LayoutInflater.from(context),this, true)
    }

    /**
     * If [contentLayoutId] is set, inflates it into [frameTwo]. Otherwise
     * shows [titleText] there in a textview, or the [subtitleResId] text when
     * [titleText] is null or blank; with neither, [frameTwo] is hidden.
     */
    @SuppressLint("ResourceType")
    fun refreshTitle(){
        when{
            contentLayoutId!=-1 ->{
                binding?.frameTwo?.let { layout ->
                    val view = LayoutInflater.from(context).inflate(contentLayoutId,layout,false)
                    TitledLayout.replaceContent(layout,view)
                }
            }
            else ->{
                //text view
                if(!titleText.isNullOrBlank()){
                    val view = TextView(context)
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    view.text = titleText
                    view.setTextAppearance(R.style.TextDefault)
                    TitledLayout.replaceContent(binding?.frameTwo, view)
                }
                else if(subtitleResId != -1){
                    val view = TextView(context)
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    view.setText(subtitleResId)
                    view.setTextAppearance(R.style.TextSmaller)
                    TitledLayout.replaceContent(binding?.frameTwo, view)
                }
                else{
                    binding?.frameTwo?.hide()
                }
            }
        }
    }

    /**
     * Sets the subtitle to the given resource and refreshes it.
     * @param resId
     * @see refreshTitle
     */
    fun setSubTitle(resId: Int){
        // titleText is cleared first, because non-blank text would otherwise be shown instead of
        // the resource.
        titleText = null
        subtitleResId = resId

        refreshTitle()
    }

    /**
     * Sets the subtitle text and refreshes it.
     * @param subtitle
     * @see refreshTitle
     */
    fun setSubtitle(subtitle: String?){
        // subtitleResId is kept, so a null or blank subtitle falls back to the last resource set,
        // if there is one.
        titleText = subtitle
        refreshTitle()
    }


    override fun getTitledLayoutTitle(): TextView?  = binding?.label

    override fun getTitledLayoutIcon(): ImageView? = binding?.imageView

    override fun getTitledLayoutHelpContainer(): ViewGroup? = binding?.frameOne
}
