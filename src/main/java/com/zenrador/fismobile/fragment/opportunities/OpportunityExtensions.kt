package com.zenrador.fismobile.fragment.opportunities

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.profile.coroutines.ProfileViewModel
import service.Participant

/** Tracks [event] with no parameters. */
fun AnalyticsTracker.trackSimpleEvent(event: AnalyticsEvent) = trackEvent(event)

/** The participant's feature flags, which decide what the user may view or change. */
val ProfileViewModel.featureFlags: Participant get() = participant
