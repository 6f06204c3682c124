/*
 * Binds an onboarding layout with a proceed button and a skip button under a TitledLinearLayout
 * root. It has no variables, so e() has no view writes, and the dirty flags only mark that a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class OnboardingBinding7 extends OnboardingBinding6 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 1 and 2 hold the two buttons; slot 0, the root, is filled by mapBindings.
        VIEWS_WITH_IDS.put(R.id.proceed, 1);
        VIEWS_WITH_IDS.put(R.id.skip_button, 2);
    }

    public OnboardingBinding7(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private OnboardingBinding7(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        // Unlike its siblings, this superclass call takes the view first and the binding component
        // last, and it also gets the root layout from slot 0.
        super(view, (Button) views[1], (OnboardingSkipButtonView) views[2], (TitledLinearLayout) views[0],
                bindingComponent);
        // All bits are set until n() below sets the value to 1.
        this.mDirtyFlags = -1L;
        TitledLinearLayout rootLayout = (TitledLinearLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        // Clearing to 0 is the whole pass; l() then returns false.
        synchronized (this) {
            this.mDirtyFlags = (long) 0;
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so change notices always return false.
        return false;
    }
}
