/*
 * Abstract binding base whose only member beyond its constant is the layout's
 * AnimatedLoadingIndicator view, stored as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

public abstract class LoadingIndicatorBinding2 extends ViewDataBinding {

	/**
	 * Always 0, because the static block assigns it once.
	 */
	public static final int DEFAULT_VALUE;
	public final AnimatedLoadingIndicator loadingIndicator;

	static {
		DEFAULT_VALUE = 0;
	}

	public LoadingIndicatorBinding2(Object _bindingComponent, View _root, AnimatedLoadingIndicator loadingIndicator) {
		super(0, _root, _bindingComponent);
		this.loadingIndicator = loadingIndicator;
	}
}
