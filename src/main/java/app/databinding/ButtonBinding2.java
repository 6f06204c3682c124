/*
 * Abstract data binding that keeps a single Button from its layout as actionButton; a subclass
 * supplies that button through the constructor, and inflate builds an instance from the
 * fragment_contribution_confirmation layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {


    public final Button actionButton;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	public ButtonBinding2(Object bindingComponent, View root, Button b) {
		super(0, root, bindingComponent);
		this.actionButton = b;
	}

    /**
     * The inflated binding is cast to this type, so the call only succeeds when the binding
     * created for that layout extends this class; otherwise a ClassCastException is thrown.
     */
    public static ButtonBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ButtonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_confirmation, root, attachToRoot, null);
    }
}
