package app.core

/**
 * kotlin.math.round in convert sends halves to the even neighbour, so 2.5 shows 2 stars and 3.5
 * shows 4.
 */
object RatingConverter {
    /** A provider rating as the star count a rating bar shows, rounded to the nearest whole star. */
    @JvmStatic
    fun convert(rating: Double): Int = kotlin.math.round(rating).toInt()

    /** The number of bytes the Base64 text [encoded] decodes to (padding and line breaks excluded). */
    @JvmStatic
    fun base64DecodedSize(encoded: String): Long {
        val length = encoded.count { !it.isWhitespace() }
        val padding = encoded.trimEnd().takeLastWhile { it == '=' }.length
        // With 8 non-whitespace characters and one trailing '=', this gives 8 / 4 * 3 - 1 = 5. The
        // division floors, so a length that is not a multiple of 4 drops its remainder.
        return length / 4L * 3 - padding
    }
}
