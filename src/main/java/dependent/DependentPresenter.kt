/*
 * Loads one dependent's details by combining the employee profile, the dependent's account
 * memberships, the user's current accounts and the issued cards. It then marks whether a card in
 * the dependent's name already exists. The result reaches the screen through detailsRequest, which
 * is loaded in viewModelScope with the user. issueCard works the other way: it rebuilds a
 * Dependent from those details and posts it on issueCardEvent.
 */
package dependent

import accountactivity.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.forms.ConsumableLiveData
import app.provider.CardsProvider
import app.provider.DependentsProvider
import app.provider.EmployeeProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import app.format.DateUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import service.Participant

/**
 * Details of one dependent of the user, with the accounts they share and whether a card can be
 * requested for them.
 */
class DependentPresenter(
    private val dependentsProvider: DependentsProvider,
    private val cardsProvider: CardsProvider,
    private val employeeProvider: EmployeeProvider,
    private val accountsRepository: AccountsRepository,
    val featureFlags: Participant
) : BaseViewModel() {

    /** Asks to open the card request screen for [item]. */
    class IssueCardEvent(val item: Dependent)

    /**
     * Holds the loaded details, which are null when the provider returns none.
     */
    val detailsRequest: ParameterizedObservable<DependentDetails?> = createProvider()
    val issueCardRequest: ParameterizedObservable<Unit> = createProvider()
    /**
     * Carries the card request that issueCard builds to the screen.
     */
    val issueCardEvent = ConsumableLiveData<IssueCardEvent>()

    /** Reloads the details of [dependentId]; detailsRequest reports them. */
    @JvmField val jobs = detailsRequest

    /**
     * Each call starts a new load for the given id, and the result arrives through detailsRequest.
     */
    fun loadDependentDetails(dependentId: String) {
        detailsRequest.loadInScopeWithUser(viewModelScope) { user, _ -> fetchDependentDetails(user, dependentId) }
    }

    /** The details of [dependentId] for [user], with whether a card can still be requested. */
    suspend fun fetchDependentDetails(user: UserInfo, dependentId: String): DependentDetails? {
        // Fetched first because fetchDependentDetails below takes it; the last argument is passed
        // as it is.
        val profile = employeeProvider.getEmployee(user.tpaId, user.employerId, user.employeeId, false)
        // The dependent's own accounts: the current ones among those the dependent is linked to.
        val memberships = dependentsProvider.fetchDependentProfile(user.tpaId, user.employerId, user.employeeId, dependentId)?.memberships.orEmpty()
        // With no profile or no memberships the filter passes nothing, so the dependent gets no
        // accounts; only current accounts count.
        val accounts = accountsRepository.loadAccounts(user).filter { it.isCurrent && it.flexAccountId in memberships }
        // These are the cards of the whole employee; the match to this dependent is made by name
        // below.
        val cards = cardsProvider.getCards(user.tpaId, user.employerId, user.employeeId)
        // The empty list and true are passed as they are, and a null result makes this method
        // return null.
        return dependentsProvider.fetchDependentDetails(
            user.tpaId, user.employerId, user.employeeId, dependentId,
            profile, accounts, emptyList(), true
        )?.let { details ->
            // A card already issued in the dependent's name means none can be requested.
            val hasCard = cards.any { it.name.equals("${details.firstName} ${details.lastName}", ignoreCase = true) }
            // A card named "jane doe" matches the details Jane and Doe, so canRequestCard becomes
            // false; with no match the provider's canRequestCard is kept. Only first and last
            // names are compared, so a card name that includes a middle name does not match.
            details.copy(isCardRequested = hasCard, canRequestCard = !hasCard && details.canRequestCard)
        }
    }

    fun issueCard(details: DependentDetails) {
        // A missing id, birth date or SSN becomes an empty string; status 0, the empty suffix and
        // the empty relationship description are fixed values.
        val dependent = Dependent(
            dependentId = details.dependentID ?: "",
            status = 0,
            birthDate = details.birthDate?.let { DateUtils.formatMediumDate(it) } ?: "",
            gender = details.gender.toString(),
            ssn = details.dependentSSN ?: "",
            firstName = details.firstName,
            middleInitial = details.middleInitial,
            lastName = details.lastName,
            suffix = "",
            relationship = EmployeeRelationEnum.fromInt(details.relationship),
            relationshipDesc = ""
        )
        // The screen reads this event to open the card request with the rebuilt dependent.
        issueCardEvent.postValue(IssueCardEvent(dependent))
    }
}
