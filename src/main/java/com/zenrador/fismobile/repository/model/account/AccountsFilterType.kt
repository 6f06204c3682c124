package com.zenrador.fismobile.repository.model.account

/**
 * Which accounts a list shows; the order is the order of the account tabs.
 */
enum class AccountsFilterType {
    ALL,
    CURRENT,
    PREVIOUS,
    FUTURE
}
