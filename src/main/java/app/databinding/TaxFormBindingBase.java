package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the tax form binding.
 */
public abstract class TaxFormBindingBase extends ViewDataBinding {
    public final android.widget.Spinner datesSpinner;
    public final androidx.recyclerview.widget.RecyclerView documentList;
    public final android.widget.TextView emptyText;
    public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;

    public TaxFormBindingBase(Object bindingComponent, View root, android.widget.Spinner datesSpinner, androidx.recyclerview.widget.RecyclerView documentList, android.widget.TextView emptyText, com.zenrador.fismobile.view.TitledLinearLayout titledLayout) {
        super(bindingComponent, root, 0);
        this.datesSpinner = datesSpinner;
        this.documentList = documentList;
        this.emptyText = emptyText;
        this.titledLayout = titledLayout;
    }
}
