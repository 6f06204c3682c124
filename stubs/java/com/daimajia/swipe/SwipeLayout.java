// Stands in for SwipeLayout (com.daimajia.swipe, not served): a FrameLayout holding the views behind each edge; it does not follow drags, so it stays closed.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    private final EnumMap<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private DragEdge currentDragEdge = DragEdge.Right;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getCurrentBottomView() {
        return dragEdges.get(currentDragEdge);
    }

    public void close(boolean smooth) {
    }

    /** Shows the view behind [edge] as open and tells the listeners. */
    public void open(boolean smooth, DragEdge edge) {
        currentDragEdge = edge;
        for (SwipeListener listener : swipeListeners) {
            listener.onOpen(this);
        }
    }

    public enum DragEdge {
        Left,
        Right
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }
}
