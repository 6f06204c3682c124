/*
 * Lists the insurances of the provider selected in the shared ProviderListViewModel, grouped under
 * carrier-name headers. onCreateView builds one flat list that mixes String headers with Insurance
 * rows. InsuranceAdapter tells the two apart by their runtime type, giving strings a header layout
 * and everything else a content layout, each with its own binding. The list is read once when the
 * view is created, so it only changes when the view is created again.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.provider.Insurance
import com.tds.fismobile.R
import app.databinding.LabelBinding3
import app.databinding.RecyclerListBinding
import app.databinding.SingleTextBinding12
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.ProviderListViewModel

class AllInsurancesFragment : Fragment() {
    private val insurancesViewModel: ProviderListViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<RecyclerListBinding>(inflater, R.layout.find_care_all_insurances_fragment, container, false)
        val v = binding.recyclerView
        val adapter = InsuranceAdapter()
        // If no provider is selected or its insurances are null, the list is empty and the
        // recycler shows no rows.
        val insurances = insurancesViewModel.selectedProvider.get()?.insurances?.get() ?: emptyList()
        // Groups are ordered by carrier name. Each header is placed before its group's
        // insurances, so for carrier A with plans x and y the rows are A, x, y.
        val items = insurances.groupBy { it.carrierName }
            .toSortedMap()
            .map {
                // The carrier name is wrapped in a list so it can be concatenated with its group.
                // getItemViewType treats String entries as headers, so the header rows depend on
                // carrierName values being Strings.
                val head = listOf(it.key)
                head + it.value
            }
            .flatten()
        adapter.items = items
        // The items are replaced as a whole, so the adapter is told that the entire data set
        // changed rather than given single-item updates.
        adapter.notifyDataSetChanged()

        v.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Insurance adapter.
     */
    class InsuranceAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
        /**
         * These numbers only need to differ from each other. onCreateViewHolder and
         * onBindViewHolder both switch on them.
         */
        private val headerViewType = 1
        private val contentViewType = 2

        /**
         * A null list counts as zero items.
         */
        var items: List<Any>? = null

        override fun getItemCount(): Int = items?.size ?: 0

        override fun getItemViewType(position: Int): Int {
            val item = items?.get(position)

            // For items [A, x, y], position 0 gives headerViewType, and positions 1 and 2 give
            // contentViewType.
            return if (item is String) {
                headerViewType // carrier collection section header
            } else {
                contentViewType  // insurance content
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder returns only InsuranceViewHolder
            // subclasses.
            val viewHolder = holder as InsuranceViewHolder
            val itemVal = items?.get(position)

            when (viewHolder.itemViewType) {
                // The as? casts leave the text null instead of throwing when an item does not
                // match its view type.
                contentViewType -> (viewHolder.binding as LabelBinding3).label.text = (itemVal as? Insurance)?.displayName
                headerViewType -> (viewHolder.binding as SingleTextBinding12).titleView.text = itemVal as? String
                else -> throw IllegalArgumentException("Unknown adapter type")
            }
        }

        /**
         * Any view type other than the two constants throws IllegalArgumentException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            val viewHolder: InsuranceViewHolder
            if (viewType == contentViewType) {
                val b = DataBindingUtil.inflate<LabelBinding3>(LayoutInflater.from(parent.context),
                    R.layout.find_care_all_insurances_item_content, parent, false)
                viewHolder = InsuranceContentViewHolder(b)
            } else if (viewType == headerViewType) {
                val b = DataBindingUtil.inflate<SingleTextBinding12>(LayoutInflater.from(parent.context),
                    R.layout.find_care_all_insurances_item_header, parent, false)
                viewHolder = InsuranceHeaderViewHolder(b)
            } else throw IllegalArgumentException("Unknown adapter type")

            return viewHolder
        }

        class InsuranceHeaderViewHolder(binding: SingleTextBinding12) : InsuranceViewHolder(binding)

        class InsuranceContentViewHolder(binding: LabelBinding3) : InsuranceViewHolder(binding)

        /**
         * The base holder keeps the binding as ViewDataBinding, so onBindViewHolder casts it back
         * to the layout-specific type by view type.
         */
        abstract class InsuranceViewHolder(val binding: ViewDataBinding)
            : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
    }
}
