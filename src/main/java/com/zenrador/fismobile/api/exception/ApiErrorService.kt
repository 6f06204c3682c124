/*
 * OkHttp interceptor that passes each request on, and for a non-successful response records a
 * telemetry event and turns the body into an ApiErrorResponse thrown inside an ApiException. The
 * body is tried against up to four JSON shapes in turn: the general error, then an SMA shape and a
 * communication shape, then a 404 shape, each parsed after one of two textual repairs. Responses
 * that get past the error path, when ApiModule.isAllowcache is set, first evict matching entries
 * from ApiModule.cachelocal and then get their cache headers rewritten. Failures, including the
 * ones this code throws, are logged and either mapped onto one of the four constructor messages or
 * rethrown.
 */
package com.zenrador.fismobile.api.exception

import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.model.ApiCommunErrorResponse
import com.zenrador.fismobile.api.model.ApiErrorResponse
import com.zenrador.fismobile.api.model.ApiErrorResponse404
import com.zenrador.fismobile.api.model.ApiSmaErrorResponse
import com.zenrador.fismobile.api.util.MOSHI
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import telemetry.Telemetry
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.net.ssl.SSLHandshakeException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import app.startup.Logger
/**
 * This service intercepts all the responses and checks whether response has an error response,
 * converts the error response into [ApiErrorResponse] and passes it into an [ApiException]
 */
