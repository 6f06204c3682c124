package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;

/**
 * Binds a forms category title and its list. The category field stays null until setCategory is
 * called.
 */
public abstract class FormsCategoryBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public FormsCatagory mFormsCategory;

  public final TextView titleText;

  public final RecyclerView formsList;

  public FormsCategoryBinding2(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView formsList) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.formsList = formsList;
  }

  /**
   * Implemented by the concrete binding, which stores the category and schedules a rebind.
   */
  public abstract void setCategory(FormsCatagory formsCategory);
}
