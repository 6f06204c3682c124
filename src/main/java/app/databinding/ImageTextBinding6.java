/*
 * Abstract binding base holding an image and two text views. Its static inflate builds an instance
 * from the selectable_iconed_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBinding {

	/**
	 * Always 0, because the static block assigns it once.
	 */
	public static final int DEFAULT_VALUE;
	public final ImageView image;
	public final TextView primaryText;
	public final TextView secondaryText;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * This constructor takes the root first and the binding component last, unlike the other
	 * bindings here.
	 */
	public ImageTextBinding6(View _root, ImageView image, TextView primaryText, TextView secondaryText, Object _bindingComponent) {
		super(0, _root, _bindingComponent);
		this.image = image;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}

    public static ImageTextBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component. The cast fails at runtime if the layout's generated
        // binding is not an ImageTextBinding6.
        return (ImageTextBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.selectable_iconed_item, root, attachToRoot, null);
    }
}
