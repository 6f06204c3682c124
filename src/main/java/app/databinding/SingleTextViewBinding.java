/*
 * Abstract data binding holding one TextView from the view_toast layout; a subclass supplies it
 * through the constructor, and inflate creates an instance from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextViewBinding extends ViewDataBinding {


    public final TextView textView;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	public SingleTextViewBinding(Object bindingComponent, View root, TextView t) {
		super(0, root, bindingComponent);
		this.textView = t;
	}

    /**
     * The result is cast, so inflation only succeeds when the binding made for view_toast extends
     * this class.
     */
    public static SingleTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SingleTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, null);
    }
}
