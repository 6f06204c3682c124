package app.profile.coroutines

import app.collections.scopeFor
import app.forms.ConsumableMutableLiveData
import app.forms.ObservableLiveData
import app.forms.ObservableTexts
import app.signup.VerificationCodeForm
import app.signup.VerificationMethod
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import java.util.regex.Pattern
import service.TwoFaService
import app.provider.MfaAuthProvider
import com.tds.fismobile.R
import service.ParametersProvider

/** The app's own TPA, used when the user info names none. */
private fun ParametersProvider.defaultTpaId() = tpaIdentifier()

/** Registered user info (TPA, employer, email and phone numbers) for the user name. */
private suspend fun MfaAuthProvider.getRegUserInfo2(username: String) = regUserInfo(username)

class TwoFaViewModel(val twoFaService: TwoFaService) : BaseViewModel() {

    val userInfoEvent = createProvider<TwoFaUserInfoResult>()
    val actionEvent = createProvider<TwoFaAction>()
    val otpEvent = createProvider<Any>()
    val smsEvent = createProvider<Any>()
    val responseEvent = createProvider<TwoFaResponse>()

    val termsForm = TermsAcceptanceForm()
    /** The terms form bound on the code entry page. */
    @JvmField val pageState: TermsAcceptanceForm = termsForm
    val verificationForm = VerificationCodeForm()
    val formState get() = verificationForm
    val unitEvent = ConsumableMutableLiveData<Unit>()
    val unitEventAlt = ConsumableMutableLiveData<Unit>()
    val unitEventSecond = ConsumableMutableLiveData<Unit>()

    /** Runs the terms acceptance launched from the password screen. */
    @JvmField val acceptRunner = ConsumableMutableLiveData<Unit>()
    /** Runs the password change with the code; unitEvent reports it. */
    @JvmField val changePasswordRunner = unitEvent
    /** Runs the password reset with the code; unitEvent reports it. */
    @JvmField val resetPasswordRunner = unitEvent
    /** Runs the code check launched from the code entry page; responseEvent reports it. */
    @JvmField val jobLauncher = responseEvent

    var lastRequest: LastRequest? = null
    var tpaId: String? = null
    var employerId: String? = null
    var mfaOption: Int? = null
    var enabled: Boolean = false

    val stateHolder = ObservableLiveData(TermsAcceptanceForm())

    val twoFaUserInfoLiveData get() = userInfoEvent

    private fun appSettings() = twoFaService.parametersProvider

    /** Loads the delivery options of the user into the form; mfaOption is the screen to reach after 2FA. */
    fun retrieveUserInfo(username: String, mfaOption: Int?) {
        // No user is signed in yet on the login path, so the load does not ask for one.
        userInfoEvent.loadInScope(scopeFor(this@TwoFaViewModel)) { requestUserInfo(this@TwoFaViewModel, username, mfaOption) }
    }

    /** Change password: analyzes the signed-in user before the settings change-password screen. */
    fun requestTwoFaAction() = request2faUpdate(R.id.settings_change_password_fragment)

    /**
     * Onboarding switch to direct deposit: analyzes the signed-in user before the reimbursement
     * method screen. Each check is a fresh analysis, so a restarted flow needs nothing more.
     */
    fun checkTwoFaAction(restartMfaFlow: Boolean) = request2faUpdate(R.id.select_reimb_method)

    /** Sends the entered code through the channel the last code went to. */
    fun verifyCode() {
        responseEvent.loadInScope(scopeFor(this@TwoFaViewModel)) { SendCodeContinuation(this@TwoFaViewModel)() }
    }

    fun resendCode() = resendLastCode()

    /**
     * Sends a code to the delivery option chosen on the form: position 0 is the email, a later one
     * the chosen phone number.
     */
    fun submit() = with(formState) {
        when {
            codeVisibility.get() == 0 && emailInput.get()?.isNotBlank() == true -> {
                setSendToPhone(false)
                sendCodeToEmail(emailInput.get().orEmpty())
            }
            codeVisibility.get() > 0 && phoneNumbers.get()?.any { it.isNotBlank() } == true -> {
                setSendToPhone(true)
                sendCodeToPhone(errorMessage.get().orEmpty())
            }
        }
    }

