/*
 * Lets a participant pick an employer by name and then search for their employee record again. The
 * shared sign-up form holds the typed values across screens. A fragment-scoped employer view model
 * supplies the employer list and the notes of the picked employer. Typing filters the suggestions;
 * picking one fills the form and loads that employer's notes, which reveal the identifier fields.
 * Continue reruns searchEmployee, and its outcome arrives through tpaOptionState.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TransferFormBinding
import app.forms.AutocompleteAdapter
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.signup.EmployeeNotesLoader
import app.signup.EmployerViewModel
import app.signup.SignUpViewModel
import app.signup2.EmployeeKeyListener
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.signup.Employer
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up screen used when the participant was not found by identity alone: the employer is picked
 * by name, and the identifier its notes ask for is entered before the employee search runs again.
 */
class SignUpEmployeeFragment : Fragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // Shared with the other sign-up screens through the sign-up navigation graph
    val viewModel: SignUpViewModel by viewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.sign_up_graph)) })
    /**
     * Uses Koin's default owner, this fragment, so the employer list and notes go away with this
     * screen.
     */
    private val employerViewModel: EmployerViewModel by viewModel()

    @JvmField
    var binding: TransferFormBinding? = null

    /**
     * The last list employersState delivered. It is empty until then, so a pick made before it
     * arrives loads no notes.
     */
    private var employers: List<Employer> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TransferFormBinding>(inflater, R.layout.fragment_sign_up_employee, container, false)
        binding.setViewModel(viewModel.credentialsForm)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is shared through the sign-up graph, so this flag stays set for the later
        // screens too.
        viewModel.credentialsForm.employerNameEnabled.set(true)

        val adapter = AutocompleteAdapter()
        adapter.onItemClick = { name -> onEmployerPicked(name) }
        binding?.suggestionList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // Hidden until the user types.
            isVisible = false
        }
        binding?.searchInput?.apply {
            setOnKeyListener(EmployeeKeyListener(this@SignUpEmployeeFragment))
            doAfterTextChanged { text ->
                // Suggestions show while the typed name is not one of the employers yet.
                val typed = text?.toString().orEmpty()
                // Example: with employers "Acme" and "Best", typing "Ac" filters the list and
                // shows it. Typing exactly "Acme" hides it. Typing "acme" keeps it shown, because
                // the match is case-sensitive. An empty field hides it.
                adapter.getFilter().filter(typed)
                binding?.suggestionList?.isVisible = typed.isNotEmpty() && employers.none { it.employerName == typed }
            }
        }
        binding?.continueButton?.setOnClickListener { submit() }

        // The four callbacks handle success, spinner on, spinner off and API errors. A null model
        // counts as no employers.
        employerViewModel.employersState.observe(viewLifecycleOwner, { model ->
            employers = model?.employers.orEmpty()
            adapter.allItems = employers.map { it.employerName }
            // Resets the shown list to every name. Text already typed is filtered again only on
            // its next change.
            adapter.shownItems = adapter.allItems
            adapter.notifyDataSetChanged()
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            requireBaseActivityFromFragment().showApiError(apiException)
        })

        employerViewModel.employerNotesState.observe(viewLifecycleOwner, { notes ->
            binding?.headerText?.text = notes?.EmployeeIDHelpText.orEmpty()
            // Sets the shared form's flag for showing the identifier fields, which the continue
            // button's search needs.
            viewModel.credentialsForm.detailsVisible.set(true)
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            requireBaseActivityFromFragment().showApiError(apiException)
        })

        // This screen observes the same search result as the first sign-up screen. Here, a failed
        // match always ends on the unable-to-register screen; there is no second employer-search
        // branch.
        viewModel.tpaOptionState.observe(viewLifecycleOwner, { search ->
            val response = search?.response
            if (response != null) {
                viewModel.credentialsForm.verificationCodeForm.fillFrom(response)
                navigateIfNotCurrent(R.id.sign_up_verification_fragment)
            } else {
                navigateIfNotCurrent(
                    R.id.unable_to_register_fragment,
                    bundleOf(
                        "MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                    )
                )
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { apiException ->
            requireBaseActivityFromFragment().showApiError(apiException)
        })
    }

    /** Takes the picked employer's name and loads the notes that say which identifier to enter. */
    private fun onEmployerPicked(name: String) {
        viewModel.credentialsForm.employerNameInput.value.set(name)
        // setText fires the text listener above, which refilters the suggestions.
        binding?.searchInput?.setText(name)
        // Hidden after setText, so the listener's own visibility choice cannot leave the list
        // open.
        binding?.suggestionList?.isVisible = false
        // Takes the first employer with that exact name. If no employer matches, the form keeps
        // the name but no notes load.
        val employer = employers.firstOrNull { it.employerName == name } ?: return
        // The load runs in the employer view model's scope, so it is cancelled when that
        // fragment-scoped model is cleared.
        employerViewModel.employerNotesState.loadInScope(employerViewModel.viewModelScope) {
            EmployeeNotesLoader(employerViewModel, employer.employerId).load()
        }
    }

    /** Searches the employee again, now with the employer name. */
    fun submit() {
        requireBaseActivityFromFragment().hideKeyboard()
        // Its result comes back through the tpaOptionState observer set up in onViewCreated.
        viewModel.searchEmployee()
    }
}
