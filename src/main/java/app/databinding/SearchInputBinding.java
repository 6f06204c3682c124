/*
 * Abstract holder for a search form: an EditText, its label, a submit button, and a nested
 * TripleValueBinding kept as clearView. inflate builds it from fragment_forgot_username with no
 * binding component. The cast holds only when that layout's generated binding extends this class;
 * otherwise it throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

  public static final int bindingId;

  static {
    bindingId = 0;
  }

  public final TripleValueBinding clearView;
  public final EditText inputText;
  public final TextView labelView;
  public final Button submitButton;

  public SearchInputBinding(
      Object bindingComponent, View root, EditText inputText, TextView labelView,
      TripleValueBinding clearView, Button submitButton) {
    super(1, root, bindingComponent);

    this.inputText = inputText;
    this.labelView = labelView;
    this.clearView = clearView;
    this.submitButton = submitButton;
  }

    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SearchInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_username, root, attachToRoot, null);
    }
}
