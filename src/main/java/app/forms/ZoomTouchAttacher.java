/*
 * Touch listener that, on each touch it receives, installs a ZoomTouchListener on the zoom layout,
 * paired with a new ScaleGestureDetector that reports to that layout. It returns false so the
 * event is not consumed, and a null context makes it throw.
 */
package app.forms;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;

public final class ZoomTouchAttacher implements View.OnTouchListener {
    public final Context context;
    public final ZoomLinearLayout zoomLayout;

    public ZoomTouchAttacher(ZoomLinearLayout zoomLinearLayout, Context context) {
        this.zoomLayout = zoomLinearLayout;
        this.context = context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZoomLinearLayout zoomLinearLayout = this.zoomLayout;
        zoomLinearLayout.getClass();
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        zoomLinearLayout.setOnTouchListener(new ZoomTouchListener(zoomLinearLayout, new ScaleGestureDetector(context, zoomLinearLayout)));
        return false;
    }
}
