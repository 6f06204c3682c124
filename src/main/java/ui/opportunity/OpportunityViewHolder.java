/*
 * Binds one Opportunity to a card row. The item goes through data binding, the card radius is set,
 * and the icon and tint are chosen by opportunity type. A click listener built with the
 * opportunity and this holder is attached to the card. The context supplies the tint colors, and
 * WhenMappings gives each opportunity type a case number.
 */
package ui.opportunity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import app.account.ClickListener;
import androidx.core.content.ContextCompat;
import app.databinding.OpportunityItemBinding3;
import app.notifications.BaseViewHolder;
import app.notificationcenter.NotificationCenterViewModel;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityViewHolder extends BaseViewHolder {
  public final Context context;
  public final OpportunityItemBinding3 binding;
  public final NotificationCenterViewModel notificationCenterViewModel;

  public OpportunityViewHolder(OpportunityItemBinding3 opportunityItemBinding, NotificationCenterViewModel notificationCenterViewModel, Context context) {
    super(opportunityItemBinding.getRoot());
    // Both view model and context are checked for null before being stored, and the binding root
    // is checked as well.
    Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
    Intrinsics.checkNotNullParameter(context, "context");
    View view = opportunityItemBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    this.binding = opportunityItemBinding;
    this.notificationCenterViewModel = notificationCenterViewModel;
    this.context = context;
  }

  public static final int INITIAL_FLAG = 0;

  /** Case numbers of the opportunity types for the label of the opened-opportunity event. */
  public static final class WhenMappings {
    /**
     * Indexed by enum ordinal: HIGH_YIELD_OPPORTUNITY gets case 1 and
     * COMPLETE_OPENINVESTMENT_ACCOUNT gets case 17. Any type not listed here keeps the array's
     * default of 0.
     */
    public static final int[] $SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType = new int[OpportunityType.values().length];

    static {
      int[] mapping = $SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType;
      mapping[OpportunityType.HIGH_YIELD_OPPORTUNITY.ordinal()] = 1;
      mapping[OpportunityType.LONG_TERM_SAVINGS.ordinal()] = 2;
      mapping[OpportunityType.PRESCRIPTION_SAVINGS.ordinal()] = 3;
      mapping[OpportunityType.SWITCH_TO_DIRECT_DEPOSIT.ordinal()] = 4;
      mapping[OpportunityType.MAX_OUT_CONTRIBUTIONS.ordinal()] = 5;
      mapping[OpportunityType.CHANGE_ELECTRONIC_DELIVERY.ordinal()] = 6;
      mapping[OpportunityType.ATTACH_INSURANCE_CARRIER.ordinal()] = 7;
      mapping[OpportunityType.ADD_MOBILE_PHONE.ordinal()] = 8;
      mapping[OpportunityType.SIGN_UP_FOR_ALERTS.ordinal()] = 9;
      mapping[OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS.ordinal()] = 10;
      mapping[OpportunityType.ADD_EMAIL_ADDRESS.ordinal()] = 11;
      mapping[OpportunityType.GEOLOCATION.ordinal()] = 12;
      mapping[OpportunityType.ADD_RECEIPT_TO_CLAIM.ordinal()] = 13;
      mapping[OpportunityType.SET_UP_MEDICINE_CABINET.ordinal()] = 14;
      mapping[OpportunityType.PROVIDER_SEARCH.ordinal()] = 15;
      mapping[OpportunityType.SPEND_FSA_BALANCE.ordinal()] = 16;
      mapping[OpportunityType.COMPLETE_OPENINVESTMENT_ACCOUNT.ordinal()] = 17;
    }
  }


  public final void bind(Opportunity opportunity, int cornerRadius) {
    Intrinsics.checkNotNullParameter(opportunity, "opportunity");
    binding.setOpportunity(opportunity);
    // Applies the bound values now instead of on the next frame, so the row shows this item as
    // soon as bind returns.
    binding.executePendingBindings();
    // The radius arrives as an int from the adapter and is converted to a float for the card.
    binding.card.setRadius((float) cornerRadius);
    // Both branches set the image and the tint, so a recycled row never keeps the previous item's
    // icon. High-yield items get stars tinted white, and every other type gets the bulb tinted
    // with the primary color.
    if (opportunity.getType() == OpportunityType.HIGH_YIELD_OPPORTUNITY) {
      binding.icon.setImageResource(R.drawable.stars);
      binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
    } else {
      binding.icon.setImageResource(R.drawable.ic_bulb_opportunities);
      binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.primary), PorterDuff.Mode.MULTIPLY);
    }
    // A new listener on each bind ties the click to this row's current opportunity.
    binding.card.setOnClickListener(new ClickListener(opportunity, 20, this));
  }
}
