/*
 * Maps free-form transaction status text to a fixed set of statuses, falling back to UNKNOWN when
 * no rule or enum name matches.
 */
package com.zenrador.fismobile.repository.model.transaction

import util.normalizeStringsList
import java.util.Locale

enum class TransactionStatus {
    APPROVED,
    ACTION_NEEDED,
    DENIED,
    AUTHORIZED,
    APPLIED_TO_DEDUCTIBLE,

    POSTED,

    PROCESSING,

    INELIGIBLE,
    NEW,
    DEDUCTIBLE,
    INSUFFICIENT,
    INSUFFICIENT_DOCUMENTATION,
    OFFSET,
    ONHOLD,
    PAID,
    OVERPAYMENT,
    OVERPAID,
    PARTIALLY_APPROVED,
    PARTIALLY_PAID,
    PENDED,
    PENDING,
    RESOLVED,
    RESOLVED_EMPLOYEE_PAY,
    REVERSED,
    INELIGIBLE_PARTIALLY_OFFSET,
    ELIGIBLE_FOR_REIMBURSEMENT,
    UNKNOWN;

    companion object {

        /**
         * Newlines and spaces are removed before matching. For example, "Partially Approved"
         * becomes "PartiallyApproved", which upper-cases to the underscore-free name of
         * PARTIALLY_APPROVED.
         */
        fun fromString(transactionString: String): TransactionStatus {
            val transaction = transactionString.normalizeStringsList()
                .replace("\n", "")
                .replace(" ", "")
                .trim()

            // These checks are case-sensitive and run before the name match. Any text starting
            // with "Approved" or "Authorized" maps to that status even with trailing words, and
            // text containing Ineligible, Partially and Offset in any order maps to
            // INELIGIBLE_PARTIALLY_OFFSET.
            when {
                transaction.startsWith("Approved") -> return APPROVED
                transaction.startsWith("Authorized") -> return AUTHORIZED
                transaction.contains("Ineligible") && transaction.contains("Partially") && transaction.contains(
                    "Offset"
                ) -> return INELIGIBLE_PARTIALLY_OFFSET
            }

            // Enum names are compared without underscores against the upper-cased status text
            return values().firstOrNull { it.name.replace("_", "") == transaction.uppercase(Locale.US) }
                    ?: UNKNOWN
        }
    }
}
