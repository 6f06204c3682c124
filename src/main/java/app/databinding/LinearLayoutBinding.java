/*
 * Abstract data binding that exposes the root LinearLayout of its layout as rootLayout; a subclass
 * supplies it through the constructor, and inflate builds an instance from the
 * fragment_account_activity_summary layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {


    public final LinearLayout rootLayout;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	public LinearLayoutBinding(Object bindingComponent, View root, LinearLayout l) {
		super(0, root, bindingComponent);
		this.rootLayout = l;
	}

    /**
     * The result is cast, so the call only succeeds when the binding created for that layout
     * extends this class.
     */
    public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LinearLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_activity_summary, root, attachToRoot, null);
    }
}
