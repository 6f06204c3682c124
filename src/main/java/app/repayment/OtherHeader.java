/*
 * A single shared marker object; the private constructor leaves INSTANCE as the only one.
 */
package app.repayment;

/**
 * Header row above the activity items that have no date; it is shown as "Other".
 */
public final class OtherHeader {
    public static final OtherHeader INSTANCE = new OtherHeader();

    private OtherHeader() {
    }
}
