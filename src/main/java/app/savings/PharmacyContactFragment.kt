/*
 * Reuses the shared savings screen with a HeaderFooterBinding layout. The base class fills the
 * savings views in the header. This fragment then fills the footer with one pharmacy's name, phone
 * number, address and distance, and wires the submit button. The binding is held from onCreateView
 * until onDestroyView, so all accessors and footer writes go through safe calls.
 */
package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderFooterBinding
import app.repayment.ViewClickDispatcher
import app.viewmodel.StubViewModel
import com.zenrador.fismobile.repository.model.pharmacy.PharmacyContact
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PharmacyContactFragment : BaseSavingsFragment() {
    private var binding: HeaderFooterBinding? = null
    /**
     * This view model is public and separate from the base class's private one.
     */
    val viewModel: StubViewModel by viewModel()

    companion object {
        const val defaultPosition = 0
    }

    override val currentSavingText: TextView?
        get() = binding?.header?.currentSaving

    override val orderList: RecyclerView?
        get() = binding?.header?.orderList

    override val futureSavingText: TextView?
        get() = binding?.header?.futureSaving

    override val totalSavingsText: TextView?
        get() = binding?.header?.totalSavings

    override val annualSavingsText: TextView?
        get() = binding?.header?.annualSaving

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderFooterBinding.inflate(
            inflater, container, /* attachToParent */ false
        )
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make sure the view model is created
        viewModel
        val details = PharmacyContact("Walgreens", "(760) 647-0716", "44840 Montrey Ave. Palm Desert, CA 92260")

        // Name, phone and address go to labels four, five and three; labelOne is set GONE so it
        // takes no space in the layout.
        binding?.footer?.apply {
            labelFour.text = details.name
            labelFive.text = details.phoneNumber
            labelThree.text = details.address

            labelOne.visibility = View.GONE

            // The distance is passed to the pharmacy_distance format as an already formatted
            // string.
            labelTwo.text = getString(R.string.pharmacy_distance,
                "4.0")
        }

        binding?.submitButton?.setOnClickListener(ViewClickDispatcher(12, this))
    }
}
