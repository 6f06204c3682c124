/*
 * Loads FAQ items for the given user's tpaId and employerId through the view model's FAQ provider;
 * the scope argument is ignored.
 */
package app.viewmodel

import com.zenrador.fismobile.repository.model.faq.FaqItem
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class LoadFaqContinuation(private val viewModel: FaqViewModel) : suspend (UserInfo, CoroutineScope) -> List<FaqItem> {

    override suspend operator fun invoke(param : UserInfo, scope : CoroutineScope) =
            viewModel.faqProvider.loadFaq(param.tpaId, param.employerId)
}
