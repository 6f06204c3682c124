/*
 * Reads notification settings from ApiNotificationService and writes changes through
 * ApiNotificationServiceGateway. fetchNotificationMethods turns raw templates into
 * NotificationMethod entries, one per custTempType, and decides which delivery options may be
 * chosen. saveNotificationMethods refetches the same raw list, marks the chosen option on the
 * template whose name matches and sends the whole list back. Mobile numbers are read separately.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.repository.model.notification.DeliveryMethod
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import java.util.Locale

class NotificationsProvider(private val notificationService: ApiNotificationService,
        private val notificationGateway: ApiNotificationServiceGateway) {

    val gateway: ApiNotificationServiceGateway get() = notificationGateway

    /** Registers the mobile number for text alerts; the number is sent as digits only. */
    suspend fun saveMobilePhoneNumber(pan: String, tpaId: String, employerId: String, employeeId: String, phoneNumber: String) =
        notificationGateway.saveMobilePhoneNumber(pan, tpaId, employerId, employeeId, phoneNumber)

    /**
     * Drops null entries, turns a null number into an empty string and maps registerStatus to
     * MobilePhoneStatus; a null response gives an empty list. For example "X123" becomes "123",
     * while "7" is kept.
     */
    suspend fun fetchMobilePhones(userId: String,
                          sessionId: String,
                          phoneFilter: String): List<MobilePhone> =
            notificationService.getMobilePhoneNumbers(userId, sessionId, phoneFilter)
                    ?.filterNotNull()
                    ?.map {
                        MobilePhone(
                                // numbers longer than one character lose their first character
                                phoneNumber = (it.phoneNumber ?: "").let { number ->
                                    if (number.length > 1) number.substring(1) else number
                                },
                                status = MobilePhoneStatus.fromInt(it.registerStatus))
                    } ?: listOf()

    suspend fun fetchNotificationMethods(userId: String,
                                 sessionId: String,
                                 phoneFilter: String,
                                 custId: String,
                                 allowMobile: Boolean): List<NotificationMethod> =
        (notificationService.getNotificationMethods(userId, sessionId, phoneFilter)?.filterNotNull() ?: listOf())
                .mapNotNull { apiNotificationMethod ->
                    val deliveryMethods = apiNotificationMethod
                            .deliveryMethods
                            ?.map {
                                // Method names are uppercased with Locale.US so the match does not
                                // change with the device language.
                                val deliveryMethod = DeliveryMethodType.fromApiString(it.methodName?.uppercase(Locale.US))
                                // The enabled flag depends only on the caller's flags and the
                                // template, never on isSelected, so a selected method can come
                                // back disabled, e.g. EMAIL selected while custId is blank.
                                val enabled = when (deliveryMethod) {
                                    DeliveryMethodType.NONE -> apiNotificationMethod.preventOptOut != 1
                                    DeliveryMethodType.MOBILE -> allowMobile
                                    DeliveryMethodType.EMAIL -> custId.isNotBlank()
                                    DeliveryMethodType.BOTH -> allowMobile && custId.isNotBlank()
                                }
                                DeliveryMethod(isSelected = it.isSelected ?: false,
                                          type = deliveryMethod,
                                          isEnabled = enabled)
                            }
                    // Templates missing a type or name, or whose delivery list is null or empty,
                    // are dropped.
                    if (apiNotificationMethod.custTempType != null &&
                        apiNotificationMethod.custTempName != null &&
                        deliveryMethods?.isNotEmpty() == true) {
                        // Keying by custTempType keeps one entry per type: when two templates
                        // share a type, the later one's content wins but sits where that type
                        // first appeared.
                        Pair(apiNotificationMethod.custTempType,
                                        NotificationMethod(name = apiNotificationMethod.custTempName ?: "",
                                                description = apiNotificationMethod.custTempDesc ?: "",
                                                methods = deliveryMethods))
                    } else {
                        null
                    }
                }.toMap().values.toList()


    /**
     * Refetches the current templates, so the gateway receives the full list with only one
     * template's selection changed.
     */
    suspend fun saveNotificationMethods(notificationMethod: NotificationMethod,
                                deliveryMethodType: DeliveryMethodType,
                                custId: String,
                                userId: String,
                                sessionId: String,
                                phoneFilter: String) {
        // Templates without a type are dropped and duplicate types are merged as in
        // fetchNotificationMethods, but a missing name or empty delivery list does not exclude a
        // template here.
        val apiNotificationMethods = (notificationService.getNotificationMethods(
                userId, sessionId, phoneFilter)?.filterNotNull() ?: listOf())
                .mapNotNull {
                    if (it.custTempType != null) {
                        Pair(it.custTempType, it)
                    } else {
                        null
                    }
                }.toMap().values.map {
                    // Every template whose name equals notificationMethod.name is updated, not
                    // just the first; if none matches, the list is sent unchanged.
                    if (it.custTempName == notificationMethod.name) {
                        // Exactly the delivery methods whose methodName equals the enum constant's
                        // name, ignoring case, become selected and all others are cleared; a null
                        // delivery list stays null. Choosing EMAIL selects an entry named "email"
                        // and deselects "mobile".
                        it.copy(
                                deliveryMethods = it.deliveryMethods?.map { method ->
                                    method.copy(
                                            isSelected = method.methodName.equals(
                                                    deliveryMethodType.name, ignoreCase = true))
                                })
                    } else {
                        it
                    }
                }

        // The gateway gets every remaining template, changed or not.
        notificationGateway.saveNotificationMethods(
                custId, userId, sessionId, phoneFilter, apiNotificationMethods)
    }
}
