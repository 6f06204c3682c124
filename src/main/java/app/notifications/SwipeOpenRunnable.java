/*
 * Runnable posted to reopen a swipe row at the stored drag edge; false turns off the animation, so
 * the row snaps open.
 */
package app.notifications;

import com.daimajia.swipe.SwipeLayout;

/**
 * Reopens a recycled row on the side it was left open, without animation.
 */
public final class SwipeOpenRunnable implements Runnable {
    public final SwipeLayout swipeLayout;
    public final SwipeLayout.DragEdge edge;

    public SwipeOpenRunnable(SwipeLayout swipeLayout, SwipeLayout.DragEdge edge) {
        this.swipeLayout = swipeLayout;
        this.edge = edge;
    }

    @Override
    public void run() {
        swipeLayout.open(false, edge);
    }
}
