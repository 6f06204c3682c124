/*
 * Immutable pair of a Uri and a MIME type that SelectIntentContract's mode 0 turns into a VIEW
 * intent. Equality, hashing and the text form all cover both fields, so two instances with the
 * same uri and the same type, null included, count as equal.
 */
package app.base;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AppChooserParams {
    public final Uri uri;
    public final String type;

    public AppChooserParams(Uri uri, String type) {
        this.uri = uri;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppChooserParams)) {
            return false;
        }
        AppChooserParams other = (AppChooserParams) obj;
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int iVar;
        // The uri must be non-null because its hashCode is called directly. A null type adds 0, so
        // (u, null) hashes to u.hashCode() * 31.
        iVar = this.uri.hashCode() * 31;
        if (this.type == null) {
            hashCode = 0;
        } else {
            hashCode = this.type.hashCode();
        }
        return iVar + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActivityAppChooserParams(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
