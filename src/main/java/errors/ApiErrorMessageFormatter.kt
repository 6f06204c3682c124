package errors

import android.content.Context
import com.tds.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException

/**
 * Builds the log/display text for a failed request: the prefix, then the server's Description
 * (or the fallback, or the generic unknown-error text) with its Code and Id when the body has them.
 */
object ApiErrorMessageFormatter {

    @JvmStatic
    @JvmOverloads
    fun format(context: Context, error: Throwable?, fallback: String? = null, logPrefix: String = "", cause: Throwable? = error): String =
        logPrefix + describe(context, cause ?: error, fallback)

    @JvmStatic
    fun getErrorMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
        format(context, error, fallback, logPrefix, cause)

    @JvmStatic
    fun formatMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
        format(context, error, fallback, logPrefix, cause)

    @JvmStatic
    fun a(first: String, firstValue: Int, second: String, secondValue: Int): String = first + firstValue + second + secondValue

    private fun describe(context: Context, error: Throwable?, fallback: String?): String {
        if (error !is ApiException) {
            return error?.message ?: error?.toString() ?: fallback ?: context.getString(R.string.unknown_error_message)
        }
        val body = error.errorResponse
        val description = body.description?.takeIf { it.isNotBlank() } ?: fallback ?: context.getString(R.string.unknown_error_message)
        val details = listOfNotNull(
            body.code.takeIf { it > 0 }?.let { "Code $it" },
            body.id.takeIf { it > 0 }?.let { "Id $it" }
        )
        return if (details.isEmpty()) description else "$description (${details.joinToString(", ")})"
    }
}
