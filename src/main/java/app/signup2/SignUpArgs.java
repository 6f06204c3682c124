/*
 * Holds the sign-up screen's navigation arguments, an optional user id and password, built from a
 * Bundle, with value equality and a readable string form. Each field is null when its key is
 * absent from the bundle.
 */
package app.signup2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.account.BundleKeyChecker;

import util.StringBuilderUtils;

public final class SignUpArgs implements NavArgs {
    public final String password;
    public final String userId;

    public SignUpArgs() {
        // Both fields null, the same as a bundle that holds neither key.
        this(null, null);
    }

    public SignUpArgs(String userId, String password) {
        super();
        this.userId = userId;
        this.password = password;
    }

    public static final SignUpArgs fromBundle(Bundle bundle) {
        // userId is read only when hasBundleKey accepts the key, password only when containsKey
        // finds it; either way a missing key gives null instead of an error.
        String userId = BundleKeyChecker.hasBundleKey(bundle, "bundle", SignUpArgs.class, "userId") ? bundle.getString("userId") : null;

        String password = bundle.containsKey("password") ? bundle.getString("password") : null;

        return new SignUpArgs(userId, password);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SignUpArgs)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.userId, ((SignUpArgs)other).userId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.password, ((SignUpArgs)other).password)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Chains the two hashes with the multiplier 31, a null field counting as 0; with both
        // fields null the result is 0.
        return (this.userId == null ? 0 : this.userId.hashCode()) * 0x1F + (this.password == null ? 0 : this.password.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SignUpFragmentArgs(userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("password=");
        return StringBuilderUtils.appendAndBuild(builder, this.password, ")");
    }
}