    fun setSendToPhone(toPhone: Boolean) {
        formState.selectedMethod = if (toPhone) VerificationMethod.SMS else VerificationMethod.EMAIL
    }

    fun sendCodeToEmail(email: String) = sendEmailOtp(email)

    fun sendCodeToPhone(phone: String) = sendSmsOtp(phone)

    /** Resend and check from the opportunity code screen; screen names the calling screen. */
    fun initiateSendOtpCall(screen: String) = resendLastCode()

    fun validateOTP(screen: String) = verifyCode()

    /** After the account was unlocked with the code: sets the new password; unitEventSecond reports it. */
    fun unlockChangePassword(password: String) {
        unitEventSecond.loadInScope(scopeFor(this@TwoFaViewModel)) { UnlockChangePasswordContinuation(this@TwoFaViewModel, password)() }
    }

    // ------------------------------------------------------------------
    // Analyze Username
    // ------------------------------------------------------------------
    suspend fun analyzeUsername(
        username: String,
        action: AnalyzeRequestType,
        mfaOption: Int
    ): TwoFaAction {
        // reset cached state before each new request
        lastRequest = null
        // Clears provider state together with lastRequest, so a resend cannot reach a target from
        // an earlier user or flow.
        twoFaService.twoFaAuthenticationProvider.clear()

        val result = twoFaService.analyze(
            username = username,
            analyzeRequestType = action
        )

        val analyzeResponse = result?.first

        // Block is checked before redirect-collect, so a response matching both returns BLOCK.
        // Neither path loads user info or touches the form.
        if (analyzeResponse?.isBlock() == true) {
            return TwoFaAction.BLOCK
        } else if (analyzeResponse?.isRedirectCollect() == true) {
            return TwoFaAction.RESTRICT
        }

        // Runs before the SMS flags below because initUserInfo resets smsValid to false and clears
        // emailInput.
        initUserInfo(username, mfaOption)
        this@TwoFaViewModel.mfaOption = mfaOption

        // A null response or null analyze result counts as no SMS needed, and the method returns
        // NONE.
        if (analyzeResponse?.isMfaOtpSmsNeeded() == true) {
            verificationForm.smsValid.set(true)
            verificationForm.emailInput.set("")
        } else {
            verificationForm.smsValid.set(false)
        }

        // The returned action depends only on OOB_SMS being listed, not on isMfaOtpSmsNeeded, so
        // smsValid and the result can disagree.
        return if (analyzeResponse?.actionNames?.contains(
                AnalyzeActionName.OOB_SMS
            ) == true
        ) {
            TwoFaAction.SMS
        } else {
            TwoFaAction.NONE
        }
    }

    // ------------------------------------------------------------------
    // Unlock Account
    // ------------------------------------------------------------------
    suspend fun unlockAccount(
        identifier: String,
        username: String,
        action: AnalyzeRequestType,
        mfaOption: Int
    ): TwoFaAction {
        // Same reset and the same branching as analyzeUsername, but the call goes through
        // unlockAccount with the identifier.
        lastRequest = null
        twoFaService.twoFaAuthenticationProvider.clear()

        val result = twoFaService.unlockAccount(identifier, username, action)

        val analyzeResponse = result?.first

        if (analyzeResponse?.isBlock() == true) {
            return TwoFaAction.BLOCK
        } else if (analyzeResponse?.isRedirectCollect() == true) {
            return TwoFaAction.RESTRICT
        }

        initUserInfo(username, mfaOption)
        this@TwoFaViewModel.mfaOption = mfaOption

        if (analyzeResponse?.isMfaOtpSmsNeeded() == true) {
            verificationForm.smsValid.set(true)
            verificationForm.emailInput.set("")
        } else {
            verificationForm.smsValid.set(false)
        }

        return if (analyzeResponse?.actionNames?.contains(
                AnalyzeActionName.OOB_SMS
            ) == true
        ) {
            TwoFaAction.SMS
        } else {
            TwoFaAction.NONE
        }
    }

