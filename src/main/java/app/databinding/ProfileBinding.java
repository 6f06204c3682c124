/*
 * Holds a profile screen's initials text view and recycler view, plus a ProfileUser variable that
 * subclasses set through setProfile, and offers an inflate helper. initialsView and equalWidthText
 * are set from the same constructor argument, so they always name the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;

public abstract class ProfileBinding extends ViewDataBinding {
   public final EqualWidthHeightTextView initialsView;
   public static final int DEFAULT_INDEX;
   public final EqualWidthHeightTextView equalWidthText;
   public ProfileUser profile;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_INDEX = 0;
   }

   public ProfileBinding(Object bindingComponent, View root, EqualWidthHeightTextView equalWidthText, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.initialsView = equalWidthText;
      this.equalWidthText = equalWidthText;
      this.recyclerView = recyclerView;
   }

   public abstract void setProfile(ProfileUser profile);

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates profile2_fragment with no binding component. The cast requires that layout's
        // generated binding to extend ProfileBinding.
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile2_fragment, root, attachToRoot, null);
    }
}
