/*
 * Value holder for a file-pick request: the list of accepted MIME types and whether several files
 * may be chosen. Equality and hashing cover both fields, and getAllowMultiple exposes the flag.
 */
package app.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseFileParams {
    public final List<String> mimeTypes;
    public final boolean allowMultiply;

    /**
     * The boolean comes first and the list second, the reverse of the field order, so callers must
     * pass (allowMultiple, mimeTypes).
     */
    public ChooseFileParams(boolean z, List list) {
        this.mimeTypes = list;
        this.allowMultiply = z;
    }

    public final boolean getAllowMultiple() {
        return this.allowMultiply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseFileParams)) {
            return false;
        }
        ChooseFileParams other = (ChooseFileParams) obj;
        if (!Intrinsics.areEqual(this.mimeTypes, other.mimeTypes)) {
            return false;
        }
        return this.allowMultiply == other.allowMultiply;
    }

    @Override
    public final int hashCode() {
        int i = 31;
        // mimeTypes must be non-null. Its hash is scaled by 31 and the flag adds 1 or 0, so a list
        // hashing to 2 with multiple picks allowed gives 2 * 31 + 1 = 63.
        int i2 = this.mimeTypes.hashCode() * i;
        int iVar2 = this.allowMultiply ? 1 : 0;
        if (iVar2 != 0) {
            iVar2 = 1;
        }
        return i2 + iVar2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActivityChooseFileParams(mimeTypes=");
        stringBuilder.append(this.mimeTypes);
        stringBuilder.append(", allowMultiply=");
        stringBuilder.append(this.allowMultiply);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
