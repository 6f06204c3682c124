package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding exposing one Button.
 */
public abstract class ButtonBinding2 extends ViewDataBinding {


    public final Button actionButton;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	public ButtonBinding2(Object bindingComponent, View root, Button b) {
		// Zero observed fields; the button is stored as passed.
		super(bindingComponent, root, 0);
		this.actionButton = b;
	}
}
