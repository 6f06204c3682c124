// Stands in for CameraX camera-core ImageInfo (not served): metadata of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
