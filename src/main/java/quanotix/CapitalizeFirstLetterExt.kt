package quanotix

/** Upper-cases the first character of the text, as [CapitalizeFirstLetter] does. */
fun String.capitalizeFirstLetter(): String = CapitalizeFirstLetter.INSTANCE.invoke(this) as String
