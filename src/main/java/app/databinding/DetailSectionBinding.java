/*
 * Exposes the views of the contact-us layout as public final fields, set once by the constructor:
 * a title, three section layouts, two value text views, and a footer layout with its text. inflate
 * builds the layout through the data binding library, and the generated subclass passes the views
 * in argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailSectionBinding extends ViewDataBinding {
    public static final int sDefault;
    public final TextView titleView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView firstValue;
    public final TextView secondValue;
    public final LinearLayout footerLayout;
    public final TextView footerValue;

    public DetailSectionBinding(Object object, View view, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, LinearLayout linearLayout4, TextView textView4) {
        // No observable local fields are tracked by this holder.
        super(0, view, object);
        this.titleView = textView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.firstValue = textView2;
        this.secondValue = textView3;
        this.footerLayout = linearLayout4;
        this.footerValue = textView4;
    }

    static {
        sDefault = 0;
    }

    public static DetailSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; a null component
        // selects the default.
        return (DetailSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, null);
    }
}
