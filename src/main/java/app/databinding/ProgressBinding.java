package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding only a ProgressBar; it has no variables and observes no fields.
 */
public abstract class ProgressBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	public final ProgressBar progressBar;

	static {
		DEFAULT_VALUE = 0;
	}

	public ProgressBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
		super(_bindingComponent, _root, 0);
		this.progressBar = progressBar;
	}
}
