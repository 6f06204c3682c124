package com.zenrador.fismobile.activity

import android.os.Bundle
import app.base.BaseActivity
import base.ClickActionListener as ClickActionListener2
import com.tds.fismobile.R
import core.setupNavController
import app.databinding.LoadingOverlayBinding
import androidx.navigation.NavController as NavigationController
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Onboarding flow host whose navigation uses the onboarding content container.
 */
class ActivityOnboarding :
    BaseActivity<LoadingOverlayBinding>(R.layout.activity_onboarding) {

    val viewModel by lazy { getViewModel<OnboardingViewModel>() }

    override fun createNavController(): NavigationController {
        val navController = setupNavController(this, R.id.onboarding_content_container)
        navController.addOnDestinationChangedListener(::onDestinationChanged)
        return navController
    }

    fun completeOnboarding() {
        viewModel.finish()
    }

    fun finishOnboarding() = completeOnboarding()

    fun goToNextStep() = viewModel.advance(this)

    /** Jumps to the step at index; past the last step onboarding ends. */
    fun goToCustomStep(index: Int) {
        val step = viewModel.steps.getOrNull(index) ?: return completeOnboarding()
        viewModel.goToStep(step, this)
        navigateIfNotCurrent(step.destinationRes)
    }

    /**
     * Back moves through the onboarding steps first and closes the activity only when the back
     * stack is empty.
     */
    override fun onBackPressed() {
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.frame?.setOnClickListener(ClickActionListener2(0, this))
        // The steps share the notification center; it is made in this activity's scope, where its
        // message events (AppContextHolder) live, before a step asks for it.
        app.core.getScopedViewModel(scope, this, app.notificationcenter.NotificationCenterViewModel::class, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
