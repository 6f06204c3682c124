package com.zenrador.fismobile.api.util

/**
 * Names the formatter used to display an API model property.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Dynamic(val adapter: DynamicAdapter)
