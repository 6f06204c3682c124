/*
 * Lists the preferences the account allows and hosts the chosen editor in a child container below
 * the list. The AccountPreferencesViewModel is owned by this fragment. The editors fetch the same
 * instance through their parent fragment and save through it, while this fragment observes its
 * updateRequest to confirm each save. A tapped row hands its PreferenceType to ClickDispatcher,
 * and openPreference swaps in an editor.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dateselect.ClickDispatcher
import app.util2.DialogUtils
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Preferences tab of an account (argument "ACCOUNT_KEY"): lists the preferences the account allows;
 * tapping one opens its editor below the list.
 */
class AccountsPreferenceFragment : Fragment() {

    /**
     * Each row's type, paired with the string shown as its title.
     */
    enum class PreferenceType(@StringRes val title: Int) {
        AUTO_PAYMENT(R.string.account_preferences_auto_payment),
        AUTO_REIMBURSEMENT(R.string.account_preferences_auto_reimbursement)
    }

    /** Views of fragment_account_preferences. */
    class Binding(val root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.app_available_actions)
        /**
         * Nullable because findViewById returns null when the inflated layout has no such
         * container; openPreference then does nothing.
         */
        val fragmentContainer: FrameLayout? = root.findViewById(R.id.fragment_container)
    }

    /** Scoped to this fragment; the editors read it through their parent fragment. */
    val viewModel: AccountPreferencesViewModel by lazy { getViewModel<AccountPreferencesViewModel>() }

    var binding: Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation reads the argument. The view model outlives a re-creation of the
        // fragment, and by then it may hold the account reloaded after a save, which the older
        // argument must not overwrite.
        if (viewModel.account == null) viewModel.account = arguments?.getParcelable<Account>("ACCOUNT_KEY")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Binding(inflater.inflate(R.layout.fragment_account_preferences, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is built once per view from the account held at this moment. A later reload
        // does not change it until the view is recreated, and a null account lists nothing.
        val account = viewModel.account
        // Only the preferences the account's plan and the user's rights allow are listed.
        val types = listOfNotNull(
            PreferenceType.AUTO_PAYMENT.takeIf { account?.isAutoPayEnabled == true },
            PreferenceType.AUTO_REIMBURSEMENT.takeIf { account?.isAutoReimbursementEnabled == true }
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = PreferencesAdapter(types)
        // A saved preference is confirmed to the user.
        viewModel.updateRequest.observe(viewLifecycleOwner, { DialogUtils.showMessage(this, getString(R.string.account_preferences_saved)) })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Makes the given preference editor the only one shown in the container below the list. */
    fun openPreference(preference: Fragment) {
        val container = binding?.fragmentContainer ?: return
        // replace removes any editor already in the container, so editors never stack. commit
        // schedules the transaction rather than running it at once.
        childFragmentManager.beginTransaction().replace(container.id, preference).commit()
    }

    private inner class PreferencesAdapter(val types: List<PreferenceType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * RecyclerView.ViewHolder is abstract, so an empty anonymous subclass just holds the row
         * view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.account_preferences_adapter, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // position indexes types directly; types never changes after the adapter is built, so
            // positions stay valid.
            val type = types[position]
            holder.itemView.findViewById<TextView>(R.id.title).setText(type.title)
            holder.itemView.setOnClickListener(ClickDispatcher(this@AccountsPreferenceFragment, 1, type))
        }

        override fun getItemCount(): Int = types.size
    }
}
