package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Base for a titled section that holds a RecyclerView inside a LinearLayout; it has no bound
 * variables.
 */
public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final TitledLinearLayout titledLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerSectionBinding2(Object object, View view, LinearLayout linearLayout, RecyclerView recyclerView, TitledLinearLayout titledLinearLayout) {
        // 0 means no observable fields are tracked.
        super(object, view, 0);
        this.containerLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titledLayout = titledLinearLayout;
    }
}
