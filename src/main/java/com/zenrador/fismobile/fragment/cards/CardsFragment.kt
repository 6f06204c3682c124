/*
 * Lists the user's cards in a grid and reacts to card operations published by the shared
 * CardsViewModel. Loading starts in onCreate. Results on cardsState are sorted with
 * CardStatusComparator, wrapped as AccountActivityListRow objects and set on cardsLiveData, which
 * then drives the adapter and the empty label. Issuing or activating a card reloads the whole
 * list, a fetched PIN opens a dialog, and fetched details expand the matching row in place. Other
 * event streams go to separate observer objects, all tied to viewLifecycleOwner so they stop when
 * the view is destroyed.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.cards.CardStatusComparator
import app.cards.CardsAdapter
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.tds.fismobile.R
import app.databinding.TitledRecyclerBinding
import errors.ApiErrorMessageFormatter
import app.forms.DimensionPair
import app.forms.hide
import app.forms.requireBaseActivity
import helpers.showMessageDialog
import app.startup.Logger
import app.viewmodel.ParameterizedObservable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import service.Participant
import app.cards.viewmodel.AccountActivityListRow
import app.cards.viewmodel.CardsViewModel
import app.forms.requireBaseActivityFromFragment
import app.base.UiObserver
import app.callbacks.ResultDispatcher
import app.cards.CardsFragmentObserver

class CardsFragment : Fragment(R.layout.fragment_cards) {

    /**
     * Exposed as a plain field to Java callers; non-null only between onViewCreated and
     * onDestroyView.
     */
    @JvmField
    var binding: TitledRecyclerBinding? = null

    private val appViewModel: Participant by inject()
    val cardsViewModel: CardsViewModel by sharedViewModel()

    /**
     * Observes an observable with the given success handler, showing the spinner while it is
     * running and handing errors to the error observer.
     *
     * @param observable the functional observable to consume
     * @param f the handler of the success action
     */
    fun <T> observeWithErrors(
        observable: ParameterizedObservable<T>,
        f: (T?) -> Unit
    ) {
        // Each caller gets the same spinner handling and the same error path through showApiError;
        // only the success handler differs.
        observable.observe(
            this.viewLifecycleOwner,
            f,
            this.requireBaseActivity()::showSpinner,
            this.requireBaseActivity()::hideSpinner,
            { error: ApiException? ->
                requireBaseActivityFromFragment().showApiError(error, null)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts once per fragment instance, not on each view creation, so a view rebuilt
        // from the back stack does not trigger another request.
        cardsViewModel.loadCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TitledRecyclerBinding.bind(view)
        binding!!.let {
            val viewModel = cardsViewModel

            val cardsAdapter = CardsAdapter(
                cardsViewModel,
                appViewModel
            )

            val recycler = it.recyclerView
            recycler.adapter = cardsAdapter
            // The column count is a resource, so it can differ by configuration.
            val colCount = recycler.resources.getInteger(R.integer.cards_col_count)
            val linearLayoutManager = GridLayoutManager(requireContext(), colCount)
            recycler.layoutManager = linearLayoutManager
            val spacing: Int =
                recycler.resources.getDimension(R.dimen.margin).toInt()
            // With a margin of 16 px, one column gives a vertical spacing of 32 and several
            // columns give 16.
            val yMargin = if (colCount == 1) spacing * 2 else spacing
            recycler.addItemDecoration(DimensionPair(spacing, yMargin))

            viewModel.cardsLiveData.observe(viewLifecycleOwner) { rows ->
                binding?.apply {
                    // A null or empty list shows only the label; any rows show only the recycler.
                    label.isVisible = rows.isNullOrEmpty()
                    recyclerView.isVisible = !rows.isNullOrEmpty()
                    // The adapter gets the new rows and is refreshed as a whole after each emission.
                    (recyclerView.adapter as? CardsAdapter)?.cardItems = rows ?: listOf()
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }

            // The loading callback hides both the label and the list, so neither a stale list nor
            // the empty label shows while a request runs. Errors here are only logged and never
            // shown to the user. A null result becomes an empty list, which brings the empty label
            // back.
            viewModel.cardsState.observe(
                viewLifecycleOwner,
                { cards ->
                    viewModel.cardsLiveData.setValue(
                        (cards ?: listOf()).sortedWith(CardStatusComparator())
                            .map { c ->
                                AccountActivityListRow(c, null, false)
                            }
                    )
                },
                {
                    this.requireBaseActivity().showSpinner()
                    binding?.apply {
                        label?.hide()
                        recyclerView?.hide()
                    }
                },
                {
                    this.requireBaseActivity().hideSpinner()
                },
                { result ->
                    val msg = ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        result,
                        null,
                        "Error loading cards: ",
                        result
                    )
                    Logger.logMessage(viewModel, msg)
                }
            )

            // Issuing or activating a card reloads the full list instead of patching a single row.
            observeWithErrors(viewModel.cardsIssuedState) {
                viewModel.loadCards()
            }

            observeWithErrors(viewModel.cardActivatedState) {
                viewModel.loadCards()
            }

            // A null PIN opens the dialog with an empty message.
            observeWithErrors(viewModel.pinState) {
                showMessageDialog(
                    this,
                    it ?: "",
                    getString(R.string.card_view_pin_title)
                )
            }

            // The first row whose proxyNumber matches is changed in place, and cardsLiveData is
            // not set again; if the match is at index 2, only notifyItemChanged(2) runs. When
            // nothing matches, indexOfFirst returns -1 and nothing changes.
            observeWithErrors(viewModel.cardDetailsState) {
                if (it != null) {
                    val newDetails: CardDetails = it
                    // update the matching row and refresh that card
                    val rows = cardsViewModel.cardsLiveData.value
                    if (rows != null) {
                        val i = rows.indexOfFirst { ar ->
                            ar.card.proxyNumber == newDetails.proxyNumber
                        }
                        if (i >= 0) {
                            rows[i].apply {
                                this.cardDetails = newDetails
                                this.expanded = true
                                this@CardsFragment.binding?.recyclerView?.adapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }

            // The remaining event streams are handled by dedicated observer objects, each tied to
            // viewLifecycleOwner.
            viewModel.errorEvents.observe(viewLifecycleOwner, ResultDispatcher(4, viewModel))

            viewModel.pendingEvents.observe(viewLifecycleOwner, UiObserver(1, viewModel))

            viewModel.resultEvents.observe(viewLifecycleOwner, ResultDispatcher(5, this@CardsFragment))

            viewModel.dismissEvents.observe(viewLifecycleOwner, CardsFragmentObserver(this@CardsFragment, 1))
        }
    }

    override fun onDestroyView() {
        // Clearing the binding here lets observers that still fire do nothing through binding?.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}

/** The hosting base activity, as the fragment's view helpers reach it. */
private fun Fragment.requireBaseActivity() = requireBaseActivityFromFragment()
