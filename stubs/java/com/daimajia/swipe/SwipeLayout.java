// Stands in for SwipeLayout (com.daimajia.swipe, not served): a FrameLayout holding the views behind each edge under its
// last child, the surface; a sideways drag slides the surface off the edge's view and opens it (a drag to the left opens
// the Right edge), and the views behind stay hidden while it is closed.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    private final EnumMap<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private DragEdge currentDragEdge = DragEdge.Right;
    private boolean opened;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        if (child != null && !(opened && dragEdge == currentDragEdge)) {
            child.setVisibility(INVISIBLE);
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getCurrentBottomView() {
        return dragEdges.get(currentDragEdge);
    }

    /** Slides the surface back over the view behind it and hides that view; the listeners hear of it when it was open. */
    public void close(boolean smooth) {
        // Here smooth is ignored and the surface jumps back at once; the library slides it back
        // when smooth is true.
        View surface = getChildAt(getChildCount() - 1);
        if (surface != null) {
            surface.setTranslationX(0);
        }
        for (View bottom : dragEdges.values()) {
            if (bottom != null) {
                bottom.setVisibility(INVISIBLE);
            }
        }
        if (opened) {
            opened = false;
            for (SwipeListener listener : swipeListeners) {
                listener.onClose(this);
            }
        }
    }

    /** Shows the view behind [edge], slides the surface off it and tells the listeners. */
    public void open(boolean smooth, DragEdge edge) {
        // As in close, smooth is ignored here; the library slides the surface open when smooth is
        // true.
        currentDragEdge = edge;
        opened = true;
        View bottom = dragEdges.get(edge);
        if (bottom != null) {
            bottom.setVisibility(VISIBLE);
            View surface = getChildAt(getChildCount() - 1);
            if (surface != null && surface != bottom) {
                surface.setTranslationX(edge == DragEdge.Right ? -bottom.getWidth() : bottom.getWidth());
            }
        }
        for (SwipeListener listener : swipeListeners) {
            listener.onOpen(this);
        }
    }

    /** Takes the touch over from the surface once the finger has moved sideways past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return follow(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        follow(event);
        return true;
    }

    /** Follows a drag; on its release a drag to the left opens the Right edge and one to the right the Left edge, when it has a view. */
    private boolean follow(MotionEvent event) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    DragEdge edge = dx < 0 ? DragEdge.Right : DragEdge.Left;
                    if (opened) {
                        close(true);
                    } else if (dragEdges.get(edge) != null) {
                        open(true, edge);
                    }
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    /**
     * Only Left and Right exist here; the library's DragEdge also has Top and Bottom.
     */
    public enum DragEdge {
        Left,
        Right
    }

    /**
     * Only two callbacks here; the library's listener also has onStartOpen, onStartClose, onUpdate
     * and onHandRelease.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }
}
