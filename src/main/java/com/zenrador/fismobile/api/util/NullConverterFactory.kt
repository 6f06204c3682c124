/*
 * Wraps body conversion for every response type, so it takes effect only when added to Retrofit
 * before the converters it delegates to.
 */
package com.zenrador.fismobile.api.util

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converter factory that yields null for empty response bodies and hands
 * every other body to the next converter in the chain.
 */
class NullConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // nextResponseBodyConverter skips this factory and returns the next one that handles type.
        // A body of unknown length (-1) still goes to the delegate.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
