/*
 * Sets up the screen where a user picks a remembered user name to sign in, or chooses to sign in
 * with another name or to read the privacy and security statement. The fragment inflates a frame
 * binding, fills its RecyclerView with a UsersAdapter built on the activity-shared LoginViewModel,
 * and wires the section texts to navigation. The adapter builds its item list once, with a footer
 * entry before the saved names. It maps each item to a footer or user view type and creates and
 * binds the matching view holder. The footer click is passed from the fragment into the adapter
 * through footerClickListener.
 */
package com.zenrador.fismobile.fragment.login

import app.ui.actions.ClickDispatchListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameRecyclerBinding
import app.databinding.IconLabelBinding
import app.forms.AccountsHolder
import app.forms.ObservableTexts
import app.forms.navigateIfNotCurrent
import app.login.LoginViewModel
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignInUsersFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Obtained with sharedViewModel, so the instance is scoped to the activity and its user name
     * field is the same one the sign-in screen reads.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()
    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment keeps no views
     * after they are destroyed.
     */
    private var binding: FrameRecyclerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameRecyclerBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            val adapter = UsersAdapter(loginViewModel)
            binding.recyclerView.adapter = adapter
            // The adapter reads this listener when it binds the footer, so it is set before the
            // first layout pass binds any row.
            adapter.footerClickListener = View.OnClickListener { onSignInAnotherUser() }

            binding.sectionView.titleText.setOnClickListener { onSignInAnotherUser() }
            binding.sectionView.firstValue.setOnClickListener { onSignInAnotherUser() }
            // The second and third texts open the same privacy and security screen.
            binding.sectionView.secondValue.setOnClickListener { onLearnAboutProtectingYourSelf() }
            binding.sectionView.thirdValue.setOnClickListener { onLearnAboutSpottingFraud() }
        }
    }

    /** Signs in with another user name than the remembered ones, on the plain sign-in screen. */
    private fun onSignInAnotherUser() {
        // Clears the shared field so the sign-in screen starts empty instead of showing a
        // remembered name.
        loginViewModel.userNameField.set(null)
        navigateIfNotCurrent(R.id.sign_in_fragment)
    }

    /** The privacy and security statement tells how to protect yourself. */
    private fun onLearnAboutProtectingYourSelf() = navigateIfNotCurrent(R.id.privacy_and_security_fragment)

    /** The privacy and security statement also tells how to spot fraud. */
    private fun onLearnAboutSpottingFraud() = navigateIfNotCurrent(R.id.privacy_and_security_fragment)

    /**
     * Feeds the remembered user list, using the view model only to mark the row whose name matches
     * the current user name field.
     */
    class UsersAdapter(val loginViewModel: LoginViewModel) :
        RecyclerView.Adapter<UserViewHolderBase>() {

        // The footer entry comes first, followed by the remembered user names
        private val items: List<Any> =
            listOf(FooterItem()) + AccountsHolder.getSavedUsernames()

        private val userItemType = 1
        private val footerItemType = 2

        var footerClickListener: View.OnClickListener? = null

        override fun getItemCount() = items.size

        // Only the FooterItem instance maps to the footer type, and every other item is treated as
        // a user row.
        override fun getItemViewType(position: Int): Int =
            when (items[position]) {
                is FooterItem -> footerItemType
                else -> userItemType
            }

        override fun onBindViewHolder(holder: UserViewHolderBase, position: Int) {
            when (holder) {
                is FooterViewHolder -> {
                    holder.footerView.setOnClickListener(footerClickListener)
                }
                is UserViewHolder -> {
                    // This cast relies on the saved names being strings, because every item other
                    // than the footer gets the user view type.
                    val user = items[position] as String
                    val binding = holder.binding
                    binding.labelText.text = user
                    // Compares against the trimmed field value, so a field holding " alice " still
                    // marks the row labelled "alice".
                    if (user == ObservableTexts.trimmedValue(loginViewModel.userNameField)) {
                        binding.iconImage.visibility = View.VISIBLE
                    }
                    binding.root.setOnClickListener {
                        ClickDispatchListener(2, this, user, holder).onClick(it)
                    }
                }
                else -> throw IllegalArgumentException("Unknown view holder type")
            }
        }

        // Unknown view types throw, so the types returned by getItemViewType and the cases here
        // must match.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolderBase {
            val viewHolder: UserViewHolderBase
            when (viewType) {
                userItemType -> {
                    val binding =
                        IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = UserViewHolder(binding)
                }
                footerItemType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_remembered_user_footer, parent, false)
                    viewHolder = FooterViewHolder(view)
                }
                else -> throw IllegalArgumentException("Unknown view type $viewType")
            }
            return viewHolder
        }

        // A marker type whose single instance in the list identifies the footer position.
        private class FooterItem
    }

    /**
     * The protected constructor lets only the subclasses below create holders, and the shared base
     * type lets one adapter hold both kinds.
     */
    open class UserViewHolderBase protected constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class UserViewHolder(val binding: IconLabelBinding) : UserViewHolderBase(binding.root)

    private class FooterViewHolder(val footerView: View) : UserViewHolderBase(footerView)
}
