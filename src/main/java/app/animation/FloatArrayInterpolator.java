package app.animation;

import android.view.animation.Interpolator;

/**
 * Interpolator that uses a backing float array to interpolate.
 * Intervals take the form:
 * <pre>
 * 0, 1/(n-1), 2/(n-1), 3/(n-1), 4/(n-1) . . . (n-1)/(n-1)
 * </pre>
 */
public abstract class FloatArrayInterpolator implements Interpolator {
  public final float[] VALUES;
  public final float STEP;

  /**
   * Requires at least two values; with one value STEP divides by zero and becomes infinite, with
   * none it is negative.
   */
  public FloatArrayInterpolator(float[] values) {
    VALUES = values;
    STEP = 1f / (VALUES.length - 1);
  }

  @Override
  public final float getInterpolation(float value) {
    if (value >= 1.0F) {
      return 1.0F;
    }

    if (value <= 0.0F) {
      return 0.0F;
    }

    // Clamping i to length - 2 keeps i + 1 in bounds; with 5 values and input 0.6, i is 2 and the
    // fraction is (0.6 - 0.5) / 0.25 = 0.4.
    int i = Math.min((int)(value * (VALUES.length - 1)), VALUES.length - 2);
    return VALUES[i] + ( VALUES[i + 1] - VALUES[i] )
        * (( value - (i * STEP) ) / STEP);
  }

}
