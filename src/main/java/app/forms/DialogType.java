/*
 * Kinds of dialog that a ShowDialogEvent can ask to show.
 */
package app.forms;

public enum DialogType {
    SHOP_DIALOG,
    ERROR_MESSAGE
}
