/*
 * Maps numeric account type codes to named account types.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountTypeEnum(val type: Int) {
    FSA(1),
    HRA(2),
    HSA(3),
    Deductible(4),
    Other(5),
    VEBA(6),
    Transit(7),
    Parking(8);

    companion object{
        /**
         * An unmatched code such as 0 or 9 falls back to Other instead of throwing.
         */
        fun valueOf(value: Int): AccountTypeEnum {
            return AccountTypeEnum.values().firstOrNull { it.type == value } ?: Other
        }
    }
}
