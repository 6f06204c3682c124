/*
 * Exposes a spinner, icons, a list and an empty-state text from the fragment_statements layout. It
 * also has a public view model field and an abstract refreshContent for subclasses to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProviderSpinnerBinding extends ViewDataBinding {
   public final LinearLayout rootLayout;
   public viewmodel.StatementViewModel vm;
   /**
    * Found by id rather than passed in, so it is a plain View and is null when root has no
    * statementReplaceLayout.
    */
   public final View reassociationIcon;
   public final ImageView firstIcon;
   public final Spinner spinner;
   public final LinearLayout spinnerContainer;
   public final ImageView secondIcon;
   public final RecyclerView recyclerView;
   public final TextView emptyText;

   public ProviderSpinnerBinding(View root, ImageView firstIcon, ImageView secondIcon, LinearLayout spinnerContainer,
         Spinner spinner, TextView emptyText, RecyclerView recyclerView, Object component) {
      super(0, root, component);
      // rootLayout is the same view as spinnerContainer, not root.
      this.rootLayout = spinnerContainer;
      this.reassociationIcon = root.findViewById(R.id.statementReplaceLayout);
      this.firstIcon = firstIcon;
      this.spinner = spinner;
      this.spinnerContainer = spinnerContainer;
      this.secondIcon = secondIcon;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }

   public abstract void refreshContent();

    public static ProviderSpinnerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the caller must add the
        // returned root to a hierarchy itself.
        return (ProviderSpinnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statements, null, false, null);
    }
}
