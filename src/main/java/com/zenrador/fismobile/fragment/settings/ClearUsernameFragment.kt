/*
 * Binds one button whose clicks go to a ClickDispatcher together with this fragment and the
 * binding. It also exposes a LoginViewModel scoped to the app settings graph's back stack entry.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dateselect.ClickDispatcher
import com.tds.fismobile.R
import app.databinding.SingleButtonBinding
import app.ui.login.LoginViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ClearUsernameFragment: Fragment(R.layout.fragment_clear_username) {

    /**
     * Public and lazy; first access needs the app settings graph on the back stack, or
     * getBackStackEntry throws.
     */
    val viewModel by lazy {
        getViewModel<LoginViewModel>(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.app_settings_graph)) })
    }

    companion object {
        const val VIEW_TYPE_USERNAME = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = SingleButtonBinding.bind(view)
        b.button.setOnClickListener(ClickDispatcher(this, 26, b))
    }
}
