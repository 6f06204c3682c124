/*
 * Abstract binding for the main find-care tile that holds fifteen views, each under two field
 * names. The constructor stores every parameter once in the first group of fields (directions
 * through seeOtherLocations) and once in a field named like the parameter. Both fields of a pair
 * refer to the same view, so code may use either. inflate builds the binding from
 * view_find_care_main_tile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.SmallRatingBar;

public abstract class ReviewSectionBinding extends ViewDataBinding {
   public final TextView directions;
   public final RecyclerView categoriesList;
   public final TextView cost;
   public final LinearLayout directionsWrapper;
   public final TextView distance;
   public final TextView getDirections;
   public final LinearLayout inNetworkWrapper;
   public final LinearLayout locationsWrapper;
   public final TextView title;
   public final TextView phoneCount;
   public final RecyclerView phonesList;
   public final LinearLayout phonesWrapper;
   public final SmallRatingBar rating;
   public final TextView showMore;
   public final TextView seeOtherLocations;
   /**
    * Takes fifteen view parameters and checks none of them for null; a null view leaves both of
    * its fields null.
    */
   public ReviewSectionBinding(Object _bindingComponent, View _root, TextView titleView, RecyclerView itemsList, TextView subtitleView, LinearLayout ratingContainer, TextView reviewCountView, TextView averageView, LinearLayout detailsContainer, LinearLayout footerContainer, TextView headerView, TextView footerView, RecyclerView commentsList, LinearLayout summaryContainer, SmallRatingBar ratingBar, TextView ratingLabel, TextView ratingCountLabel) {
      super(0, _root, _bindingComponent);
      // Pairing is by position, not by name. For example, titleView becomes directions, headerView
      // becomes title and ratingBar becomes rating, so the fields title and titleView hold
      // different views.
      this.directions = titleView;
      this.categoriesList = itemsList;
      this.cost = subtitleView;
      this.directionsWrapper = ratingContainer;
      this.distance = reviewCountView;
      this.getDirections = averageView;
      this.inNetworkWrapper = detailsContainer;
      this.locationsWrapper = footerContainer;
      this.title = headerView;
      this.phoneCount = footerView;
      this.phonesList = commentsList;
      this.phonesWrapper = summaryContainer;
      this.rating = ratingBar;
      this.showMore = ratingLabel;
      this.seeOtherLocations = ratingCountLabel;
      // Second store of each parameter, into the field that has the parameter's name.
      this.titleView = titleView;
      this.itemsList = itemsList;
      this.subtitleView = subtitleView;
      this.ratingContainer = ratingContainer;
      this.reviewCountView = reviewCountView;
      this.averageView = averageView;
      this.detailsContainer = detailsContainer;
      this.footerContainer = footerContainer;
      this.headerView = headerView;
      this.footerView = footerView;
      this.commentsList = commentsList;
      this.summaryContainer = summaryContainer;
      this.ratingBar = ratingBar;
      this.ratingLabel = ratingLabel;
      this.ratingCountLabel = ratingCountLabel;
   }

   /**
    * These fields mirror the parameters and share their objects with the fields declared above the
    * constructor.
    */
   public final TextView averageView;
   public final SmallRatingBar ratingBar;
   public final TextView ratingCountLabel;
   public final LinearLayout summaryContainer;
   public final TextView footerView;
   public final LinearLayout footerContainer;
   public final LinearLayout ratingContainer;
   public final RecyclerView commentsList;
   public final TextView headerView;
   public final TextView ratingLabel;
   public final TextView reviewCountView;
   public final TextView subtitleView;
   public final TextView titleView;
   public final RecyclerView itemsList;
   public final LinearLayout detailsContainer;

   public static final int sBindingIndex = 0;

    public static ReviewSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and casts the inflated binding.
        return (ReviewSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_find_care_main_tile, root, attachToRoot, null);
    }
}
