/*
 * Abstract binding for a swipeable opportunity row. It holds the Opportunity, set through the
 * abstract setOpportunity, and the row's views. The constructor receives seven views and stores
 * five of them under a second field name as well, so each such pair names one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding extends ViewDataBinding {
   public final ImageView closeButton;
   public final LinearLayout rightActions;
   public final LinearLayout leftActions;
   public final ImageView opportunityIcon;
   public final LinearLayout contentLayout;
   public final LinearLayout rootLayout;
   /**
    * Public and non-final; this class itself never reads it.
    */
   public Opportunity opportunity;
   public final TextView nameView;
   public final LinearLayout detailsLayout;
   public final LinearLayout actionsLayout;
   public final ImageView editButtonIcon;
   public final ImageView deleteButtonIcon;
   public final SwipeLayout swipeLayout;

   public abstract void setOpportunity(Opportunity opportunity);


   public OpportunityItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView nameView, LinearLayout detailsLayout, LinearLayout actionsLayout, ImageView editButtonIcon, ImageView deleteButtonIcon, SwipeLayout swipeLayout) {
      super(0, _root, _bindingComponent);
      // The pairs are: closeButton is deleteButtonIcon, rightActions is rootLayout, leftActions is
      // detailsLayout, opportunityIcon is editButtonIcon and contentLayout is actionsLayout.
      this.closeButton = deleteButtonIcon;
      this.rightActions = rootLayout;
      this.leftActions = detailsLayout;
      this.opportunityIcon = editButtonIcon;
      this.contentLayout = actionsLayout;
      this.rootLayout = rootLayout;
      this.nameView = nameView;
      this.detailsLayout = detailsLayout;
      this.actionsLayout = actionsLayout;
      this.editButtonIcon = editButtonIcon;
      this.deleteButtonIcon = deleteButtonIcon;
      // nameView and swipeLayout have no second name.
      this.swipeLayout = swipeLayout;
   }

   public static final int sBindingIndex = 0;

    /**
     * Builds the row from view_notificarions_opportunity_item and casts it. A parent passed with
     * attachToRoot false supplies layout parameters without the row being added to it.
     */
    public static OpportunityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OpportunityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_notificarions_opportunity_item, root, attachToRoot, null);
    }
}
