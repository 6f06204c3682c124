// Stands in for CameraX camera-core ImageAnalysis (not served): its analyzer gets only the frames a test hands to ProcessCameraProvider.setTestFrame.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    /**
     * Stores one analyzer as CameraX does, but no camera feeds it; frames come only through
     * deliver.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Runs the analyzer, if one is set, on its executor with the given frame. */
    public void deliver(ImageProxy frame) {
        Analyzer target = analyzer;
        if (target != null) {
            executor.execute(() -> target.analyze(frame));
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
