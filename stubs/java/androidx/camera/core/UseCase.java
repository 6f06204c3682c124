// Stands in for CameraX camera-core UseCase (not served): what ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
