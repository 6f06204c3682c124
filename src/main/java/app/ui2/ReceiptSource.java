/*
 * Enumerates three receipt source constants, at ordinals zero, one and two.
 */
package app.ui2;

public enum ReceiptSource {

    TAKE_PHOTO,

    CHOOSE_FILE,

    ADD_RECEIPT;

}
