/*
 * Binds an onboarding header layout with a back control and a progress bar but no bound
 * expressions, so the binding only tracks whether a pass is pending. The constructor maps four
 * views and hands the back frame and progress bar to the parent. It stores this binding on the
 * root and schedules a first pass, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class OnboardingHeaderBinding extends LoadingOverlayBinding {

    /**
     * Fixes the header, back frame and progress bar ids to slots 1 to 3. Only slots 2 and 3 go to
     * the parent; the header in slot 1 is mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll resets it to 1, and executeBindings
     * returns it to 0.
     */
    public long dirtyFlags = -1L;

    public OnboardingHeaderBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private OnboardingHeaderBinding(final View view, final DataBindingComponent bindingComponent, Object[] object) {
        super(bindingComponent, view, (FrameLayout) object[2], (ProgressBar) object[3]);
        ((LinearLayout) object[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_header, 1);
        sViewsWithIds.put(R.id.onboarding_back, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
