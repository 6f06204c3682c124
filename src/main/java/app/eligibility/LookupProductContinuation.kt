/*
 * Asks the eligibility service's lookup about one item for the user's tpa, employer and employee
 * ids, logs the raw reply, and turns it into a CheckEligibilityResult. The first digit in the
 * reply picks the ProductCode. Replies shorter than five characters, or with an unknown code, go
 * back whole as the message. Otherwise the text from index 4 on is checked against the
 * ItemEligibilityMessages prefixes, to split it into a cleaned message and a trailing nappi code.
 */
package app.eligibility

import app.account.display.ItemEligibilityMessages
import app.startup.Logger
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import java.util.regex.Pattern

suspend fun EligibilityViewModel.lookupProduct(userInfo: UserInfo, itemId: String): CheckEligibilityResult {
    val result = eligibilityProvider.service.lookup(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        itemId
    )
    Logger.logMessage(userInfo, "Lookup result: $result")
    val code: ProductCode = if (result.isNullOrEmpty()) {
        ProductCode.UNKNOWN
    } else if (result.trim().isEmpty()) {
        ProductCode.UNKNOWN
    } else {
        try {
            val numberPattern =
                Pattern.compile("[^0-9]+")
            // All non-digits are stripped and the first remaining digit is used, so "A3 Eligible
            // 12" gives 3 and DUAL_ELIGIBLE. A reply with no digits makes substring throw, and the
            // catch turns that into UNKNOWN.
            val number = numberPattern.matcher(result).replaceAll("").substring(0, 1).toInt()
            when (number) {
                1 -> ProductCode.ELIGIBLE
                2 -> ProductCode.ELIGIBLE_OCT_DRUG
                3 -> ProductCode.DUAL_ELIGIBLE
                4 -> ProductCode.PRIVATE_LABEL_ITEM
                5 -> ProductCode.FOUND_NOT_ELIGIBLE
                6 -> ProductCode.NOT_FOUND_NOT_ELIGIBLE
                else ->
                    ProductCode.UNKNOWN
            }
        } catch (e: Exception) {
            ProductCode.UNKNOWN
        }
    }
    var message: String? = null
    var nappiCode: String? = null
    if (result.isNullOrEmpty()) {
        return CheckEligibilityResult(code, message, nappiCode)
    } else if (result.length < 5) {
        // A non-empty reply of one to four characters comes back unchanged as the message,
        // whatever its code.
        return CheckEligibilityResult(code, result, nappiCode)
    }
    if (code == ProductCode.UNKNOWN) {
        return CheckEligibilityResult(code, result, nappiCode)
    }
    // Length is at least 5 here, so dropping the first four characters stays in range.
    val trimmedResult = result.substring(4, result.length).trim()
    message = trimmedResult
    val matchedString = ItemEligibilityMessages.messages.firstOrNull { trimmedResult.startsWith(it) }
    if (matchedString != null) {
        // The message becomes the matched prefix with punctuation removed, not the whole remaining
        // reply.
        message = Pattern.compile("[^A-Za-z0-9 ]").matcher(matchedString).replaceAll("")
        nappiCode = trimmedResult.substring(matchedString.length, trimmedResult.length)
        nappiCode =
            Pattern.compile("[^A-Za-z0-9 ]").matcher(nappiCode).replaceAll("")
        // Only the first character is upper-cased, and only when at least two characters remain,
        // so "ab" becomes "Ab" while "a" stays "a".
        if (nappiCode.length > 1 && !nappiCode.isEmpty()) {
            nappiCode = StringBuilder().append(
                if (Character.isLowerCase(nappiCode[0])) {
                    nappiCode[0].titlecase(Locale.getDefault())
                } else {
                    nappiCode[0]
                }
            ).append(nappiCode.substring(1)).toString()
        }
    }
    return CheckEligibilityResult(code, message, nappiCode)
}
