package app.mapping

import java.util.AbstractMap

/** The rows that have a value, as label string resource to value, in their order. */
fun Map<Int, String?>.mapRows(): List<Map.Entry<Int, String>> =
    mapNotNull { (label, value) -> value?.let { AbstractMap.SimpleImmutableEntry(label, it) } }
