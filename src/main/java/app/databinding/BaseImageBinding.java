/*
 * Abstract binding holding one ImageView, with an inflate helper that builds
 * R.layout.fragment_claim_receipt through the data binding inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
    public static final int Companion;
    public final ImageView imageView;

    static {
        Companion = 0;
    }

    public BaseImageBinding(Object bindingComponent, View view, ImageView imageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }

    public static BaseImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding the library creates for that layout is a
        // BaseImageBinding; otherwise it throws ClassCastException.
        return (BaseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claim_receipt, root, attachToRoot, null);
    }
}
