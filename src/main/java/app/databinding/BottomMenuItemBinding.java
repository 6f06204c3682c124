/*
 * Sets up a bottom menu item made of an image and a title, with no bound variables. mapBindings
 * fills a three-slot array: slot 0 is the root LinearLayout, and viewIdMap places the image at 1
 * and the title at 2. Both of those go to the superclass. e() only clears the dirty key, l()
 * reports whether it is nonzero, and u() accepts no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class BottomMenuItemBinding extends ImageTextBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Holds -1 until n() sets it to 1; the next e() call then resets it to 0, after which l()
     * returns false.
     */
    public long fieldDirtyKey = -1L;

    public BottomMenuItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private BottomMenuItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
                (ImageView) views[1],
                (TextView) views[2]
        );
        ((LinearLayout) views[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        n();
    }

    static {
       viewIdMap.put(R.id.bottom_menu_item_image, 1);
       viewIdMap.put(R.id.bottom_menu_item_title, 2);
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
