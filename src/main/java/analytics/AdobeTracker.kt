/*
 * Forwards the event unchanged to the given tracker and keeps no state.
 */
package analytics

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

/** Sends screen and control events through the app's analytics tracker. */
object AdobeTracker {
    fun track(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.track(event)
}
