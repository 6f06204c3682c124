/*
 * Binds a layout with two text views and a button, which the id table puts at slots 1, 2 and 3,
 * with slot 0 being the root TitledLinearLayout. Only the button goes up to ButtonBinding2. The
 * dirty state is one long under the instance lock: e() resets it to 0, l() checks it, and n() sets
 * it to 1 before x(). u() never changes it and returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public  final class HomeButtonBinding extends ButtonBinding2  {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView7, 1);
        VIEW_IDS.put(R.id.textView8, 2);
        VIEW_IDS.put(R.id.homeButton, 3);
    }


    public  long dirtyFlags;

    public HomeButtonBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids from VIEW_IDS.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private HomeButtonBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (Button) views[3]);
        this.dirtyFlags = -1L;


        TextView firstText = (TextView)views[1];
        TextView secondText = (TextView)views[2];
        ((TitledLinearLayout)views[0]).setTag(null);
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
