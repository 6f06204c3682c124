/*
 * Navigation arguments carrying an optional flex account id and a spinner position. They are built
 * directly or read from a Bundle. A key missing from the bundle falls back to a default: null for
 * the id and 0 for the position. Value equality and hashing cover both fields.
 */
package app.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public final class HistoricalSyreVoArgs implements NavArgs {

    @Nullable
    public final String flexAccountId;
    public final int spinnerPosition;

    /**
     * Constructor.
     *
     * @param flexAccountId   flex account id
     * @param spinnerPosition spinner position
     */
    public HistoricalSyreVoArgs(@Nullable final String flexAccountId, final int spinnerPosition) {
        this.flexAccountId = flexAccountId;
        this.spinnerPosition = spinnerPosition;
    }

    /**
     * Constructor with defaults.
     */
    public HistoricalSyreVoArgs() {
        this(null, 0);
    }

    /**
     * From bundle.
     *
     * @param bundle bundle
     * @return HistoricalSyreVoArgs
     */
    public static HistoricalSyreVoArgs fromBundle(@NotNull final Bundle bundle) {
        String flexAccountId = null;
        // This check also sets the bundle's class loader before the keys are read. A null bundle
        // throws here.
        if (BundleKeyChecker.hasBundleKey(bundle, "bundle",
                HistoricalSyreVoArgs.class,
                "flexAccountId")) {
            flexAccountId = bundle.getString("flexAccountId");
        }
        // Example: a bundle holding only spinnerPosition=2 gives (null, 2), and an empty bundle
        // gives (null, 0), the same as the no-argument constructor.
        final int spinnerPosition;
        if (bundle.containsKey("spinnerPosition")) {
            spinnerPosition = bundle.getInt("spinnerPosition");
        } else {
            spinnerPosition = 0;
        }
        return new HistoricalSyreVoArgs(flexAccountId, spinnerPosition);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoricalSyreVoArgs)) {
            return false;
        }
        final HistoricalSyreVoArgs actual =
                (HistoricalSyreVoArgs) other;
        if (!Intrinsics.areEqual(flexAccountId, actual.flexAccountId)) {
            return false;
        }
        if (spinnerPosition != actual.spinnerPosition) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null id with position 2 hashes to 0*31+2 = 2.
        final int result = (flexAccountId == null ? 0 : flexAccountId.hashCode());
        return result * 31 + Integer.hashCode(spinnerPosition);
    }

    @Override
    @NotNull
    public String toString() {
        // The text names the class HistoricalSyreVoFragmentArgs, not this class name.
        return "HistoricalSyreVoFragmentArgs(flexAccountId=" + flexAccountId
                + ", spinnerPosition=" + spinnerPosition + ")";
    }
}
