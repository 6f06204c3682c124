/*
 * Abstract binding for the provider details layout. It holds an action button, three provider
 * views, a map view, the map's container and a scroll view. The constructor passes 3 to
 * ViewDataBinding and also stores three views under second names: scrollAnchor is locationsView,
 * detailsWrapper is mapContainer and actionView is actionButton. The viewModel field has two
 * setters: setViewModel is left abstract for subclasses, and setViewModelField does nothing but
 * assign the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView;
import com.google.android.gms.maps.MapView;

import app.viewmodel.ProviderListViewModel;

public abstract class QuanoTixBinding extends ViewDataBinding {
    public final QuanoTixProviderLocationsView scrollAnchor;
    public final FrameLayout detailsWrapper;
    public final Button actionView;

    public static final int DEFAULT_VALUE;

    /**
     * Public and mutable, and getViewModelField returns whatever was last stored here, or null
     * before any assignment.
     */
    public ProviderListViewModel viewModel;

    public final Button actionButton;
    public final QuanoTixInsurancesView insurancesView;
    public final QuanoTixProviderLocationsView locationsView;
    public final QuanoTixMainTileView mainTileView;
    public final MapView mapView;
    public final FrameLayout mapContainer;
    public final NestedScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public QuanoTixBinding(Object component,
                              View root,
                              Button actionButton,
                              QuanoTixInsurancesView insurancesView,
                              QuanoTixProviderLocationsView locationsView,
                              QuanoTixMainTileView mainTileView,
                              MapView mapView,
                              FrameLayout mapContainer,
                              NestedScrollView scrollView) {
        super(3, root, component);
        this.scrollAnchor = locationsView;
        this.detailsWrapper = mapContainer;
        this.actionView = actionButton;

        this.actionButton = actionButton;
        this.insurancesView = insurancesView;
        this.locationsView = locationsView;
        this.mainTileView = mainTileView;
        this.mapView = mapView;
        this.mapContainer = mapContainer;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(ProviderListViewModel viewModel);

    public ProviderListViewModel getViewModelField() {
        return viewModel;
    }

    public void setViewModelField(ProviderListViewModel viewModel) {
        // Assigns the field without calling setViewModel, so any extra work a subclass does in
        // setViewModel is skipped here.
        this.viewModel = viewModel;
    }

    public static QuanoTixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, and the cast expects that layout's binding to be
        // this type.
        return (QuanoTixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_provider_details, root, attachToRoot, null);
    }
}
