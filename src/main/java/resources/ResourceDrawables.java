package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.o0_2;

@SuppressLint("RestrictedAPI")
public final class ResourceDrawables {
    /**
     * Loads a drawable through the appcompat resource manager singleton rather than Context
     * directly.
     */
    public static Drawable getDrawable(Context context, int resId) {
        o0_2 manager = o0_2.c();
        return manager.e(context, resId);
    }
}
