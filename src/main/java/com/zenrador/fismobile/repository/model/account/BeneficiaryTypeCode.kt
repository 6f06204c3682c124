/*
 * Turns nullable numeric beneficiary codes into beneficiary kinds.
 */
package com.zenrador.fismobile.repository.model.account

enum class BeneficiaryTypeCode(val type: Int) {
    NONE(0),
    PRIMARY(1),
    CONTIGENT(2);

    companion object {
        /**
         * A null or any code outside 0 to 2, such as 5, yields NONE.
         */
        fun fromInt(value: Int?): BeneficiaryTypeCode {
            return when (value) {
                0 -> NONE
                1 -> PRIMARY
                2 -> CONTIGENT
                else -> NONE
            }
        }
    }

}
