/*
 * Sets up a single TextView with no variables. mapBindings is asked for one slot with no id map,
 * and that view goes to the superclass. The inherited textView field then has its tag cleared.
 * Dirty tracking is one flag: n() sets 1, e() resets it to 0 and l() reports whether it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class SingleTextBinding5 extends SingleTextBinding4 {

    /**
     * Holds -1 until n() sets it to 1.
     */
    public long fieldDirtyKey = -1L;

    public SingleTextBinding5(View rootView, DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView,
                (TextView) mapBindings(bindingComponent, rootView, 1, null, null)[0]
        );
        this.textView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void e() {
        synchronized (this) {
            fieldDirtyKey = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (fieldDirtyKey != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            fieldDirtyKey = 1;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
