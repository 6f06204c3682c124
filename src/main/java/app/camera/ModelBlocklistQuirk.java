/*
 * DeviceQuirk exposing a public, mutable static HashSet of two model-name strings.
 */
package app.camera;

import java.util.Arrays;
import java.util.HashSet;

import quirk.DeviceQuirk;

public final class ModelBlocklistQuirk implements DeviceQuirk {
    public static final HashSet BLOCKED_MODELS = new HashSet(Arrays.asList("heroqltevzw", "heroqltetmo"));
}
