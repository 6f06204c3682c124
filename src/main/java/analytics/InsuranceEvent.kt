package analytics

import app.analytics.BaseEvent

/** Parameters of an insurance plan analytics event: the carrier and the plan picked; no event name or screen. */
class InsuranceEvent(val carrierName: String?, val planName: String?) : BaseEvent(null, null)
