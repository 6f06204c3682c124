/*
 * Binding for the tax-forms screen with a filter list. It holds final view references and a
 * TaxFormViewModel in mModel with a plain getter and setter, and it declares an abstract
 * setCallbacks for subclasses. inflate builds it from the fragment_tax_forms layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

//  list filter  纯粹是抽象类
public abstract class ListFilterBinding extends ViewDataBinding {
    public final LinearLayout syreVoLayout;
    public final Spinner spinner;

    public final RecyclerView filterList;
    public final TextView titleView;  //   标题
    public final ImageView iconView;  //   图标
    public final Spinner sortSpinner;  //  排序
    public final ImageView actionIcon;  //  操作图标

    public static final int NO_INCLUDED_LAYOUTS = 0;
    public final LinearLayout container;

    /**
     * One Spinner and one LinearLayout argument each fill two fields: spinner and sortSpinner name
     * the same view, as do syreVoLayout and container.
     */
    public ListFilterBinding(View root, ImageView iconView, ImageView actionIcon, LinearLayout container,
                             Spinner spinner, TextView titleView, RecyclerView recycler, Object component) {
        super(0, root, component);
        this.syreVoLayout = container;
        this.spinner = spinner;
        this.filterList = recycler;
        this.titleView = titleView;
        this.iconView = iconView;
        this.sortSpinner = spinner;
        this.actionIcon = actionIcon;
        this.container = container;
    }
    public abstract void setCallbacks();

    public app.opportunity.TaxFormViewModel mModel;

    public app.opportunity.TaxFormViewModel getModel() {
        return mModel;
    }

    /**
     * Only stores the model; nothing here notifies the binding or schedules a rebind.
     */
    public void setModel(app.opportunity.TaxFormViewModel model) {
        mModel = model;
    }

    public static ListFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout yields another binding type.
        return (ListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_forms, root, attachToRoot, null);
    }
}
