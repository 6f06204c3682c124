package app.opportunity

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the set of delivery types, one request per current HSA account; duplicates collapse in
 * the set. A null account (opened from an opportunity) asks about each current HSA account.
 */
public class ReloadSuspendLambda(private val viewModel: StatementDeliveryViewModel, private val selectedAccount: Account?) : suspend (UserInfo, CoroutineScope) -> Set<StatementDeliveryType> {
    public override suspend fun invoke(info: UserInfo, scope: CoroutineScope): Set<StatementDeliveryType> {
        val flexAccountIds: List<String> = viewModel.loadHsaFlexAccountIds(info)
        val result: MutableList<StatementDeliveryType> = kotlin.collections.ArrayList(flexAccountIds.size)
        for (flexAccountId in flexAccountIds) {
            // With a selected account every iteration asks about that account.
            val deliveryOptions: String = viewModel.statementsProvider.service.statementsDeliveryOption(info.tpaId, info.employerId, info.employeeId, selectedAccount?.flexAccountId ?: flexAccountId)
            // Removes non-word characters and upper-cases with Locale.US so parsing does not shift
            // under locales such as Turkish, e.g. "e-mail" to "EMAIL".
            result.add(StatementDeliveryType.fromString(viewModel.nonWordPattern.replace(deliveryOptions, "").uppercase(Locale.US)))
        }
        return result.toSet()
    }
}
