package validation

import app.account.display.ProfileFormatter
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/** True while the direct-deposit bank account of the user still waits for validation. */
val ProfileUser.isInAccVlnRequired: Boolean
    get() = ProfileFormatter.needsDirectDepositValidation(this)
