/*
 * Maps the API's relationship code to an enum; codes start at 1, so fromInt gives OTHER for 0,
 * null or anything above 5.
 */
package com.zenrador.fismobile.repository.model.profile

/**
 * Relation of a dependent or beneficiary to the employee, as the API codes it. ESTATE is last
 * because only beneficiaries may use it: the dependent pickers leave out the last entry.
 */
enum class EmployeeRelationEnum(val relationshipCode: Int) {
    SPOUSE_OR_COMMON_LAW_SPOUSE(1),
    CHILD(2),
    DOMESTIC_PARTNER(3),
    OTHER(4),
    ESTATE(5);

    companion object {
        /** Unknown codes give OTHER. */
        fun fromInt(code: Int?): EmployeeRelationEnum = values().firstOrNull { it.relationshipCode == code } ?: OTHER
    }
}
