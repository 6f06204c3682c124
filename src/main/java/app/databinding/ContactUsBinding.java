/*
 * Binds the contact screen, whose progress bar, title, message, email, separator, phone text and
 * back button carry no binding expressions. The constructor maps eight views, passes the seven
 * non-root ones to the base binding, clears the root layout's view tag, stores itself in the root
 * view's dataBinding tag and sets a single dirty flag through n(). e() only clears that flag, and
 * l() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class ContactUsBinding extends RepaymentProgressBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.message, 3);
        sparseIntArray.put(R.id.contact_us_email, 4);
        sparseIntArray.put(R.id.or_text, 5);
        sparseIntArray.put(R.id.phone_text, 6);
        sparseIntArray.put(R.id.back_button, 7);
    }

    public ContactUsBinding(View view, DataBindingComponent component) {
        // Slot 0 is the tagged root, and slots 1 to 7 come from sViewsWithIds in the order listed
        // above.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private ContactUsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[1], (TextView) bindings[2]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
