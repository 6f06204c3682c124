/*
 * Runs ML Kit barcode scanning on CameraX analysis frames for a CheckEligibilityFragment. For each
 * frame, analyze builds a scanner from parts pulled out of ComponentContainer and turns the
 * frame's media Image into an InputImage: a JPEG is decoded and rotated, while a YUV image is
 * passed through with its rotation. It then records an input-image-construction metric through a
 * shared MetricsRecorder and hands the scan task's result to callbacks. The class also implements
 * OnFailureListener, showing an exception's message through Logger on the fragment, and a new
 * instance bound to the same fragment is passed to the scan task for each frame.
 */
package barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageAnalysis;

import app.callbacks.MultiCallback;

import scheduling.ImageInfoBuilder;

import camera.FieldState;

import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import components.BackgroundExecutor;
import components.ComponentContainer;
import components.Defaults;

import app.base2.LogEventBuilder;

import images.InputImage;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import logging.LogEventWrapper;

import app.collections.EventType;
import app.collections.ImageSourceType;
import app.collections.InputImageFormat;
import app.collections.MetricsInstanceFactory;
import app.collections.MetricsKey;
import app.collections.MetricsRecorder;
import app.collections.RequestWindow;
import app.collections.ViewModelScopes;

import modules.ModuleInfo;
import modules.ModuleInfoFactory;

import options.BarcodeComponentKey;

import kotlin.jvm.internal.Intrinsics;

import scanning.BarcodeScannerSettings;
import scanning.ComponentContainerProvider;
import scanning.FeatureFlags;

import support.MetricsTask;

import tasks.OnFailureListener;
import tasks.Task;

