/*
 * Wraps a camera2 CameraCaptureSession.CaptureCallback in a subclass of g_2 and keeps it in a
 * final public field; the constructor rejects a null callback with NullPointerException.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends androidx.camera.core.impl.g_2 {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