    // ------------------------------------------------------------------
    // Send Email OTP
    // ------------------------------------------------------------------
    fun sendEmailOtp(email: String) {
        // Recorded before the coroutine starts, so resendLastCode replays this address even if the
        // send fails.
        lastRequest = LastRequest(DeliveryChannel.EMAIL, email)
        val scope = scopeFor(this@TwoFaViewModel)
        otpEvent.loadInScope(scope) {
            // The username is read from the form, which initUserInfo fills, so sending before user
            // info loads uses whatever the field holds.
            val username = ObservableTexts.getTrimmedValue(
                verificationForm.verificationState
            )
            val emp = employerId ?: ""
            // A missing employer is sent as an empty string, while a missing TPA falls back to the
            // app's default.
            val tpa = tpaId ?: appSettings().defaultTpaId()

            val emailReq = OtpEmailRequest(
                email,
                emp,
                "https://portal.example",
                tpa
            )

            twoFaService.mfaProvider.apiService.emailToUser(username, emailReq.toApiOtpEmailRequest())
            Unit
        }
    }

    // ------------------------------------------------------------------
    // Send SMS OTP
    // ------------------------------------------------------------------
    fun sendSmsOtp(phone: String) {
        // Stores the raw input, not the digits, so a resend re-parses the same string.
        lastRequest = LastRequest(DeliveryChannel.SMS, phone)
        val scope = scopeFor(this@TwoFaViewModel)
        smsEvent.loadInScope(scope) {
            val username = ObservableTexts.getTrimmedValue(
                verificationForm.verificationState
            )
            val pat = Pattern.compile("\\D+")
            val num = pat.matcher(phone).replaceAll("")
            val len = num.length

            // Digits only, after stripping every non-digit. Under 10 digits goes through unsplit.
            // Exactly 10 is area code plus 7-digit number with country code "1", e.g. "(555)
            // 123-4567" gives area "555", number "1234567". Over 10 takes only the first digit as
            // country code, so "15551234567" gives country "1", area "555", number "1234567".
            val smsReq = if (len < 10) {
                // Invalid US standard number
                OOBSmsRequest(
                    phoneNumber = num
                )
            } else if (len == 10) {
                // Valid US standard number
                OOBSmsRequest(
                    areaCode = num.substring(0, 3),
                    countryCode = "1",
                    phoneNumber = num.substring(3)
                )
            } else {
                // International or non-standard US number
                OOBSmsRequest(
                    areaCode = num.substring(1, 4),
                    countryCode = num.substring(0, 1),
                    phoneNumber = num.substring(4)
                )
            }

            twoFaService.mfaProvider.apiService.smsToUser(username, smsReq.toApiOOBSmsRequest())
            Unit
        }
    }

    // ------------------------------------------------------------------
    // Initialize User Info
    // ------------------------------------------------------------------
    suspend fun initUserInfo(
        username: String,
        mfaOption: Int?
    ): TwoFaUserInfoResult {
        // tpaId and employerId are overwritten here even when null, so values from an earlier user
        // never carry over.
        val userInfo = twoFaService.mfaProvider.getRegUserInfo2(username)

        tpaId = userInfo.tpaId
        employerId = userInfo.employerId

        val email: String = userInfo.email ?: ""
        val mobileNum: String = userInfo.mobileNum ?: ""
        val phone: String = userInfo.phone ?: ""

        // Every form field is reset before the new data is applied, so an empty profile leaves
        // deliveryMethod NONE with no phone or email.
        verificationForm.verificationState.set(username)
        verificationForm.deliveryMethod = VerificationMethod.NONE
        verificationForm.selectedMethod = VerificationMethod.NONE
        verificationForm.emailInput.set("")
        verificationForm.phoneNumbers.set(emptyList())
        verificationForm.emailValid.set(false)
        verificationForm.smsValid.set(false)

        var hasPhone = false
        var hasEmail = false

        if (!mobileNum.isBlank() || !phone.isBlank()) {
            // Keeps the order mobile then phone and drops blanks. Duplicate numbers are both kept.
            val formatted = sequenceOf(mobileNum, phone)
                .filter { !it.isBlank() }
                .toList()
            verificationForm.phoneNumbers.set(formatted)
            hasPhone = true
        }

        if (!email.isBlank()) {
            verificationForm.emailInput.set(email)
            hasEmail = true
        }

        verificationForm.deliveryMethod = when {
            hasPhone && hasEmail -> VerificationMethod.BOTH
            hasPhone -> VerificationMethod.SMS
            hasEmail -> VerificationMethod.EMAIL
            else -> VerificationMethod.NONE
        }

        // The mfaOption argument is passed through unchanged. The property is set by the callers,
        // not here.
        return TwoFaUserInfoResult(userInfo, mfaOption)
    }

