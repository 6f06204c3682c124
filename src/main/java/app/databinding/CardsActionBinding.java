/*
 * Binds a card action row of an image and a text with no binding expressions, tracked by one dirty
 * flag. The constructor maps three views, type-checks the image and the text, clears the root
 * layout's view tag, stores itself in the root view's dataBinding tag and sets the flag through
 * n(). e() only clears the flag, l() reports it, and u() ignores every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class CardsActionBinding extends BaseViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, and this is replaced by 1 when the constructor calls n().
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cards_action_image, 1);
        sparseIntArray.put(R.id.cards_action_text, 2);
    }

    public CardsActionBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private CardsActionBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
        // Type checks of views the base binding does not keep
        ImageView actionImage = (ImageView) bindings[1];
        TextView actionText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
