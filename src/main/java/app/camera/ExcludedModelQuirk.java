/*
 * Quirk holding a fixed-size, one-entry list of excluded model name strings.
 */
package app.camera;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public final class ExcludedModelQuirk implements Quirk {
    public static final List<String> EXCLUDED_MODELS = Arrays.asList("NEXUS 4");
}
