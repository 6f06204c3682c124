/*
 * Passed to the pharmacy search to tell adding apart from replacing.
 */
package com.zenrador.fismobile.fragment.zenvilio

/** Whether the pharmacy search sets a first pharmacy or replaces the participant's current one. */
enum class CreationMode {
    ADD,
    EDIT,
}
