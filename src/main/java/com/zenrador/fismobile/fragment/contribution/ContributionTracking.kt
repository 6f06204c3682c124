package com.zenrador.fismobile.fragment.contribution

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.BaseEvent

/** Builds the analytics parameters of a submitted contribution. */
internal fun ContributionEvent(
    selected: Boolean,
    contributionYear: String,
    contributionType: String?,
    minimumAmount: Double?,
    maximumAmount: Double?,
    annualLimit: Double?,
    catchUpAmount: Double?
) = app.analytics.ContributionEvent(
    selected, contributionYear, contributionType, minimumAmount, maximumAmount, annualLimit, catchUpAmount
)

/** Sends [event] with [params] and the extra [properties]. */
internal fun AnalyticsTracker.trackEvent(params: BaseEvent, event: AnalyticsEvent, properties: Map<String, String>) =
    track(event, params, *properties.toList().toTypedArray())
