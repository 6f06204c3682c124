/*
 * Loads the participant's profile screen data. Creating it starts four loads through
 * loadInScopeWithUser, each filling its own state object: the employee profile, the dependents,
 * the HSA contribution bank accounts of each data partner, and an access flag. profileUser is the
 * shared current profile. loadProfile and updateProfile replace it, and isMfaEnabled,
 * getReimbursementMethods and canAccessParticipant read it, so until the first load ends they see
 * a default ProfileUser().
 */
package app.profile.coroutines

import androidx.lifecycle.viewModelScope
import accountactivity.AccountsRepository
import app.account.display.ProfileFormatter
import app.format.FeatureFlag
import app.forms.ConsumableLiveData
import app.provider.DependentsProvider
import app.provider.EmployeeProvider
import app.provider.ParticipantHsaProvider
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.repository.model.user.UserInfo
import service.Participant

class ProfileViewModel(
   val employeeService: EmployeeProvider,
   val dependentsProvider: DependentsProvider,
   val participantHsaProvider: ParticipantHsaProvider,
   val accountsRepository: AccountsRepository,
   val participant: Participant
) : BaseViewModel() {
   @JvmField
   val employeeFlow =  createState<ProfileUser>()

   val dependentsFlow = createState<List<Dependent>>()

   val hsaAccountsFlow = createState<List<HsaContributionAccount>>()
   val accessFlow = createState<Boolean>()

   val dependentEvents = ConsumableLiveData<Dependent>()

   val profileFlow = createState<ProfileUser>()
   /**
    * Replaced as a whole, never mutated here, so a read during a load sees the previous profile.
    */
   @JvmField
   var profileUser = ProfileUser()

   /** Whether a code can verify the user: the profile holds an e-mail address or a mobile number. */
   fun isMfaEnabled(): Boolean = profileUser.email.isNotBlank() || profileUser.mobileNumber.isNotBlank()

   val profileState = createProvider<ProfileUser>()

   /** Removes the direct deposit details of the employee. */
   @JvmField
   val deleteDirectDepositRequest = createState<ProfileUser>()
   @JvmField
   val profileEvents = createProvider<ProfileUser>()

   /**
    * Read from getService().userInfo on first access only and kept, so it stays null if there was
    * no user info then.
    */
   val username by lazy { getService().userInfo?.username }

   /**
    * The loads start at construction, without any call from the screen.
    */
   init {
      loadProfileData()
   }

   /**
    * Passes true as the fourth argument, where submitDependentJob passes forceLoad = false. The
    * result is stored in profileUser before it is returned, so employeeFlow and profileUser hold
    * the same object.
    */
   suspend fun loadProfile(info: UserInfo): ProfileUser {
      val employee = employeeService.getEmployee(info.tpaId, info.employerId, info.employeeId, true)
      profileUser = employee
      return employee
   }

   fun getReimbursementMethods(): ArrayList<ReimbursementMethod> {
      // Copies the list so the removals below leave profileUser's list unchanged. Example: with
      // DIRECT_DEPOSIT, NONE, UNSPECIFIED and one other method, and ViewDirectDepositInfo off,
      // only that other method is returned.
      val reimbursementMethods = ArrayList(profileUser.reimbursementMethodList)

      if(!participant.isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
         reimbursementMethods.remove(ReimbursementMethod.DIRECT_DEPOSIT)
      }
      reimbursementMethods.remove(ReimbursementMethod.NONE)
      reimbursementMethods.remove(ReimbursementMethod.UNSPECIFIED)
      return reimbursementMethods
   }

   /**
    * True only when the profile holds contact details (a code can reach the user) and the user's
    * access rights allow participant access.
    */
   fun canAccessParticipant(): Boolean = !ProfileFormatter.hasMissingContact(profileUser) &&
      TpaOptionExt.AllowParticipantAccess.hasRight(getService().getUserInfo().participantAccessRights)

   /**
    * Keeps profileUser and employeeFlow in step without a network call.
    */
   fun updateProfile(profileUser: ProfileUser) {
       this.profileUser = profileUser
       employeeFlow.result.postValue(profileUser)
   }

   fun loadEmployee() {
      employeeFlow.loadInScopeWithUser(viewModelScope) { loadProfile(it) }
   }

   /** Reloads the HSA contribution bank accounts of every data partner into hsaAccountsFlow. */
   fun refreshExternalAccounts() {
      // Builds the same list as the HSA step of loadProfileData using flatMap: each partner's
      // accounts in partner order, and an empty list when there are no partners.
      hsaAccountsFlow.loadInScopeWithUser(viewModelScope) { userInfo: UserInfo ->
         participantHsaProvider.getDataPartners(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
            .flatMap { partner ->
               participantHsaProvider.getBankAccounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, partner.dataPartnerId)
            }
      }
   }

   fun loadProfileData() {
      loadEmployee()
      dependentsFlow.loadInScopeWithUser(viewModelScope) { userInfo ->
         dependentsProvider.fetchDependents(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
      }

      hsaAccountsFlow.loadInScopeWithUser(viewModelScope) { userInfo ->
         val partners = participantHsaProvider.getDataPartners(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId
         )

         val hsaAccounts = mutableListOf<HsaContributionAccount>()

         // Sends one request per partner, one after another, and appends the accounts in partner
         // order.
         partners.forEach { partner ->
            // Fetch the bank accounts associated with this partner
            val bankAccounts = participantHsaProvider.getBankAccounts(
               userInfo.tpaId,
               userInfo.employerId,
               userInfo.employeeId,
               partner.dataPartnerId
            )
            hsaAccounts.addAll(bankAccounts)
         }

         return@loadInScopeWithUser hsaAccounts
      }
      // The result of ProfileAccountsLoadSuspend, given this view model and the user info, fills
      // accessFlow.
      accessFlow.loadInScopeWithUser(viewModelScope) { userInfo ->
         ProfileAccountsLoadSuspend(this, userInfo)
      }
   }

   companion object {
      /** Loads the profile of the user [info] names, as loadProfile of [vm]. */
      @JvmStatic
      suspend fun requestEmployee(vm: ProfileViewModel, info: UserInfo): ProfileUser = vm.loadProfile(info)
   }
}
