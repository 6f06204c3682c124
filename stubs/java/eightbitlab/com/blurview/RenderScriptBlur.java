// Stands in for BlurView's RenderScriptBlur (com.github.Dimezis:BlurView, not served): names the algorithm; the stand-in BlurView blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * Ignores the context, from which the library builds its RenderScript blur.
     */
    public RenderScriptBlur(Context context) {
    }
}
