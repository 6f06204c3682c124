/*
 * Abstract binding for a search screen layout with a titled layout, a recycler view, an
 * auto-sizing name input, an arrowed side container, a labeled container and a plain text input.
 * It takes two models: an item-details model through setProfile and a button-bar model through
 * setCalculator, both implemented by subclasses. The static inflate builds it from a fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import app.zenvilio.ButtonBarViewModel;
import app.pharmacy.ItemDetailsViewModel;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Set through setProfile; null until a subclass stores one.
     */
    public ItemDetailsViewModel profile;
    /**
     * Set through setCalculator, independently of profile.
     */
    public ButtonBarViewModel calculator;
    public final RecyclerView recyclerView;
    public final AutoSizeFontEditText nameInput;
    public final ArrowedContainerView sideView;
    public final HorizontalLabeledContainerView labeledView;
    public final TitledLinearLayout titledLayout;
    public final EditText textInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileBinding2(Object bindingComponent, View root0,
                           RecyclerView recyclerView0, AutoSizeFontEditText nameInput0, ArrowedContainerView sideView0,
                           HorizontalLabeledContainerView labeledView0, TitledLinearLayout titledLayout0, EditText textInput0) {
        super(4, root0, bindingComponent);
        this.recyclerView = recyclerView0;
        this.nameInput = nameInput0;
        this.sideView = sideView0;
        this.labeledView = labeledView0;
        this.titledLayout = titledLayout0;
        this.textInput = textInput0;
    }

    public abstract void setProfile(ItemDetailsViewModel item);

    public abstract void setCalculator(ButtonBarViewModel item);

    public static ProfileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the layout declares, cast to this type; the cast throws
        // ClassCastException if it does not extend this class.
        return (ProfileBinding2) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_pharmacy_name_search, root, attachToRoot, null);
    }

}
