/*
 * Holds the add-number screen's state. loginState carries the entered phone number and the terms
 * flag, and two providers carry the results of enrolling and of saving. The three getters at the
 * end only give other names to these same objects.
 */
package app.messagesettings

import app.forms.ObservableLiveData
import app.provider.NotificationsProvider
import app.provider.SmsCampaignServiceProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment

/**
 * Adds a mobile number for text alerts. With the SMS campaign on, the number is enrolled in the SMS
 * campaign (firstStepRequest); otherwise it is saved on the profile (saveStepRequest).
 */
class MessageSettingsAddNumberViewModel(
    val notificationsProvider: NotificationsProvider,
    val smsCampaignProvider: SmsCampaignServiceProvider,
) : BaseViewModel() {

    @JvmField
    val loginState = ObservableLiveData(PhoneLoginState())

    @JvmField
    val firstStepRequest: ParameterizedObservable<CreateEnrollment> = createProvider()

    @JvmField
    val saveStepRequest: ParameterizedObservable<Unit> = createProvider()

    /**
     * Returns the same instance as loginState, so observers of either name see the same updates.
     */
    val phoneLoginState get() = loginState

    val enrollmentRequest get() = firstStepRequest

    val registerRequest get() = saveStepRequest
}