import app.startup.Logger;
import vision.ModelManagerRegistry;
import vision.Preconditions;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer, OnFailureListener {
    /**
     * Fragment that receives messages and callbacks; the same reference is given to every analyzer
     * that analyze creates.
     */
    public final CheckEligibilityFragment fragment;

    public BarcodeAnalyzer(CheckEligibilityFragment checkEligibilityFragment) {
        this.fragment = checkEligibilityFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = CheckEligibilityFragment.INITIAL_STATE;
        CheckEligibilityFragment checkEligibilityFragment = this.fragment;
        Intrinsics.checkNotNullParameter(checkEligibilityFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // A null exception message is replaced by an empty string, so Logger.showMessage always
        // receives non-null text.
        String message = exc.getMessage();
        if (message == null) {
            message = "";
        }
        Logger.showMessage(checkEligibilityFragment, message);
    }

    @Override
    public final void analyze(FieldState frame) {
        final CheckEligibilityFragment this$0 = this.fragment;
        int initialState = CheckEligibilityFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Scanner settings are looked up in the provider's scannerTasks map under a
        // BarcodeComponentKey, and the executor comes from the provider's executor selector.
        ComponentContainerProvider provider = ComponentContainer.getInstance().get(ComponentContainerProvider.class);
        BarcodeComponentKey options = BarcodeScannerImpl.o;
        BarcodeScannerSettings scannerTask = (BarcodeScannerSettings) provider.scannerTasks.get(options);
        Executor executor = (Executor) provider.executorSelector.executorProvider.get();
        // The module name depends on FeatureFlags.isBundled(): the bundled scanning module when
        // true, the Play Services variant otherwise.
        ModuleInfo moduleInfo = ModuleInfoFactory.create(FeatureFlags.isBundled() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning");
        BarcodeScannerImpl barcodeScanner = new BarcodeScannerImpl(scannerTask, executor, moduleInfo);
        Image mediaImage = frame.getImage();
        // Frames without a media Image are skipped: no metric is recorded and no callback is
        // attached here.
        if (mediaImage != null) {
            int rotationDegrees = frame.imageInfo.getRotationDegrees();
            // The duration logged later runs from this point and spans image conversion plus the
            // metrics-recorder lookup.
            long absoluteInputStart = SystemClock.elapsedRealtime();
            boolean rotationDegreesValid = true;
            // Only the four right-angle rotations count as valid, so 45 or -90 sets
            // rotationDegreesValid to false before it reaches Preconditions.
            if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
                rotationDegreesValid = false;
            }
            Preconditions.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", rotationDegreesValid);
            Preconditions.checkArgument("Only JPEG and YUV_420_888 are supported now", mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35);
            Image.Plane[] planes = mediaImage.getPlanes();
            InputImage inputImage;
            int size;
            if (mediaImage.getFormat() == 256) {
                // For JPEG, the reported byte size is the limit of the first plane's buffer, which
                // is the compressed length.
                size = mediaImage.getPlanes()[0].getBuffer().limit();
                Preconditions.checkArgument("Only JPEG is supported now", mediaImage.getFormat() == 256);
                final Image.Plane[] jpegPlanes = mediaImage.getPlanes();
                if (jpegPlanes != null && jpegPlanes.length == 1) {
                    final ByteBuffer buffer = jpegPlanes[0].getBuffer();
                    // Rewinding resets the position to 0, so remaining equals the limit and the
                    // whole JPEG is copied even if the buffer was read before.
                    buffer.rewind();
                    int remaining = buffer.remaining();
                    byte[] byteArray = new byte[remaining];
                    buffer.get(byteArray);
                    Bitmap decoded = BitmapFactory.decodeByteArray(byteArray, 0, remaining);
                    final int width = decoded.getWidth();
                    int height = decoded.getHeight();
                    Bitmap rotatedBitmap;
                    // With rotation 0 the bitmap is copied unchanged; otherwise the matrix rotates
                    // it with filtering, so a 640x480 JPEG rotated by 90 becomes 480x640.
                    if (rotationDegrees == 0) {
                        rotatedBitmap = Bitmap.createBitmap(decoded, 0, 0, width, height);
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) rotationDegrees);
                        rotatedBitmap = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
                    }
                    inputImage = new InputImage(rotatedBitmap);
                } else {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
            } else {
                // For YUV, each plane buffer is rewound so that the InputImage reads every plane
                // from its start, and the rotation is stored rather than applied.
                for (final Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        plane.getBuffer().rewind();
                    }
                }
                int width = mediaImage.getWidth();
                int height = mediaImage.getHeight();
                inputImage = new InputImage(mediaImage, width, height, rotationDegrees);
                // The YUV byte size is estimated as 1.5 times the first plane's limit, the 4:2:0
                // total; a first-plane limit of 307200 gives 460800.
                size = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            // Format and dimensions are read from the media Image rather than the decoded bitmap,
            // so a rotated JPEG is logged with its original width and height.
            final int format = mediaImage.getFormat();
            final int imageHeight = mediaImage.getHeight();
            final int imageWidth = mediaImage.getWidth();
            Class<ViewModelScopes> scopesClass = ViewModelScopes.class;
            MetricsRecorder metricsRecorder;
            synchronized (scopesClass) {
                // Both required options are always set, so this check never fails.
                byte setFlags = (byte) ((byte) 1 | 2);
                if (setFlags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        builder.append(" enableFirelog");
                    }
                    if ((setFlags & 2) == 0) {
                        builder.append(" firelogEventType");
                    }
                    String missing = "Missing required properties:".concat(builder.toString());
                    throw new IllegalStateException(missing);
                }
                // The recorder is fetched per MetricsKey from a MetricsInstanceFactory held
                // statically on ViewModelScopes; the class lock guards the lazy creation of that
                // factory across concurrent frames.
                final MetricsKey metricsKey = new MetricsKey("vision-common", true, 1);
                synchronized (scopesClass) {
                    if (ViewModelScopes.factory == null) {
                        ViewModelScopes.factory = new MetricsInstanceFactory();
                    }
                    metricsRecorder = (MetricsRecorder) ViewModelScopes.factory.get(metricsKey);
                }
            }
            long inputDuration = SystemClock.elapsedRealtime() - absoluteInputStart;
            EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            HashMap lastLogTimes = metricsRecorder.lastLogTimes;
            // The image construction event is logged at most once every 30 seconds.
            if (lastLogTimes.get(eventType) == null || elapsedRealtime - (Long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                lastLogTimes.put(eventType, elapsedRealtime);
                ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
                // Formats map to InputImageFormat as written: -1 to BITMAP, 35 to YUV_420_888,
                // 842094169 to YV12, 16 to NV16, 17 to NV21, and anything else to UNKNOWN_FORMAT.
                imageInfoBuilder.format = format != -1
                        ? format != 35
                        ? format != 842094169
                        ? format != 16 ? format != 17 ? InputImageFormat.UNKNOWN_FORMAT : InputImageFormat.NV21 : InputImageFormat.NV16 : InputImageFormat.YV12
                        : InputImageFormat.YUV_420_888 : InputImageFormat.BITMAP;
                imageInfoBuilder.source = ImageSourceType.ANDROID_MEDIA_IMAGE;
                // Masking with MAX_VALUE clears the sign bit, so every logged number is
                // non-negative; for example, -1 becomes 2147483647.
                imageInfoBuilder.byteSize = size & Integer.MAX_VALUE;
                imageInfoBuilder.height = imageHeight & Integer.MAX_VALUE;
                imageInfoBuilder.width = imageWidth & Integer.MAX_VALUE;
                imageInfoBuilder.durationMs = inputDuration & Long.MAX_VALUE;
                imageInfoBuilder.rotation = rotationDegrees & Integer.MAX_VALUE;
                RequestWindow requestWindow = new RequestWindow(imageInfoBuilder);
                LogEventBuilder eventBuilder = new LogEventBuilder(7);
                eventBuilder.details = requestWindow;
                LogEventWrapper logEvent = new LogEventWrapper(eventBuilder);
                Task versionTask = metricsRecorder.versionTask;
                // The model type comes from versionTask when its l() check passes; otherwise
                // ModelManagerRegistry resolves it from the recorder's library name.
                String modelType = versionTask.l() ? (String) versionTask.i() : ModelManagerRegistry.instance.resolve(metricsRecorder.libraryName);
                Object lock = Defaults.shared;
                // Sending the log event is handed to BackgroundExecutor, so the analysis thread
                // does not wait for it.
                BackgroundExecutor.INSTANCE.execute(new MetricsTask(metricsRecorder, logEvent, eventType, modelType, 2));
            }
            // The scan result task gets three handlers: a MultiCallback holding the fragment, a
            // new BarcodeAnalyzer on the same fragment, and a MultiCallback holding the frame.
            Task results = barcodeScanner.g(inputImage);
            results.d(new MultiCallback(16, this$0));
            results.o(new BarcodeAnalyzer(this$0));
            results.n(new MultiCallback(17, frame));
        }
    }
}
