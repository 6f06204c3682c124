/*
 * Loads drawables through appcompat's ResourceManagerInternal singleton, a restricted library API
 * whose lint warning the annotation suppresses.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

@SuppressLint("RestrictedAPI")
public final class ResourceDrawables {
    public static Drawable getDrawable(Context context, int resId) {
        ResourceManagerInternal manager = ResourceManagerInternal.get();
        return manager.getDrawable(context, resId);
    }
}
