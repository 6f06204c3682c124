/*
 * Describes a bank account by key and name; only the number can be reassigned.
 */
package com.zenrador.fismobile.api.model

data class ApiBankAccount(
    val BankAccountKey: Int,
    val BankAccountName: String,
    var BankAccountNumber: String
)
