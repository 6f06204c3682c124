/*
 * Builds a profile HsaContributionAccount from an API bank account, replacing missing values with
 * defaults.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/**
 * A null key or status becomes 0, and null strings become empty strings. The type code is passed
 * to AccountType.fromInt as it is, and gatewayKey is passed through unchanged, null included.
 */
fun ApiExternalBankAccount.toHsaContributionAccount(gatewayKey: String?) = HsaContributionAccount(
    ExtBankAcctKey ?: 0,
    BankAcctNickName ?: "",
    BankAccountName ?: "",
    BankAccountNumber ?: "",
    BankRoutingNumber ?: "",
    AccountType.fromInt(BankAcctTypeCdeEnumeration),
    BankAccountStatusCdeEnumeration ?: 0,
    DataPartnerId ?: "",
    gatewayKey
)
