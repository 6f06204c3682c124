/*
 * Lists every SettingsAction in a RecyclerView, one ItemActionBinding row per enum constant in
 * declaration order. Each row shows the action's label. Its secondary text is visible only for
 * SOFT_UPDATE while auto-update is enabled. Clicks are handed to a ClickDispatcher along with the
 * hosting fragment and the action. The adapter is attached in onViewCreated to the view bound from
 * the fragment's layout.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dateselect.ClickDispatcher
import com.tds.fismobile.R
import app.databinding.ItemActionBinding
import app.databinding.RecyclerViewBinding
import app.forms.AppUpdateController

class AppSettingsFragment: Fragment(R.layout.fragment_app_settings) {

    companion object {
        const val VIEW_TYPE_SETTINGS = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RecyclerViewBinding.bind(view)
        val adapter = SettingsAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * View holder for settings adapter
     */
    class ActionViewHolder(val itemBinding: ItemActionBinding): RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }

    /**
     * Adapter hosting recycler view
     */
    class SettingsAdapter(private val parentFragment: AppSettingsFragment): RecyclerView.Adapter<ActionViewHolder>() {
        /**
         * Enum constants in declaration order, so a row's position equals its action's ordinal and
         * adding a constant adds a row.
         */
        val actions = SettingsAction.values().toList()

        override fun getItemCount() = actions.size

        /**
         * Rows are recycled, so every branch sets the secondary text's visibility; otherwise a
         * reused row could keep the state of the action it showed before.
         */
        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) = holder.run {
            val action = actions[position]
            val parent = parentFragment
            val item = itemBinding

            item.textView.setText(action.visibleName)
            when(action) {
                SettingsAction.SOFT_UPDATE -> {
                    // Read at bind time, so a later change to the flag shows only after the row is
                    // bound again.
                    val enabled = AppUpdateController.autoUpdateEnabled
                    item.actionView.textView?.visibility = if (enabled) View.VISIBLE else View.GONE
                }
                else -> item.actionView.textView.visibility = View.GONE
            }

            // A new listener is set on each bind, replacing the one left by a previously bound
            // action.
            item.root.setOnClickListener(ClickDispatcher(parent, 25, action))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // Inflated with the fragment's context and attachToParent false, leaving attachment to
            // the RecyclerView.
            val layoutInflater = LayoutInflater.from(parentFragment.requireContext())
            val binding = ItemActionBinding.inflate(layoutInflater, parent, false)
            return ActionViewHolder(binding)
        }
    }

    /**
     * Each constant pairs with the string resource used as its row label.
     */
    enum class SettingsAction(@StringRes val visibleName: Int) {
        SOFT_UPDATE(R.string.update_app)
    }
}
