/*
 * Holds a patient's identifier, names, birthday, phone, address and zip code as public final
 * fields, with the BaseEvent name and screen always null. A null patientBirthday throws from the
 * Kotlin check, and preConfigFlow bits can blank either name.
 */
package app.analytics;

import java.util.Date;

public final class PatientRequest extends BaseEvent {

    public final String patientId;
    public final String firstName;
    public final String lastName;
    public final Date patientBirthday;
    public final String phone;
    public final String address;
    public final String zipCode;

    public PatientRequest(
            String patientId,
            String firstName,
            String lastName,
            Date patientBirthday,
            String phone,
            String address,
            String zipCode,
            int preConfigFlow
    ) {
        super(null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(patientBirthday, "patientBirthday");
        // Bits 2 and 4 of preConfigFlow drop the first and last name
        String temporaryFirstName = (preConfigFlow & 2) != 0 ? null : firstName;
        // Example: flow 6 sets bits 2 and 4, so both names are stored as null. Flow 1 keeps both,
        // because bit 1 is not tested here.
        lastName = (preConfigFlow & 4) != 0 ? null : lastName;
        this.patientId = patientId;
        this.firstName = temporaryFirstName;
        this.lastName = lastName;
        this.patientBirthday = patientBirthday;
        this.phone = phone;
        this.address = address;
        this.zipCode = zipCode;
    }
}
