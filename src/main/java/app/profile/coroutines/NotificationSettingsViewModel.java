/*
 * Backs the notification settings screens. It holds the loadable results and unit-valued signal
 * observables that screens observe, and every public action passes this whole view model to a
 * NotificationSettingsRequestsKt helper, which uses its providers and publishes into its
 * observables. contactOptions carries the phones and notification methods together as one
 * ContactOptions value. enrollment holds the SMS enrollment and campaigns the campaign data.
 * enrollSignal and smsSignal carry no data and serve only as signals. selectedMethod is the one
 * mutable field; it is shared with the helpers through this instance.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.communications.Campaigns;
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment;
import com.zenrador.fismobile.repository.model.notification.MobilePhone;
import com.zenrador.fismobile.repository.model.notification.NotificationMethod;

import java.util.List;
import java.util.Objects;

import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;
import app.provider.SmsCampaignServiceProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;
import app.viewmodel.UserAwareLoadableRequest;

public final class NotificationSettingsViewModel extends BaseViewModel {

    public final NotificationsProvider notificationProvider;

    public final EmployeeProvider employeeService;

    public final SmsCampaignServiceProvider smsCampaignService;

    /**
     * Built by the base class's createRequest, as enrollment is; its type parameter fixes what
     * kind of value the load helper must publish here.
     */
    public final UserAwareLoadableRequest<ContactOptions> contactOptions;

    public final UserAwareLoadableRequest<CreateEnrollment> enrollment;

    public final ParameterizedObservable<Campaigns> campaigns;

    public final ParameterizedObservable<kotlin.Unit> enrollSignal;

    public final ParameterizedObservable<kotlin.Unit> smsSignal;

    /**
     * Never assigned inside this class. It is public and mutable, so the request helpers, which
     * receive this instance, can read and set it.
     */
    public NotificationMethod selectedMethod;

    public NotificationSettingsViewModel(NotificationsProvider notificationProvider, EmployeeProvider employeeService, SmsCampaignServiceProvider smsCampaignServiceProvider) {
        super();
        this.notificationProvider = notificationProvider;
        this.employeeService = employeeService;
        smsCampaignService = smsCampaignServiceProvider;
        // Every observable is created here, so each one exists before any load or action method is
        // called.
        contactOptions = createRequest();
        enrollment = createRequest();
        campaigns = createObservable();
        enrollSignal = createObservable();
        smsSignal = createObservable();
    }

    /** Loads the mobile phones and notification methods into contactOptions. */
    public final void loadContactOptions() {
        NotificationSettingsRequestsKt.loadContactOptions(this);
    }

    /** Loads the SMS campaign of the user's TPA into campaigns. */
    public final void loadCampaigns() {
        NotificationSettingsRequestsKt.loadCampaigns(this);
    }

    /** Loads the user's SMS campaign enrollment into enrollment. */
    public final void loadEnrollment() {
        NotificationSettingsRequestsKt.loadEnrollment(this);
    }

    /** Saves the delivery of the selected notification; smsSignal reports the result. */
    public final void updateNotificationMethod(com.zenrador.fismobile.repository.model.notification.DeliveryMethodType type) {
        NotificationSettingsRequestsKt.updateNotificationMethod(this, type);
    }

    /** Selects a notification and opens its delivery settings. */
    public final void navigateNext(androidx.navigation.NavController navController, NotificationMethod method) {
        NotificationSettingsRequestsKt.navigateNext(this, navController, method);
    }

    /**
     * Holds the phones and the notification methods that are loaded together. equals and hashCode
     * both use the two lists, so two holders with equal lists compare equal.
     */
    public static final class ContactOptions {

        public final List<MobilePhone> phones;

        public final List<NotificationMethod> methods;

        public ContactOptions(List<MobilePhone> phones, List<NotificationMethod> methods) {
            this.phones = phones;
            this.methods = methods;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactOptions)) {
                return false;
            }
            ContactOptions that = (ContactOptions) other;
            // Objects.equals compares a null list without throwing.
            if (!Objects.equals(phones, that.phones)) {
                return false;
            }
            if (!Objects.equals(methods, that.methods)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two list hashes as 31 * phones hash + methods hash; for example, hashes
            // 2 and 5 give 67.
            int result = phones.hashCode() * 31;
            return methods.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "NotificationMethodContainer(phones=" + phones + ", methods=" + methods + ")";
        }
    }
}
