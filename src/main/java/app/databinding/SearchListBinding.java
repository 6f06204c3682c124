/*
 * Declares the abstract binding for the insurance provider search layout, holding a titled
 * container, title text, result list, search input and skip button as final fields. It has two
 * InsuranceSearchViewModel fields, mSearchListModel and model, and getSearchListModel reads only
 * model. setSearchListModel is left to subclasses, and inflate builds the binding from
 * fragment_insurance_provider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.search.InsuranceSearchViewModel;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class SearchListBinding extends ViewDataBinding {
    /**
     * getSearchListModel does not read this field; it reads model below.
     */
    public InsuranceSearchViewModel mSearchListModel;
    public static final int INCLUDE_ID = 0;

    public final RecyclerView recyclerView;
    public final SearchEditText searchInput;
    public final OnboardingSkipButtonView skipButton;
    public final TextView titleText;
    public final TitledLinearLayout container;

    public InsuranceSearchViewModel model;

    public SearchListBinding(Object bindingComponent, View root, TitledLinearLayout container, TextView titleText, RecyclerView recyclerView, SearchEditText searchInput, OnboardingSkipButtonView skipButton) {
        super(2, root, bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.skipButton = skipButton;
    }

    public abstract void setSearchListModel(InsuranceSearchViewModel searchListModel);

    /**
     * Uses a null binding component and passes the parent and attach flag through, and the cast
     * requires the layout to produce a SearchListBinding.
     */
    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_provider, root, attachToRoot, null);
    }

    public InsuranceSearchViewModel getSearchListModel() {
        return model;
    }
}
