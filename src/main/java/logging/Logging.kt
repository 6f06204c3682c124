/*
 * Two identical wrappers over Logger.logMessage; logError and log differ only by name.
 */
package logging

import app.startup.Logger

// Log helpers on the app's logging path (Logger.logMessage); a null source logs under the message itself.

fun Any?.logError(message: String) = Logger.logMessage(this ?: message, message)

fun Any?.log(message: String) = Logger.logMessage(this ?: message, message)
