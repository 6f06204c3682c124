package analytics

import app.analytics.BaseEvent

/** An account chosen by the user; its name is sent as the event's control value. */
class AccountEvent(accountName: String?) : BaseEvent(accountName)
