// Stands in for CameraX camera-lifecycle ProcessCameraProvider (not served): there is no camera; bound analyses get only the frame a test hands to setTestFrame.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static ImageProxy testFrame;

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * Completes at once with the single shared instance and ignores the context.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(INSTANCE));
    }

    /** For tests: the frame every bound ImageAnalysis receives, now and when bound later. */
    public static synchronized void setTestFrame(ImageProxy frame) {
        testFrame = frame;
        for (UseCase useCase : INSTANCE.bound) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).deliver(frame);
            }
        }
    }

    /**
     * Ignores owner and selector and returns nothing; CameraX returns a Camera and follows the
     * owner's lifecycle.
     */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        synchronized (ProcessCameraProvider.class) {
            bound.addAll(Arrays.asList(useCases));
            for (UseCase useCase : useCases) {
                if (testFrame != null && useCase instanceof ImageAnalysis) {
                    ((ImageAnalysis) useCase).deliver(testFrame);
                }
            }
        }
    }

    public void unbindAll() {
        synchronized (ProcessCameraProvider.class) {
            bound.clear();
        }
    }
}
