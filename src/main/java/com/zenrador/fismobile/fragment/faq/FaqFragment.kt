/*
 * Shows a list of FAQ entries fetched through a view model shared with the hosting activity, or a
 * clickable contact prompt when no entries arrive. onCreateView inflates the binding,
 * onViewCreated wires the RecyclerView and adapter, registers the observer with spinner and error
 * callbacks, and only then calls loadFaq. Each emitted list is wrapped in CollapsibleFaqItem
 * objects, sorted and handed to FaqAdapter. The adapter renders each entry's HTML in a WebView,
 * and tapping an entry flips its collapsed flag.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment as IncentiveCategoryHomeFragment
import com.zenrador.fismobile.repository.model.faq.FaqItem
import com.tds.fismobile.R
import app.databinding.FaqBinding
import app.databinding.TextRecyclerBinding
import errors.handleApiError
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.forms.requireBaseActivity
import app.forms.setVisibleOrGone
import app.viewmodel.FaqViewModel
import web.LinkWebViewClient
import app.forms.requireBaseActivityFromFragment

/**
 * A [Fragment] displaying the list of frequently asked questions.
 * Loads data from the server at the start. If none found the "contact us" link
 * will be displayed.
 */
class FaqFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Shared with the hosting activity.
    private val viewModelLazy by sharedViewModel<FaqViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and late
     * callbacks after the view is gone do nothing.
     */
    private var binding: TextRecyclerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TextRecyclerBinding.inflate(
            inflater,
            container, false
        )
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.itemList?.layoutManager = LinearLayoutManager(context)
        // The adapter must be attached before the observer runs, because the observer finds it
        // with an as? cast and skips the update otherwise.
        binding?.itemList?.adapter = FaqAdapter(requireBaseActivityFromFragment())
        viewModelLazy.faqItems.observe(viewLifecycleOwner, {
            val adapter = binding?.itemList?.adapter
            (adapter as? FaqAdapter)?.run {
                // A null list becomes empty. Entries are ordered by sortOrder, so values 3, 1, 2
                // display as 1, 2, 3. Fresh wrappers start collapsed, so any expanded state resets
                // on each emission.
                items = it?.map { item ->
                    CollapsibleFaqItem(item)
                }.orEmpty().sortedBy { it.faqItem.sortOrder }
            }
            binding?.itemList?.setVisibleOrGone(it != null && it.isNotEmpty())

            if (it.isNullOrEmpty()) {
                // The prompt joins three parts: the please text, this contact link, and the
                // questions text. Only the middle part is clickable.
                val contactLink = SpannableString(getText(R.string.faq_link_contact))
                val clickListener = View.OnClickListener {
                    (requireActivity() as ActivityMain).startHomeAppFragment(
                        IncentiveCategoryHomeFragment::class.java,
                        null,
                        IncentiveCategoryHomeFragment::class.java.simpleName
                    )
                }
                // The span covers the whole link string, from index 0 to its length.
                contactLink.setSpan(
                    ClickListenerSpan(clickListener),
                    0,
                    contactLink.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding?.titleText?.text = getText(R.string.faq_link_please)
                binding?.titleText?.append(contactLink)
                binding?.titleText?.append(getText(R.string.faq_link_questions))
                // A ClickableSpan only gets clicks when the TextView uses a LinkMovementMethod.
                // This installs one only if none is set and linksClickable is true. The local
                // isFocusable is always true.
                binding?.titleText?.apply {
                    val isFocusable = true
                    val m = movementMethod
                    val compatibleTextViewMethod =
                        if (m == null || m !is LinkMovementMethod) {
                            if (linksClickable && isFocusable) {
                                LinkMovementMethod.getInstance()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    compatibleTextViewMethod?.let {
                        movementMethod = it
                    }
                }
                // Inside this branch the condition is always true, so the container is shown.
                binding?.container?.setVisibleOrGone(it.isNullOrEmpty())
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner

        ) {
            // Failed loads go through handleApiError, and its result is passed to logError.
            logError(
                requireBaseActivityFromFragment().handleApiError(
                    it, null,
                    "Error during loading faq data: ", it
                )
            )
        }

        // Called after the observer is registered, so the loaded result reaches it.
        viewModelLazy.loadFaq()
    }


    /**
     * Simple item view holder class for a faq item.
     */
    class FaqItemViewHolder(val binding: FaqBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Bridges a View.OnClickListener to the span API so the contact text can open
     * IncentiveCategoryHomeFragment.
     */
    private class ClickListenerSpan(private val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(v: View) {
            listener.onClick(v)
        }
    }

    /**
     * Adapter class for the faq item list.
     */
    private class FaqAdapter(private val baseActivity: BaseActivity<*>) :
        RecyclerView.Adapter<FaqItemViewHolder>() {
        /**
         * Each assignment rebinds the whole list through notifyDataSetChanged.
         */
        var items: List<CollapsibleFaqItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Every position has its own view type. Holders are recycled only within a view type, so a
         * holder and its WebView are reused only for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqItemViewHolder {
            return FaqItemViewHolder(inflate(parent).apply {
                // Each holder's WebView gets a LinkWebViewClient built from the hosting activity.
                webView.webViewClient = LinkWebViewClient(baseActivity)
            })
        }

        override fun onBindViewHolder(holder: FaqItemViewHolder, position: Int) {
            val faqItem = items[position]
            holder.binding.handler = faqItem
            // Toggles the flag in place, then invalidateAll makes bindings that read the handler
            // evaluate again.
            holder.binding.container.setOnClickListener {
                // Toggles the expanded state of the item.
                faqItem.collapsed = !faqItem.collapsed
                holder.binding.invalidateAll()
            }

            // The entry's infoDesc is loaded as HTML with no base or history URL. This happens on
            // every bind.
            holder.binding.webView.loadDataWithBaseURL(
                null,
                faqItem.faqItem.infoDesc,
                "text/html",
                "UTF-8",
                null
            )
            // Applies the new handler right away instead of on the next frame.
            holder.binding.executePendingBindings()
        }

        private companion object {
            fun inflate(parent: ViewGroup): FaqBinding {
                val faqBinding: FaqBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.faq_item,
                    parent,
                    false
                )
                // Scrollbars are turned off and the page is laid out to the view's width.
                // JavaScript is enabled for the loaded HTML.
                faqBinding.webView.apply {
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    settings.useWideViewPort = false
                    settings.loadWithOverviewMode = true
                    settings.javaScriptEnabled = true
                }
                return faqBinding
            }
        }
    }

    /**
     * A data container class holding faq item data and its display state.
     */
    data class CollapsibleFaqItem(
        val faqItem: FaqItem,
        var collapsed: Boolean = true
    )
}
