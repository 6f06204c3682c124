/*
 * Declares the binding for the dependent details screen. It keeps the four views found in the
 * layout as final fields and holds the dependent, presenter and resources variables, whose setters
 * a concrete subclass supplies. The static inflate method inflates fragment_dependent_details and
 * casts the resulting binding to this type.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dependent.DependentPresenter;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;

public abstract class DependentDetailsBinding2 extends ViewDataBinding {
    public static final int variableCount = 0;
    public final LinearLayout addressContainer;
    public final LinearLayout detailsContainer;
    public DependentDetails dependent;
    public DependentPresenter mPresenter;
    public Resources mResources;
    public final TextView nameText;
    public final Button saveButton;

    public DependentDetailsBinding2(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, Button button) {
        super(0, view, obj);
        this.detailsContainer = linearLayout;
        this.addressContainer = linearLayout2;
        this.nameText = textView;
        this.saveButton = button;
    }

    public abstract void setDependent(DependentDetails dependentDetails);

    public abstract void setPresenter(DependentPresenter dependentPresenter);

    public abstract void setResources(Resources resources);

    /**
     * Returns mPresenter as it stands. It stays null until a subclass, for example through
     * setPresenter, assigns it.
     */
    public DependentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Reads mResources directly, so it returns null until a subclass stores a Resources instance
     * there.
     */
    public Resources getResources() {
        return mResources;
    }

    public static DependentDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses no binding component. The cast holds only if the binding generated for this layout
        // extends this class.
        return (DependentDetailsBinding2) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_dependent_details, root, attachToRoot, null);
    }
}
