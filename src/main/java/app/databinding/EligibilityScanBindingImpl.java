/*
 * Binding for the eligibility scan screen. The constructor maps the view tree into 8 slots and
 * passes the camera preview, result container, icon, header, description, scan button and
 * disclaimer to CameraPreviewBinding. It then stores itself on the root view and marks itself
 * dirty. No view is written from data; e(), l(), n() and u() only manage one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class EligibilityScanBindingImpl extends CameraPreviewBinding {

    /**
     * Slot 0 is the root TitledLinearLayout; the ids here fill slots 1 to 7.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public EligibilityScanBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private EligibilityScanBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        // Slots go to the superclass in its parameter order, not slot order: 7, 2, 5, 4, 3, 6,
        // then 1.
        super(bindingComponent, root, (TextView) objects[7], (LinearLayout) objects[2], (TextView) objects[5], (TextView) objects[4], (ImageView) objects[3], (Button) objects[6], (PreviewView) objects[1]);

        this.dirtyFlags = -1;
        ((TitledLinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1 and calls x().
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.previewView, 1);
        viewsWithIds.put(R.id.check_eligibility_result_container, 2);
        viewsWithIds.put(R.id.check_eligibility_result_icon, 3);
        viewsWithIds.put(R.id.check_eligibility_result_header, 4);
        viewsWithIds.put(R.id.check_eligibility_result_description, 5);
        viewsWithIds.put(R.id.check_item_eligibility_scan_button, 6);
        viewsWithIds.put(R.id.check_eligibility_copyright_disclaimer, 7);
    }
}
