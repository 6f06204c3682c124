package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing a single LinearLayout.
 */
public abstract class LinearLayoutBinding extends ViewDataBinding {


    public final LinearLayout rootLayout;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	/**
	 * Passes 0 observed local fields; the root LinearLayout is stored as given.
	 */
	public LinearLayoutBinding(Object bindingComponent, View root, LinearLayout l) {
		super(bindingComponent, root, 0);
		this.rootLayout = l;
	}
}
