/*
 * Field j starts as k_2.j cast to ArrayMap<T>, and the c() override returns it.
 */
package org.jetbrains.kotlin.util

import app.attributes.a_2
import app.attributes.k_2

abstract class AttributeArrayOwner<K, T> : a_2<K, T>() {

    @JvmField
    var j: ArrayMap<T> = k_2.j as ArrayMap<T>

    final override fun c(): ArrayMap<T> {
        return j
    }
}
