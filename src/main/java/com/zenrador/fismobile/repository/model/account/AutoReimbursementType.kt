package com.zenrador.fismobile.repository.model.account

/**
 * Who automatic reimbursements are paid to.
 */
enum class AutoReimbursementType {
    MYSELF,
    PROVIDER
}
