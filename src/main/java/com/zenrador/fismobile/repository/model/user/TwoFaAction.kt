/*
 * Lists what the app may do once a risk analysis is done.
 */
package com.zenrador.fismobile.repository.model.user

/**
 * What the app does after a risk analysis: go on, send an SMS code, or stop the user.
 */
enum class TwoFaAction {
    NONE,
    SMS,
    RESTRICT,
    BLOCK
}
