/*
 * Binds a layout with a selectable grid, description text, submit button and skip button at slots
 * 1 to 4 and the root TitledLinearLayout at slot 0, and hands all five to OnboardingBinding3.
 * Dirty state is one long under the instance lock: it is -1 after construction, 1 after n() and
 * before n() calls x(), 0 after e(), and tested by l(). u() returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public  final class ProfileReimbMethodBinding extends OnboardingBinding3   {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profile_reimb_method_table, 1);
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.submit, 3);
        VIEW_IDS.put(R.id.skip_button, 4);
    }


    public long dirtyFlags;

    public ProfileReimbMethodBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private ProfileReimbMethodBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
       // The superclass order is description (2), grid (1), root (0), skip (4), submit (3), not
       // slot order.
       super(bindingComponent, root, (TextView) views[2],
                (GridSelectableView) views[1],
                (TitledLinearLayout) views[0],
                (OnboardingSkipButtonView) views[4],
                (Button) views[3]);
        this.dirtyFlags = -1L;
        ((TitledLinearLayout) views[0]).setTag(null);
        // Registers this binding on its root under the dataBinding key so it can be looked up
        // later from the view.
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
