/*
 * Joins strings, appends a double between labels, and listens for new images from an image reader.
 * Each callback takes the latest image, and try-with-resources closes it, skipping a null. An
 * IllegalStateException from the acquire call is logged.
 */
package app.util;

import android.util.Log;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.Objects;

public final class TextJoiner implements ImageReaderProxy.OnImageAvailableListener {



    public static String concatStrings(
            String a,
            String b
    ) {
        // A null a throws from the StringBuilder constructor, while a null b is appended as
        // "null".
        return new StringBuilder(a).append(b).toString();
    }


    public static void appendDoubleLabel(
            StringBuilder sb,
            String prefix,
            double degree,
            String suffix
    ) {
        sb.append(prefix)
                .append(degree)
                .append(suffix);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        // The acquired image is only closed, never processed.
        try (ImageProxy image = imageReader.acquireLatestImage()) {
            Objects.toString(image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
