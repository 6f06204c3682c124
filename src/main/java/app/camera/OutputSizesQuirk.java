/*
 * Reads the camera's stream configuration map once, at construction, and keeps its output sizes
 * for one fixed format in outputSizes.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import compat.CharacteristicsCompat;
import logging.CameraLogger;

public final class OutputSizesQuirk implements Quirk {
    public final List<Size> outputSizes;

    public OutputSizesQuirk(CharacteristicsCompat characteristics) {
        Size[] sizeArr;
        StreamConfigurationMap map = (StreamConfigurationMap)characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // A missing map is only logged; construction continues and ends with an empty list.
        if (map == null) {
            CameraLogger.logMessage("CamcorderProfileResolutionQuirk", "StreamConfigurationMap is null");
        }
        if (map != null) {
            // 34 is ImageFormat.PRIVATE
            sizeArr = map.getOutputSizes(34);
        } else {
            sizeArr = null;
        }
        // Cloning keeps the list off the array the map returned. A null map or result gives an
        // empty list, never null.
        this.outputSizes = sizeArr != null ? Arrays.asList((Size[]) sizeArr.clone()) : Collections.emptyList();
        Objects.toString(this.outputSizes);
        CameraLogger.logAtLevel(3, "CamcorderProfileResolutionQuirk");
    }
}
