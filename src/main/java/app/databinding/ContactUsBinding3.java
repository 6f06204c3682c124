/*
 * Binds a contact layout under a TitledLinearLayout root: an email icon and label plus phone
 * views. With no variables, e() writes nothing to views and the flags only mark a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class ContactUsBinding3 extends IconLabelBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The slot numbers fix which view each superclass argument gets: slots 2, 1 and 4 are
        // passed in that order.
        VIEWS_WITH_IDS.put(R.id.contact_us_ic_email, 1);
        VIEWS_WITH_IDS.put(R.id.contact_us_email, 2);
        VIEWS_WITH_IDS.put(R.id.login_problems_ic_phone, 3);
        VIEWS_WITH_IDS.put(R.id.login_problems_phone, 4);
    }

    public ContactUsBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ContactUsBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        super(bindingComponent, view, (TextView) views[2], (ImageView) views[1], (TextView) views[4]);
        // All bits are set at first; n() at the end of the constructor narrows the value to 1.
        this.mDirtyFlags = -1L;
        TitledLinearLayout rootLayout = (TitledLinearLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        // Clearing to 0 is the whole pass; l() then returns false until n() sets the flag again.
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
        // Nothing is observed, so every change notice is declined.
        return false;
    }
}
