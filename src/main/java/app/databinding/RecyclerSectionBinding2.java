/*
 * Abstract binding base for a section made of a container layout, a recycler list and a titled
 * layout. inflate builds it from the opportunities fragment layout through the library's internal
 * inflater and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final TitledLinearLayout titledLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerSectionBinding2(Object object, View view, LinearLayout linearLayout, RecyclerView recyclerView, TitledLinearLayout titledLinearLayout) {
        super(0, view, object);
        this.containerLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titledLayout = titledLinearLayout;
    }

    /**
     * A null binding component selects the default one, and attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static RecyclerSectionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RecyclerSectionBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opportunities, root, attachToRoot, null);
    }
}
