/*
 * Declares a grid view field, an optional titled layout field and an inflate helper for
 * R.layout.fragment_mark_as_paid.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class TitledGridBinding extends ViewDataBinding {
    public TitledGridBinding(View _root, GridSelectableView gridView, TitledLinearLayout titledLayout, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.gridView = gridView;
        this.titledLayout = titledLayout;
    }  public static final int NO_ID = 0;
  /**
   * Marked nullable, unlike gridView, so callers must check it before use.
   */
  @Nullable public final TitledLinearLayout titledLayout;
  @NonNull
  public final GridSelectableView gridView;

    /**
     * Inflates with no parent, not attached and with no binding component, so layout params from a
     * parent are not applied. The cast fails with ClassCastException if the layout's binding is
     * not a subclass of this class.
     */
    public static TitledGridBinding inflate(LayoutInflater inflater) {
        return (TitledGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mark_as_paid, null, false, null);
    }
}
