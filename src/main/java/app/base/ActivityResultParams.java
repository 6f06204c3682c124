/*
 * Value holder pairing a result of any type with a success flag, compared, hashed and printed by
 * both fields.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultParams<T> {
    public final boolean isOk;

    public final T result;

    public ActivityResultParams(T result, boolean isOk) {
        this.isOk = isOk;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResultParams)) {
            return false;
        }
        ActivityResultParams activityResultParams = (ActivityResultParams) obj;
        // Equal only when the flags match and the results are equal, with two null results
        // counting as equal. Type arguments play no part.
        if (this.isOk != activityResultParams.isOk || !Intrinsics.areEqual(this.result, activityResultParams.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean isOk = this.isOk;
        int okHash = 0;
        if (isOk) {
            okHash = 1;
        }
        // The hash is the flag (1 or 0) times 31 plus the result's hash, with null counted as 0.
        // For example, isOk true with a null result gives 31.
        int hash = okHash * 31;
        T result = this.result;
        return hash + (result == null ? 0 : result.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultParams(isOk=" + this.isOk + ", result=" + this.result + ")";
    }
}
