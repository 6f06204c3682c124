/*
 * One shared instance, reached through get(), starts each chain: builder().event(name).build()
 * makes an Event, and each param(key).value(v) stores the pair in params and logs it with Logger
 * right away.
 */
package telemetry

import app.startup.Logger

/**
 * Records named events with their parameters in the app log.
 */
class Telemetry private constructor() {

    fun builder() = EventBuilder()

    class EventBuilder {
        private var name: String = ""

        fun event(name: String) = apply { this.name = name }

        fun build() = Event(name)
    }

    class Event(val name: String) {
        val params = LinkedHashMap<String, String>()

        fun param(key: String) = Param(this, key)
    }

    class Param(private val event: Event, private val key: String) {
        fun value(value: String) {
            // A repeated key replaces the stored value, but each call still logs.
            event.params[key] = value
            Logger.logMessage(event, "${event.name} $key: $value")
        }
    }

    companion object {
        private val instance = Telemetry()

        @JvmStatic
        fun get() = instance
    }
}
