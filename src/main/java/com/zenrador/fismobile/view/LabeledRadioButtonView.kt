/*
 * Builds a labeled, segmented choice control: an inflated option-group layout with a label line,
 * an optional help line and a row of radio buttons made from a map. Styled attributes fill the
 * label settings once in init. onFinishInflate then draws the label and help text, and setLabel
 * and setRequired redraw the label through updateLabel. setValue turns each map entry into a radio
 * button whose text is the key and whose tag is the entry's value, and getValue hands back the
 * last map passed in.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tds.fismobile.R
import app.databinding.OptionGroupBinding
import app.api.support.AttrIds
import app.forms.highlightRequiredMarker
import app.forms.setTextAppearanceRes

class LabeledRadioButtonView(context: Context, attrs: AttributeSet) :
    FrameLayout(context,attrs) {

    private var required = false
    /**
     * Holds the map last given to setValue, and stays empty until then.
     */
    private var value:Map<String,*> = mapOf<String, Any?>()

    /** The label for this Q. */
    private var label:String
    /** The effective text color.*/
    private val textColor: Int
    /** Denotes whether the label is hidden.*/
    private val hideLabel: Boolean
    /** This question's help text.*/
    private val helpText: CharSequence?
    private val hintStyle :Int
    var onCheckedChangeListener:RadioGroup.OnCheckedChangeListener? = null

    val binding = OptionGroupBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        // Attribute slots read here: 0 label, 1 label text appearance, 2 label color, 3 hide
        // label, 4 required, 5 help text. A missing label becomes an empty string, and a missing
        // color falls back to black.
        context.obtainStyledAttributes(attrs, AttrIds.labeledRadioButtonView)
            .apply {
                label = getString(0) ?: ""
                required = getBoolean(4, false)
                // -1 marks that no text appearance was given, and updateLabel then leaves the
                // label's appearance alone.
                hintStyle = getResourceId(1, -1)
                textColor = getColor(2, ContextCompat.getColor(context, R.color.black))
                hideLabel = getBoolean(3, false)
                helpText = getText(5)
                recycle()
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateLabel()
        // Without help text the second line is set to GONE, so it takes no space.
        if(helpText == null) binding.secondText.visibility = View.GONE else {
            binding.secondText.text = helpText
        }
    }

    fun getValue():Map<String, *>{
        return value
    }

    private fun updateLabel() {
        // A required label is formatted through a string template, and its marker is then
        // highlighted in a spannable buffer.
        val labelText = if (required) {
            context.getString(R.string.labeled_required_template, label)
        } else {
            label
        }
        // A hidden label is set to GONE, and its text, color and appearance are not touched.
        if (hideLabel) {
            binding.labeledTextHint.visibility = View.GONE
        } else {
            if (required) binding.labeledTextHint.setText(highlightRequiredMarker(context, labelText), TextView.BufferType.SPANNABLE) else binding.labeledTextHint.text = labelText
            binding.labeledTextHint.setTextColor(textColor)
            if(hintStyle!=-1) binding.labeledTextHint.setTextAppearanceRes(context,hintStyle)
        }
    }

    fun setLabel(text: String) {
        this.label = text
        updateLabel()
    }

    fun setRequired(required: Boolean) {
        this.required = required
        updateLabel()
    }

    fun setOnSelectedListener(l:RadioGroup.OnCheckedChangeListener){
        onCheckedChangeListener = l
    }

    fun <T> setValue(valueMap:Map<String,T>){
        this.value = valueMap
        // Backgrounds are chosen by position so the row reads as one segmented bar, and with three
        // entries the buttons get left, middle and right backgrounds. A single entry gets the
        // middle background, because the index 0 branch is checked before the last-index branch.
        valueMap.entries.forEachIndexed { index, it ->
            val  radioButton =   createRadioButton(it.key,it.value,
                when(index){
                    0 ->{
                        if(this.value.size == 1)
                            ContextCompat.getDrawable(context, R.drawable.radio_button_middle_selector)
                        else
                            ContextCompat.getDrawable(context, R.drawable.radio_button_left_selector)
                    }
                    this.value.size -1 ->{
                        ContextCompat.getDrawable(context, R.drawable.radio_button_right_selector)
                    }
                    else ->{
                        ContextCompat.getDrawable(context, R.drawable.radio_button_middle_selector)
                    }
                }
                )
            binding.optionGroup.addView(radioButton)
        }
    }

    private fun createRadioButton(text:String, tag:Any?, drawable: Drawable?):RadioButton{
        val button = RadioButton(context)
        // Zero width with weight 1 gives each button an equal share of the group's width.
        val params= RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1f)
        button.layoutParams = params
        button.background = drawable
        // A transparent button drawable hides the radio circle, leaving the background selector to
        // show the checked state.
        button.setButtonDrawable(R.color.transparent)
        button.gravity = Gravity.CENTER
        button.tag = tag
        button.setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.double_margin),
            0,
            resources.getDimensionPixelSize(R.dimen.double_margin)
        )
        button.text = text
        button.setTextAppearanceRes(context, R.style.TextDefault_Bold)
        button.setTextColor(ContextCompat.getColorStateList(context,R.color.radio_text_selector))
        return button
    }
}

/** The label line above the options. */
private val OptionGroupBinding.labeledTextHint get() = firstText
