/*
 * Abstract base for a forms category screen with a title TextView and a RecyclerView. Its static
 * inflate inflates fragment_formsdocuments and casts the result to this type, and setCategory is
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.resources.FormsCatagory;

public abstract class FormsCategoryBinding2 extends ViewDataBinding {
  public FormsCatagory mCategory;
  public final TextView emptyText;
  public final RecyclerView recyclerView;
  public static final int NO_ID = 0;

  public FormsCatagory mFormsCategory;

  public final TextView titleText;

  public final RecyclerView formsList;

  public FormsCategoryBinding2(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView formsList) {
    super(0, _root, _bindingComponent);
    // emptyText and titleText refer to the same TextView, and recyclerView and formsList refer to
    // the same list. A write through either name reaches one view.
    this.emptyText = titleText;
    this.recyclerView = formsList;
    this.titleText = titleText;
    this.formsList = formsList;
  }

  public static FormsCategoryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the layout's binding is not of this type.
    return (FormsCategoryBinding2) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_formsdocuments, root, attachToRoot, null);
  }

  public abstract void setCategory(FormsCatagory formsCategory);
}
