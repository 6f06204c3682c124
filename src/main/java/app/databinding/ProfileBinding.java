package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;

/**
 * Binding base for a profile screen: a square text view and a list, with a ProfileUser variable.
 */
public abstract class ProfileBinding extends ViewDataBinding {
   public final EqualWidthHeightTextView initialsView;
   public final com.zenrador.fismobile.view.common.DetailsRow accountStatus;
   public final android.widget.Button accountValidationButton;
   public final TextView subtitleView;
   public final LinearLayout profileNameLayout;
   public final RecyclerView repaymentList;
   public final LinearLayout actionContainer;
   public final TextView profileAddDependent;
   public final LinearLayout footerLayout;
   public final RecyclerView transactionsList;
   public static final int DEFAULT_INDEX;
   public final EqualWidthHeightTextView equalWidthText;
   public ProfileUser profile;
   public app.profile.coroutines.ProfileViewModel detailItem;
   public android.content.res.Resources resources;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_INDEX = 0;
   }

   public ProfileBinding(Object bindingComponent, View root, EqualWidthHeightTextView equalWidthText, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.initialsView = equalWidthText;
      this.accountStatus = root.findViewById(R.id.account_status);
      this.accountValidationButton = root.findViewById(R.id.account_validation_button);
      this.subtitleView = root.findViewById(R.id.subtitle_view);
      this.profileNameLayout = root.findViewById(R.id.profile_name_layout);
      this.repaymentList = root.findViewById(R.id.repayment_list);
      this.actionContainer = root.findViewById(R.id.action_container);
      this.profileAddDependent = root.findViewById(R.id.profile_add_dependent);
      this.footerLayout = root.findViewById(R.id.footer_layout);
      this.transactionsList = root.findViewById(R.id.transactions_list);
      this.equalWidthText = equalWidthText;
      this.recyclerView = recyclerView;
   }

   /**
    * Subclasses set the profile and request a rebind.
    */
   public abstract void setProfile(ProfileUser profile);

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile2_fragment, root, attachToRoot, null);
    }
}
