package com.zenrador.fismobile.view.signup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner
import com.tds.fismobile.R
import app.databinding.SignUpQuestionBinding
import signup.SignUpQuestionAdapter
import app.forms.hide
import app.forms.setTextAppearanceRes
import app.forms.show

/**
 * Compound view pairing a question spinner with an answer field; the hint stands in for the
 * spinner until a question is known.
 */
class SignUpQuestion(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    private val binding: SignUpQuestionBinding

    private var hasQuestion = false
    private var question: String = ""
    private var answer: String = ""
    private var itemSelectedListener: ((Question?, Question?) -> Unit)? = null

    init {
        binding = SignUpQuestionBinding.inflate(LayoutInflater.from(context), this, true)

        // Attributes are read by index, so index 0 is the answer and index 1 the question as
        // declared in the styleable.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SignUpQuestion)
        question = array.getString(1) ?: ""
        answer = array.getString(0) ?: ""
        // A non-empty preset question means the spinner starts visible and the hint starts hidden.
        hasQuestion = question.isNotEmpty()
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        signUpQuestionSpinner.visibility = if (hasQuestion) View.VISIBLE else View.GONE
        signUpQuestionHint.visibility = if (hasQuestion) View.GONE else View.VISIBLE

        // show a Spinner when the hint is clicked
        signUpQuestionHint.setOnClickListener {
            signUpQuestionSpinner.performClick()
        }

        // select the preset question, if there is one
        if (question.isNotEmpty()) {
            // Does nothing if no adapter has been set yet; setQuestion or selectMatchingItem must
            // run again once one is attached.
            selectMatchingItem()
        }

        signUpQuestionSpinner.addSelectionListener { index ->
            // Hide hint and show spinner after user selects an item from spinner
            if (!hasQuestion) {
                hasQuestion = true
                signUpQuestionHint.hide()
                signUpQuestionSpinner.show()
            }

            getAdapter()?.let {
                val item = it.getItem(index) as Question
                // Looked up before question is overwritten below, so the listener receives the
                // previous selection as its second argument.
                val defaultQuestion = it.questions.find { candidate -> candidate.questionId == question }
                itemSelectedListener?.invoke(item, defaultQuestion)

                // Remember the selected question
                question = item.questionId.orEmpty()
            }
        }

        signUpQuestionInput.setText(answer)
        signUpQuestionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                answer = p0.toString()

                // Any non-empty answer is shown bold; clearing the field goes back to the regular
                // style.
                @StyleRes val textAppearanceStyle = if (answer.isNotEmpty()) {
                    R.style.Text_Bold
                } else {
                    R.style.Text
                }

                signUpQuestionInput.setTextAppearanceRes(context, textAppearanceStyle)
            }
        })
    }

    val signUpQuestionInput: EditText get() = binding.answerInput

    val signUpQuestionSpinner: AlwaysSelectableSpinner get() = binding.answerSpinner

    /**
     * Returns the spinner's customised adapter
     */
    fun getAdapter(): SignUpQuestionAdapter? {
        return signUpQuestionSpinner.adapter as SignUpQuestionAdapter?
    }

    /**
     * Sets the adapter of the question spinner.
     */
    fun setAdapter(adapter: SignUpQuestionAdapter) {
        signUpQuestionSpinner.adapter = adapter
    }

    fun setAnswer(value: String) {
        this.answer = value
        signUpQuestionInput.setText(this.answer)
    }

    fun getAnswer(): String {
        return answer
    }

    fun setItemSelectedListener(listener: ((Question?, Question?) -> Unit)?) {
        itemSelectedListener = listener
    }

    fun getItemSelectedListener(): ((Question?, Question?) -> Unit)? {
        return itemSelectedListener
    }

    fun setQuestion(value: String) {
        question = value

        if (value.isNotEmpty()) {
            hasQuestion = true
            // hide the hint and show the spinner
            signUpQuestionHint.hide()
            signUpQuestionSpinner.show()
        }
        selectMatchingItem()
    }

    fun getQuestion() = question

    fun updateQuestionFromSelection() {
        val adapter = getAdapter() ?: return
        if (adapter.isEmpty()) return

        // A negative position means nothing is selected yet, so the first item is used instead; a
        // position past a list that shrank (another row took a question) reads its last item, as
        // the spinner will show it.
        val index = signUpQuestionSpinner.selectedItemPosition.coerceIn(0, adapter.count - 1)
        val questionId = if (adapter.count > index) (adapter.getItem(index) as Question).questionId.orEmpty() else ""
        // Going through setQuestion also switches from hint to spinner when the id is non-empty.
        setQuestion(questionId)
    }

    fun selectMatchingItem() {
        val adapter = getAdapter() ?: return

        // The spinner shows the questions the other rows have not taken, so the index is looked up there.
        val selectedIndex = adapter.mergedQuestions.indexOfFirst {
            it.questionId == question
        }

        // An unknown or empty question falls back to the first item, so the spinner always has
        // something selected.
        signUpQuestionSpinner.setSelection(if (selectedIndex != -1) selectedIndex else DEFAULT_FLAG)
    }

    private val signUpQuestionHint: SignUpQuestionSelectedItem get() = binding.questionItem

    /** Set once the user has confirmed the answer. */
    @JvmField
    var answerConfirmed = false

    companion object {
        const val DEFAULT_FLAG = 0
        const val defaultPosition = 0
    }
}
