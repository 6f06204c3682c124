/*
 * Quirk with a static set holding one string Pair; lookups match on equality of both components.
 */
package app.camera;

import android.util.Pair;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.HashSet;

public final class PairBlocklistQuirk implements Quirk {
    public static final HashSet BLOCKED_DEVICES = new HashSet(Arrays.asList(new Pair("sprd", "lemp")));
}
