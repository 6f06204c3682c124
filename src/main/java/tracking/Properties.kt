package tracking

/** The entries of [values] that have a value, ready to be sent with an analytics event. */
fun propertiesOf(values: Map<String, String?>): Map<String, String> =
    values.filterValues { it != null }.mapValues { it.value!! }
