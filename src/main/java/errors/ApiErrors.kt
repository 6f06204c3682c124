package errors

import android.content.Context
import app.base.BaseActivity
import com.zenrador.fismobile.api.exception.ApiException

// Text-only variants: they return the formatted message and show nothing.

fun formatApiError(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(context, error, fallback, logPrefix, cause)

fun formatReadable(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(context, error, fallback, logPrefix, cause)

fun apiErrorMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(context, error, fallback, logPrefix, cause)

fun getErrorMessage(context: Context, error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(context, error, fallback, logPrefix, cause)

@JvmName("getErrorMessageOf")
fun Context.getErrorMessage(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, fallback, logPrefix, cause)

fun Context.formatError(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, fallback, logPrefix, cause)

fun Context.formatException(error: Throwable?, fallback: String?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, fallback, logPrefix, cause)

// Handling variants: the activity shows the API error (the callback gets the pressed button),
// and the formatted message is returned for the log.

fun handleApiError(activity: BaseActivity<*>, error: ApiException?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String {
    activity.handleApiError(error, callback)
    return ApiErrorMessageFormatter.format(activity, error, null, logPrefix, cause)
}

@JvmName("handleApiErrorOf")
fun BaseActivity<*>.handleApiError(error: ApiException?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    handleApiError(this, error, callback, logPrefix, cause)

fun BaseActivity<*>.showErrorDialog(error: ApiException?, callback: ((Int) -> Unit)?, prefix: String, throwable: Throwable?): String =
    handleApiError(this, error, callback, prefix, throwable)
