package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;

/**
 * Binding base for a profile screen: a square text view and a list, with a ProfileUser variable.
 */
public abstract class ProfileBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final EqualWidthHeightTextView equalWidthText;
   public ProfileUser profile;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_INDEX = 0;
   }

   public ProfileBinding(Object bindingComponent, View root, EqualWidthHeightTextView equalWidthText, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.equalWidthText = equalWidthText;
      this.recyclerView = recyclerView;
   }

   /**
    * Subclasses set the profile and request a rebind.
    */
   public abstract void setProfile(ProfileUser profile);
}
