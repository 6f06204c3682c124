/*
 * Declaration order gives PRIMARY ordinal 0 and MODIFIED ordinal 1.
 */
package app.signup

/**
 * Registration flow type chosen from the TPA options: PRIMARY is the standard flow, MODIFIED the
 * flow the TPA option switches on.
 */
enum class ContactType {
    PRIMARY,
    MODIFIED
}
