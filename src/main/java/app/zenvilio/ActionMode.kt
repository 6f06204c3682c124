/*
 * Two plain constants that carry no data or behaviour.
 */
package app.zenvilio

/** Whether the prescription form adds a new prescription or changes an existing one. */
enum class ActionMode {
    ADD,
    MODIFY,
}
