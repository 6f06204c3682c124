/*
 * The entries are plain constants with no code or lookup. The derivation from the API status and
 * actions is done by other code.
 */
package com.zenrador.fismobile.repository.model.accountactivity

/**
 * The status shown to the user, derived from AccountActivityStatus and the allowed actions.
 */
enum class AccountActivityViewStatus {
    APPROVED,
    PAID,
    DENIED,
    PENDING,
    ACTION_REQUIRED,
    NO_ACTION,
    UNKNOWN
}
