package app.account;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static methods for checking existing bundle keys.
 */
public final class BundleKeyChecker {
    /**
     * bundleName is used only as the parameter name in the null-check error. A null bundle throws
     * NullPointerException naming it.
     */
    public final static boolean hasBundleKey(
            final Bundle bundle,
            final String bundleName,
            final Class<?> clazz,
            final String key
    ) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        // Sets the class loader before the lookup, so values stored in the bundle are read with
        // the loader of the given class.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    public final static boolean containsKey(Bundle bundle, String bundleName, Class<?> clazz, String key) {
        return hasBundleKey(bundle, bundleName, clazz, key);
    }
}
