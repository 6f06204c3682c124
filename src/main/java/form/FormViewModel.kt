/*
 * Extends the withdrawal form with positional aliases of its fields, which ErrorCountFirst and
 * ErrorCountSecond compare, and adds a factory that prefills the form from the profile.
 */
package form

import com.zenrador.fismobile.repository.model.profile.ProfileUser

/** The withdrawal account form of the direct-deposit opportunity, built from the user's profile. */
open class FormViewModel : withdrawal.FormViewModel() {
    /** What the form's first to fifth inputs fill: the account number and its confirmation, the bank (account) name, the routing number and its confirmation. */
    @JvmField val firstValidator = accountNumber
    @JvmField val secondValidator = accountNumberField
    @JvmField val thirdValidator = accountName
    @JvmField val fourthValidator = routingNumber
    @JvmField val fifthValidator = routingNumberField

    /** The routing number error shown under the routing number input. */
    val errorCountTotal get() = formmodel.ErrorCountTotal(this, arrayOf<androidx.databinding.Observable>(routingNumber.value))

    /**
     * The companion is named Factory, so Java code reaches create as FormViewModel.Factory.create.
     */
    companion object Factory {
        /** A form holding [user]'s bank account as the profile shows it (the numbers are the last digits on file). */
        fun create(user: ProfileUser, isConnected: Boolean): FormViewModel = FormViewModel().also { form ->
            form.isConnected = isConnected
            // Here the profile's bank name fills accountName.
            form.accountName.valueObservable.set(user.bankName)
            // The confirmation fields are not prefilled.
            form.accountNumber.valueObservable.set(user.bankAccountNumberLastDigits)
            form.routingNumber.valueObservable.set(user.bankRoutingNumberLastDigits)
            // Replaces whatever account type the form started with.
            form.accountType.set(user.bankAccountType)
        }
    }
}
