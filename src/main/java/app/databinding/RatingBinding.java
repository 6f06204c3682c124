/*
 * Exposes text views and a small rating bar for a provider item, plus a ProviderItem field and its
 * abstract setter. Six fields are second names for the same text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.SmallRatingBar;

import app.viewmodel.ProviderItem;

public abstract class RatingBinding extends ViewDataBinding {
   public final TextView summaryView;
   public final TextView distanceView;
   public final TextView addressView;
   public final TextView phoneView;
   public final TextView displayNameView;
   public final TextView specialtyView;
   /**
    * Public and not final; it starts null because the constructor never assigns it.
    */
   public ProviderItem rating;
   public final TextView addressText;
   public final TextView distanceText;
   public final TextView genderText;
   public final TextView insuranceText;
   public final TextView languagesText;
   public final TextView nameText;
   public final SmallRatingBar ratingBar;

   /**
    * Six TextView arguments come in a row, so swapping two of them still compiles but rebinds
    * their aliases.
    */
   public RatingBinding(Object component, View root, TextView addressText, TextView distanceText,
         TextView genderText, TextView insuranceText, TextView languagesText, TextView nameText,
         SmallRatingBar ratingBar) {
      super(9, root, component);
      // summaryView is languagesText, phoneView is insuranceText, specialtyView is genderText and
      // displayNameView is nameText. distanceView and addressView are the same views as
      // distanceText and addressText.
      this.summaryView = languagesText;
      this.distanceView = distanceText;
      this.addressView = addressText;
      this.phoneView = insuranceText;
      this.displayNameView = nameText;
      this.specialtyView = genderText;
      this.addressText = addressText;
      this.distanceText = distanceText;
      this.genderText = genderText;
      this.insuranceText = insuranceText;
      this.languagesText = languagesText;
      this.nameText = nameText;
      this.ratingBar = ratingBar;
   }

   public abstract void setRating(ProviderItem rating);
}
