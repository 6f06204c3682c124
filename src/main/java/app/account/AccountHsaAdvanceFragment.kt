/*
 * Shows an HSA advance screen through data binding to an HsaAdvanceViewModel scoped to this
 * fragment. Before inflating, it copies the Account argument into the view model's current state
 * and notifies the binding. It then gives the layout the view model and the view lifecycle owner,
 * and tracks whether the scroll view has left its top.
 */
package app.account

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.databinding.ScrollBinding
import app.viewmodel.account.HsaAdvanceViewModel
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountHsaAdvanceFragment : Fragment() {
    private val hsaViewModel: HsaAdvanceViewModel by viewModel()

    private var binding: ScrollBinding? = null
    private var isScrolled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Skipped entirely when state holds no value yet. The as? cast yields null if the argument
        // is missing or is not an Account.
        hsaViewModel.state.value?.apply {
            account = arguments?.getParcelable<Parcelable>("ACCOUNT_KEY") as? Account
            // data-binding id of the changed property
            notifyPropertyChanged(3)
        }

        binding = ScrollBinding.inflate(inflater, container, false).apply {
            data = hsaViewModel
            // Lets LiveData used in the layout update along with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the view references so the binding does not outlive the view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                isScrolled = scrollY > 0
            }
        )
    }
}
