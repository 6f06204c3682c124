/*
 * Setting these fields calls no notifyChange, so bound views do not refresh by themselves.
 */
package app.messagesettings

import androidx.databinding.BaseObservable

/** The number entered for text alerts and whether the terms were accepted. */
class PhoneLoginState : BaseObservable() {
    @JvmField var phoneNumber: String = ""
    @JvmField var termsAccepted: Boolean = false
}
