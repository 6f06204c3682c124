/*
 * Shows the account menu as a divided list and sends each tap back to the enclosing
 * AccountMenuFragment. The parent supplies the list of actions and owns the navigation, the pager
 * and the menu state, so this fragment must be hosted as that parent's child. A tap always
 * collapses the menu first. Then connected cash and the web portal navigate elsewhere,
 * transactions go to the parent's openAction, and every other action flips the parent's pager to
 * its page.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.tds.fismobile.R
import app.databinding.ImageTextBinding4
import app.databinding.FragmentContainerBinding
import app.forms.navigateIfNotCurrent

class AccountDetailsMenuFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentContainerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentContainerBinding.inflate(inflater)
        this.binding = binding
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.let {
            decoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(decoration)
        // The parent menu is hidden only when the clicked view carries the side-sheet close id.
        binding.root.setOnClickListener {
            when (it.id) {
                R.id.side_sheet_close_iv -> {
                    (parentFragment as AccountMenuFragment).hideMenu()
                }
            }
        }
        return binding.root
    }


    override fun onDestroyView() {
        // Dropping the binding releases the view tree, which the fragment can outlive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {
            // Casting parentFragment throws if this fragment is hosted anywhere other than an
            // AccountMenuFragment.
            val accountMenuFragment = parentFragment as AccountMenuFragment
            // The rows come from the parent's current menuActions value, read once when the view
            // is created.
            adapter = AccountDetailsAdapter(accountMenuFragment.menuActions.value as ArrayList<AccountAction>){
                // The menu is collapsed before any action runs, whichever row was tapped.
                accountMenuFragment.setMenuExpanded(false)
                when (it) {
                    AccountAction.CONNECTED_CASH -> {
                        accountMenuFragment.navigateIfNotCurrent(R.id.edit_profile_reimbursement_graph)
                    }
                    AccountAction.TRANSACTIONS -> {
                        accountMenuFragment.openAction(it, AccountAction.TRANSACTIONS.name)
                    }
                    AccountAction.INVESTMENTS_WEB_PORTAL -> {
                        accountMenuFragment.navigateIfNotCurrent(
                            R.id.investment_portal_web_view_fragment,
                            bundleOf("account" to accountMenuFragment.args.account)
                        )
                    }

                    else -> {
                        // The pager page is the action's position in the parent's pageActions
                        // list; false switches pages without a smooth scroll.
                        accountMenuFragment.binding?.pager?.setCurrentItem(
                            accountMenuFragment.pageActions().indexOf(
                                it
                            ), false
                        )
                        // Beneficiaries closes the menu after the page switch, while every other
                        // paged action calls showActionPage.
                        if(it.name == AccountAction.VIEW_BENEFICIARIES.name) {
                            accountMenuFragment.hideMenu()
                        }else{
                            accountMenuFragment.showActionPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter keeps the list it was built with; later changes to the parent's menuActions are
     * not reflected here.
     */
    inner class AccountDetailsAdapter(items: ArrayList<AccountAction>, val onItemClicked: (AccountAction) -> Unit) :
        RecyclerView.Adapter<AccountItemViewHolder>() {
        private val items: List<AccountAction>

        init {
            this.items = items
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ImageTextBinding4.inflate(
                inflater,
                parent,
                false
            )
            return AccountItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
            val item = items[position]
            // The row's listener passes the bound item to the fragment's click handler.
            val clickAction = onItemClicked
            holder.binding.apply {
                textView.setText(item.resId)
                // Only the HIGH_YIELD row shows its image.
                imageView.visibility = if(item.name == AccountAction.HIGH_YIELD.name) VISIBLE else GONE
                root.setOnClickListener {
                    clickAction(item)
                }
            }
        }

        /**
         * An empty action list gives an empty menu.
         */
        override fun getItemCount(): Int {
            return items.size
        }
    }

    class AccountItemViewHolder(val binding: ImageTextBinding4) :
        RecyclerView.ViewHolder(binding.root)
    {
        companion object {
            const val viewType = 0
        }
    }
}
