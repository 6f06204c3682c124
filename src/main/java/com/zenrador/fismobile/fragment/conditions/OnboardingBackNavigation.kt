package com.zenrador.fismobile.fragment.conditions

import app.forms.requireOnboardingActivity
import app.onboarding2.BaseOnboardingFragment

/** Returns to the previous onboarding screen. */
fun BaseOnboardingFragment.goBack() = onboardingViewModel.goBack(requireOnboardingActivity())
