/*
 * Extension properties that expose fields of the notification model under other names, plus an
 * analytics helper; all of them only forward. logNotificationEvent takes the parameters before the
 * event, but hands them to trackEvent in the opposite order.
 */
package com.zenrador.fismobile.fragment.messages

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.NotificationEvent
import com.zenrador.fismobile.repository.model.notification.DeliveryMethod
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod

/** The channels a notification can be delivered through. */
val NotificationMethod.deliveryMethods: List<DeliveryMethod> get() = methods

val DeliveryMethod.methodType: DeliveryMethodType get() = type

val DeliveryMethod.enabled: Boolean get() = isEnabled

/** Tracks [event] with the notification's type and chosen method. */
fun AnalyticsTracker.logNotificationEvent(params: NotificationEvent, event: AnalyticsEvent) = trackEvent(event, params)
