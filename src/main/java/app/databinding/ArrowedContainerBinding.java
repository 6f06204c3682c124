/*
 * Abstract binding that keeps one root view, and each of its four constructors makes the same
 * super call and stores its widget in root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;

public abstract class ArrowedContainerBinding extends ViewDataBinding {

    /**
     * Typed as View because the constructors pass a LinearLayout, a TextView or an
     * ArrowedContainerView, so callers must cast it to use widget methods.
     */
    public final View root;

    public ArrowedContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.root = linearLayout;
    }

    public ArrowedContainerBinding(Object obj, View view, LinearLayout linearLayout, int variant) {
        super(0, view, obj);
        this.root = linearLayout;
    }

    public ArrowedContainerBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.root = textView;
    }

    public ArrowedContainerBinding(Object obj, View view, ArrowedContainerView arrowedContainerView) {
        super(0, view, obj);
        this.root = arrowedContainerView;
    }
}
