package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AccountListBinding;
import app.databinding.AccountProfileBinding;
import app.databinding.AccountStatementsBinding;
import app.databinding.AccountTypeBinding;
import app.databinding.BeneficiaryAllocationBinding;
import app.databinding.BubblesBinding;
import app.databinding.ConfirmationCodeBinding;
import app.databinding.ContributionBinding;
import app.databinding.ContributionSummaryBinding2;
import app.databinding.ContributionsBinding2;
import app.databinding.CostChartBinding;
import app.databinding.DistanceBinding;
import app.databinding.ExampleAccountBinding;
import app.databinding.QuanoTixCostBinding;
import app.databinding.FragmentSignUpCredentialsBinding;
import app.databinding.FragmentTwoFaVerificationBinding;
import app.databinding.HeaderMenuBinding;
import app.databinding.HelpOpportunitiesBinding;
import app.databinding.HomeAccountPagerBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeDuePayBinding;
import app.databinding.HomeOpportunitiesBinding;
import app.databinding.InputWithButtonsBinding;
import app.databinding.LabeledFieldsBindingImpl;
import app.databinding.LocationBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.MailOrderSavingsBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageSettingsItemBinding;
import app.databinding.OpportunitiesNumberBinding;
import app.databinding.PharmacyBinding;
import app.databinding.PharmacyCardBinding;
import app.databinding.PharmacyDetailBinding;
import app.databinding.PrescriptionPriceBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RxCardBinding;
import app.databinding.SearchTransactionsBinding;
import app.databinding.SignInBinding2;
import app.databinding.SignInBindingImpl;
import app.databinding.SignInFooterBinding;
import app.databinding.SignUpBinding2;
import app.databinding.SignUpConfirmationBinding;
import app.databinding.SignUpEmployerBinding;
import app.databinding.SignUpQuestionsBinding;
import app.databinding.StatementGridBinding;
import app.databinding.StatementHeaderBinding;
import app.databinding.TaxFormBinding;
import app.databinding.TaxFormGridBinding;
import app.databinding.SyreVoBinding;
import app.databinding.SyreVoBinding2;
import app.databinding.TermsConditionsBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.UsersListBinding;
import app.databinding.VersionBinding;

/**
 * Builds the generated binding that matches a layout id and its tag,
 * or returns null when the id is not one of the layouts handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id, where the tag is the value the data binding layer writes
   * on a layout's root view. An id outside 151..200 skips every case and falls through to the null
   * return. An id in range whose tag matches none of its listed strings always throws
   * IllegalArgumentException and never returns null, so a null result means only that the id is
   * not handled here. A null tag never matches, because each check calls equals on the string
   * literal, so a null tag reaches the throw rather than a NullPointerException.
   */
  public static ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case owns exactly one layout id. Adding a layout needs a new case with its own tag
    // strings, and an id must not appear twice, since Java rejects duplicate case labels.
    switch(layoutId) {
      case 151: {
        // The "_0" suffix and the "layout/" folder prefix are part of the tag and must match
        // exactly. A tag from the same file under another folder or index fails this check and
        // falls through to the throw below.
        if ("layout/fragment_settings_0".equals(tag)) {
          return new VersionBinding(view, component);
        }
        // The message names the layout and appends the tag that was received, so a mismatch can be
        // traced to the view that carried it.
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case 152: {
        // This layout has two variants. The plain "layout/" tag and the "layout-sw600dp/" tag each
        // build a different binding class from the same view. The two checks test different
        // strings, so their order does not change which class is built.
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(view, component);
        }
        // The sw600dp variant builds SignInBinding2 rather than SignInBindingImpl. Both are
        // returned as ViewDataBinding, so a caller that needs one concrete class must check which
        // one it got.
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding2(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_in is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new UsersListBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_in_users is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new SignUpBinding2(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_up is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new SignUpConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_up_confirmation is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new FragmentSignUpCredentialsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_up_credentials is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new SignUpEmployerBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_up_employee is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new SignUpQuestionsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_sign_up_questions is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new AccountListBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_simple_account_list is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new StatementGridBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_statement_delivery is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new StatementHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_statement_delivery_confirmation is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new AccountStatementsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_statements is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new TaxFormGridBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_tax_form_delivery is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new TaxFormBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_tax_forms_0".equals(tag)) {
          return new SyreVoBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_tax_forms is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          return new SyreVoBinding2(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new TermsConditionsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_terms_and_conditions is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_transaction_details is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new SearchTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_transactions is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_transfer_investment_0".equals(tag)) {
          return new AccountProfileBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_transfer_investment is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_two_fa_verification is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new ConfirmationCodeBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_two_fa_verification_confirmation is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new InputWithButtonsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_two_factor_enter_code is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_view_beneficiaries_0".equals(tag)) {
          return new BeneficiaryAllocationBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for fragment_view_beneficiaries is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new PharmacyDetailBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for goodbuy_rx_card_item is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new PharmacyCardBinding(view, component);
        }
        // This tag builds a different binding class from the plain "layout/" variant above, so a
        // caller can receive either class for layout id 176.
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new RxCardBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for goodbuy_saving_card_fragment is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          // This case and the others that pass new View[]{view} call a constructor that takes the
          // component first and then an array of root views. Only the single given view is wrapped
          // here. Swapping these arguments to match the (view, component) cases would not compile
          // against this constructor form.
          return new ContributionsBinding2(component, new View[]{view});
        }
        // Both variants of this layout use the array constructor. The sw600dp tag builds
        // ContributionSummaryBinding2 and the plain tag builds ContributionsBinding2.
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new ContributionSummaryBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_account_contributions_sections is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          // This layout has only the plain "layout/" variant, so an sw600dp tag for it throws
          // instead of falling back to this binding.
          return new AccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_direct_deposit_account_type is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          // This case uses the array constructor, like the other cases that pass new View[]{view}.
          // The same single root view is wrapped in a one-element array.
          return new LabeledFieldsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_direct_deposit_form is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/layout_header_0".equals(tag)) {
          return new HeaderMenuBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_header is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          // This case also uses the array constructor with a one-element view array.
          return new HomeAccountPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_home_accounts_pager is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new HomeOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_home_opportunities is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new HomeDuePayBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_home_repayment is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new HomeBinding2(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_home_toolbar_with_greeting is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new BubblesBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new HelpOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_opportunities_help is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new OpportunitiesNumberBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_opportunities_subtitle is invalid. Received: ", tag));
      }
      case 188: {
        // Here the sw600dp check comes before the plain one, the reverse of cases 152 and 176.
        // Each check tests a distinct string, so the order has no effect on the result.
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LoginOptionsBinding(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new SignInFooterBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_sign_in_footer is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new ExampleAccountBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for layout_withdrawal_account_help is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderSavingsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for mail_order_provider_item is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new QuanoTixCostBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for median_cost_chart is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new CostChartBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for median_cost_chart_item is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for message_item is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for message_settings_item is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new ContributionBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pending_contribution is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/pending_contributions_0".equals(tag)) {
          // This case uses the array constructor as well. The view is the only element of the
          // array.
          return new RecyclerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pending_contributions is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pharmacy_address_item is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new LocationBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pharmacy_item is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new DistanceBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for pharmacy_search_fragment is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionPriceBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for prescription_item is invalid. Received: ", tag));
      }
    }
    // This is reached only when layoutId matches no case. Every matched case either returns a
    // binding or throws. Callers must handle null as "not handled here", for example by trying
    // another mapper.
    return null;
  }

}
