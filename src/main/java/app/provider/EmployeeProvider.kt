package app.provider

import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.profile.toProfile
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.toInt
import app.startup.Logger
/**
 * Wraps two collaborators: api serves reads of the employee record and contact data, and
 * apiGateway takes every write. Each update method reads through api first and then writes the
 * edited copy through apiGateway, so one update costs two remote calls.
 */
class EmployeeProvider(
    private val api: ApiEmployeeService,
    val apiGateway: EmployeeApiServiceGateway
) {
    /**
     * Fetches contact details for the given company, login and region, and keeps only the notes,
     * phone and URL from the reply.
     */
    suspend fun employeeContact(company: String, login: String, region: String): EmployeeContact {
        return api.employeeContact(
            company = company,
            login = login,
            region = region
        ).let {
            // Copies the three contact fields one by one, so no other field in the service reply
            // reaches EmployeeContact.
            EmployeeContact(
                contactNotes = it.contactNotes,
                contactPhone = it.contactPhone,
                contactURL = it.contactURL
            )
        }
    }

    /**
     * Reads one employee record and turns it into a ProfileUser. isActive is not sent to the
     * service; it is only passed on to toProfile.
     */
    suspend fun employee(company: String, login: String, region: String, isActive: Boolean): ProfileUser {
        // The also block logs the whole raw reply, then hands that same reply unchanged to
        // toProfile.
        return api.employee(
            company = company,
            login = login,
            region = region
        ).also { response ->
            Logger.logMessage(this@EmployeeProvider, "Employee response: $response")
        }.toProfile(login, region, isActive)
    }

    /**
     * Nothing is cached here, so every read goes to the service and forceLoad always holds; the
     * reader is a signed-in, active user.
     */
    suspend fun getEmployee(tpaId: String, employerId: String, employeeId: String, forceLoad: Boolean): ProfileUser =
        employee(tpaId, employerId, employeeId, isActive = true)

    /**
     * Sends the current record back with six fields emptied and no new values, for example
     * pdLegalGender becomes 0 and mobilePhone becomes an empty string. The result is always mapped
     * with isActive set to true.
     */
    suspend fun updateEmployee(
        clientId: String,
        company: String,
        login: String,
        region: String
    ): ProfileUser {
        // This fresh read is the base of the write: every field not named in the copy below is
        // sent back with the value just read.
        val response = api.employee(
            company,
            login,
            region
        )

        // accountEntitlementFlags and emplNo are blanked here, as in every update method of this
        // class, so the read values of those two fields are never sent back.
        return apiGateway.updateEmployee(
            clientId,
            company,
            login,
            region,
            response.copy(
                accountEntitlementFlags = "",
                communicationNatl = "",
                pdLegalGender = 0,
                pdContinuationSheet = "",
                emplNo = "",
                mobilePhone = ""
            )
        ).toProfile(
            login = login,
            region = region,
            isActive = true
        )
    }

    /**
     * Replaces email, communicationNatl and mobilePhone with the caller's values, and homePhone is
     * the value written into communicationNatl.
     */
    suspend fun updateEmployeeEmail(
        clientId: String,
        company: String,
        login: String,
        region: String,
        email: String,
        homePhone: String,
        mobilePhone: String,
        isActive: Boolean
    ): ProfileUser {
        // Nothing catches errors here, so a failure in this read or in the write below reaches the
        // caller as thrown, and no write happens if the read fails.
        val response = api.employee(
            company,
            login,
            region
        )

        return apiGateway.updateEmployee(
            clientId,
            company,
            login,
            region,
            response.copy(
                accountEntitlementFlags = "",
                communicationNatl = homePhone,
                emplNo = "",
                mobilePhone = mobilePhone,
                email = email
            )
        ).toProfile(
            login = login,
            region = region,
            isActive = isActive
        )
    }

    /**
     * Follows the same read-then-write pattern and changes only the language preference plus the
     * two contact fields passed in.
     */
    suspend fun updatePermanentLanguagePreference(
        clientId: String,
        company: String,
        login: String,
        region: String,
        permanentLanguagePreference: String,
        communicationNatl: String,
        mobilePhone: String,
        isActive: Boolean
    ): ProfileUser {
        val response = api.employee(
            company,
            login,
            region
        )

        return apiGateway.updateEmployee(
            clientId,
            company,
            login,
            region,
            response.copy(
                accountEntitlementFlags = "",
                communicationNatl = communicationNatl,
                emplNo = "",
                mobilePhone = mobilePhone,
                permanentLanguagePreference = permanentLanguagePreference
            )
        ).toProfile(
            login = login,
            region = region,
            isActive = isActive
        )
    }

    /**
     * Rewrites names, birth date, contact fields, payment code and address in one call. The
     * address parts are kept only when isPrimaryAddress is true.
     */
    suspend fun updateEmployeeFull(
        clientId: String,
        company: String,
        login: String,
        region: String,
        pdPayInfoBankCode: ReimbursementMethod?,
        email: String,
        workPhone: String,
        employeeAllNS: String,
        firstName: String,
        middleName: String,
        lastName: String,
        suffix: String,
        dob: String,
        addressLine1: String,
        addressLine2: String,
        cityName: String,
        stateCode: String,
        postalCode: String,
        isPrimaryAddress: Boolean,
        communicationNatl: String,
        mobilePhone: String,
        isActive: Boolean
    ): ProfileUser {
        // The read comes first so that the fields this method does not set, and the stored
        // country, come from the current record.
        val response = api.employee(
            company,
            login,
            region
        )

        val isPA = isPrimaryAddress

        // Address fields are only sent for the primary address, otherwise they are cleared
        val addrLine1 = if (isPA) addressLine1 else ""
        val addrLine2 = if (isPA) addressLine2 else ""
        val city = if (isPA) cityName else ""
        val state = if (isPA) stateCode else ""
        val zip = if (isPA) postalCode else ""
        // Country follows the same rule but is not supplied by the caller. For the primary
        // address, a null or blank stored country becomes "US" and any other value, say "CA", is
        // kept. A non-primary address sends "".
        val country = if (isPA) response.country?.takeUnless { it.isBlank() } ?: "US" else ""

        // A null pdPayInfoBankCode skips toInt through the safe call and is sent as null, which
        // replaces the payment code that was read.
        return apiGateway.updateEmployee(
            clientId,
            company,
            login,
            region,
            response.copy(
                accountEntitlementFlags = "",
                communicationNatl = communicationNatl,
                mobilePhone = mobilePhone,
                nickname = employeeAllNS,
                middleName = middleName,
                firstName = firstName,
                lastName = lastName,
                dob = dob,
                suffix = suffix,
                pdPayInfoBankCode = pdPayInfoBankCode?.toInt(),
                addressLine1 = addrLine1,
                addressLine2 = addrLine2,
                country = country,
                postalCode = zip,
                city = city,
                stateCode = state,
                emplNo = "",
                email = email,
                workPhone = workPhone
            )
        ).toProfile(
            login = login,
            region = region,
            isActive = isActive
        )
    }

    /**
     * Sets the payment code from the non-null ReimbursementMethod through toInt, writes
     * pdContinuationMisc into communicationNatl and writes reimbursementAccount into mobilePhone.
     */
    suspend fun updateEmployeeReimbursementMethod(
        clientId: String,
        company: String,
        login: String,
        region: String,
        pdPayInfoBankCode: ReimbursementMethod,
        pdContinuationMisc: String,
        reimbursementAccount: String,
        isActive: Boolean
    ): ProfileUser {
        val response = api.employee(
            company,
            login,
            region
        )

        return apiGateway.updateEmployee(
            clientId,
            company,
            login,
            region,
            response.copy(
                accountEntitlementFlags = "",
                communicationNatl = pdContinuationMisc,
                emplNo = "",
                mobilePhone = reimbursementAccount,
                pdPayInfoBankCode = pdPayInfoBankCode.toInt()
            )
        ).toProfile(
            login = login,
            region = region,
            isActive = isActive
        )
    }

    /**
     * Writes prefix into communicationNatl, employeeHTMLNS into pdContinuationSheet and the
     * account type's value into pdLegalGender. A null pdlCode sends pdLegalGender as null, while
     * pdPayInfoBankCode is required and always converted.
     */
    suspend fun updateEmployeeShort(
        clientId: String,
        company: String,
        login: String,
        region: String,
        prefix: String,
        employeeHTMLNS: String,
        mobilePhone: String,
        pdlCode: AccountType?,
        pdPayInfoBankCode: ReimbursementMethod,
        isActive: Boolean
    ): ProfileUser {
        val response = api.employee(
            company,
            login,
            region
        )

        return apiGateway.updateEmployee(
            clientId,
            company,
            login,
            region,
            response.copy(
                accountEntitlementFlags = "",
                communicationNatl = prefix,
                pdContinuationSheet = employeeHTMLNS,
                emplNo = "",
                pdPayInfoBankCode = pdPayInfoBankCode.toInt(),
                mobilePhone = mobilePhone,
                pdLegalGender = pdlCode?.value
            )
        ).toProfile(
            login = login,
            region = region,
            isActive = isActive
        )
    }
}
