/*
 * Declares the fields and inflate helper for a search-style list layout. The constructor stores an
 * icon, a search input, a clear icon, an empty label and a list. The same RecyclerView argument is
 * stored in both transactionsList and resultsList, so the two final fields always refer to one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final RecyclerView transactionsList;
    public ImageListBinding(Object _bindingComponent, View _root, ImageView iconView, EditText input, ImageView rightIconView, TextView warning, RecyclerView list) {
        super(0, _root, _bindingComponent);
        this.transactionsList = list;
        this.iconView = iconView;
        this.searchInput = input;
        this.clearIcon = rightIconView;
        this.emptyLabel = warning;
        this.resultsList = list;
    }  public static final int NO_ID = 0;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final TextView emptyLabel;
  @NonNull
  public final RecyclerView resultsList;

    /**
     * Inflates R.layout.fragment_transactions with no binding component. The cast succeeds only if
     * that layout's binding extends this class; otherwise it throws ClassCastException.
     */
    public static ImageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, null);
    }
}
