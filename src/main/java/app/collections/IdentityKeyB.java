/*
 * Final class with no fields; its only members override equals and hashCode.
 */
package app.collections;

public final class IdentityKeyB {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
