package analytics

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

/** Sends [event] without parameters. */
fun AnalyticsTracker.onAnalyticsEvent(event: AnalyticsEvent) = track(event)
