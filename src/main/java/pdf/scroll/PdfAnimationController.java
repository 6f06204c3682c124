/*
 * Animates scrolling and zooming of a PDFView with a ValueAnimator. Every animate call first runs
 * stopAnimation, which cancels the running animator and halts the OverScroller, so at most one
 * animation is active at a time. The axis listeners send each animated offset to pdfView.n
 * together with the other axis's current offset, then call l; on end or cancel they call m.
 * ZoomListener rescales the offsets about a pivot point for each frame.
 */
package pdf.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfAnimationController {
    public final PDFView pdfView;
    public final OverScroller scroller;
    /**
     * Holds the running animation, or null after stopAnimation.
     */
    public ValueAnimator animator;
    /**
     * isFling is cleared by stopAnimation; isAnimating is cleared when an axis scroll ends or is
     * cancelled.
     */
    public boolean isFling = false;
    public boolean isAnimating = false;

    public PdfAnimationController(PDFView pdfView) {
        this.pdfView = pdfView;
        this.scroller = new OverScroller(pdfView.getContext());
    }

    public final void updateScrollHandle() {
        pdfView.getScrollHandle();
    }

    public final void animateXScroll(float currentX, float targetX) {
        stopAnimation();
        // Animates the absolute x offset over 400 ms, decelerating; e.g. from 0 to -300, early
        // frames cover most of the distance.
        animator = ValueAnimator.ofFloat(currentX, targetX);
        XScrollListener listener = new XScrollListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    public final void animateYScroll(float currentY, float targetY) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(currentY, targetY);
        YScrollListener listener = new YScrollListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    public final void animateZoom(float centerX, float centerY, float zoom, float targetZoom) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(zoom, targetZoom);
        animator.setInterpolator(new DecelerateInterpolator());
        ZoomListener listener = new ZoomListener(centerX, centerY);
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    public final void stopAnimation() {
        if (animator != null) {
            // Cancelling a started animator calls the old listener's onAnimationCancel and then
            // onAnimationEnd, so its cleanup runs before the new animator is built.
            animator.cancel();
            animator = null;
        }
        isFling = false;
        // Stops any scroller motion at its current position so it cannot keep moving under a new
        // animation.
        scroller.forceFinished(true);
    }

    public final class XScrollListener extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float targetX = (float) animation.getAnimatedValue();
            // The y offset is read fresh each frame, so y changes made during the animation are
            // kept.
            pdfView.n(targetX, pdfView.getCurrentYOffset());
            pdfView.l();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.m();
            isAnimating = false;
            updateScrollHandle();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.m();
            isAnimating = false;
            updateScrollHandle();
        }
    }

    public final class YScrollListener extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float targetY = (float) animation.getAnimatedValue();
            // The x offset is read fresh each frame, so x changes made during the animation are
            // kept.
            pdfView.n(pdfView.getCurrentXOffset(), targetY);
            pdfView.l();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.m();
            isAnimating = false;
            updateScrollHandle();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.m();
            isAnimating = false;
            updateScrollHandle();
        }
    }

    /**
     * Implements Animator.AnimatorListener directly, so start and repeat need empty bodies; the
     * axis listeners inherit them from AnimatorListenerAdapter.
     */
    public final class ZoomListener implements
            ValueAnimator.AnimatorUpdateListener,
            Animator.AnimatorListener {

        public final float centerX;
        public final float centerY;

        public ZoomListener(float centerX, float centerY) {
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float newZoom = (float) animation.getAnimatedValue();
            PDFView view = pdfView;
            PointF pivot = new PointF(centerX, centerY);
            // scale the current offsets by the zoom change and keep the pivot point in place
            float zoomRatio = newZoom / view.k;
            // Must be stored before the next frame, or the next ratio would compound against a
            // stale zoom.
            view.k = newZoom;
            float scaledX = view.i * zoomRatio;
            float scaledY = view.j * zoomRatio;
            float x = pivot.x;
            float y = pivot.y;
            // Computes pivot + ratio * (offset - pivot); e.g. k 1, newZoom 2, i -100, pivot x 200
            // gives 200 + 2 * (-300) = -400.
            view.n(x - x * zoomRatio + scaledX, y - zoomRatio * y + scaledY);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only a completed zoom also calls o; a cancelled one skips it.
            pdfView.m();
            pdfView.o();
            updateScrollHandle();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.m();
            updateScrollHandle();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // No action needed
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // No action needed
        }
    }
}
