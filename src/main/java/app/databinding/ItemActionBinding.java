/*
 * Abstract holder for a profile list item that keeps a nested TextOnlyBinding for the action and a
 * text view. inflate builds it from view_profile_adapter_item with no binding component, and the
 * cast holds only if that layout's generated binding extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {

  public static final int bindingId;

  static {
    bindingId = 0;
  }

  public final TextOnlyBinding actionView;
  public final TextView textView;

  public ItemActionBinding(
      Object bindingComponent, View root, TextOnlyBinding actionView, TextView textView) {
    super(1, root, bindingComponent);

    this.actionView = actionView;
    this.textView = textView;
  }

    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_adapter_item, root, attachToRoot, null);
    }
}
