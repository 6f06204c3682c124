// Stands in for CameraX camera-core impl.Quirk (not served): marker for device quirks.
package androidx.camera.core.impl;

public interface Quirk {
}