    // ------------------------------------------------------------------
    // Post Action
    // ------------------------------------------------------------------
    fun postAction(
        field: Int,
        userName: String
    ) {
        val scope = scopeFor(this@TwoFaViewModel)
        // No user is signed in yet when the password is forgotten, so the request does not ask for one.
        actionEvent.loadInScope(scope) { requestForgotPassword(this@TwoFaViewModel, userName, field) }
    }

    // ------------------------------------------------------------------
    // Request 2FA Update
    // ------------------------------------------------------------------
    fun request2faUpdate(mfaOption: Int) {
        val scope = scopeFor(this@TwoFaViewModel)
        // analyzes the current user's name for an update request
        actionEvent.launchWith(scope) { userInfo, _ ->
            analyzeUsername(userInfo.username, AnalyzeRequestType.UPDATE, mfaOption)
        }
    }

    // ------------------------------------------------------------------
    // Resend Last Code
    // ------------------------------------------------------------------
    fun resendLastCode() {
        // Does nothing when no code has been sent since the last analyze or unlock, because both
        // clear lastRequest.
        when (lastRequest?.type) {
            DeliveryChannel.EMAIL -> lastRequest?.let { sendEmailOtp(it.target) }
            DeliveryChannel.SMS -> lastRequest?.let { sendSmsOtp(it.target) }
            else -> {}
        }
    }

    // ------------------------------------------------------------------
    // Observable setters
    // ------------------------------------------------------------------
    fun setEmailEnabled(isEnable: Boolean) {
        // Does nothing while stateHolder has no value. The property id passed to
        // notifyPropertyChanged must match the binding field that the submitted flag drives.
        this@TwoFaViewModel.stateHolder.value?.apply {
            this.setSubmitted(isEnable)
            notifyPropertyChanged(5)
        }
    }

    fun setSmsEnabled(isEnable: Boolean) {
        // Same as setEmailEnabled, but for the submitting flag and its property id.
        this@TwoFaViewModel.stateHolder.value?.apply {
            this.setSubmitting(isEnable)
            notifyPropertyChanged(6)
        }
    }

    /**
     * Value equality on channel and target, so two requests to the same address on the same
     * channel are equal.
     */
    class LastRequest(val type: DeliveryChannel, val target: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LastRequest) return false
            val that = other as LastRequest?
            if (type != that!!.type) return false
            return target == that.target
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + target.hashCode()
            return result
        }

        override fun toString(): String {
            return "LastRequest(type=" + type +
                    ", target=" + target + ")"
        }
    }

    enum class DeliveryChannel {
        SMS, EMAIL
    }

    companion object {
        /** Analyzes [username] for [action], as analyzeUsername of [vm]. */
        @JvmStatic
        suspend fun request2FAInternal(vm: TwoFaViewModel, username: String, action: AnalyzeRequestType, mfaOption: Int): TwoFaAction =
            vm.analyzeUsername(username, action, mfaOption)

        /** Unlocks the account of [username] with [identifier], as unlockAccount of [vm]. */
        @JvmStatic
        suspend fun request2FAInternalAccountUnlock(vm: TwoFaViewModel, identifier: String, username: String, action: AnalyzeRequestType, mfaOption: Int): TwoFaAction =
            vm.unlockAccount(identifier, username, action, mfaOption)
    }
}
