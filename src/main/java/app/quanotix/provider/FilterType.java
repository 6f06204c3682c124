/*
 * Selects which criterion a provider-list filter entry applies.
 */
package app.quanotix.provider;

public enum FilterType {
    COST,
    QUALITY,
    DISTANCE
}
