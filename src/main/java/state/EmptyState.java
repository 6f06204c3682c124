/*
 * Concrete subclass with no extra state, used for ParcelableState's shared EMPTY marker.
 */
package state;

public final class EmptyState extends ParcelableState
{
}
