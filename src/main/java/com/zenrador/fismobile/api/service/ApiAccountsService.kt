/*
 * Passes account requests through to the Retrofit interface and changes only one of them. The
 * summary call reads the raw Response so it can pair the account list with the server's clock.
 * Every other method returns whatever its Retrofit call returns and lets exceptions through, so a
 * failed HTTP status throws there. The summary call returns null instead.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccount
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Wraps ApiRetrofitAccountsService. The accounts summary comes back together with the server's
 * date, taken from the response's Date header (the device clock when the header is missing).
 */
class ApiAccountsService(private val service: ApiRetrofitAccountsService) {

    /**
     * serverDate is a LocalDateTime in the device's zone with no offset kept; accounts is never
     * null when built by accounts(), because a null body returns early.
     */
    class AccountsWithServerDate(val serverDate: LocalDateTime, val accounts: List<ApiAccount>?)

    suspend fun accounts(tpaId: String, employerId: String, employeeId: String, additionalOptions: Int): AccountsWithServerDate? {
        val response = service.accounts(tpaId, employerId, employeeId, additionalOptions)
        /**
         * body() is null for a non-2xx status, so an HTTP error gives null here rather than an
         * exception.
         */
        val accounts = response.body() ?: return null
        /**
         * getDate parses the HTTP date and gives null when the header is missing or unparsable; a
         * header at 08:00 GMT becomes 09:00 on a device in a GMT+1 zone.
         */
        val serverDate = response.headers().getDate("Date")
            ?.let { LocalDateTime.ofInstant(DateTimeUtils.toInstant(it), ZoneId.systemDefault()) }
            ?: LocalDateTime.now()
        return AccountsWithServerDate(serverDate, accounts)
    }

    /**
     * None of these forwards pass decrypt, so each sends the Retrofit default of 0.
     */
    suspend fun details(tpaId: String, employerId: String, employeeId: String, flexKey: Long, typeCode: Int) =
        service.details(tpaId, employerId, employeeId, flexKey, typeCode)

    suspend fun unmodifiedAccountDetails(tpaId: String, employerId: String, employeeId: String, flexKey: Long, typeCode: Int) =
        service.unmodifiedAccountDetails(tpaId, employerId, employeeId, flexKey, typeCode)

    suspend fun hsaInvestments(tpaId: String, employerId: String, employeeId: String, flexKey: Long) =
        service.hsaInvestments(tpaId, employerId, employeeId, flexKey)

    suspend fun hsaAccount(tpaId: String, employerId: String, employeeId: String, flexAcctId: String) =
        service.hsaAccount(tpaId, employerId, employeeId, flexAcctId)

    suspend fun intervalTracker(tpaId: String, employerId: String, employeeId: String, flexKey: Long) =
        service.intervalTracker(tpaId, employerId, employeeId, flexKey)

    suspend fun adjudicatecardDetails(tpaId: String, employerId: String, employeeId: String,
                                      accountGroupId: String, transactionKey: String, adjudicationKey: Long) =
        service.adjudicatecardDetails(tpaId, employerId, employeeId, accountGroupId, transactionKey, adjudicationKey)

    suspend fun reassocAccoount(tpaId: String, employerId: String, employeeId: String, accountId: String) =
        service.reassocAccoount(tpaId, employerId, employeeId, accountId)
}
