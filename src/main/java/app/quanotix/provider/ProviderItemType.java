/*
 * Chooses the row layout and the item count rule for provider lists.
 */
package app.quanotix.provider;

public enum ProviderItemType {
    PROVIDER_ITEM,
    PHARMACY_ITEM,
    PROCEDURE_ITEM
}
