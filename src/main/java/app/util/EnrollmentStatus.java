/*
 * Lists statuses with fixed integer codes from -1 to 6; each code is one less than the constant's
 * ordinal.
 */
package app.util;

public enum EnrollmentStatus {
    UNKNONW(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    private final int code;

    private EnrollmentStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
