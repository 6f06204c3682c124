/*
 * Abstract binding base that holds one ProgressBar. Its static inflate builds an instance from the
 * view_outline_progress layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

	/**
	 * Always 0, because the static block assigns it once.
	 */
	public static final int DEFAULT_VALUE;
	public final ProgressBar progressBar;

	static {
		DEFAULT_VALUE = 0;
	}

	public ProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
		super(0, _root, _bindingComponent);
		this.progressBar = progressBar;
	}

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component. The cast fails at runtime if the layout's generated
        // binding is not a ProgressBinding.
        return (ProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_outline_progress, root, attachToRoot, null);
    }
}
