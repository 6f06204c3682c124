/*
 * Fetches the card reissue text using the user's tpaId alone and returns the provider's
 * CardReissueText as is.
 */
package app.cards.viewmodel

import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class LoadCardReissueTextFunction(
        private val viewModel: CardsViewModel
) : SuspendFun1<UserInfo, CardReissueText> {

    override suspend fun invoke(userInfo: UserInfo): CardReissueText {
        with(viewModel) {
            return cardProvider.getReissueText(
                    tpaId = userInfo.tpaId
            )
        }
    }
}
