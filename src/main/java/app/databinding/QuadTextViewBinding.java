/*
 * Abstract data binding that holds four text views from the
 * view_prescription_savings_pharmacy_table layout. A subclass passes them in once through the
 * constructor, and inflate creates an instance from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextViewBinding extends ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

	@SuppressWarnings("unused")
	public static final int LAYOUT_ID = 0;

	public QuadTextViewBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
		super(0, root, bindingComponent);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

    /**
     * The cast fails unless the binding created for that layout extends this class.
     */
    public static QuadTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (QuadTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_prescription_savings_pharmacy_table, root, attachToRoot, null);
    }
}
