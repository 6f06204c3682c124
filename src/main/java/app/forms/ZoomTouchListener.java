/*
 * Pan-and-zoom handler for a ZoomLinearLayout. Each touch event updates the layout's mode and drag
 * offsets, is passed to the scale detector, and then, while dragging at scale 1 or more or while
 * zooming, the offsets are clamped and the scale and translation are applied to the layout's
 * child. All drag state lives in the layout's fields, and scale is read from the layout rather
 * than set here. Every event is consumed.
 */
package app.forms;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final ZoomLinearLayout zoomLayout;

    public ZoomTouchListener(ZoomLinearLayout zoomLinearLayout, ScaleGestureDetector scaleGestureDetector) {
        this.zoomLayout = zoomLinearLayout;
        this.scaleDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int marker = ZoomLinearLayout.initMarker;
        ZoomLinearLayout zoomLinearLayout = this.zoomLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomLinearLayout, "this$0");
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleDetector");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Masking with 255 keeps the action code and drops the pointer index, so secondary
        // pointers arrive as 5 for pointer down and 6 for pointer up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                // Dragging starts only when zoomed in; subtracting the previous offset lets the
                // content continue from where the last drag ended. Example: a touch at x 300 with
                // prevDx 40 gives startX 260.
                if (zoomLinearLayout.scale > 1.0f) {
                    zoomLinearLayout.mode = ZoomLinearLayout.Mode.DRAG;
                    zoomLinearLayout.startX = motionEvent.getX() - zoomLinearLayout.prevDx;
                    zoomLinearLayout.startY = motionEvent.getY() - zoomLinearLayout.prevDy;
                    break;
                }
                break;
            case 1:
                zoomLinearLayout.mode = ZoomLinearLayout.Mode.NONE;
                // The offset at lift becomes the base for the next drag.
                zoomLinearLayout.prevDx = zoomLinearLayout.dx;
                zoomLinearLayout.prevDy = zoomLinearLayout.dy;
                break;
            case 2:
                if (zoomLinearLayout.mode == ZoomLinearLayout.Mode.DRAG) {
                    // The offset is the finger's travel since the start: moving to x 350 from
                    // startX 260 gives dx 90.
                    zoomLinearLayout.dx = motionEvent.getX() - zoomLinearLayout.startX;
                    zoomLinearLayout.dy = motionEvent.getY() - zoomLinearLayout.startY;
                    break;
                }
                break;
            case 5:
                zoomLinearLayout.mode = ZoomLinearLayout.Mode.ZOOM;
                break;
            case 6:
                // Lifting one of two fingers returns to dragging with the remaining one.
                zoomLinearLayout.mode = ZoomLinearLayout.Mode.DRAG;
                break;
        }
        scaleGestureDetector.onTouchEvent(motionEvent);
        ZoomLinearLayout.Mode mode = zoomLinearLayout.mode;
        ZoomLinearLayout.Mode dragMode = ZoomLinearLayout.Mode.DRAG;
        if ((mode == dragMode && zoomLinearLayout.scale >= 1.0f) || mode == ZoomLinearLayout.Mode.ZOOM) {
            // Stops a scrolling parent from taking over the gesture while panning or zooming.
            zoomLinearLayout.getParent().requestDisallowInterceptTouchEvent(true);
            // Largest translation that keeps the scaled child inside its bounds
            float width = (((float) zoomLinearLayout.child().getWidth()) - (((float) zoomLinearLayout.child().getWidth()) / zoomLinearLayout.scale)) / ((float) 2) * zoomLinearLayout.scale;
            float height = (((float) zoomLinearLayout.child().getHeight()) - (((float) zoomLinearLayout.child().getHeight()) / zoomLinearLayout.scale)) / ((float) 2) * zoomLinearLayout.scale;
            // Example: child width 400 at scale 2 gives (400 - 200) / 2 * 2 = 200, so dx is held
            // between -200 and 200; at scale 1 the bound is 0 and the child cannot move.
            float max = Math.max(zoomLinearLayout.dx, -width);
            zoomLinearLayout.dx = max;
            zoomLinearLayout.dx = Math.min(max, width);
            float max2 = Math.max(zoomLinearLayout.dy, -height);
            zoomLinearLayout.dy = max2;
            zoomLinearLayout.dy = Math.min(max2, height);
            zoomLinearLayout.child().setScaleX(zoomLinearLayout.scale);
            zoomLinearLayout.child().setScaleY(zoomLinearLayout.scale);
            zoomLinearLayout.child().setTranslationX(zoomLinearLayout.dx);
            zoomLinearLayout.child().setTranslationY(zoomLinearLayout.dy);
        }
        return true;
    }
}
