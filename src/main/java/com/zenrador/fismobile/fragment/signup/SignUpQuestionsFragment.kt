/*
 * Drives a sign-up screen of four security-question pickers, each paired with a free-text answer
 * field. Every picker gets its own adapter, and each adapter is filled with the challenge question
 * list once it loads; the form stays hidden while loading. Picking a question in one view adds it
 * to every other adapter's selectedQuestions, drops the previous pick, and refreshes all pickers.
 * Submit is enabled only when every answer in the sign-up model has a question id and every answer
 * field has text; it then opens the confirmation screen. Back press asks before leaving for the
 * main screen.
 */
package com.zenrador.fismobile.fragment.signup

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.view.signup.SignUpQuestion
import com.zenrador.fismobile.activity.ActivityLogin
import com.tds.fismobile.R
import app.databinding.SignUpBinding
import app.dialog.AlertDialogFragment
import errors.apiErrorMessage
import app.login.LoginViewModel
import app.util2.DialogUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ViewModelOwner
import signup.SignUpQuestionAdapter
import app.forms.requireBaseActivity
import app.forms.requireLoginActivity
import app.signup.ChallengeViewModel
import app.signup.SignUpViewModel
import app.forms.requireBaseActivityFromFragment
import app.forms.navigateIfNotCurrent

class SignUpQuestionsFragment : Fragment() {

    private val userViewModel by sharedViewModel<LoginViewModel>()
    /**
     * Scoped to the sign_up_graph back-stack entry, so fragments in that graph share one instance.
     * getBackStackEntry throws IllegalArgumentException if the graph is not on the back stack.
     */
    private val signUpViewModel by sharedViewModel<SignUpViewModel>(owner = { ViewModelOwner.from(run {
        findNavController()
            .getBackStackEntry(R.id.sign_up_graph)
    }) })
    /**
     * The login value is read when the delegate is first resolved, at the observe call in
     * onViewCreated, not when the fragment is constructed.
     */
    private val questionsViewModel by sharedViewModel<ChallengeViewModel> {
        parametersOf(signUpViewModel.credentialsForm.loginInput.currentValue())
    }

    /**
     * Cleared in onDestroyView so the fragment holds no view after it is destroyed; callers use ?.
     * and do nothing once it is null.
     */
    private var binding: SignUpBinding? = null
    private var questions: List<SignUpQuestion> = emptyList()

    /**
     * Lazy because requireContext fails before the fragment is attached. The four adapters outlive
     * view recreation and are reattached to the new question views.
     */
    private val adapters: List<SignUpQuestionAdapter> by  lazy { List(4) { SignUpQuestionAdapter(requireContext()) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SignUpBinding.inflate(inflater, container, false)
        binding.viewModel = signUpViewModel
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar shows only when a login mode is set.
        binding?.progressBar?.visibility = if (userViewModel.loginMode != null) View.VISIBLE else View.GONE

        requireLoginActivity().backPressHandler = {
            val it: ActivityLogin = this

            val msg = it.getString(R.string.sign_up_user_exit_confirmation)
            val title = it.getString(R.string.warning)
            val strings = arrayOf(it.getString(R.string.close), it.getString(R.string.ok))
            val alertFragment = AlertDialogFragment.Factory.newInstance(msg, title, strings) { which ->
                when (which) {
                    // The dialog reports the position of the tapped action; OK is the second.
                    1 -> {
                        it.showMain()
                        it.finish()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {}
                    else -> {}
                }
            }
            it.showDialog(alertFragment, true)
        }

        binding?.submitButton?.setOnClickListener {
            navigateIfNotCurrent(R.id.sign_up_confirmation_fragment)
        }

        // Runs before questions is filled, and all on an empty list is true, so at this point the
        // result depends only on the sign-up answers.
        updateSubmitEnabled()

        // If binding is null, the list is empty and no listeners are attached.
        questions = listOf( binding?.firstQuestion, binding?.secondQuestion, binding?.thirdQuestion, binding?.fourthQuestion).filterNotNull()
        for (question in questions.withIndex()) {

            if (question.value.adapter == null) {
                question.value.adapter = adapters[question.index]
            }

            question.value.signUpQuestionInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitEnabled()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            question.value.setItemSelectedListener { selectedQuestion, oldQuestion ->
                for (i in questions.indices) {

                    if (i != question.index) {

                        val adapter = questions[i].adapter
                        if (adapter != null) {

                            val selectedQuestions = adapter.selectedQuestions
                            // For example, if picker 0 changes from A to B, each other adapter
                            // gains B and loses A. Re-picking A adds A and removes nothing.
                            selectedQuestions.add(selectedQuestion)

                            if (oldQuestion != null) {
                                if (oldQuestion != selectedQuestion) {
                                    selectedQuestions.remove(oldQuestion)
                                }
                            }

                            adapter.notifyDataSetChanged()
                        }
                    }

                    // This also runs for the picker that fired, so every view rereads its
                    // selection when the pick changed.
                    if (selectedQuestion != oldQuestion) {
                        questions[i].updateQuestionFromSelection()
                    }
                }

                // Posted to the view's message queue, so the check runs after this listener
                // returns.
                question.value.post { updateSubmitEnabled() }
            }
        }

        // Fill the question adapters once the challenge questions are loaded
        questionsViewModel.challengeState.observe(viewLifecycleOwner, { list ->
            binding?.formLayout?.visibility = View.VISIBLE
            for (question in questions) {

                question.adapter?.also {
                    // A null list empties the adapter instead of keeping stale questions.
                    it.questions = list ?: emptyList()
                    it.notifyDataSetChanged()
                }

                question.updateQuestionFromSelection()
            }
        }, {
            requireBaseActivityFromFragment().showLoading()
            binding?.formLayout?.visibility = View.GONE
        }, {
            requireBaseActivityFromFragment().dismissLoadingDialog()
        }, { error ->
            DialogUtils.showMessage(this, apiErrorMessage(requireBaseActivityFromFragment(), error, null, "Error loading questions: ", error))
        })
    }

    private fun updateSubmitEnabled() {
        // An answer whose questionId is null or empty keeps Submit disabled.
        val questionsAnswered = signUpViewModel.answers.all { it.get()?.questionId.orEmpty().isNotEmpty() }
        val answersAnswered = questions.all { it.signUpQuestionInput.text.isNotBlank() }

        binding?.submitButton?.isEnabled = questionsAnswered && answersAnswered
    }
}
