/*
 * The two date adapters are added before the reflective Kotlin factory, so Moshi finds them first
 * for Date and ZonedDateTime. All other Kotlin classes fall to the factory.
 */
package com.zenrador.fismobile.api.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.threeten.bp.ZonedDateTime
import java.util.Date

val MOSHI: Moshi = Moshi.Builder()
    .add(
        Date::class.java, MoshiMicrosoftDateConverter()
    )
    .add(
        ZonedDateTime::class.java, MoshiMicrosoftDateTimeConverter()
    )
    .add(KotlinJsonAdapterFactory())
    .build()
