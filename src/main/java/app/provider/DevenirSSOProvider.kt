/*
 * Fetches an SSO URL that targets the marketplace and redirects to the given address. Backslashes
 * are stripped from the reply, then one pair of surrounding quotes, and a null reply becomes an
 * empty string.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.service.ApiDevenirSSOService

class DevenirSSOProvider(val devenirSSOService: ApiDevenirSSOService) {
  /**
   * @param redirectUrl The URL to redirect user after authorization.
   */
  suspend fun devenirSSOUrl(
    version: String,
    participantId: String,
    sessionToken: String,
    redirectUrl: String
  ): String = devenirSSOService.devenirSSOUrl(
    version,
    participantId,
    sessionToken,
    ApiDevenirParams(
      to_marketplace = true,
      redirect_url = redirectUrl
    )
  )?.escaping()?.removeQuotes() ?: ""

  private fun String.escaping() = replace(oldValue = "\\", newValue = "", ignoreCase = false)
  /**
   * Strips at most one leading and one trailing quote, each independently, so inner quotes remain.
   */
  private fun String.removeQuotes() = removePrefix("\"").removeSuffix("\"")
}
