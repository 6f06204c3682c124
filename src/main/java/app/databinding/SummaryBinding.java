/*
 * Holds three TextViews and a ProviderItem variable for a summary row; a subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProviderItem;

public abstract class SummaryBinding extends ViewDataBinding {
    public ProviderItem mViewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public SummaryBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView valueText) { 
        // Reserves three observable slots for the subclass's registrations.
        super(3, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    public abstract void setViewModel(ProviderItem ViewModel);
}
