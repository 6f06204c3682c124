/*
 * Selects which side of a range a bound filter checks, the lower or the upper.
 */
package app.accountactivity;

public enum RangeBound {
    FROM,
    TO
}
