package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds a grid view and an optional titled layout; titledLayout is nullable, so layouts that lack
 * it leave the field null.
 */
public abstract class TitledGridBinding extends ViewDataBinding {
    public TitledGridBinding(View _root, GridSelectableView gridView, TitledLinearLayout titledLayout, Object _bindingComponent) {
        // Passes 0 observable local fields, so no observed data can mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.gridView = gridView;
        this.titledLayout = titledLayout;
    }  public static final int NO_ID = 0;
  @Nullable public final TitledLinearLayout titledLayout;
  @NonNull
  public final GridSelectableView gridView;
}
