/*
 * Binds a prompt layout with three choice checkboxes, a wrapper frame, prompt text, submit and
 * skip buttons at slots 1 to 7 under the root TitledLinearLayout at slot 0, and hands all eight to
 * OnboardingBinding4. The superclass takes them in its own order rather than slot order, so each
 * cast pairs a slot with the parameter that expects that type. Dirty state is a single long under
 * the instance lock that n() sets to 1 before x(), e() clears and l() tests, while u() never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public  final class PermissionPromptBinding extends OnboardingBinding4   {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.prompt, 1);
        VIEW_IDS.put(R.id.always, 2);
        VIEW_IDS.put(R.id.while_using_app_wrap, 3);
        VIEW_IDS.put(R.id.while_using_app, 4);
        VIEW_IDS.put(R.id.never, 5);
        VIEW_IDS.put(R.id.submit, 6);
        VIEW_IDS.put(R.id.skip_button, 7);
    }


    public  long dirtyFlags;

    public PermissionPromptBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private PermissionPromptBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The order is always box (2), never box (5), prompt (1), skip (7), submit (6), root (0),
        // while-using box (4) and its wrapper frame (3). Swapping two checkbox slots would still
        // compile but would bind the wrong views.
        super(bindingComponent, root,
                (CheckBox) views[2],
                (CheckBox) views[5],
                (TextView) views[1],
                (OnboardingSkipButtonView) views[7],
                (Button) views[6],
                (TitledLinearLayout) views[0],
                (CheckBox) views[4],
                (FrameLayout) views[3]);
        this.dirtyFlags = -1L;

        ((TitledLinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }


    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object observable) {
        return false;
    }

}
