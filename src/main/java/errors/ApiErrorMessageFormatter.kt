/*
 * In one call, shows an API error on an activity and returns a log line built from the error. The
 * object also offers two other names for the same call and a string helper.
 */
package errors

import app.base.BaseActivity
import com.zenrador.fismobile.api.exception.ApiException

/**
 * Failed-request handling for screens: the activity shows the API error (the callback gets the
 * pressed button), and the returned text, the prefix followed by the server's Description with
 * its Code and Id, is for the log.
 */
object ApiErrorMessageFormatter {

    /**
     * JvmOverloads gives Java callers forms without the trailing defaults; when cause is left out,
     * the same error is described.
     */
    @JvmStatic
    @JvmOverloads
    fun format(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)? = null, logPrefix: String = "", cause: Throwable? = error): String {
        // Anything that is not an ApiException passes null to showApiError.
        activity.showApiError(error as? ApiException, callback)
        return logPrefix + describe(cause)
    }

    @JvmStatic
    fun getErrorMessage(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
        format(activity, error, callback, logPrefix, cause)

    @JvmStatic
    fun formatMessage(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
        format(activity, error, callback, logPrefix, cause)

    /**
     * Joins the four parts in order: a("x=", 1, ", y=", 2) gives "x=1, y=2".
     */
    @JvmStatic
    fun a(first: String, firstValue: Int, second: String, secondValue: Int): String = first + firstValue + second + secondValue

    private fun describe(error: Throwable?): String {
        if (error !is ApiException) {
            // For anything that is not an ApiException this is its toString, or an empty string
            // when it is null.
            return error?.toString().orEmpty()
        }
        val body = error.errorResponse
        val details = listOfNotNull(
            body.code.takeIf { it > 0 }?.let { "Code $it" },
            body.id.takeIf { it > 0 }?.let { "Id $it" }
        )
        val description = body.description.orEmpty()
        // "Bad input" with code 12 and id 0 gives "Bad input (Code 12)"; with id 5 as well it
        // gives "Bad input (Code 12, Id 5)"; with neither it is just "Bad input".
        return if (details.isEmpty()) description else "$description (${details.joinToString(", ")})"
    }
}
