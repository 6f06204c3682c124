/*
 * Holds references to the eligible expenses screen's views (four EligibleExpenseFilterViews, a
 * SearchEditText, an AlwaysSelectableSpinner, a PinchZoomRecyclerView, three texts, an icon and
 * two layouts), so callers can use them without lookups. It observes no fields, and inflate builds
 * an instance from the fragment_eligible_expenses layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.util.PinchZoomRecyclerView;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;

public abstract class ExpenseFilterBinding extends ViewDataBinding {

    public static final int NO_LOCAL_FIELDS;

    @NonNull
    public final EligibleExpenseFilterView filterFour;

    @NonNull
    public final EligibleExpenseFilterView filterOne;

    @NonNull
    public final EligibleExpenseFilterView filterThree;

    @NonNull
    public final EligibleExpenseFilterView filterTwo;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final PinchZoomRecyclerView recyclerView;

    @NonNull
    public final SearchEditText searchEditText;

    @NonNull
    public final AlwaysSelectableSpinner sortSpinner;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    static {
        NO_LOCAL_FIELDS = 0;
    }

    public ExpenseFilterBinding(Object bindingComponent, View root,
            EligibleExpenseFilterView eligibleExpenseFilterView1, EligibleExpenseFilterView eligibleExpenseFilterView2, TextView textView1,
            EligibleExpenseFilterView eligibleExpenseFilterView3, PinchZoomRecyclerView pinchZoomRecyclerView, TextView textView2,
            LinearLayout linearLayout, ConstraintLayout constraintLayout, AlwaysSelectableSpinner alwaysSelectableSpinner,
            ImageView imageView, TextView textView3, EligibleExpenseFilterView eligibleExpenseFilterView4, SearchEditText searchEditText) {
        // The 0 is the count of locally observed fields, which matches NO_LOCAL_FIELDS.
        super(0, root, bindingComponent);

        // Fields are filled by parameter position, not by name: the first filter argument becomes
        // filterFour, the second filterOne, the third filterThree and the fourth filterTwo, so
        // callers must pass the views in this order.
        this.filterFour = eligibleExpenseFilterView1;
        this.filterOne = eligibleExpenseFilterView2;
        this.filterThree = eligibleExpenseFilterView3;
        this.filterTwo = eligibleExpenseFilterView4;
        this.countText = textView1;
        // Likewise the ConstraintLayout argument goes to layoutRoot, the LinearLayout to
        // listContainer, the first TextView to countText, the second to labelText and the third to
        // titleText.
        this.layoutRoot = constraintLayout;
        this.listContainer = linearLayout;
        this.labelText = textView2;
        this.recyclerView = pinchZoomRecyclerView;
        this.searchEditText = searchEditText;
        this.sortSpinner = alwaysSelectableSpinner;
        this.iconView = imageView;
        this.titleText = textView3;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container; no binding component is used.
     */
    public static ExpenseFilterBinding inflate(LayoutInflater inflater) {
        return (ExpenseFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eligible_expenses, null, false, null);
    }
}
