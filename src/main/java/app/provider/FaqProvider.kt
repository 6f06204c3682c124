/*
 * Loads FAQ entries and maps each one to a question and answer.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.repository.model.faq.FaqItem

class FaqProvider(private val api :  ApiFaqService) {

  suspend fun loadFaq(accountId: String?, planId: String?) : List<FaqItem> {
    // A null reply yields an empty list, and null names or descriptions become empty strings.
    val response = (api.faq(accountId, planId) ?: listOf()).map {
      FaqItem(answer = it.infoDesc ?: "", question = it.infoName ?: "") }
    return response
  }
}
