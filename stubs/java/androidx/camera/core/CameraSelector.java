// Stands in for CameraX camera-core CameraSelector (not served).
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Selects nothing here; CameraX's DEFAULT_BACK_CAMERA requires a back-facing lens.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
