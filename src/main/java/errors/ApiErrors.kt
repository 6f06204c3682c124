/*
 * Gives screens many names for ApiErrorMessageFormatter.format, both as top-level functions that
 * take the activity and as extensions on it. All of them forward the same arguments unchanged.
 */
package errors

import app.base.BaseActivity

// The same failed-request handling as ApiErrorMessageFormatter.format under the names the
// screens call it by: the activity shows the error, the log text is returned.

fun formatApiError(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(activity, error, callback, logPrefix, cause)

/**
 * Behaves like formatApiError: the activity shows the error, and the returned text goes to the
 * log.
 */
fun formatReadable(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(activity, error, callback, logPrefix, cause)

fun apiErrorMessage(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(activity, error, callback, logPrefix, cause)

fun getErrorMessage(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(activity, error, callback, logPrefix, cause)

fun handleApiError(activity: BaseActivity<*>, error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(activity, error, callback, logPrefix, cause)

/**
 * JvmName is needed because this extension compiles to the same JVM signature as the top-level
 * getErrorMessage above, with the activity first.
 */
@JvmName("getErrorMessageOf")
fun BaseActivity<*>.getErrorMessage(error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, callback, logPrefix, cause)

/**
 * Renamed for the same clash with the top-level handleApiError.
 */
@JvmName("handleApiErrorOf")
fun BaseActivity<*>.handleApiError(error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, callback, logPrefix, cause)

/**
 * formatError has two overloads, and this one takes every argument.
 */
fun BaseActivity<*>.formatError(error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, callback, logPrefix, cause)

/**
 * The shorter form has no callback, and the error also serves as the cause, so its own text is
 * logged after logPrefix.
 */
fun BaseActivity<*>.formatError(logPrefix: String, error: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, null, logPrefix, error)

fun BaseActivity<*>.formatException(error: Throwable?, callback: ((Int) -> Unit)?, logPrefix: String, cause: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, callback, logPrefix, cause)

/**
 * Shows the error and returns the log text like the rest; prefix maps to logPrefix and throwable
 * maps to cause.
 */
fun BaseActivity<*>.showErrorDialog(error: Throwable?, callback: ((Int) -> Unit)?, prefix: String, throwable: Throwable?): String =
    ApiErrorMessageFormatter.format(this, error, callback, prefix, throwable)
