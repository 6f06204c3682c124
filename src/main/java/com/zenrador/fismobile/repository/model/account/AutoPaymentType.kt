package com.zenrador.fismobile.repository.model.account

/**
 * Whether card claims crossover (auto pay) is turned on for an account.
 */
enum class AutoPaymentType {
    OPT_IN,
    OPT_OUT
}
