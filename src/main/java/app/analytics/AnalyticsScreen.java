/*
 * Maps each screen the app reports to analytics to a display name and, for screens reached through
 * the navigation graph, to a destination id. Entries built with the four-argument constructor end
 * up with a null id and count as outside navigation. The tracker uses that flag to decide which
 * screens it records in its own history. ScreenLookup turns a navigation destination or a raw id
 * back into an entry by scanning values() in declaration order and returning the first entry whose
 * id equals the given one.
 */
package app.analytics;

import androidx.navigation.NavDestination;

import com.tds.fismobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AnalyticsScreen {
   HOME(
      "Home",
      R.id.home_fragment
   ),
   /**
    * First entry with a null navigation id, so both lookups return MENU when asked about a null
    * destination or a null id.
    */
   MENU
   ("Menu", (Integer)null, 2, (DefaultConstructorMarker)null),
   OPPORTUNITIES("Opportunities", R.id.opportunities_fragment),
   ACCOUNT_ACTIVITY("Account Activity", R.id.account_activity_fragment),
   ACCOUNTS("Accounts", R.id.accounts_fragment),
   SUBMIT_CLAIM("Submit Claim", R.id.claims_portal),
   SCHEDULED_PAYMENTS("Scheduled Payments", R.id.bill_pay_list),
   FIND_CARE("Find Care", R.id.find_care_fragment),
   FUNDING_CALCULATOR("Funding Calculator", R.id.funding_calculator_fragment),
   HSA_DETAILS
   ("HSA Details", (Integer)null, 2, (DefaultConstructorMarker)null),
   FSA_DETAILS
   ("FSA Details", (Integer)null, 2, (DefaultConstructorMarker)null),
   CONTACT_US("Contact Us", R.id.contact_us_fragment),
   NOTIFICATION_METHOD("Notification Method", R.id.message_settings_fragment),
   NOTIFICATION_METHOD_SELECTOR("Notification Method Selector", R.id.message_setting_item_fragment),
   EDIT_PROFILE("Edit Profile", R.id.edit_profile_fragment),
   ADD_DEPENDENT("Add Dependent", R.id.add_dependent_graph),
   PROFILE_VALIDATION("Profile Validation", R.id.fragment_account_validation),
   PROFILE("Profile", R.id.profile_graph),
   DEPENDENT_PROFILE("Dependent Profile", R.id.dependent_details_fragment),
   EDIT_DEPENDENT_PROFILE("Edit Dependent", R.id.edit_dependent_fragment),
   CARDS("My Cards", R.id.cards_graph),
   CARDS_LOST_STOLEN("Report Lost/Stolen Card", R.id.report_lost_stolen_fragment),
   CARD_REQUEST("Request Card", R.id.request_card_fragment),
   MAKE_CONTRIBUTION("Make a Contribution", R.id.make_contribution_fragment),
   CONTRIBUTION_DATE("Contribution Date", R.id.contribution_date_fragment),
   BILL_PAY_WITHDRAWAL_ACCOUNT("Withdrawal Account", R.id.bill_pay_withdrawal_account),
   BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT("Edit Withdrawal Account", R.id.bill_pay_edit_withdrawal_account),
   CONTRIBUTION_PREVIEW("Edit Withdrawal Account", R.id.contribution_preview_fragment),
   CONTRIBUTION_CONFIRMATION("Contribution Confirmation", R.id.contribution_confirmation_fragment),
   FIND_CARE_SEARCH("Find Care", R.id.find_care_search_fragment),
   FIND_CARE_TYPE_SEARCH("Find Care", R.id.care_type_search_fragment),
   MEDICINE_CABINET("Medicine Cabinet", R.id.medicine_cabinet_fragment),
   MEDICINE_CABINET_EDIT_PRESCRIPTION("Medicine Cabinet", R.id.prescription_details_fragment),
   MEDICINE_CABINET_ADD_PRESCRIPTION("Add a Prescription", R.id.add_prescription_fragment),
   MEDICINE_CABINET_ADD_PHARMACY("Edit Pharmacy", R.id.pharmacy_name_search_fragment),
   GOODBUY_RX("GoodbuyRX Card", R.id.goodbuy_saving_card_fragment),
   MEDICINE_CABINET_DRUG_SEARCH("Drug Search", R.id.drug_search_fragment),
   MEDICINE_CABINET_DRUG_SEARCH_RESULTS("Drug Search", R.id.drug_search_results_fragment),
   ACCOUNT_ACTIVITY_CLAIM_SUMMARY("Summary", R.id.account_activity_summary_fragment),
   ACCOUNT_ACTIVITY_MARK_AS_PAID("Mark as Paid", R.id.mark_as_paid_fragment),
   FUNDING_CALC_EDIT_CONDITIONS("User Condition", R.id.edit_conditions_fragment),
   INSURANCE_CONFIRM_PROVIDER("Confirm your information", R.id.confirm_insurance_provider_fragment),
   INSURANCE_SUCCESS("Insurance Information Confirmation", R.id.insurance_provider_success_fragment),
   ACCOUNT_DETAILS
   ("Details", (Integer)null, 2, (DefaultConstructorMarker)null),
   ACCOUNT_CONTRIBUTIONS
   ("Contributions", (Integer)null, 2, (DefaultConstructorMarker)null),
   ACCOUNT_INVESTMENTS
   ("Investments", (Integer)null, 2, (DefaultConstructorMarker)null),
   ACCOUNT_HSA_ADVANCE
   ("HSA_Advance", (Integer)null, 2, (DefaultConstructorMarker)null),
   ACCOUNT_TAX_FORM
   ("2131953176", (Integer)null, 2, (DefaultConstructorMarker)null),
   ACCOUNT_HSA_STATEMENTS
   ("2131952531", (Integer)null, 2, (DefaultConstructorMarker)null),
   MOBILE_PHONE_ADD_SUCCESS("Text Notification Confirmation", R.id.opportunity_add_mobile_phone_success_fragment),
   EMAIL_ADD_SUCCESS("Email Notification Confirmation", R.id.opportunity_add_email_address_success_fragment);

   /**
    * Holds no state, and both lookup methods are static, so this instance only gives callers a
    * place to reach them.
    */
   public static final AnalyticsScreen.ScreenLookup Companion = new AnalyticsScreen.ScreenLookup();
   private final String screenName;
   /**
    * Null for screens the navigation graph does not reach; isOutOfNavigation reads exactly this.
    */
   private final Integer navigationId;

   private AnalyticsScreen(String screenName, Integer navigationId) {
      this.screenName = screenName;
      this.navigationId = navigationId;
   }

   // Default-argument constructor: bit 2 of the mask leaves the navigation id unset.
   private AnalyticsScreen(String screenName, Integer navigationId, int mask, DefaultConstructorMarker marker) {
      // Every entry here that uses this constructor passes mask 2 with a null id, so the result is
      // a null id either way.
      this(screenName, (mask & 2) != 0 ? null : navigationId);
   }

   public final Integer getNavigationId() {
      return this.navigationId;
   }

   public final String getScreenName() {
      return this.screenName;
   }

   /**
    * True for entries without a destination id. EventTrackingCallback appends such a screen to
    * ScreenHistory whenever an event targets it, because no navigation destination will match it.
    */
   public final boolean isOutOfNavigation() {
      return this.navigationId == null;
   }

   public static final class ScreenLookup {
      /**
       * Linear scan that stops at the first entry whose id equals the destination's id. An id no
       * entry carries yields null, while a null destination compares as null and so matches MENU.
       */
      public static AnalyticsScreen findByNavigationState(NavDestination navDestination) {
         AnalyticsScreen[] screens = AnalyticsScreen.values();
         int length = screens.length;
         int index = 0;

         AnalyticsScreen screen;
         while (true) {
            if (index >= length) {
               screen = null;
               break;
            }

            screen = screens[index];
            Integer navigationId;
            // The destination id is reread on every pass; a null destination leaves navigationId
            // null for the comparison below.
            if (navDestination != null) {
               navigationId = navDestination.getId();
            } else {
               navigationId = null;
            }

            // areEqual treats two nulls as equal and compares boxed ints by value, so a match does
            // not depend on Integer identity.
            if (Intrinsics.areEqual(navigationId, screen.getNavigationId())) {
               break;
            }

            ++index;
         }

         return screen;
      }

      /**
       * Same scan as findByNavigationState but for a bare id: a null argument returns MENU, and an
       * id no entry carries returns null.
       */
      public static AnalyticsScreen findByNavigationId(Integer navigationId) {
         AnalyticsScreen[] screens = AnalyticsScreen.values();
         int length = screens.length;

         for(int index = 0; index < length; ++index) {
            AnalyticsScreen screen = screens[index];
            if (Intrinsics.areEqual(navigationId, screen.getNavigationId())) {
               return screen;
            }
         }

         return null;
      }
   }
}
