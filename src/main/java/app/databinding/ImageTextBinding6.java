package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an image with two text lines. Unlike its siblings, this constructor takes the root view
 * first and the binding component last.
 */
public abstract class ImageTextBinding6 extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
	public final ImageView image;
	public final TextView primaryText;
	public final TextView secondaryText;

	static {
		DEFAULT_VALUE = 0;
	}

	public ImageTextBinding6(View _root, ImageView image, TextView primaryText, TextView secondaryText, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.image = image;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
}