class ApiErrorService(private val messageSocketTimeoutException: String,
                      private val messageSSLHandshakeException: String,
                      private val messageJsonError: String,
                      private val messageConnectionException: String) : Interceptor {

    /**
     * Any exception thrown inside the try block, including the ApiException built from an error
     * body, passes through the catch block below before leaving this method.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        try {

            val networkResponse = chain.proceed(chain.request())
            val stopTime = networkResponse.receivedResponseAtMillis
            val startTime = networkResponse.sentRequestAtMillis
            // Seconds between sending the request and receiving the response; for example, sent at
            // 1000 ms and received at 3500 ms gives 2.5.
            val elapsedTime = (stopTime - startTime) / 1000.0

            if (!networkResponse.isSuccessful) {
                // A response body can be read only once, so the string is kept here and every
                // parse below works on it.
                val responseBodyString = networkResponse.body?.string()
                val apiUrl = networkResponse.request.url.toString()

                Telemetry.get()
                        .builder()
                            .event("API_ERROR")
                            .build()
                        .apply {
                            param("API_URL").value(apiUrl)
                            // A missing body is recorded as the text null, because toString is
                            // called on the nullable string.
                            param("API_ERROR_BODY").value(responseBodyString.toString())
                            param("ELAPSED_TIME").value("$elapsedTime seconds")
                            param("TIMESTAMP").value(SimpleDateFormat("yyyy-MM-dd, h:mm:ss").format(Calendar.getInstance().time))
                        }

                // Turns JSON nested as an escaped string into a real object, e.g.
                // {"e":"{\"m\":1}"} becomes {"e":{"m":1}}; a null body becomes an empty string.
                fun String?.fixes() = this
                        ?.replace("\\\"", "\"")
                        ?.replace("\"{", "{")
                        ?.replace("}\"", "}")  ?: ""

                // Same repair without unescaping quotes, used as the second attempt when the text
                // from fixes fails to parse.
                fun String?.fixes2() = this
                        ?.replace("\"{", "{")
                        ?.replace("}\"", "}") ?: ""

                // A blank or missing body yields a response with no description and the HTTP
                // status code; otherwise a failure of the second parse attempt propagates to the
                // catch block.
                val apiErrorResponse = errorResponseAdapter
                        .lenient()
                        .let { adapter -> if (responseBodyString.isNullOrBlank()) ApiErrorResponse(null, networkResponse.code) else try {
                            adapter.fromJson(responseBodyString.fixes())
                        }catch (e: Exception) {
                            adapter.fromJson(responseBodyString.fixes2())
                        } }?.let { res ->

                            if(res.description == null && res.id <= 0 && res.code <= 0){
                                // Reached only when the general shape has no description and
                                // neither id nor code is positive; the body is then read both as
                                // an SMA error and as a communication error.
                                val errorParse1 = smaErrorResponseAdapter
                                        .lenient()
                                        .let { adapter ->
                                            try {
                                                adapter.fromJson(responseBodyString.fixes())
                                            } catch (e: Exception) {
                                                adapter.fromJson(responseBodyString.fixes2())
                                            }
                                        }

                                val errorParse2 = communicationErrorResponseAdapter
                                        .lenient()
                                        .let { adapter ->
                                            try {
                                                adapter.fromJson(responseBodyString.fixes())
                                            } catch (e: Exception) {
                                                adapter.fromJson(responseBodyString.fixes2())
                                            }
                                        }

                                (errorParse1?.message == null).let { res0 ->
                                    if (res0) ApiErrorResponse(errorParse2?.message, errorParse2?.errorCode ?: -1)
                                    else ApiErrorResponse(errorParse1?.message, errorParse1?.errorCode ?: -1)
                                }.let { apiRes404 ->
                                    // The SMA or communication message is the result; the 404
                                    // shape is read only when neither holds one.
                                    if (apiRes404.description != null) return@let apiRes404
                                    // The 404 shape's title and status fill the description and
                                    // code, and a missing status becomes -1, as it does for the
                                    // other two shapes.
                                    val errorParseFinal = communication404ErrorResponseAdapter
                                            .lenient()
                                            .let { adapter ->
                                                try {
                                                    adapter.fromJson(responseBodyString.fixes())
                                                } catch (e: Exception) {
                                                    adapter.fromJson(responseBodyString.fixes2())
                                                }
                                            }

                                    ApiErrorResponse(errorParseFinal?.title, errorParseFinal?.status ?: -1)
                                }
                            }else{ res }
                        }

                // If a parse returns null, nothing is thrown here and the response continues to
                // the cache handling below.
                apiErrorResponse?.let { throw ApiException(it) }
            }

            // Only when caching is switched on are cached entries evicted and the response's cache
            // headers replaced.
            if (ApiModule.isAllowcache) {
                updateCache(networkResponse)

                // Re-write response CacheControl
                val cacheControl = CacheControl.Builder().build()
                return networkResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl.toString())
                        .build()
            }

            return networkResponse
        } catch (e: Exception) {
            // Every failure is logged with its class name and message before it is translated or
            // rethrown.
            Logger.logMessage(this, "${e.javaClass.simpleName}: ${e.localizedMessage}")
            // Timeouts and TLS handshake failures get their own messages before the general checks
            // run.
            when (e) {
                is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
                is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
            }

            when {
                // JSON errors are tested first, and isConnectionException excludes them as well,
                // because Moshi's JsonEncodingException is itself an IOException; an ApiException
                // matches neither test, so the else branch rethrows it unchanged.
                isJsonError(e) -> throw ApiException(messageJsonError)
                isConnectionException(e) -> throw ApiException(messageConnectionException)
                else -> throw e
            }
        }
    }
    
    /**
     * Any remaining IOException, other than the ones this interceptor throws, is reported as a
     * connection failure.
     */
    private fun isConnectionException(e: Exception): Boolean {
        return e is IOException && e !is ApiException && !isJsonError(e)
    }

    private fun isJsonError(e: Exception): Boolean {
        return e is JsonDataException || e is JsonEncodingException
    }

    /**
     * This will remove an API details item in cache
     *
     * @param networkResponse Response whose request decides which cached items are removed
     */
    private fun updateCache(networkResponse: Response) {
        val size = ApiModule.cachelocal?.size()
        Logger.logMessage(this, "Cache size before clearing the item: $size")
        val cache = ApiModule.cachelocal
        val urlIterator = cache?.urls()
        // Walks every cached URL. Some patterns evict whenever they are present, while others
        // evict only when the current request hit the same path with a PUT, POST or DELETE.
        while (urlIterator != null && urlIterator.hasNext()) {
            val url = urlIterator.next()
            // For example, a PUT to an employee path clears cached employee entries, whereas any
            // cached dependent or account summary entry is cleared after every response that
            // reaches this method.
            if ((url.contains("ServiceProvider/services/participant/employee/") && networkResponse.request.url.toString().contains("ServiceProvider/services/participant/employee/") && networkResponse.request.method == "PUT") ||
                    (url.contains("ServiceProvider/services/participant/hsa/bankaccounts/") && networkResponse.request.url.toString().contains("ServiceProvider/services/participant/hsa/bankaccounts/") && (networkResponse.request.method == "PUT" || networkResponse.request.method == "POST" || networkResponse.request.method == "DELETE")) ||
                    url.contains("ServiceProvider/services/participant/dependent/") ||
                    url.contains("ServiceProvider/services/participant/dependent/adddependent/") ||
                    url.contains("ServiceProvider/services/participant/accounts/summary/") ||
                    (url.contains("ServiceProvider/services/communications/") && networkResponse.request.url.toString().contains("ServiceProvider/services/communications/") && networkResponse.request.method == "PUT") ||
                    url.contains("ServiceProvider/services/enrollment/beneficiary/") ||
                    url.contains("ServiceProvider/services/enrollment/beneficiaries/") ||
                    url.contains("mobile/participants/current/prescriptions") ||
                    url.contains("mobile/participants/current/pharmacy") ||
                    url.contains("mobile/participants/current/insurance") ||
                    url.contains("ServiceProvider/services/repayment/repay/") ||
                    url.contains("ServiceProvider/services/repayment/submit/") ||
                    (url.contains("ServiceProvider/services/participant/hsa/contributions/") && networkResponse.request.url.toString().contains("ServiceProvider/services/participant/hsa/contributions/") && networkResponse.request.method == "POST") ||
                    url.contains("longtermsavings/calculator/execute") ||
                    url.contains("mobile/participants/current/opportunities/") ||
                    url.contains("ServiceProvider/services/participant/transactions/cancelpayment/") ||
                    url.contains("ServiceProvider/services/participant/accounts/hsasummary/") ||
                    ((url.contains("ServiceProvider/services/documents/HSAStatements/deliveryOption/") &&
                            networkResponse.request.url.toString().contains("ServiceProvider/services/documents/HSAStatements/deliveryOption/") &&
                            networkResponse.request.method == "PUT") ||
                            (url.contains("ServiceProvider/services/documents/HSASyreVo/deliveryOption/") &&
                                    networkResponse.request.url.toString().contains("ServiceProvider/services/documents/HSASyreVo/deliveryOption/") &&
                                    networkResponse.request.method == "PUT")) ||
                    ((url.contains("ServiceProvider/services/participant/communications/mobile/") &&
                            networkResponse.request.url.toString().contains("ServiceProvider/services/participant/communications/mobile/") &&
                            (networkResponse.request.method == "POST" || networkResponse.request.method == "DELETE"))) ||
                    ((url.contains("mobile/participants/current/prescriptions/")) && networkResponse.request.url.toString().contains("mobile/participants/current/prescriptions/") &&
                            (networkResponse.request.method == "PUT"))) {
                // Removing through the iterator evicts the entry from the OkHttp cache, and the
                // size is logged again after each removal.
                urlIterator.remove()
                val size = ApiModule.cachelocal?.size()
                Logger.logMessage(this, "Cache size after clearing the item: $size")
            }
        }
    }

    /**
     * Each adapter is built once per interceptor; lenient parsing accepts JSON that strict Moshi
     * parsing rejects, such as unquoted names.
     */
    private val errorResponseAdapter: JsonAdapter<ApiErrorResponse> =
            MOSHI.adapter(ApiErrorResponse::class.java).lenient()

    private val smaErrorResponseAdapter: JsonAdapter<ApiSmaErrorResponse> =
            MOSHI.adapter(ApiSmaErrorResponse::class.java).lenient()

    private val communicationErrorResponseAdapter: JsonAdapter<ApiCommunErrorResponse> =
            MOSHI.adapter(ApiCommunErrorResponse::class.java).lenient()

    private val communication404ErrorResponseAdapter: JsonAdapter<ApiErrorResponse404> =
            MOSHI.adapter(ApiErrorResponse404::class.java).lenient()
}
