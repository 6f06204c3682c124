/*
 * Chooses one of the camera's advertised auto-exposure target FPS ranges and keeps it in fpsRange.
 * The chosen range has a scaled upper bound of exactly 30, and among those the lowest lower bound
 * wins.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.core.impl.Quirk;

import compat.CharacteristicsCompat;

public final class FpsRangeSelector implements Quirk {
    public final Range<Integer> fpsRange;

    public FpsRangeSelector(CharacteristicsCompat characteristics) {
        Range[] rangeArr = (Range[]) characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range range = null;
        if (rangeArr != null && rangeArr.length != 0) {
            for (Range range2 : rangeArr) {
                int upper = (Integer)range2.getUpper();
                int lower = (Integer)range2.getLower();
                // values of 1000 and above are scaled down by 1000
                if (((Integer)range2.getUpper()).intValue() >= 1000) {
                    upper = ((Integer)range2.getUpper()).intValue() / 1000;
                }
                if (((Integer)range2.getLower()).intValue() >= 1000) {
                    lower = ((Integer)range2.getLower()).intValue() / 1000;
                }
                // Example: [15000,30000] and [30,30] become (15,30) and (30,30), and (15,30) wins
                // because 15 is lower. Bounds scale independently, so [7,30000] becomes (7,30).
                Range range3 = new Range(lower, upper);
                // pick the 30 fps range with the lowest lower bound
                if (((Integer)range3.getUpper()).intValue() == 30 && (range == null || ((Integer)range3.getLower()).intValue() < ((Integer)range.getLower()).intValue())) {
                    range = range3;
                }
            }
        }
        // Stays null when the characteristic is absent or empty, or when no range ends at 30.
        this.fpsRange = range;
    }
}
