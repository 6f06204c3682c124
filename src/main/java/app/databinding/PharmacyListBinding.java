/*
 * Abstract binding that exposes a title, a subtitle and a RecyclerView list from one fixed layout,
 * with no local observable slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PharmacyListBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final TextView titleView;

  public final RecyclerView listView;

  public final TextView subtitleView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The parameters come in title, subtitle, list order, unlike the field order, so subclasses must
   * pass the views in this order.
   */
  public PharmacyListBinding(View root, TextView titleView, TextView subtitleView,
      RecyclerView listView, Object component) {
    super(0, root, component);
    this.titleView = titleView;
    this.listView = listView;
    this.subtitleView = subtitleView;
  }

    public static PharmacyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PharmacyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_languages_list_dialog, root, attachToRoot, null);
    }
}
