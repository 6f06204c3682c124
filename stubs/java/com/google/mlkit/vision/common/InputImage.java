// Stands in for ML Kit vision-common InputImage (not served): the picture handed to a scanner.
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // Any rotation passes here; ML Kit takes only 0, 90, 180 or 270.
        return new InputImage(image, rotationDegrees);
    }
}
