/*
 * Turns the root view, or root views, of an inflated layout into the matching data binding object,
 * and turns a layout tag string back into its layout resource id. Both getDataBinder methods first
 * translate the R.layout id into an internal code from 1 to 294 through layoutIds. An id with no
 * code yields null. For a known code, the root view's tag must be present and must exactly match
 * one of that code's strings, or the call throws. The single-view method dispatches in blocks of
 * fifty codes: the first two blocks are inline and the rest go to public static range helpers. The
 * view-array method handles only the codes whose binding classes take a View array.
 * IdLookup.idsByName holds the reverse map from tag to resource id, which getLayoutId reads, and
 * collectDependencies returns one further mapper.
 */
package com.zenrador.fismobile;

import android.util.SparseIntArray;
import com.tds.fismobile.R;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BackgroundShadowBinding;
import app.databinding.BalanceDueBinding;
import app.databinding.BottomSheetListBinding;
import app.databinding.CarouselLoginBinding;
import app.databinding.CommunicationItemBinding;
import app.databinding.ContactHsaBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContactUsBinding3;
import app.databinding.ContributionFormBinding2;
import app.databinding.DrugDetailsBinding;
import app.databinding.EditMobileNumberBinding;
import app.databinding.EmptyLayoutBindingImpl;
import app.databinding.QuanoTixProviderBinding;
import app.databinding.HomeAccountBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeButtonBinding2;
import app.databinding.HomeButtonBinding3;
import app.databinding.HomeButtonBinding4;
import app.databinding.HsaContributionAccountBinding;
import app.databinding.HsaContributionAccountFormBinding;
import app.databinding.InsuranceSearchBinding;
import app.databinding.ListDialogBindingImpl;
import app.databinding.MarkAsPaidBinding;
import app.databinding.ZenviLioBinding;
import app.databinding.ZenviLioRadiusBinding;
import app.databinding.NotificationsBinding2;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingBinding7;
import app.databinding.OnboardingDoneBinding;
import app.databinding.OnboardingSkipBinding;
import app.databinding.NorveLioBinding;
import app.databinding.NorveLioSuccessBinding;
import app.databinding.OpportunitiesBinding;
import app.databinding.PhoneLoginFormBinding;
import app.databinding.PhoneNumberBinding2;
import app.databinding.PrescriptionSavingsBinding;
import app.databinding.PrescriptionSavingsBinding2;
import app.databinding.PrivacySecurityBinding;
import app.databinding.ProfileDetailsBinding2;
import app.databinding.ProfileReimbMethodBinding;
import app.databinding.RepaymentBankBinding;
import app.databinding.RepaymentBinding;
import app.databinding.RequestCardsBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SendCodeBinding;
import app.databinding.SettingsBinding;
import app.databinding.SetupMedicineBinding;
import app.databinding.TaxDocumentsBinding;
import app.databinding.TaxFormBinding2;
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
import app.databinding.AccountActivityItemBinding2;
import app.databinding.AccountActivityItemBinding3;
import app.databinding.AccountSelectionBinding2;
import app.databinding.AcceptedInsuranceBinding;
import app.databinding.ArrowedContainerBinding2;
import app.databinding.BeneficiaryItemBinding;
import app.databinding.BottomMenuItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemDetailsRowBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.CheckedValueBinding;
import app.databinding.CurrencyEditBindingImpl;
import app.databinding.CurrencyFieldBinding;
import app.databinding.DependentDropdownBinding;
import app.databinding.DependentItemBinding;
import app.databinding.DetailsRowBinding;
import app.databinding.DrawableValueCardBinding;
import app.databinding.DropdownItemBinding;
import app.databinding.DropdownItemBinding2;
import app.databinding.EligibleExpenseBinding;
import app.databinding.EligibleExpenseFilterBinding;
import app.databinding.FilterDatePickerBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.FilterDialogBinding2;
import app.databinding.FilterDialogItemBinding;
import app.databinding.FilterGroupItemBinding;
import app.databinding.FilterListBinding;
import app.databinding.HeaderDetailsBinding;
import app.databinding.LabeledContainerBindingImpl;
import app.databinding.MessageListItemBinding;
import app.databinding.NameItemBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ProfileNameBinding;
import app.databinding.ProfileSectionsBinding;
import app.databinding.ProviderRatingBinding;
import app.databinding.RecyclerSectionBinding;
import app.databinding.SavingsPagerBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.SelectableValueBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.SingleButtonBinding4;
import app.databinding.SingleTextBinding11;
import app.databinding.SingleTextBinding13;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding9;
import app.databinding.SpinnerFontBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.TransactionItemBinding;
import app.databinding.VendorConditionBinding2;
import app.databinding.WebViewBinding2;
import java.util.ArrayList;
import java.util.List;
import app.databinding.CalendarBinding;
import app.databinding.CalendarBinding2;
import app.databinding.CalendarBinding3;
import app.databinding.CalendarHeaderLayoutBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.FiveImageBinding;
import app.databinding.HsaAdvanceBinding2;
import app.databinding.HsaAdvanceOutstandingBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.NotificationsBinding3;
import app.databinding.TitledLayoutBinding;
import java.util.HashMap;
import app.api.support.KeyValueUtils;

/**
 * Implements the androidx DataBinderMapper contract through two getDataBinder overloads,
 * getLayoutId and collectDependencies. All lookup state is static. layoutIds and
 * IdLookup.idsByName are filled once by static initializers when each class is loaded, and the
 * shown methods only read them afterwards. An instance therefore carries no state of its own, and
 * any number of instances behave identically.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    // Maps each layout resource id to the numeric code of its binding.
    public static final SparseIntArray layoutIds = new SparseIntArray(294);

    static {
        // Each put pairs an R.layout resource id with the code that a switch case in this class
        // uses for it. The codes run from 1 upward with no gaps, in the same order as the LAYOUT_
        // constants and the case labels. Inserting a layout in the middle would mean renumbering
        // every later code, its case label and, above 100, the range helper that owns it. No
        // layout gets code 0, because SparseIntArray.get answers 0 for a missing key.
        layoutIds.put(R.layout.account_info_row, 1);
        layoutIds.put(R.layout.account_item_action, 2);
        layoutIds.put(R.layout.account_item_spending_info_content, 3);
        layoutIds.put(R.layout.account_list_item, 4);
        layoutIds.put(R.layout.account_list_simple_item, 5);
        layoutIds.put(R.layout.account_preferences_adapter, 6);
        layoutIds.put(R.layout.activity_login, 7);
        layoutIds.put(R.layout.activity_main, 8);
        layoutIds.put(R.layout.activity_onboarding, 9);
        layoutIds.put(R.layout.activity_web_view, 10);
        layoutIds.put(R.layout.adapter_account_details_menu_item, 11);
        layoutIds.put(R.layout.adapter_repayment_account_activity, 12);
        layoutIds.put(R.layout.adapter_repayment_account_activity_date, 13);
        layoutIds.put(R.layout.badge_view, 14);
        layoutIds.put(R.layout.bill_pay_item, 15);
        // Calendar codes 16, 19 and 20 are built from a View array in both getDataBinder
        // overloads. The single-view overload wraps its one view in a one-element array for them.
        layoutIds.put(R.layout.calendar_days_view, 16);
        layoutIds.put(R.layout.calendar_header_view, 17);
        layoutIds.put(R.layout.calendar_item_view, 18);
        layoutIds.put(R.layout.calendar_months_view, 19);
        layoutIds.put(R.layout.calendar_years_view, 20);
        layoutIds.put(R.layout.care_type_search_fragment, 21);
        layoutIds.put(R.layout.chart_funding_calculator_balance_costs, 22);
        layoutIds.put(R.layout.contribution_by_year, 23);
        layoutIds.put(R.layout.contribution_per_pay_check, 24);
        layoutIds.put(R.layout.contribution_summary, 25);
        layoutIds.put(R.layout.coverage_period_spent_dialog, 26);
        // Code 27 has two tags, the default directory and sw600dp, and they build different
        // binding classes. The view-array overload also lists code 27, but it accepts only the
        // default tag there.
        layoutIds.put(R.layout.date_picker_view, 27);
        layoutIds.put(R.layout.dependent_full_details, 28);
        layoutIds.put(R.layout.dialog_list_item, 29);
        layoutIds.put(R.layout.dialog_more_menu, 30);
        layoutIds.put(R.layout.drug_order_savings_template, 31);
        layoutIds.put(R.layout.drug_search_item, 32);
        layoutIds.put(R.layout.drug_selectable_item, 33);
        layoutIds.put(R.layout.faq_item, 34);
        layoutIds.put(R.layout.find_care_all_insurances_fragment, 35);
        layoutIds.put(R.layout.find_care_all_insurances_item_content, 36);
        layoutIds.put(R.layout.find_care_all_insurances_item_header, 37);
        layoutIds.put(R.layout.find_care_fragment, 38);
        layoutIds.put(R.layout.find_care_search_fragment, 39);
        layoutIds.put(R.layout.form_view_withdrawal_account, 40);
        layoutIds.put(R.layout.form_withdrawal_account, 41);
        layoutIds.put(R.layout.fragment_about_us, 42);
        layoutIds.put(R.layout.fragment_account_activity, 43);
        layoutIds.put(R.layout.fragment_account_activity_details, 44);
        layoutIds.put(R.layout.fragment_account_activity_summary, 45);
        layoutIds.put(R.layout.fragment_account_contributions, 46);
        layoutIds.put(R.layout.fragment_account_details, 47);
        layoutIds.put(R.layout.fragment_account_details_menu, 48);
        layoutIds.put(R.layout.fragment_account_hsa_advance, 49);
        // Code 50 is the last one the single-view method handles in its first inline block,
        // because (50 - 1) / 50 = 0.
        layoutIds.put(R.layout.fragment_account_investments, 50);
        // Code 51 opens the second inline block: (51 - 1) / 50 = 1.
        layoutIds.put(R.layout.fragment_account_list, 51);
        layoutIds.put(R.layout.fragment_account_menu, 52);
        layoutIds.put(R.layout.fragment_account_preferences, 53);
        layoutIds.put(R.layout.fragment_account_preferences_auto_payment, 54);
        layoutIds.put(R.layout.fragment_account_preferences_auto_reimbursement, 55);
        layoutIds.put(R.layout.fragment_account_validation, 56);
        layoutIds.put(R.layout.fragment_accounts, 57);
        layoutIds.put(R.layout.fragment_add_beneficiary, 58);
        layoutIds.put(R.layout.fragment_add_dependent, 59);
        layoutIds.put(R.layout.fragment_add_dependent_accounts, 60);
        layoutIds.put(R.layout.fragment_add_prescription, 61);
        layoutIds.put(R.layout.fragment_alert_dialog, 62);
        layoutIds.put(R.layout.fragment_alert_dialog_action_item, 63);
        layoutIds.put(R.layout.fragment_app_settings, 64);
        layoutIds.put(R.layout.fragment_attach_receipt_confirmation, 65);
        layoutIds.put(R.layout.fragment_base_date_selectable, 66);
        layoutIds.put(R.layout.fragment_bill_pay_item_details, 67);
        layoutIds.put(R.layout.fragment_bill_pay_list, 68);
        layoutIds.put(R.layout.fragment_bill_pay_withdrawal_account, 69);
        layoutIds.put(R.layout.fragment_biometrics_confirmation, 70);
        layoutIds.put(R.layout.fragment_card_report_lost_stolen, 71);
        layoutIds.put(R.layout.fragment_cards, 72);
        layoutIds.put(R.layout.fragment_challenge, 73);
        layoutIds.put(R.layout.fragment_change_password, 74);
        layoutIds.put(R.layout.fragment_check_eligibility, 75);
        layoutIds.put(R.layout.fragment_chronic_conditions_selector, 76);
        layoutIds.put(R.layout.fragment_claim_receipt, 77);
        layoutIds.put(R.layout.fragment_clear_biometric, 78);
        layoutIds.put(R.layout.fragment_clear_credentials, 79);
        layoutIds.put(R.layout.fragment_clear_username, 80);
        layoutIds.put(R.layout.fragment_confirm_insurance_provider, 81);
        layoutIds.put(R.layout.fragment_contact_us, 82);
        layoutIds.put(R.layout.fragment_contribution_confirmation, 83);
        layoutIds.put(R.layout.fragment_contribution_date, 84);
        layoutIds.put(R.layout.fragment_contribution_preview, 85);
        layoutIds.put(R.layout.fragment_dependent_details, 86);
        layoutIds.put(R.layout.fragment_drug_search, 87);
        layoutIds.put(R.layout.fragment_drug_search_results, 88);
        layoutIds.put(R.layout.fragment_drug_type_search, 89);
        layoutIds.put(R.layout.fragment_drug_type_search_details, 90);
        layoutIds.put(R.layout.fragment_edit_dependent, 91);
        layoutIds.put(R.layout.fragment_edit_profile, 92);
        layoutIds.put(R.layout.fragment_eligible_expenses, 93);
        layoutIds.put(R.layout.fragment_faq, 94);
        layoutIds.put(R.layout.fragment_feedback, 95);
        layoutIds.put(R.layout.fragment_find_location, 96);
        layoutIds.put(R.layout.fragment_forgot_username, 97);
        layoutIds.put(R.layout.fragment_formsdocuments, 98);
        layoutIds.put(R.layout.fragment_funding_calculator, 99);
        layoutIds.put(R.layout.fragment_funding_calculator_conditions, 100);
        // From code 101 on, the single-view path leaves its inline switches. (101 - 1) / 50 = 2,
        // so code 101 is sent to getDataBinder101To150.
        layoutIds.put(R.layout.fragment_greeting_onboarding, 101);
        layoutIds.put(R.layout.fragment_high_yield, 102);
        layoutIds.put(R.layout.fragment_historical_statements, 103);
        layoutIds.put(R.layout.fragment_historical_tax_forms, 104);
        layoutIds.put(R.layout.fragment_home, 105);
        layoutIds.put(R.layout.fragment_home_account, 106);
        layoutIds.put(R.layout.fragment_hsa_contributions_account_details, 107);
        layoutIds.put(R.layout.fragment_hsa_contributions_account_form, 108);
        layoutIds.put(R.layout.fragment_insurance_provider, 109);
        layoutIds.put(R.layout.fragment_insurance_provider_success, 110);
        layoutIds.put(R.layout.fragment_landing, 111);
        layoutIds.put(R.layout.fragment_landing_background_item, 112);
        layoutIds.put(R.layout.fragment_languages_list_dialog, 113);
        layoutIds.put(R.layout.fragment_list_items_dialog, 114);
        layoutIds.put(R.layout.fragment_login_problems, 115);
        layoutIds.put(R.layout.fragment_make_contribution, 116);
        layoutIds.put(R.layout.fragment_mark_as_paid, 117);
        layoutIds.put(R.layout.fragment_medicine_cabinet, 118);
        layoutIds.put(R.layout.fragment_medicine_cabinet_prompt, 119);
        layoutIds.put(R.layout.fragment_message, 120);
        layoutIds.put(R.layout.fragment_message_setting_item, 121);
        layoutIds.put(R.layout.fragment_message_settings, 122);
        layoutIds.put(R.layout.fragment_message_settings_add_mobile_number, 123);
        layoutIds.put(R.layout.fragment_message_settings_edit_mobile_number, 124);
        layoutIds.put(R.layout.fragment_notification_center, 125);
        layoutIds.put(R.layout.fragment_onboarding_almost_done, 126);
        layoutIds.put(R.layout.fragment_onboarding_greeting, 127);
        layoutIds.put(R.layout.fragment_onboarding_reimbursement_selector, 128);
        layoutIds.put(R.layout.fragment_online_repayment, 129);
        layoutIds.put(R.layout.fragment_online_repayment_bank, 130);
        layoutIds.put(R.layout.fragment_online_repayment_pay, 131);
        layoutIds.put(R.layout.fragment_online_repayment_pay_preview, 132);
        layoutIds.put(R.layout.fragment_online_repayment_pay_success, 133);
        layoutIds.put(R.layout.fragment_opportunities, 134);
        layoutIds.put(R.layout.fragment_opportunity_add_email_address, 135);
        layoutIds.put(R.layout.fragment_opportunity_add_email_address_success, 136);
        layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone, 137);
        layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone_success, 138);
        layoutIds.put(R.layout.fragment_pharmacy_name_search, 139);
        layoutIds.put(R.layout.fragment_prescription_details, 140);
        layoutIds.put(R.layout.fragment_prescription_savings, 141);
        layoutIds.put(R.layout.fragment_privacy_and_security, 142);
        layoutIds.put(R.layout.fragment_profile, 143);
        layoutIds.put(R.layout.fragment_provider_details, 144);
        layoutIds.put(R.layout.fragment_provider_search_results, 145);
        layoutIds.put(R.layout.fragment_register_unable_to_register, 146);
        layoutIds.put(R.layout.fragment_reimbursement_method_selector, 147);
        layoutIds.put(R.layout.fragment_request_card, 148);
        layoutIds.put(R.layout.fragment_request_card_confirm, 149);
        layoutIds.put(R.layout.fragment_select_code_delivery, 150);
        // Code 151 starts the fourth block: (151 - 1) / 50 = 3, which selects
        // getDataBinder151To200.
        layoutIds.put(R.layout.fragment_settings, 151);
        layoutIds.put(R.layout.fragment_sign_in, 152);
        layoutIds.put(R.layout.fragment_sign_in_users, 153);
        layoutIds.put(R.layout.fragment_sign_up, 154);
        layoutIds.put(R.layout.fragment_sign_up_confirmation, 155);
        layoutIds.put(R.layout.fragment_sign_up_credentials, 156);
        layoutIds.put(R.layout.fragment_sign_up_employee, 157);
        layoutIds.put(R.layout.fragment_sign_up_questions, 158);
        layoutIds.put(R.layout.fragment_simple_account_list, 159);
        layoutIds.put(R.layout.fragment_statement_delivery, 160);
        layoutIds.put(R.layout.fragment_statement_delivery_confirmation, 161);
        layoutIds.put(R.layout.fragment_statements, 162);
        layoutIds.put(R.layout.fragment_tax_form_delivery, 163);
        layoutIds.put(R.layout.fragment_tax_form_delivery_confirmation, 164);
        layoutIds.put(R.layout.fragment_tax_forms, 165);
        layoutIds.put(R.layout.fragment_tax_forms_statements_delivery_preference, 166);
        layoutIds.put(R.layout.fragment_terms_and_conditions, 167);
        layoutIds.put(R.layout.fragment_transaction_details, 168);
        layoutIds.put(R.layout.fragment_transactions, 169);
        layoutIds.put(R.layout.fragment_transfer_investment, 170);
        layoutIds.put(R.layout.fragment_two_fa_verification, 171);
        layoutIds.put(R.layout.fragment_two_fa_verification_confirmation, 172);
        layoutIds.put(R.layout.fragment_two_factor_enter_code, 173);
        layoutIds.put(R.layout.fragment_view_beneficiaries, 174);
        layoutIds.put(R.layout.goodbuy_rx_card_item, 175);
        layoutIds.put(R.layout.goodbuy_saving_card_fragment, 176);
        // Codes 177, 178, 179 and 181 all build bindings from a View array. They appear in the
        // view-array overload's switch as well as in the single-view helper.
        layoutIds.put(R.layout.layout_account_contributions_sections, 177);
        layoutIds.put(R.layout.layout_direct_deposit_account_type, 178);
        layoutIds.put(R.layout.layout_direct_deposit_form, 179);
        layoutIds.put(R.layout.layout_header, 180);
        layoutIds.put(R.layout.layout_home_accounts_pager, 181);
        layoutIds.put(R.layout.layout_home_opportunities, 182);
        layoutIds.put(R.layout.layout_home_repayment, 183);
        layoutIds.put(R.layout.layout_home_toolbar_with_greeting, 184);
        layoutIds.put(R.layout.layout_hsa_fsa_bubbles_icon, 185);
        layoutIds.put(R.layout.layout_opportunities_help, 186);
        layoutIds.put(R.layout.layout_opportunities_subtitle, 187);
        layoutIds.put(R.layout.layout_sign_in_footer, 188);
        layoutIds.put(R.layout.layout_withdrawal_account_help, 189);
        layoutIds.put(R.layout.mail_order_provider_item, 190);
        layoutIds.put(R.layout.median_cost_chart, 191);
        layoutIds.put(R.layout.median_cost_chart_item, 192);
        layoutIds.put(R.layout.message_item, 193);
        layoutIds.put(R.layout.message_settings_item, 194);
        layoutIds.put(R.layout.pending_contribution, 195);
        layoutIds.put(R.layout.pending_contributions, 196);
        layoutIds.put(R.layout.pharmacy_address_item, 197);
        layoutIds.put(R.layout.pharmacy_item, 198);
        layoutIds.put(R.layout.pharmacy_search_fragment, 199);
        layoutIds.put(R.layout.prescription_item, 200);
        // Code 201 starts the fifth block: (201 - 1) / 50 = 4, which selects
        // getDataBinder201To250.
        layoutIds.put(R.layout.profile2_fragment, 201);
        layoutIds.put(R.layout.provider_item_fragment, 202);
        layoutIds.put(R.layout.savings_selection_fragment, 203);
        layoutIds.put(R.layout.search_item, 204);
        layoutIds.put(R.layout.selectable_checked_item, 205);
        layoutIds.put(R.layout.selectable_currency_edit_item, 206);
        layoutIds.put(R.layout.selectable_drawable_item, 207);
        layoutIds.put(R.layout.selectable_header_details_item, 208);
        layoutIds.put(R.layout.selectable_iconed_item, 209);
        layoutIds.put(R.layout.selectable_item, 210);
        layoutIds.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 211);
        layoutIds.put(R.layout.simple_dialog_bottom_sheet_item, 212);
        layoutIds.put(R.layout.simple_message_item, 213);
        layoutIds.put(R.layout.simple_web_view_fragment, 214);
        layoutIds.put(R.layout.skip_button, 215);
        layoutIds.put(R.layout.transaction_item, 216);
        layoutIds.put(R.layout.view_account_activity_details_section, 217);
        layoutIds.put(R.layout.view_account_activity_item, 218);
        layoutIds.put(R.layout.view_account_activity_section, 219);
        layoutIds.put(R.layout.view_accounts_tab, 220);
        layoutIds.put(R.layout.view_add_dependent_account_item, 221);
        layoutIds.put(R.layout.view_add_dependent_dropdown, 222);
        layoutIds.put(R.layout.view_arrowed_container, 223);
        layoutIds.put(R.layout.view_auto_size_font_spinner, 224);
        layoutIds.put(R.layout.view_autocomplete_item, 225);
        layoutIds.put(R.layout.view_beneficiaries_item, 226);
        layoutIds.put(R.layout.view_bottom_menu_item, 227);
        layoutIds.put(R.layout.view_card_details_row, 228);
        layoutIds.put(R.layout.view_card_item, 229);
        layoutIds.put(R.layout.view_claim_details_row, 230);
        layoutIds.put(R.layout.view_condition_item, 231);
        layoutIds.put(R.layout.view_confirmation_code_edit_view, 232);
        layoutIds.put(R.layout.view_dependent_item, 233);
        layoutIds.put(R.layout.view_details_row, 234);
        layoutIds.put(R.layout.view_dropdown_2_lines_item, 235);
        layoutIds.put(R.layout.view_dropdown_item, 236);
        layoutIds.put(R.layout.view_edit_profile_input_row, 237);
        layoutIds.put(R.layout.view_eligible_expense_filter, 238);
        layoutIds.put(R.layout.view_eligible_expense_item, 239);
        layoutIds.put(R.layout.view_filter_dialog, 240);
        layoutIds.put(R.layout.view_filter_dialog_choose_text_item, 241);
        layoutIds.put(R.layout.view_filter_dialog_currency_item, 242);
        layoutIds.put(R.layout.view_filter_dialog_date_item, 243);
        layoutIds.put(R.layout.view_filter_dialog_group_item, 244);
        layoutIds.put(R.layout.view_filter_dialog_select_item, 245);
        layoutIds.put(R.layout.view_filter_dialog_text_item, 246);
        layoutIds.put(R.layout.view_filter_list_items_dialog, 247);
        layoutIds.put(R.layout.view_find_care_categories_adapter_item, 248);
        layoutIds.put(R.layout.view_find_care_details_tile, 249);
        layoutIds.put(R.layout.view_find_care_insurances_tile, 250);
        // Code 251 starts the last block: (251 - 1) / 50 = 5, which selects getDataBinder251To300.
        layoutIds.put(R.layout.view_find_care_locations_adapter, 251);
        layoutIds.put(R.layout.view_find_care_locations_tile, 252);
        layoutIds.put(R.layout.view_find_care_main_tile, 253);
        layoutIds.put(R.layout.view_find_care_phones_adapter_item, 254);
        layoutIds.put(R.layout.view_formscatagory_item, 255);
        layoutIds.put(R.layout.view_formsdocs_item, 256);
        layoutIds.put(R.layout.view_funding_calculator_dependent_item, 257);
        layoutIds.put(R.layout.view_generic_dialog, 258);
        layoutIds.put(R.layout.view_generic_dialog_item, 259);
        layoutIds.put(R.layout.view_horizontal_menu, 260);
        layoutIds.put(R.layout.view_horizontal_menu_item, 261);
        layoutIds.put(R.layout.view_horizontal_pill_menu, 262);
        layoutIds.put(R.layout.view_horizontal_pill_menu_item, 263);
        layoutIds.put(R.layout.view_hsa_advance_item, 264);
        layoutIds.put(R.layout.view_hsa_advance_outstanding_item, 265);
        layoutIds.put(R.layout.view_hsa_contribution_account, 266);
        layoutIds.put(R.layout.view_labeled_radio_button_group, 267);
        layoutIds.put(R.layout.view_notificarions_opportunity_item, 268);
        layoutIds.put(R.layout.view_notification_titled_linear_layout, 269);
        layoutIds.put(R.layout.view_opportunity_item, 270);
        layoutIds.put(R.layout.view_outline_progress, 271);
        layoutIds.put(R.layout.view_pending_transfer_item, 272);
        layoutIds.put(R.layout.view_phone_number_edit_text, 273);
        layoutIds.put(R.layout.view_prescription_savings_drug_table, 274);
        layoutIds.put(R.layout.view_prescription_savings_pharmacy_table, 275);
        layoutIds.put(R.layout.view_profile_adapter_item, 276);
        layoutIds.put(R.layout.view_provider_state_dropdown, 277);
        layoutIds.put(R.layout.view_question_selected_item, 278);
        layoutIds.put(R.layout.view_remembered_user, 279);
        layoutIds.put(R.layout.view_repayment_history_item, 280);
        layoutIds.put(R.layout.view_search_edit_text, 281);
        layoutIds.put(R.layout.view_side_menu, 282);
        layoutIds.put(R.layout.view_side_menu_child, 283);
        layoutIds.put(R.layout.view_side_menu_group, 284);
        layoutIds.put(R.layout.view_side_menu_icon_item, 285);
        layoutIds.put(R.layout.view_sign_up_question, 286);
        layoutIds.put(R.layout.view_spinner, 287);
        layoutIds.put(R.layout.view_summary_section, 288);
        layoutIds.put(R.layout.view_titled_linear_layout, 289);
        layoutIds.put(R.layout.view_titled_section, 290);
        layoutIds.put(R.layout.view_toast, 291);
        layoutIds.put(R.layout.view_user_alerts_count, 292);
        layoutIds.put(R.layout.widget_account_header, 293);
        // This is the 294th put, so the capacity given to the SparseIntArray constructor is filled
        // exactly. The largest code gives (294 - 1) / 50 = 5, the highest group the single-view
        // method tests.
        layoutIds.put(R.layout.widget_small_ratingbar, 294);
    }

    /**
     * Named constants exist only for codes 1 to 100, the two blocks the single-view method
     * switches over inline. Each value must equal the code put for the same layout in layoutIds,
     * or that layout would reach the wrong case. Codes from 101 on appear as bare literals in the
     * range helpers and in the view-array switch.
     */
    private static final int LAYOUT_ACCOUNTINFOROW = 1;

    private static final int LAYOUT_ACCOUNTITEMACTION = 2;

    private static final int LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT = 3;

    private static final int LAYOUT_ACCOUNTLISTITEM = 4;

    private static final int LAYOUT_ACCOUNTLISTSIMPLEITEM = 5;

    private static final int LAYOUT_ACCOUNTPREFERENCESADAPTER = 6;

    private static final int LAYOUT_ACTIVITYLOGIN = 7;

    private static final int LAYOUT_ACTIVITYMAIN = 8;

    private static final int LAYOUT_ACTIVITYONBOARDING = 9;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

    private static final int LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM = 11;

    private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY = 12;

    private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE = 13;

    private static final int LAYOUT_BADGEVIEW = 14;

    private static final int LAYOUT_BILLPAYITEM = 15;

    /**
     * Within the first block, codes 16, 19, 20 and 27 are the only ones whose binding classes are
     * built from a View array.
     */
    private static final int LAYOUT_CALENDARDAYSVIEW = 16;

    private static final int LAYOUT_CALENDARHEADERVIEW = 17;

    private static final int LAYOUT_CALENDARITEMVIEW = 18;

    private static final int LAYOUT_CALENDARMONTHSVIEW = 19;

    private static final int LAYOUT_CALENDARYEARSVIEW = 20;

    private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 21;

    private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 22;

    private static final int LAYOUT_CONTRIBUTIONBYYEAR = 23;

    private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 24;

    private static final int LAYOUT_CONTRIBUTIONSUMMARY = 25;

    private static final int LAYOUT_COVERAGEPERIODSPENTDIALOG = 26;

    /**
     * date_picker_view's two tags map to classes with different constructor shapes. The default
     * tag builds from a view array and the sw600dp tag builds from a single view.
     */
    private static final int LAYOUT_DATEPICKERVIEW = 27;

    private static final int LAYOUT_DEPENDENTFULLDETAILS = 28;

    private static final int LAYOUT_DIALOGLISTITEM = 29;

    private static final int LAYOUT_DIALOGMOREMENU = 30;

    private static final int LAYOUT_DRUGORDERSAVINGSTEMPLATE = 31;

    private static final int LAYOUT_DRUGSEARCHITEM = 32;

    private static final int LAYOUT_DRUGSELECTABLEITEM = 33;

    private static final int LAYOUT_FAQITEM = 34;

    private static final int LAYOUT_FINDCAREALLINSURANCESFRAGMENT = 35;

    private static final int LAYOUT_FINDCAREALLINSURANCESITEMCONTENT = 36;

    private static final int LAYOUT_FINDCAREALLINSURANCESITEMHEADER = 37;

    private static final int LAYOUT_FINDCAREFRAGMENT = 38;

    private static final int LAYOUT_FINDCARESEARCHFRAGMENT = 39;

    private static final int LAYOUT_FORMVIEWWITHDRAWALACCOUNT = 40;

    private static final int LAYOUT_FORMWITHDRAWALACCOUNT = 41;

    private static final int LAYOUT_FRAGMENTABOUTUS = 42;

    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 43;

    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 44;

    private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY = 45;

    private static final int LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS = 46;

    /**
     * fragment_account_details has a second, sw600dp tag that builds its own binding class.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 47;

    private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 48;

    private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 49;

    /**
     * Code 50 is the highest code of group 0; fragment_account_investments also has an sw600dp tag
     * with its own class.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 50;

    /**
     * Code 51 is the lowest code of group 1, the second inline switch.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTLIST = 51;

    private static final int LAYOUT_FRAGMENTACCOUNTMENU = 52;

    private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 53;

    private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT = 54;

    private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT = 55;

    private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 56;

    private static final int LAYOUT_FRAGMENTACCOUNTS = 57;

    private static final int LAYOUT_FRAGMENTADDBENEFICIARY = 58;

    private static final int LAYOUT_FRAGMENTADDDEPENDENT = 59;

    private static final int LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS = 60;

    private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 61;

    private static final int LAYOUT_FRAGMENTALERTDIALOG = 62;

    private static final int LAYOUT_FRAGMENTALERTDIALOGACTIONITEM = 63;

    private static final int LAYOUT_FRAGMENTAPPSETTINGS = 64;

    private static final int LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION = 65;

    private static final int LAYOUT_FRAGMENTBASEDATESELECTABLE = 66;

    private static final int LAYOUT_FRAGMENTBILLPAYITEMDETAILS = 67;

    private static final int LAYOUT_FRAGMENTBILLPAYLIST = 68;

    private static final int LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT = 69;

    private static final int LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION = 70;

    private static final int LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN = 71;

    private static final int LAYOUT_FRAGMENTCARDS = 72;

    /**
     * fragment_challenge accepts both a default and an sw600dp tag, and both build the same class.
     */
    private static final int LAYOUT_FRAGMENTCHALLENGE = 73;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 74;

    private static final int LAYOUT_FRAGMENTCHECKELIGIBILITY = 75;

    private static final int LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR = 76;

    private static final int LAYOUT_FRAGMENTCLAIMRECEIPT = 77;

    private static final int LAYOUT_FRAGMENTCLEARBIOMETRIC = 78;

    private static final int LAYOUT_FRAGMENTCLEARCREDENTIALS = 79;

    private static final int LAYOUT_FRAGMENTCLEARUSERNAME = 80;

    private static final int LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER = 81;

    private static final int LAYOUT_FRAGMENTCONTACTUS = 82;

    private static final int LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION = 83;

    private static final int LAYOUT_FRAGMENTCONTRIBUTIONDATE = 84;

    private static final int LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW = 85;

    private static final int LAYOUT_FRAGMENTDEPENDENTDETAILS = 86;

    private static final int LAYOUT_FRAGMENTDRUGSEARCH = 87;

    private static final int LAYOUT_FRAGMENTDRUGSEARCHRESULTS = 88;

    private static final int LAYOUT_FRAGMENTDRUGTYPESEARCH = 89;

    private static final int LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS = 90;

    private static final int LAYOUT_FRAGMENTEDITDEPENDENT = 91;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 92;

    private static final int LAYOUT_FRAGMENTELIGIBLEEXPENSES = 93;

    private static final int LAYOUT_FRAGMENTFAQ = 94;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 95;

    private static final int LAYOUT_FRAGMENTFINDLOCATION = 96;

    private static final int LAYOUT_FRAGMENTFORGOTUSERNAME = 97;

    private static final int LAYOUT_FRAGMENTFORMSDOCUMENTS = 98;

    /**
     * fragment_funding_calculator has three tags, for the default, sw720dp and sw600dp
     * directories, and each builds a different class.
     */
    private static final int LAYOUT_FRAGMENTFUNDINGCALCULATOR = 99;

    /**
     * Code 100 is the last named code. Both (100 - 1) / 50 = 1 and (51 - 1) / 50 = 1, so 51 to 100
     * share one inline switch.
     */
    private static final int LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS = 100;

    /**
     * Builds the binding for a single root view. The resource id is first turned into a code. An
     * unknown id returns null without the tag ever being read. For a known code, a missing tag
     * throws RuntimeException and an unexpected tag throws IllegalArgumentException. A matching
     * tag constructs a new binding object on every call, because nothing is cached in this method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layoutId is an R.layout value. SparseIntArray.get returns 0 when it has no entry for
        // that value, and 0 cannot collide with a real code because codes start at 1.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only a positive code is dispatched. A layout this mapper does not know skips straight to
        // the final null, so its root view may lack a tag without error.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with no tag is treated as an error rather than a null result. The
            // check runs before any group or case is chosen, so the message cannot name the
            // layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of fifty; groups past the second have their own methods.
            int group = (localizedLayoutId - 1) / 50;
            // Integer division sorts codes into groups: code 1 gives 0, code 50 gives 49 / 50 = 0,
            // code 51 gives 1, code 101 gives 2 and code 294 gives 5. The minus one keeps
            // multiples of fifty in the lower group. Each group test returns, so once one group
            // matches no later group test runs.
            if (group == 0) {
                // The switch matches the full code, not its offset within the group. The case
                // labels are therefore the same numbers that layoutIds holds.
                switch(localizedLayoutId) {
                    // Each case in this switch follows one pattern. It compares the tag against
                    // that layout's expected strings in turn and returns a new binding on the
                    // first exact match. Otherwise it throws IllegalArgumentException with the
                    // received tag in the message. The literal sits on the left of equals, so the
                    // comparison itself never dereferences the tag.
                    case LAYOUT_ACCOUNTINFOROW: {
                        if ("layout/account_info_row_0".equals(tag)) {
                            return new app.databinding.SpentInfoBinding(view, bindingComponent);
                        }
                        // The code said this is account_info_row, but the view carries some other
                        // tag, for example the tag of a different layout or a directory variant
                        // with no branch here. The mismatch is reported rather than returning a
                        // wrongly typed binding.
                        throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTITEMACTION: {
                        if ("layout/account_item_action_0".equals(tag)) {
                            // The returned binding is built from the view and the component passed
                            // in. It is a fresh object for each call.
                            return new app.databinding.AccountItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
                        if ("layout/account_item_spending_info_content_0".equals(tag)) {
                            return new app.databinding.ActionLabelBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTLISTITEM: {
                        if ("layout/account_list_item_0".equals(tag)) {
                            return new app.databinding.AccountListItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTLISTSIMPLEITEM: {
                        if ("layout/account_list_simple_item_0".equals(tag)) {
                            return new app.databinding.AccountItemBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTPREFERENCESADAPTER: {
                        if ("layout/account_preferences_adapter_0".equals(tag)) {
                            return new app.databinding.ExpandableTitleBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYLOGIN: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new app.databinding.LoginHeaderBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new app.databinding.MainBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYONBOARDING: {
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new app.databinding.OnboardingHeaderBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYWEBVIEW: {
                        if ("layout/activity_web_view_0".equals(tag)) {
                            return new app.databinding.WebViewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
                        if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
                            return new app.databinding.ImageTextBinding5(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
                        if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
                            return new app.databinding.TransactionTypeBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
                        if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
                            return new app.databinding.TransactionsSectionBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
                    }
                    case LAYOUT_BADGEVIEW: {
                        if ("layout/badge_view_0".equals(tag)) {
                            return new app.databinding.BadgeBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_BILLPAYITEM: {
                        if ("layout/bill_pay_item_0".equals(tag)) {
                            return new app.databinding.FutureRecurringPaymentBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARDAYSVIEW: {
                        if ("layout/calendar_days_view_0".equals(tag)) {
                            // This binding class takes a View array. The single root view is
                            // wrapped in a one-element array, while the view-array overload builds
                            // the same class from the caller's whole array for code 16.
                            return new app.databinding.CalendarBinding(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARHEADERVIEW: {
                        if ("layout/calendar_header_view_0".equals(tag)) {
                            return new app.databinding.PrevTitleNextBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARITEMVIEW: {
                        if ("layout/calendar_item_view_0".equals(tag)) {
                            return new app.databinding.ValueBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARMONTHSVIEW: {
                        if ("layout/calendar_months_view_0".equals(tag)) {
                            // Code 19 is built the same way as code 16, with the one view wrapped
                            // in an array.
                            return new app.databinding.CalendarHeaderLayoutBinding(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARYEARSVIEW: {
                        if ("layout/calendar_years_view_0".equals(tag)) {
                            // Code 20 is likewise built from a one-element view array.
                            return new app.databinding.CalendarBinding2(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARETYPESEARCHFRAGMENT: {
                        if ("layout/care_type_search_fragment_0".equals(tag)) {
                            return new app.databinding.SearchResultsBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
                        if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
                            return new app.databinding.FundingChartBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
                    }
                    case LAYOUT_CONTRIBUTIONBYYEAR: {
                        if ("layout/contribution_by_year_0".equals(tag)) {
                            return new app.databinding.ContributionsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
                    }
                    case LAYOUT_CONTRIBUTIONPERPAYCHECK: {
                        if ("layout/contribution_per_pay_check_0".equals(tag)) {
                            return new app.databinding.EmployerEmployeeBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
                    }
                    case LAYOUT_CONTRIBUTIONSUMMARY: {
                        if ("layout/contribution_summary_0".equals(tag)) {
                            return new app.databinding.ContributionsBinding3(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
                    }
                    case LAYOUT_COVERAGEPERIODSPENTDIALOG: {
                        if ("layout/coverage_period_spent_dialog_0".equals(tag)) {
                            return new app.databinding.SpentSummaryBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for coverage_period_spent_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_DATEPICKERVIEW: {
                        if ("layout/date_picker_view_0".equals(tag)) {
                            // The default-directory tag builds a class whose constructor takes a
                            // view array, so the view is wrapped.
                            return new app.databinding.CalendarBinding3(bindingComponent, new View[]{view});
                        }
                        // The sw600dp tag builds a different class whose constructor takes the
                        // view directly. A given tag can equal only one of these strings, so the
                        // order of the two tests does not change which class is built.
                        if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
                            return new app.databinding.CalendarBinding4(view, bindingComponent);
                        }
                        // Any other string ends here, including a tag belonging to another layout.
                        throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_DEPENDENTFULLDETAILS: {
                        if ("layout/dependent_full_details_0".equals(tag)) {
                            return new app.databinding.DependentDetailsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dependent_full_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGLISTITEM: {
                        if ("layout/dialog_list_item_0".equals(tag)) {
                            return new app.databinding.ItemDividerBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGMOREMENU: {
                        if ("layout/dialog_more_menu_0".equals(tag)) {
                            return new app.databinding.OpportunityBottomSheetBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dialog_more_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
                        if ("layout/drug_order_savings_template_0".equals(tag)) {
                            return new app.databinding.SavingsSummaryBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
                    }
                    case LAYOUT_DRUGSEARCHITEM: {
                        if ("layout/drug_search_item_0".equals(tag)) {
                            return new app.databinding.DrugPricingItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_DRUGSELECTABLEITEM: {
                        if ("layout/drug_selectable_item_0".equals(tag)) {
                            return new app.databinding.PriceItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FAQITEM: {
                        if ("layout/faq_item_0".equals(tag)) {
                            return new app.databinding.FaqMessageBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
                        if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
                            return new app.databinding.RecyclerBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
                        if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
                            return new app.databinding.TextFrameBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
                        if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
                            return new app.databinding.HeaderBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREFRAGMENT: {
                        if ("layout/find_care_fragment_0".equals(tag)) {
                            return new app.databinding.GridSelectableBinding5(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCARESEARCHFRAGMENT: {
                        if ("layout/find_care_search_fragment_0".equals(tag)) {
                            return new app.databinding.QuanoTixBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FORMVIEWWITHDRAWALACCOUNT: {
                        if ("layout/form_view_withdrawal_account_0".equals(tag)) {
                            return new app.databinding.AccountFormBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for form_view_withdrawal_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FORMWITHDRAWALACCOUNT: {
                        if ("layout/form_withdrawal_account_0".equals(tag)) {
                            return new app.databinding.DirectDepositBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTABOUTUS: {
                        if ("layout/fragment_about_us_0".equals(tag)) {
                            return new app.databinding.AboutUsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTACTIVITY: {
                        if ("layout/fragment_account_activity_0".equals(tag)) {
                            return new app.databinding.AccountActivityBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
                        if ("layout/fragment_account_activity_details_0".equals(tag)) {
                            return new app.databinding.AccountActivityDetailsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
                        if ("layout/fragment_account_activity_summary_0".equals(tag)) {
                            return new app.databinding.AccountItemSummaryBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
                        if ("layout/fragment_account_contributions_0".equals(tag)) {
                            return new app.databinding.AccountContributionsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTDETAILS: {
                        if ("layout/fragment_account_details_0".equals(tag)) {
                            return new app.databinding.AccountDetailsBinding(view, bindingComponent);
                        }
                        // Both fragment_account_details tags resolve to the same resource id in
                        // IdLookup. Only the tag distinguishes the two classes here.
                        if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
                            return new app.databinding.AccountDetailsBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
                        if ("layout/fragment_account_details_menu_0".equals(tag)) {
                            return new app.databinding.FragmentContainerBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
                        if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
                            return new app.databinding.HsaAdvanceBinding3(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
                        // The sw600dp test comes first for this layout. Because matching is exact
                        // string equality, swapping the two tests would still build the same class
                        // for each tag.
                        if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
                            return new app.databinding.InvestmentsBinding(view, bindingComponent);
                        }
                        if ("layout/fragment_account_investments_0".equals(tag)) {
                            return new app.databinding.InvestmentsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
                    }
                    // A group-0 code with no case falls out of this switch.
                    default:
                        break;
                }
                // This null ends the call outright. A code that reaches this point is not retried
                // against the other groups.
                return null;
            }
            // Group 1 holds codes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
            if (group == 1) {
                switch(localizedLayoutId) {
                    // Case labels here are the named constants 51 to 100, with the same
                    // tag-then-throw pattern as group 0.
                    case LAYOUT_FRAGMENTACCOUNTLIST: {
                        if ("layout/fragment_account_list_0".equals(tag)) {
                            return new app.databinding.AccountListBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTMENU: {
                        if ("layout/fragment_account_menu_0".equals(tag)) {
                            return new app.databinding.AccountMenuBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
                        if ("layout/fragment_account_preferences_0".equals(tag)) {
                            return new app.databinding.AvailableActionsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
                        if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
                            return new app.databinding.PaymentChoiceBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
                        if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
                            return new app.databinding.OptInRadioBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTVALIDATION: {
                        if ("layout/fragment_account_validation_0".equals(tag)) {
                            return new app.databinding.AccountValidationBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTS: {
                        if ("layout/fragment_accounts_0".equals(tag)) {
                            return new app.databinding.AccountListTabsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDBENEFICIARY: {
                        if ("layout/fragment_add_beneficiary_0".equals(tag)) {
                            return new app.databinding.EditDependentBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDDEPENDENT: {
                        if ("layout/fragment_add_dependent_0".equals(tag)) {
                            // The class is chosen by code and tag alone, and this layout has a
                            // single tag.
                            return new app.databinding.FragmentAddDependentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
                        if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
                            return new app.databinding.AddDependentsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDPRESCRIPTION: {
                        if ("layout/fragment_add_prescription_0".equals(tag)) {
                            return new app.databinding.PrescriptionEditBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTALERTDIALOG: {
                        if ("layout/fragment_alert_dialog_0".equals(tag)) {
                            return new app.databinding.ActionDialogBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
                        if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
                            return new app.databinding.ButtonBinding3(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTAPPSETTINGS: {
                        if ("layout/fragment_app_settings_0".equals(tag)) {
                            return new app.databinding.RecyclerLayoutBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
                        if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
                            return new app.databinding.HomeBinding3(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBASEDATESELECTABLE: {
                        if ("layout/fragment_base_date_selectable_0".equals(tag)) {
                            return new app.databinding.DatePickerBinding3(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
                        if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
                            return new app.databinding.RecurringPaymentBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBILLPAYLIST: {
                        if ("layout/fragment_bill_pay_list_0".equals(tag)) {
                            return new app.databinding.BillPayListBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
                        if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
                            return new app.databinding.AccountDepositBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
                        if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
                            return new app.databinding.HomeButtonBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
                        if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
                            return new app.databinding.CardReissueBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCARDS: {
                        if ("layout/fragment_cards_0".equals(tag)) {
                            return new app.databinding.CardsListBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHALLENGE: {
                        if ("layout/fragment_challenge_0".equals(tag)) {
                            return new app.databinding.SignInBinding(view, bindingComponent);
                        }
                        // The sw600dp string is matched only if the view actually carries it.
                        // Without this branch such a tag would reach the throw below.
                        if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
                            // No sw600dp variant of this layout ships, and none has a class of
                            // its own: the tag builds the default variant's class.
                            return new app.databinding.SignInBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                        if ("layout/fragment_change_password_0".equals(tag)) {
                            return new app.databinding.FragmentChangePasswordBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHECKELIGIBILITY: {
                        if ("layout/fragment_check_eligibility_0".equals(tag)) {
                            return new app.databinding.EligibilityScanBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
                        if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
                            return new app.databinding.ChronicConditionsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLAIMRECEIPT: {
                        if ("layout/fragment_claim_receipt_0".equals(tag)) {
                            return new app.databinding.ReceiptImageBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLEARBIOMETRIC: {
                        if ("layout/fragment_clear_biometric_0".equals(tag)) {
                            return new app.databinding.BiometricOptInBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLEARCREDENTIALS: {
                        if ("layout/fragment_clear_credentials_0".equals(tag)) {
                            return new app.databinding.DeleteAccountBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLEARUSERNAME: {
                        if ("layout/fragment_clear_username_0".equals(tag)) {
                            return new app.databinding.RemoveUserBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
                        if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
                            return new app.databinding.InsuranceCarrierBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTACTUS: {
                        if ("layout/fragment_contact_us_0".equals(tag)) {
                            return new app.databinding.ContactUsBinding2(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
                        if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
                            return new app.databinding.HomeButtonBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
                        if ("layout/fragment_contribution_date_0".equals(tag)) {
                            return new app.databinding.ContributionDatesBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
                        if ("layout/fragment_contribution_preview_0".equals(tag)) {
                            return new app.databinding.ContributionDetailsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDEPENDENTDETAILS: {
                        if ("layout/fragment_dependent_details_0".equals(tag)) {
                            return new app.databinding.FragmentDependentDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGSEARCH: {
                        if ("layout/fragment_drug_search_0".equals(tag)) {
                            return new app.databinding.FragmentDrugSearchBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
                        if ("layout/fragment_drug_search_results_0".equals(tag)) {
                            return new app.databinding.PrescriptionResultsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGTYPESEARCH: {
                        if ("layout/fragment_drug_type_search_0".equals(tag)) {
                            return new app.databinding.SearchResultsBinding3(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
                        if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
                            return new app.databinding.SearchResultsBinding4(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEDITDEPENDENT: {
                        if ("layout/fragment_edit_dependent_0".equals(tag)) {
                            return new app.databinding.ProfileEditorBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEDITPROFILE: {
                        if ("layout/fragment_edit_profile_0".equals(tag)) {
                            return new app.databinding.FragmentEditProfileBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
                        if ("layout/fragment_eligible_expenses_0".equals(tag)) {
                            return new app.databinding.EligibleExpensesBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFAQ: {
                        if ("layout/fragment_faq_0".equals(tag)) {
                            return new app.databinding.FaqListBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFEEDBACK: {
                        if ("layout/fragment_feedback_0".equals(tag)) {
                            return new app.databinding.FeedbackBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFINDLOCATION: {
                        if ("layout/fragment_find_location_0".equals(tag)) {
                            return new app.databinding.PermissionPromptBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFORGOTUSERNAME: {
                        if ("layout/fragment_forgot_username_0".equals(tag)) {
                            return new app.databinding.SignInFormBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFORMSDOCUMENTS: {
                        if ("layout/fragment_formsdocuments_0".equals(tag)) {
                            return new app.databinding.FormsDocumentsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_formsdocuments is invalid. Received: " + tag);
                    }
                    // Three tags are accepted here, each building a different class. Because the
                    // test is exact equality, an sw720dp tag never falls through to the sw600dp
                    // branch.
                    case LAYOUT_FRAGMENTFUNDINGCALCULATOR: {
                        if ("layout/fragment_funding_calculator_0".equals(tag)) {
                            return new app.databinding.GalriDexBinding2(view, bindingComponent);
                        }
                        // The sw720dp tag is tested before the sw600dp tag, but a tag can match
                        // only one of them.
                        if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
                            return new app.databinding.GalriDexBindingImpl2(view, bindingComponent);
                        }
                        if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
                            return new app.databinding.GalriDexBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS: {
                        if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
                            return new app.databinding.OnboardingConditionsBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
                    }
                    // A group-1 code with no case falls out here.
                    default:
                        break;
                }
                // As in group 0, an unmatched code in this group returns null without trying the
                // later groups.
                return null;
            }
            // Codes 101 to 150 go to a static helper. It receives the internal code, not the
            // resource id, together with the tag that was already read and null-checked here. For
            // example, code 120 gives (120 - 1) / 50 = 2.
            if (group == 2) {
                return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
            }
            // Codes 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
            if (group == 3) {
                return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
            }
            // Codes 201 to 250 give group 4.
            if (group == 4) {
                return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
            }
            // Codes from 251 give group 5. The largest code in layoutIds, 294, gives (294 - 1) /
            // 50 = 5, so no higher group is tested.
            if (group == 5) {
                return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Returned when layoutIds has no entry for the resource id, or when a range helper does
        // not handle the code. A group above 5 would also land here, but no code in layoutIds
        // produces one.
        return null;
    }

    /**
     * Covers only the layout ids from 101 to 150. Any other id falls through the switch and yields
     * null, so callers must handle other ranges themselves and treat null as "not mapped here".
     */
    // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
    public static ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Here layoutId is the internal code from layoutIds, not an R.layout value. Passing a
        // resource id would miss every case and return null. A direct caller can also pass a null
        // tag, since this method does not check it. For an in-range code that fails every equals
        // test and throws IllegalArgumentException reading "Received: null", not the
        // RuntimeException getDataBinder raises.
        switch(layoutId) {
            // Case labels are bare numbers, matching the puts from fragment_greeting_onboarding
            // onward in layoutIds. Each case returns a binding on an exact tag match and throws
            // otherwise.
            case 101: {
                if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
                    // Like every case in this helper, this binding takes the view and the
                    // component directly. None of codes 101 to 150 is built from a view array.
                    return new EmptyLayoutBindingImpl(view, component);
                }
                // The message names the layout the code stands for, plus whatever tag was
                // received.
                throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_high_yield_0".equals(tag)) {
                    return new ContactHsaBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_high_yield is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_historical_statements_0".equals(tag)) {
                    return new TaxDocumentsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_statements is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_historical_tax_forms_0".equals(tag)) {
                    return new TaxFormBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_tax_forms is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_home_account_0".equals(tag)) {
                    return new HomeAccountBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
                    return new HsaContributionAccountBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
            }
            case 108: {
                if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
                    return new HsaContributionAccountFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_insurance_provider_0".equals(tag)) {
                    return new InsuranceSearchBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
                    return new HomeButtonBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_landing_0".equals(tag)) {
                    return new CarouselLoginBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/fragment_landing_background_item_0".equals(tag)) {
                    return new BackgroundShadowBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_languages_list_dialog_0".equals(tag)) {
                    return new BottomSheetListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_languages_list_dialog is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_list_items_dialog_0".equals(tag)) {
                    return new ListDialogBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
            }
            case 115: {
                if ("layout/fragment_login_problems_0".equals(tag)) {
                    return new ContactUsBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_make_contribution_0".equals(tag)) {
                    return new ContributionFormBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_mark_as_paid_0".equals(tag)) {
                    return new MarkAsPaidBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
                    return new ZenviLioBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
                    return new SetupMedicineBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new CommunicationItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_message_setting_item_0".equals(tag)) {
                    // Written with its package name, while most classes in this helper are
                    // imported. The resolved class is the same either way.
                    return new app.databinding.MessageSettingItemBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_message_settings_0".equals(tag)) {
                    return new SettingsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
                    return new PhoneLoginFormBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
                    return new EditMobileNumberBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_notification_center_0".equals(tag)) {
                    return new NotificationsBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
                    return new OnboardingDoneBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
                    return new OnboardingBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_onboarding_reimbursement_selector_0".equals(tag)) {
                    return new OnboardingBinding7(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_reimbursement_selector is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_online_repayment_0".equals(tag)) {
                    return new BalanceDueBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
                    return new RepaymentBankBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
                    return new RepaymentBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
            }
            case 132: {
                if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
                    return new NorveLioBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
                    return new NorveLioSuccessBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/fragment_opportunities_0".equals(tag)) {
                    return new OpportunitiesBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
                    return new OnboardingSkipBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
                    return new HomeButtonBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
                    return new PhoneNumberBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
                    return new HomeButtonBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
                    return new ZenviLioRadiusBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/fragment_prescription_details_0".equals(tag)) {
                    return new DrugDetailsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
            }
            // fragment_prescription_savings has a default and an sw600dp tag that build different
            // classes. The sw600dp test runs first, which does not change the result, since only
            // an exact match counts.
            case 141: {
                if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
                    return new PrescriptionSavingsBinding2(view, component);
                }
                if ("layout/fragment_prescription_savings_0".equals(tag)) {
                    return new PrescriptionSavingsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
            }
            case 142: {
                if ("layout/fragment_privacy_and_security_0".equals(tag)) {
                    return new PrivacySecurityBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileDetailsBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/fragment_provider_details_0".equals(tag)) {
                    return new QuanoTixProviderBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/fragment_provider_search_results_0".equals(tag)) {
                    return new SearchResultsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
                    return new ContactUsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
                    return new ProfileReimbMethodBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/fragment_request_card_0".equals(tag)) {
                    return new RequestCardsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/fragment_request_card_confirm_0".equals(tag)) {
                    return new app.databinding.RequestCardConfirmBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
            }
            // Code 150 is the last one here: (150 - 1) / 50 = 2. Code 151 is sent to
            // getDataBinder151To200 instead.
            case 150: {
                if ("layout/fragment_select_code_delivery_0".equals(tag)) {
                    return new SendCodeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
            }
        }
        // The switch has no default, so an out-of-range code falls out and yields null whatever
        // the tag is.
        return null;
    }

    /**
     * Builds the generated binding that matches a layout id and its tag,
     * or returns null when the id is not one of the layouts handled here.
     */
  public static ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Expects codes 151 to 200 from layoutIds. getDataBinder sends only codes whose (code - 1) /
    // 50 is 3. The tag is compared here but never null-checked; a null tag for an in-range code
    // reaches the case's throw.
    switch(layoutId) {
      case 151: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new VersionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_sign_in has a default tag that builds SignInBindingImpl and an sw600dp tag that
      // builds SignInBinding2. IdLookup maps both tags to the same resource id.
      case 152: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(view, component);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new UsersListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new SignUpBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new SignUpConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new SignUpBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      // Each case, this one included, throws rather than returning null when the tag is wrong. The
      // null at the end of the helper is reached only for codes outside 151 to 200.
      case 157: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new SignUpEmployerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new SignUpQuestionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new AccountListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new StatementGridBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new StatementHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new AccountStatementsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new TaxFormGridBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new TaxFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_tax_forms_0".equals(tag)) {
          return new SyreVoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          return new SyreVoBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new TermsConditionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new TransactionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new SearchTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_transfer_investment_0".equals(tag)) {
          return new AccountProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_investment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new ConfirmationCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new InputWithButtonsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_view_beneficiaries_0".equals(tag)) {
          return new BeneficiaryAllocationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_view_beneficiaries is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new PharmacyDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_rx_card_item is invalid. Received: " + tag);
      }
      // Code 176 has a default tag and an sw600dp tag, each building its own class.
      case 176: {
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new PharmacyCardBinding(view, component);
        }
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new RxCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      // Code 177 is built from a View array. Both of its tags build classes whose constructors
      // take an array, so the view is wrapped. The view-array overload accepts the same two tags
      // for code 177.
      case 177: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new ContributionsBinding2(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new ContributionSummaryBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      // Codes 178, 179 and 181 also take a one-element array here. The view-array overload passes
      // the caller's array for them.
      case 178: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new AccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new LabeledFieldsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_header_0".equals(tag)) {
          return new HeaderMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      // The accounts pager binding is one of the array-built classes, so the single view is
      // wrapped.
      case 181: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          return new HomeAccountPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new HomeOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new HomeDuePayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new HomeBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new BubblesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new HelpOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new OpportunitiesNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
      }
      // layout_sign_in_footer checks its sw600dp tag first, which builds LoginOptionsBinding. The
      // default tag builds SignInFooterBinding.
      case 188: {
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LoginOptionsBinding(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new SignInFooterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new ExampleAccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderSavingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new QuanoTixCostBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new CostChartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new ContributionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
      }
      // Code 196 is the last array-built code in this helper.
      case 196: {
        if ("layout/pending_contributions_0".equals(tag)) {
          return new RecyclerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new LocationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new DistanceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
      }
      // Code 200 is the highest code handled here: (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionPriceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 151 to 200, because every case above returns or throws.
    return null;
  }

    // Creates the binding for internal layout indices 201 to 250 after checking the root view's tag.
    public static ViewDataBinding getDataBinder201To250(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Handles codes 201 to 250. In this block, codes 211, 217, 223 and 224 build their binding
        // from a View array. All the others pass the view and the component directly.
        switch(layoutId) {
            // Code 201 is the first code of group 4: (201 - 1) / 50 = 4.
            case 201: {
                if("layout/profile2_fragment_0".equals(tag)) {
                    return new ProfileNameBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
            }
            case 202: {
                if("layout/provider_item_fragment_0".equals(tag)) {
                    return new ProviderRatingBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
            }
            case 203: {
                if("layout/savings_selection_fragment_0".equals(tag)) {
                    return new SavingsPagerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
            }
            case 204: {
                if("layout/search_item_0".equals(tag)) {
                    return new TextOnlyBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
            }
            case 205: {
                if("layout/selectable_checked_item_0".equals(tag)) {
                    return new CheckedValueBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
            }
            case 206: {
                if("layout/selectable_currency_edit_item_0".equals(tag)) {
                    return new CurrencyEditBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
            }
            case 207: {
                if("layout/selectable_drawable_item_0".equals(tag)) {
                    return new DrawableValueCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
            }
            case 208: {
                if("layout/selectable_header_details_item_0".equals(tag)) {
                    return new HeaderDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
            }
            case 209: {
                if("layout/selectable_iconed_item_0".equals(tag)) {
                    return new SelectableCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
            }
            case 210: {
                if("layout/selectable_item_0".equals(tag)) {
                    return new SelectableValueBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
            }
            // Code 211's binding takes a View array, so the single view is wrapped. The view-array
            // overload builds the same class from the caller's array.
            case 211: {
                if("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
                    return new RecyclerSectionBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
            }
            case 212: {
                if("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
                    return new SingleTextBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
            }
            case 213: {
                if("layout/simple_message_item_0".equals(tag)) {
                    return new MessageListItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
            }
            case 214: {
                if("layout/simple_web_view_fragment_0".equals(tag)) {
                    return new WebViewBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
            }
            case 215: {
                if("layout/skip_button_0".equals(tag)) {
                    return new SingleButtonBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
            }
            case 216: {
                if("layout/transaction_item_0".equals(tag)) {
                    return new TransactionItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
            }
            // Code 217 is another array-built binding, listed in the view-array switch as well.
            case 217: {
                if("layout/view_account_activity_details_section_0".equals(tag)) {
                    return new SingleTextBinding11(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
            }
            case 218: {
                // Tablet layouts (sw600dp) use their own binding class
                if("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
                    return new AccountActivityItemBinding3(view, bindingComponent);
                }
                // The default tag is tested after the sw600dp tag. With exact matching, the order
                // does not change which class a given tag builds.
                if("layout/view_account_activity_item_0".equals(tag)) {
                    return new AccountActivityItemBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
            }
            case 219: {
                if("layout/view_account_activity_section_0".equals(tag)) {
                    return new SimpleTextBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
            }
            case 220: {
                if("layout/view_accounts_tab_0".equals(tag)) {
                    return new SingleTextBinding13(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
            }
            case 221: {
                if("layout/view_add_dependent_account_item_0".equals(tag)) {
                    return new AccountSelectionBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
            }
            case 222: {
                if("layout/view_add_dependent_dropdown_0".equals(tag)) {
                    return new DependentDropdownBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
            }
            // Code 223 wraps the single view in an array for a constructor that takes a View
            // array.
            case 223: {
                if("layout/view_arrowed_container_0".equals(tag)) {
                    return new ArrowedContainerBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
            }
            // Code 224 is built the same way, and it appears in the view-array switch too.
            case 224: {
                if("layout/view_auto_size_font_spinner_0".equals(tag)) {
                    return new SpinnerFontBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
            }
            case 225: {
                if("layout/view_autocomplete_item_0".equals(tag)) {
                    return new SingleTextBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
            }
            case 226: {
                if("layout/view_beneficiaries_item_0".equals(tag)) {
                    return new BeneficiaryItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_beneficiaries_item is invalid. Received: " + tag);
            }
            case 227: {
                if("layout/view_bottom_menu_item_0".equals(tag)) {
                    return new BottomMenuItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
            }
            case 228: {
                if("layout/view_card_details_row_0".equals(tag)) {
                    return new CardItemDetailsRowBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
            }
            case 229: {
                if("layout/view_card_item_0".equals(tag)) {
                    return new CardItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
            }
            case 230: {
                if("layout/view_claim_details_row_0".equals(tag)) {
                    return new DetailsRowBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
            }
            case 231: {
                if("layout/view_condition_item_0".equals(tag)) {
                    return new VendorConditionBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
            }
            case 232: {
                if("layout/view_confirmation_code_edit_view_0".equals(tag)) {
                    return new SingleTextBinding9(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
            }
            case 233: {
                if("layout/view_dependent_item_0".equals(tag)) {
                    return new DependentItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
            }
            case 234: {
                if("layout/view_details_row_0".equals(tag)) {
                    return new ProfileDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
            }
            case 235: {
                if("layout/view_dropdown_2_lines_item_0".equals(tag)) {
                    return new DropdownItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
            }
            case 236: {
                if("layout/view_dropdown_item_0".equals(tag)) {
                    return new DropdownItemBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
            }
            case 237: {
                if("layout/view_edit_profile_input_row_0".equals(tag)) {
                    return new LabeledContainerBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
            }
            case 238: {
                if("layout/view_eligible_expense_filter_0".equals(tag)) {
                    return new EligibleExpenseFilterBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
            }
            case 239: {
                if("layout/view_eligible_expense_item_0".equals(tag)) {
                    return new EligibleExpenseBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
            }
            case 240: {
                if("layout/view_filter_dialog_0".equals(tag)) {
                    return new FilterDialogBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
            }
            case 241: {
                if("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
                    return new FilterDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
            }
            case 242: {
                if("layout/view_filter_dialog_currency_item_0".equals(tag)) {
                    return new CurrencyFieldBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
            }
            case 243: {
                if("layout/view_filter_dialog_date_item_0".equals(tag)) {
                    return new FilterDatePickerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
            }
            case 244: {
                if("layout/view_filter_dialog_group_item_0".equals(tag)) {
                    return new FilterGroupItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
            }
            case 245: {
                if("layout/view_filter_dialog_select_item_0".equals(tag)) {
                    return new CheckBoxItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
            }
            case 246: {
                if("layout/view_filter_dialog_text_item_0".equals(tag)) {
                    return new FilterDialogItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
            }
            case 247: {
                if("layout/view_filter_list_items_dialog_0".equals(tag)) {
                    return new FilterListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
            }
            case 248: {
                if("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
                    return new NameItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
            }
            case 249: {
                if("layout/view_find_care_details_tile_0".equals(tag)) {
                    return new ProfileSectionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
            }
            // Code 250 is the last code of this helper: (250 - 1) / 50 = 4.
            case 250: {
                if("layout/view_find_care_insurances_tile_0".equals(tag)) {
                    return new AcceptedInsuranceBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
            }
        }
        // A code outside 201 to 250 matches no case and ends here with null.
        return null;
    }

    // Maps layout tags to their generated binding objects and lists the mappers this one depends on.
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The list is created with room for its single element. Each call allocates a fresh list
        // and a fresh mapper instance, so callers receive new objects every time.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The only dependency listed is the baseAdapters mapper from the androidx data binding
        // library. Lookups can therefore be consulted alongside that mapper as well as this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

	/**
	 * Handles codes 251 to 294. The name allows up to 300, but layoutIds assigns no code above
	 * 294, so 295 to 300 would fall through to null. Seven codes in this block build from a View
	 * array: 264, 265, 269, 273, 289, 292 and 294.
	 */
	public static ViewDataBinding getDataBinder251To300(DataBindingComponent bindingComponent,
			View view, int layoutId, Object tag) {
		// getDataBinder calls this only when (code - 1) / 50 is 5, that is, for codes 251 to 300.
		switch (layoutId) {
			// Code 251 is the first code of group 5: (251 - 1) / 50 = 5.
			case 251: {
				if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
					return new app.databinding.AddressPhonesBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
			}
			case 252: {
				if ("layout/view_find_care_locations_tile_0".equals(tag)) {
					// The same class is also built for code 64, fragment_app_settings, so the
					// binding's class alone does not identify which layout it came from.
					return new app.databinding.RecyclerLayoutBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
			}
			case 253: {
				if ("layout/view_find_care_main_tile_0".equals(tag)) {
					return new app.databinding.ProviderDetailBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
			}
			case 254: {
				if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
					return new app.databinding.PhoneInfoBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
			}
			case 255: {
				if ("layout/view_formscatagory_item_0".equals(tag)) {
					return new app.databinding.FormsCategoryBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_formscatagory_item is invalid. Received: " + tag);
			}
			case 256: {
				if ("layout/view_formsdocs_item_0".equals(tag)) {
					return new app.databinding.DocumentItemBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_formsdocs_item is invalid. Received: " + tag);
			}
			case 257: {
				if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
					return new app.databinding.CollapsibleSectionBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
			}
			case 258: {
				if ("layout/view_generic_dialog_0".equals(tag)) {
					return new app.databinding.GenericDialogBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
			}
			case 259: {
				if ("layout/view_generic_dialog_item_0".equals(tag)) {
					return new app.databinding.TextViewBinding2(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
			}
			case 260: {
				if ("layout/view_horizontal_menu_0".equals(tag)) {
					return new app.databinding.MenuBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
			}
			case 261: {
				if ("layout/view_horizontal_menu_item_0".equals(tag)) {
					return new app.databinding.CardsActionBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
			}
			case 262: {
				if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
					return new app.databinding.MenuFilterBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
			}
			case 263: {
				if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
					return new app.databinding.SingleTextBinding7(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
			}
			// Code 264 takes a View array, so the one view is wrapped. The view-array overload
			// builds the same class from the caller's array.
			case 264: {
				if ("layout/view_hsa_advance_item_0".equals(tag)) {
					return new app.databinding.HsaAdvanceBinding2(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
			}
			// Code 265 is likewise built from a one-element array.
			case 265: {
				if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
					return new app.databinding.HsaAdvanceOutstandingBinding(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
			}
			case 266: {
				if ("layout/view_hsa_contribution_account_0".equals(tag)) {
					return new app.databinding.HsaAccountItemBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
			}
			// view_labeled_radio_button_group has a default tag and an sw600dp tag that build
			// different classes, and both tags map to one resource id in IdLookup.
			case 267: {
				if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
					return new app.databinding.LabeledRadioGroupBindingImpl(view, bindingComponent);
				}
				if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
					return new app.databinding.RadioGroupBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
			}
			case 268: {
				if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
					return new app.databinding.OpportunityItemBinding2(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
			}
			// Code 269 wraps the view for a constructor taking a View array.
			case 269: {
				if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
					return new app.databinding.NotificationsBinding3(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
			}
			case 270: {
				if ("layout/view_opportunity_item_0".equals(tag)) {
					return new app.databinding.OpportunityItemBinding4(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
			}
			case 271: {
				if ("layout/view_outline_progress_0".equals(tag)) {
					return new app.databinding.ProgressIndicatorBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
			}
			case 272: {
				if ("layout/view_pending_transfer_item_0".equals(tag)) {
					return new app.databinding.ActivityStatusBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_pending_transfer_item is invalid. Received: " + tag);
			}
			// Code 273 is another array-built binding, listed in the view-array switch as well.
			case 273: {
				if ("layout/view_phone_number_edit_text_0".equals(tag)) {
					return new app.databinding.InputFieldBinding2(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
			}
			case 274: {
				if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
					return new app.databinding.DrugTableRowBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
			}
			case 275: {
				if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
					return new app.databinding.PharmacyTableBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
			}
			case 276: {
				if ("layout/view_profile_adapter_item_0".equals(tag)) {
					return new app.databinding.BadgeIncludeBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
			}
			case 277: {
				if ("layout/view_provider_state_dropdown_0".equals(tag)) {
					return new app.databinding.ProviderStateBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
			}
			case 278: {
				if ("layout/view_question_selected_item_0".equals(tag)) {
					return new app.databinding.QuestionSelectedItemBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
			}
			case 279: {
				if ("layout/view_remembered_user_0".equals(tag)) {
					return new app.databinding.UserSelectorBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
			}
			case 280: {
				if ("layout/view_repayment_history_item_0".equals(tag)) {
					return new app.databinding.RepaymentHistoryItemBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_repayment_history_item is invalid. Received: " + tag);
			}
			case 281: {
				if ("layout/view_search_edit_text_0".equals(tag)) {
					return new app.databinding.SearchFieldBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
			}
			case 282: {
				if ("layout/view_side_menu_0".equals(tag)) {
					return new app.databinding.SideMenuBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
			}
			case 283: {
				if ("layout/view_side_menu_child_0".equals(tag)) {
					return new app.databinding.SideMenuChildBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
			}
			case 284: {
				if ("layout/view_side_menu_group_0".equals(tag)) {
					return new app.databinding.SideMenuGroupBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
			}
			case 285: {
				if ("layout/view_side_menu_icon_item_0".equals(tag)) {
					return new app.databinding.SideMenuItemBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
			}
			case 286: {
				if ("layout/view_sign_up_question_0".equals(tag)) {
					return new app.databinding.SignUpQuestionBinding2(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
			}
			case 287: {
				if ("layout/view_spinner_0".equals(tag)) {
					return new app.databinding.LoadingIndicatorBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
			}
			case 288: {
				if ("layout/view_summary_section_0".equals(tag)) {
					return new app.databinding.ExpenseDetailsBinding2(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
			}
			// Code 289 takes a View array in both getDataBinder overloads.
			case 289: {
				if ("layout/view_titled_linear_layout_0".equals(tag)) {
					return new app.databinding.TitledLayoutBinding(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
			}
			case 290: {
				if ("layout/view_titled_section_0".equals(tag)) {
					return new app.databinding.TitledSectionBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
			}
			case 291: {
				if ("layout/view_toast_0".equals(tag)) {
					return new app.databinding.MessageBinding(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
			}
			// Code 292 is built from a one-element view array here.
			case 292: {
				if ("layout/view_user_alerts_count_0".equals(tag)) {
					return new app.databinding.CountBadgeBinding(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
			}
			case 293: {
				if ("layout/widget_account_header_0".equals(tag)) {
					return new app.databinding.SingleTextBinding3(view, bindingComponent);
				}
				throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
			}
			// Code 294 is the highest code in layoutIds and the last case of any switch in this
			// class. Its binding is built from a View array.
			case 294: {
				if ("layout/widget_small_ratingbar_0".equals(tag)) {
					return new app.databinding.FiveImageBinding(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
			}
		}
		// Codes 295 to 300 would reach this null, as would any code passed in from outside 251 to
		// 300.
		return null;
	}

    // Binder mapper: the layout id table, the code that picks a binding for a set
    // of views by layout id, and the mapping from layout names to their ids.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup. A null array would instead throw
    // NullPointerException when its length is read.
    if(views.length == 0) {
      return  null;
    }
    // This is the same translation from resource id to code as the single-view method, so an id
    // absent from layoutIds gives 0 and skips to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are passed unchanged to the binding
      // constructor.
      final Object tag = views[0].getTag();
      // The null check runs before the switch. A known code this switch does not list, such as
      // code 1, still throws when the first view has no tag, but it returns null when a tag is
      // present.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists only the codes whose binding classes take a View array. It matches on
      // the full code with no grouping, and codes 1 to 294 not listed here fall out to the final
      // null.
      switch(localizedLayoutId) {
        // For code 16 the caller's array is handed over as is. The single-view method builds the
        // same class from a one-element array.
        case 16: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarHeaderLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        // Only the default date_picker_view tag is accepted here. The sw600dp tag, which the
        // single-view method maps to a class taking one view, throws IllegalArgumentException in
        // this method.
        case 27: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new CalendarBinding3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        // Both tags of code 177 are accepted, and each builds the same class as in the single-view
        // helper.
        case 177: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new ContributionsBinding2(bindingComponent, views);
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new ContributionSummaryBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new AccountTypeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new LabeledFieldsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new HomeAccountPagerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/pending_contributions_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new RecyclerSectionBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/view_account_activity_details_section_0".equals(tag)) {
            return new SingleTextBinding11(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        case 223: {
          if ("layout/view_arrowed_container_0".equals(tag)) {
            return new ArrowedContainerBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new SpinnerFontBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        // Codes 264 and 265 appear here because their bindings take a View array in the
        // single-view helper too.
        case 264: {
          if ("layout/view_hsa_advance_item_0".equals(tag)) {
            return new HsaAdvanceBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new HsaAdvanceOutstandingBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new NotificationsBinding3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new InputFieldBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/view_titled_linear_layout_0".equals(tag)) {
            return new TitledLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/view_user_alerts_count_0".equals(tag)) {
            return new CountBadgeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        // Code 294 is the last case, matching the highest code in layoutIds.
        case 294: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new FiveImageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown resource id and for any known code that this switch does not list.
    return null;
  }

  /**
   * Inverse lookup from a tag string to its R.layout id. For example, "layout/fragment_home_0"
   * returns R.layout.fragment_home. No data binding object is created here.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null test runs before the map is touched, so a null tag returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // A tag absent from idsByName yields 0, the same result as a null tag. Callers cannot tell
    // "unknown" from "no tag".
    Integer tmpVal = IdLookup.idsByName.get(tag);
    // The Integer is unboxed only after the null test, so a missing key cannot throw
    // NullPointerException. For example, "layout-sw720dp/fragment_funding_calculator_0" and
    // "layout/fragment_funding_calculator_0" both return R.layout.fragment_funding_calculator.
    return tmpVal == null ? 0 : tmpVal;
  }


    /**
     * Maps data binding layouts to their layout resource ids. All lookups here are keyed by layout
     * tag, so the same layout id can be reached through several keys.
     */
    // Maps the generated binding layout tags to their layout resource ids.
    public static final class IdLookup {
        /**
         * The initial capacity of 307 equals 294 layouts plus the 13 sw600dp and sw720dp tags
         * listed below. HashMap rounds 307 up to a table of 512 with a resize threshold of 384 at
         * the default load factor, so 307 entries fit without a resize. The key is the tag and the
         * value is the resource id, the opposite direction to layoutIds.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(307);

        static {
            // putEntries receives a first layout id, then idsByName, then that layout's tag,
            // followed by three more id and tag pairs. Each call in this block passes four layouts
            // in the same order they hold in layoutIds.
            KeyValueUtils.putEntries(R.layout.account_info_row, idsByName, "layout/account_info_row_0", R.layout.account_item_action, "layout/account_item_action_0", R.layout.account_item_spending_info_content, "layout/account_item_spending_info_content_0", R.layout.account_list_item, "layout/account_list_item_0");
            KeyValueUtils.putEntries(R.layout.account_list_simple_item, idsByName, "layout/account_list_simple_item_0", R.layout.account_preferences_adapter, "layout/account_preferences_adapter_0", R.layout.activity_login, "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0");
            KeyValueUtils.putEntries(R.layout.activity_onboarding, idsByName, "layout/activity_onboarding_0", R.layout.activity_web_view, "layout/activity_web_view_0", R.layout.adapter_account_details_menu_item, "layout/adapter_account_details_menu_item_0", R.layout.adapter_repayment_account_activity, "layout/adapter_repayment_account_activity_0");
            KeyValueUtils.putEntries(R.layout.adapter_repayment_account_activity_date, idsByName, "layout/adapter_repayment_account_activity_date_0", R.layout.badge_view, "layout/badge_view_0", R.layout.bill_pay_item, "layout/bill_pay_item_0", R.layout.calendar_days_view, "layout/calendar_days_view_0");
            KeyValueUtils.putEntries(R.layout.calendar_header_view, idsByName, "layout/calendar_header_view_0", R.layout.calendar_item_view, "layout/calendar_item_view_0", R.layout.calendar_months_view, "layout/calendar_months_view_0", R.layout.calendar_years_view, "layout/calendar_years_view_0");
            KeyValueUtils.putEntries(R.layout.care_type_search_fragment, idsByName, "layout/care_type_search_fragment_0", R.layout.chart_funding_calculator_balance_costs, "layout/chart_funding_calculator_balance_costs_0", R.layout.contribution_by_year, "layout/contribution_by_year_0", R.layout.contribution_per_pay_check, "layout/contribution_per_pay_check_0");
            // Direct puts appear around layouts that carry more than one tag. Each put keys the
            // map by tag string with the resource id as its value.
            idsByName.put("layout/contribution_summary_0", R.layout.contribution_summary);
            idsByName.put("layout/coverage_period_spent_dialog_0", R.layout.coverage_period_spent_dialog);
            idsByName.put("layout/date_picker_view_0", R.layout.date_picker_view);
            // The sw600dp tag maps to the same id as the default tag. getLayoutId therefore cannot
            // tell these variants apart, while getDataBinder builds different classes for them.
            idsByName.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);

            KeyValueUtils.putEntries(R.layout.dependent_full_details, idsByName, "layout/dependent_full_details_0", R.layout.dialog_list_item, "layout/dialog_list_item_0", R.layout.dialog_more_menu, "layout/dialog_more_menu_0", R.layout.drug_order_savings_template, "layout/drug_order_savings_template_0");
            KeyValueUtils.putEntries(R.layout.drug_search_item, idsByName, "layout/drug_search_item_0", R.layout.drug_selectable_item, "layout/drug_selectable_item_0", R.layout.faq_item, "layout/faq_item_0", R.layout.find_care_all_insurances_fragment, "layout/find_care_all_insurances_fragment_0");
            KeyValueUtils.putEntries(R.layout.find_care_all_insurances_item_content, idsByName, "layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_header, "layout/find_care_all_insurances_item_header_0", R.layout.find_care_fragment, "layout/find_care_fragment_0", R.layout.find_care_search_fragment, "layout/find_care_search_fragment_0");
            KeyValueUtils.putEntries(R.layout.form_view_withdrawal_account, idsByName, "layout/form_view_withdrawal_account_0", R.layout.form_withdrawal_account, "layout/form_withdrawal_account_0", R.layout.fragment_about_us, "layout/fragment_about_us_0", R.layout.fragment_account_activity, "layout/fragment_account_activity_0");
            idsByName.put("layout/fragment_account_activity_details_0", R.layout.fragment_account_activity_details);
            idsByName.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
            idsByName.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
            idsByName.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
            // The sw600dp variant of fragment_account_details resolves to the default layout's
            // resource id.
            idsByName.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
            idsByName.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
            idsByName.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
            // fragment_account_investments has its sw600dp tag put before its default tag. The
            // order of puts with distinct keys does not affect lookups.
            idsByName.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
            idsByName.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
            idsByName.put("layout/fragment_account_list_0", R.layout.fragment_account_list);
            idsByName.put("layout/fragment_account_menu_0", R.layout.fragment_account_menu);
            KeyValueUtils.putEntries(R.layout.fragment_account_preferences, idsByName, "layout/fragment_account_preferences_0", R.layout.fragment_account_preferences_auto_payment, "layout/fragment_account_preferences_auto_payment_0", R.layout.fragment_account_preferences_auto_reimbursement, "layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_validation, "layout/fragment_account_validation_0");
            KeyValueUtils.putEntries(R.layout.fragment_accounts, idsByName, "layout/fragment_accounts_0", R.layout.fragment_add_beneficiary, "layout/fragment_add_beneficiary_0", R.layout.fragment_add_dependent, "layout/fragment_add_dependent_0", R.layout.fragment_add_dependent_accounts, "layout/fragment_add_dependent_accounts_0");
            KeyValueUtils.putEntries(R.layout.fragment_add_prescription, idsByName, "layout/fragment_add_prescription_0", R.layout.fragment_alert_dialog, "layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog_action_item, "layout/fragment_alert_dialog_action_item_0", R.layout.fragment_app_settings, "layout/fragment_app_settings_0");
            KeyValueUtils.putEntries(R.layout.fragment_attach_receipt_confirmation, idsByName, "layout/fragment_attach_receipt_confirmation_0", R.layout.fragment_base_date_selectable, "layout/fragment_base_date_selectable_0", R.layout.fragment_bill_pay_item_details, "layout/fragment_bill_pay_item_details_0", R.layout.fragment_bill_pay_list, "layout/fragment_bill_pay_list_0");
            KeyValueUtils.putEntries(R.layout.fragment_bill_pay_withdrawal_account, idsByName, "layout/fragment_bill_pay_withdrawal_account_0", R.layout.fragment_biometrics_confirmation, "layout/fragment_biometrics_confirmation_0", R.layout.fragment_card_report_lost_stolen, "layout/fragment_card_report_lost_stolen_0", R.layout.fragment_cards, "layout/fragment_cards_0");
            idsByName.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
            // The sw600dp tag of fragment_challenge maps to the same id, matching the single-view
            // method, which accepts both tags for that layout.
            idsByName.put("layout-sw600dp/fragment_challenge_0", R.layout.fragment_challenge);
            idsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            idsByName.put("layout/fragment_check_eligibility_0", R.layout.fragment_check_eligibility);

            KeyValueUtils.putEntries(R.layout.fragment_chronic_conditions_selector, idsByName, "layout/fragment_chronic_conditions_selector_0", R.layout.fragment_claim_receipt, "layout/fragment_claim_receipt_0", R.layout.fragment_clear_biometric, "layout/fragment_clear_biometric_0", R.layout.fragment_clear_credentials, "layout/fragment_clear_credentials_0");
            KeyValueUtils.putEntries(R.layout.fragment_clear_username, idsByName, "layout/fragment_clear_username_0", R.layout.fragment_confirm_insurance_provider, "layout/fragment_confirm_insurance_provider_0", R.layout.fragment_contact_us, "layout/fragment_contact_us_0", R.layout.fragment_contribution_confirmation, "layout/fragment_contribution_confirmation_0");
            KeyValueUtils.putEntries(R.layout.fragment_contribution_date, idsByName, "layout/fragment_contribution_date_0", R.layout.fragment_contribution_preview, "layout/fragment_contribution_preview_0", R.layout.fragment_dependent_details, "layout/fragment_dependent_details_0", R.layout.fragment_drug_search, "layout/fragment_drug_search_0");
            KeyValueUtils.putEntries(R.layout.fragment_drug_search_results, idsByName, "layout/fragment_drug_search_results_0", R.layout.fragment_drug_type_search, "layout/fragment_drug_type_search_0", R.layout.fragment_drug_type_search_details, "layout/fragment_drug_type_search_details_0", R.layout.fragment_edit_dependent, "layout/fragment_edit_dependent_0");
            KeyValueUtils.putEntries(R.layout.fragment_edit_profile, idsByName, "layout/fragment_edit_profile_0", R.layout.fragment_eligible_expenses, "layout/fragment_eligible_expenses_0", R.layout.fragment_faq, "layout/fragment_faq_0", R.layout.fragment_feedback, "layout/fragment_feedback_0");
            idsByName.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
            idsByName.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
            idsByName.put("layout/fragment_formsdocuments_0", R.layout.fragment_formsdocuments);
            idsByName.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
            // The sw720dp and sw600dp tags both map to R.layout.fragment_funding_calculator, which
            // accounts for two of the 13 extra entries.
            idsByName.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
            idsByName.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
            idsByName.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
            idsByName.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);

            KeyValueUtils.putEntries(R.layout.fragment_high_yield, idsByName, "layout/fragment_high_yield_0", R.layout.fragment_historical_statements, "layout/fragment_historical_statements_0", R.layout.fragment_historical_tax_forms, "layout/fragment_historical_tax_forms_0", R.layout.fragment_home, "layout/fragment_home_0");
            KeyValueUtils.putEntries(R.layout.fragment_home_account, idsByName, "layout/fragment_home_account_0", R.layout.fragment_hsa_contributions_account_details, "layout/fragment_hsa_contributions_account_details_0", R.layout.fragment_hsa_contributions_account_form, "layout/fragment_hsa_contributions_account_form_0", R.layout.fragment_insurance_provider, "layout/fragment_insurance_provider_0");
            KeyValueUtils.putEntries(R.layout.fragment_insurance_provider_success, idsByName, "layout/fragment_insurance_provider_success_0", R.layout.fragment_landing, "layout/fragment_landing_0", R.layout.fragment_landing_background_item, "layout/fragment_landing_background_item_0", R.layout.fragment_languages_list_dialog, "layout/fragment_languages_list_dialog_0");
            KeyValueUtils.putEntries(R.layout.fragment_list_items_dialog, idsByName, "layout/fragment_list_items_dialog_0", R.layout.fragment_login_problems, "layout/fragment_login_problems_0", R.layout.fragment_make_contribution, "layout/fragment_make_contribution_0", R.layout.fragment_mark_as_paid, "layout/fragment_mark_as_paid_0");
            KeyValueUtils.putEntries(R.layout.fragment_medicine_cabinet, idsByName, "layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet_prompt, "layout/fragment_medicine_cabinet_prompt_0", R.layout.fragment_message, "layout/fragment_message_0", R.layout.fragment_message_setting_item, "layout/fragment_message_setting_item_0");
            KeyValueUtils.putEntries(R.layout.fragment_message_settings, idsByName, "layout/fragment_message_settings_0", R.layout.fragment_message_settings_add_mobile_number, "layout/fragment_message_settings_add_mobile_number_0", R.layout.fragment_message_settings_edit_mobile_number, "layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_notification_center, "layout/fragment_notification_center_0");
            KeyValueUtils.putEntries(R.layout.fragment_onboarding_almost_done, idsByName, "layout/fragment_onboarding_almost_done_0", R.layout.fragment_onboarding_greeting, "layout/fragment_onboarding_greeting_0", R.layout.fragment_onboarding_reimbursement_selector, "layout/fragment_onboarding_reimbursement_selector_0", R.layout.fragment_online_repayment, "layout/fragment_online_repayment_0");
            KeyValueUtils.putEntries(R.layout.fragment_online_repayment_bank, idsByName, "layout/fragment_online_repayment_bank_0", R.layout.fragment_online_repayment_pay, "layout/fragment_online_repayment_pay_0", R.layout.fragment_online_repayment_pay_preview, "layout/fragment_online_repayment_pay_preview_0", R.layout.fragment_online_repayment_pay_success, "layout/fragment_online_repayment_pay_success_0");
            KeyValueUtils.putEntries(R.layout.fragment_opportunities, idsByName, "layout/fragment_opportunities_0", R.layout.fragment_opportunity_add_email_address, "layout/fragment_opportunity_add_email_address_0", R.layout.fragment_opportunity_add_email_address_success, "layout/fragment_opportunity_add_email_address_success_0", R.layout.fragment_opportunity_add_mobile_phone, "layout/fragment_opportunity_add_mobile_phone_0");
            idsByName.put("layout/fragment_opportunity_add_mobile_phone_success_0", R.layout.fragment_opportunity_add_mobile_phone_success);
            idsByName.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
            idsByName.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
            // fragment_prescription_savings has both its tags mapped to one resource id.
            idsByName.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
            idsByName.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
            idsByName.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
            idsByName.put("layout/fragment_profile_0", R.layout.fragment_profile);

            KeyValueUtils.putEntries(R.layout.fragment_provider_details, idsByName, "layout/fragment_provider_details_0", R.layout.fragment_provider_search_results, "layout/fragment_provider_search_results_0", R.layout.fragment_register_unable_to_register, "layout/fragment_register_unable_to_register_0", R.layout.fragment_reimbursement_method_selector, "layout/fragment_reimbursement_method_selector_0");
            KeyValueUtils.putEntries(R.layout.fragment_request_card, idsByName, "layout/fragment_request_card_0", R.layout.fragment_request_card_confirm, "layout/fragment_request_card_confirm_0", R.layout.fragment_select_code_delivery, "layout/fragment_select_code_delivery_0", R.layout.fragment_settings, "layout/fragment_settings_0");
            idsByName.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            // fragment_sign_in has its sw600dp tag mapped to the same resource id as its default
            // tag.
            idsByName.put("layout-sw600dp/fragment_sign_in_0", R.layout.fragment_sign_in);
            idsByName.put("layout/fragment_sign_in_users_0", R.layout.fragment_sign_in_users);
            idsByName.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            KeyValueUtils.putEntries(R.layout.fragment_sign_up_confirmation, idsByName, "layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_credentials, "layout/fragment_sign_up_credentials_0", R.layout.fragment_sign_up_employee, "layout/fragment_sign_up_employee_0", R.layout.fragment_sign_up_questions, "layout/fragment_sign_up_questions_0");
            KeyValueUtils.putEntries(R.layout.fragment_simple_account_list, idsByName, "layout/fragment_simple_account_list_0", R.layout.fragment_statement_delivery, "layout/fragment_statement_delivery_0", R.layout.fragment_statement_delivery_confirmation, "layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_statements, "layout/fragment_statements_0");
            KeyValueUtils.putEntries(R.layout.fragment_tax_form_delivery, idsByName, "layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery_confirmation, "layout/fragment_tax_form_delivery_confirmation_0", R.layout.fragment_tax_forms, "layout/fragment_tax_forms_0", R.layout.fragment_tax_forms_statements_delivery_preference, "layout/fragment_tax_forms_statements_delivery_preference_0");
            KeyValueUtils.putEntries(R.layout.fragment_terms_and_conditions, idsByName, "layout/fragment_terms_and_conditions_0", R.layout.fragment_transaction_details, "layout/fragment_transaction_details_0", R.layout.fragment_transactions, "layout/fragment_transactions_0", R.layout.fragment_transfer_investment, "layout/fragment_transfer_investment_0");
            KeyValueUtils.putEntries(R.layout.fragment_two_fa_verification, idsByName, "layout/fragment_two_fa_verification_0", R.layout.fragment_two_fa_verification_confirmation, "layout/fragment_two_fa_verification_confirmation_0", R.layout.fragment_two_factor_enter_code, "layout/fragment_two_factor_enter_code_0", R.layout.fragment_view_beneficiaries, "layout/fragment_view_beneficiaries_0");
            idsByName.put("layout/goodbuy_rx_card_item_0", R.layout.goodbuy_rx_card_item);
            idsByName.put("layout/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
            // This layout's sw600dp tag is one of the 13 directory-variant entries.
            idsByName.put("layout-sw600dp/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
            idsByName.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
            // layout_account_contributions_sections has both tags pointing to one id. The
            // view-array overload accepts both tags as well.
            idsByName.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
            idsByName.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
            idsByName.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);

            KeyValueUtils.putEntries(R.layout.layout_header, idsByName, "layout/layout_header_0", R.layout.layout_home_accounts_pager, "layout/layout_home_accounts_pager_0", R.layout.layout_home_opportunities, "layout/layout_home_opportunities_0", R.layout.layout_home_repayment, "layout/layout_home_repayment_0");
            KeyValueUtils.putEntries(R.layout.layout_home_toolbar_with_greeting, idsByName, "layout/layout_home_toolbar_with_greeting_0", R.layout.layout_hsa_fsa_bubbles_icon, "layout/layout_hsa_fsa_bubbles_icon_0", R.layout.layout_opportunities_help, "layout/layout_opportunities_help_0", R.layout.layout_opportunities_subtitle, "layout/layout_opportunities_subtitle_0");
            // The sw600dp tag of layout_sign_in_footer is put before its default tag, mirroring
            // the test order in getDataBinder151To200.
            idsByName.put("layout-sw600dp/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
            idsByName.put("layout/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
            idsByName.put("layout/layout_withdrawal_account_help_0", R.layout.layout_withdrawal_account_help);
            idsByName.put("layout/mail_order_provider_item_0", R.layout.mail_order_provider_item);

            KeyValueUtils.putEntries(R.layout.median_cost_chart, idsByName, "layout/median_cost_chart_0", R.layout.median_cost_chart_item, "layout/median_cost_chart_item_0", R.layout.message_item, "layout/message_item_0", R.layout.message_settings_item, "layout/message_settings_item_0");
            KeyValueUtils.putEntries(R.layout.pending_contribution, idsByName, "layout/pending_contribution_0", R.layout.pending_contributions, "layout/pending_contributions_0", R.layout.pharmacy_address_item, "layout/pharmacy_address_item_0", R.layout.pharmacy_item, "layout/pharmacy_item_0");
            KeyValueUtils.putEntries(R.layout.pharmacy_search_fragment, idsByName, "layout/pharmacy_search_fragment_0", R.layout.prescription_item, "layout/prescription_item_0", R.layout.profile2_fragment, "layout/profile2_fragment_0", R.layout.provider_item_fragment, "layout/provider_item_fragment_0");
            KeyValueUtils.putEntries(R.layout.savings_selection_fragment, idsByName, "layout/savings_selection_fragment_0", R.layout.search_item, "layout/search_item_0", R.layout.selectable_checked_item, "layout/selectable_checked_item_0", R.layout.selectable_currency_edit_item, "layout/selectable_currency_edit_item_0");
            KeyValueUtils.putEntries(R.layout.selectable_drawable_item, idsByName, "layout/selectable_drawable_item_0", R.layout.selectable_header_details_item, "layout/selectable_header_details_item_0", R.layout.selectable_iconed_item, "layout/selectable_iconed_item_0", R.layout.selectable_item, "layout/selectable_item_0");
            KeyValueUtils.putEntries(R.layout.simple_dialog_bottom_sheet_dialog_layout, idsByName, "layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_item, "layout/simple_dialog_bottom_sheet_item_0", R.layout.simple_message_item, "layout/simple_message_item_0", R.layout.simple_web_view_fragment, "layout/simple_web_view_fragment_0");
            idsByName.put("layout/skip_button_0", R.layout.skip_button);
            idsByName.put("layout/transaction_item_0", R.layout.transaction_item);
            idsByName.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
            // view_account_activity_item maps its sw600dp tag and its default tag to the same
            // resource id.
            idsByName.put("layout-sw600dp/view_account_activity_item_0", R.layout.view_account_activity_item);
            idsByName.put("layout/view_account_activity_item_0", R.layout.view_account_activity_item);
            idsByName.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
            idsByName.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
            KeyValueUtils.putEntries(R.layout.view_add_dependent_account_item, idsByName, "layout/view_add_dependent_account_item_0", R.layout.view_add_dependent_dropdown, "layout/view_add_dependent_dropdown_0", R.layout.view_arrowed_container, "layout/view_arrowed_container_0", R.layout.view_auto_size_font_spinner, "layout/view_auto_size_font_spinner_0");
            KeyValueUtils.putEntries(R.layout.view_autocomplete_item, idsByName, "layout/view_autocomplete_item_0", R.layout.view_beneficiaries_item, "layout/view_beneficiaries_item_0", R.layout.view_bottom_menu_item, "layout/view_bottom_menu_item_0", R.layout.view_card_details_row, "layout/view_card_details_row_0");
            KeyValueUtils.putEntries(R.layout.view_card_item, idsByName, "layout/view_card_item_0", R.layout.view_claim_details_row, "layout/view_claim_details_row_0", R.layout.view_condition_item, "layout/view_condition_item_0", R.layout.view_confirmation_code_edit_view, "layout/view_confirmation_code_edit_view_0");
            KeyValueUtils.putEntries(R.layout.view_dependent_item, idsByName, "layout/view_dependent_item_0", R.layout.view_details_row, "layout/view_details_row_0", R.layout.view_dropdown_2_lines_item, "layout/view_dropdown_2_lines_item_0", R.layout.view_dropdown_item, "layout/view_dropdown_item_0");
            KeyValueUtils.putEntries(R.layout.view_edit_profile_input_row, idsByName, "layout/view_edit_profile_input_row_0", R.layout.view_eligible_expense_filter, "layout/view_eligible_expense_filter_0", R.layout.view_eligible_expense_item, "layout/view_eligible_expense_item_0", R.layout.view_filter_dialog, "layout/view_filter_dialog_0");
            KeyValueUtils.putEntries(R.layout.view_filter_dialog_choose_text_item, idsByName, "layout/view_filter_dialog_choose_text_item_0", R.layout.view_filter_dialog_currency_item, "layout/view_filter_dialog_currency_item_0", R.layout.view_filter_dialog_date_item, "layout/view_filter_dialog_date_item_0", R.layout.view_filter_dialog_group_item, "layout/view_filter_dialog_group_item_0");
            KeyValueUtils.putEntries(R.layout.view_filter_dialog_select_item, idsByName, "layout/view_filter_dialog_select_item_0", R.layout.view_filter_dialog_text_item, "layout/view_filter_dialog_text_item_0", R.layout.view_filter_list_items_dialog, "layout/view_filter_list_items_dialog_0", R.layout.view_find_care_categories_adapter_item, "layout/view_find_care_categories_adapter_item_0");
            KeyValueUtils.putEntries(R.layout.view_find_care_details_tile, idsByName, "layout/view_find_care_details_tile_0", R.layout.view_find_care_insurances_tile, "layout/view_find_care_insurances_tile_0", R.layout.view_find_care_locations_adapter, "layout/view_find_care_locations_adapter_0", R.layout.view_find_care_locations_tile, "layout/view_find_care_locations_tile_0");
            KeyValueUtils.putEntries(R.layout.view_find_care_main_tile, idsByName, "layout/view_find_care_main_tile_0", R.layout.view_find_care_phones_adapter_item, "layout/view_find_care_phones_adapter_item_0", R.layout.view_formscatagory_item, "layout/view_formscatagory_item_0", R.layout.view_formsdocs_item, "layout/view_formsdocs_item_0");
            KeyValueUtils.putEntries(R.layout.view_funding_calculator_dependent_item, idsByName, "layout/view_funding_calculator_dependent_item_0", R.layout.view_generic_dialog, "layout/view_generic_dialog_0", R.layout.view_generic_dialog_item, "layout/view_generic_dialog_item_0", R.layout.view_horizontal_menu, "layout/view_horizontal_menu_0");
            KeyValueUtils.putEntries(R.layout.view_horizontal_menu_item, idsByName, "layout/view_horizontal_menu_item_0", R.layout.view_horizontal_pill_menu, "layout/view_horizontal_pill_menu_0", R.layout.view_horizontal_pill_menu_item, "layout/view_horizontal_pill_menu_item_0", R.layout.view_hsa_advance_item, "layout/view_hsa_advance_item_0");
            idsByName.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
            idsByName.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
            idsByName.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
            // The radio button group's sw600dp tag is the last of the 13 directory-variant
            // entries.
            idsByName.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
            KeyValueUtils.putEntries(R.layout.view_notificarions_opportunity_item, idsByName, "layout/view_notificarions_opportunity_item_0", R.layout.view_notification_titled_linear_layout, "layout/view_notification_titled_linear_layout_0", R.layout.view_opportunity_item, "layout/view_opportunity_item_0", R.layout.view_outline_progress, "layout/view_outline_progress_0");
            KeyValueUtils.putEntries(R.layout.view_pending_transfer_item, idsByName, "layout/view_pending_transfer_item_0", R.layout.view_phone_number_edit_text, "layout/view_phone_number_edit_text_0", R.layout.view_prescription_savings_drug_table, "layout/view_prescription_savings_drug_table_0", R.layout.view_prescription_savings_pharmacy_table, "layout/view_prescription_savings_pharmacy_table_0");
            KeyValueUtils.putEntries(R.layout.view_profile_adapter_item, idsByName, "layout/view_profile_adapter_item_0", R.layout.view_provider_state_dropdown, "layout/view_provider_state_dropdown_0", R.layout.view_question_selected_item, "layout/view_question_selected_item_0", R.layout.view_remembered_user, "layout/view_remembered_user_0");
            KeyValueUtils.putEntries(R.layout.view_repayment_history_item, idsByName, "layout/view_repayment_history_item_0", R.layout.view_search_edit_text, "layout/view_search_edit_text_0", R.layout.view_side_menu, "layout/view_side_menu_0", R.layout.view_side_menu_child, "layout/view_side_menu_child_0");
            KeyValueUtils.putEntries(R.layout.view_side_menu_group, idsByName, "layout/view_side_menu_group_0", R.layout.view_side_menu_icon_item, "layout/view_side_menu_icon_item_0", R.layout.view_sign_up_question, "layout/view_sign_up_question_0", R.layout.view_spinner, "layout/view_spinner_0");
            KeyValueUtils.putEntries(R.layout.view_summary_section, idsByName, "layout/view_summary_section_0", R.layout.view_titled_linear_layout, "layout/view_titled_linear_layout_0", R.layout.view_titled_section, "layout/view_titled_section_0", R.layout.view_toast, "layout/view_toast_0");
            idsByName.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
            idsByName.put("layout/widget_account_header_0", R.layout.widget_account_header);
            // This is the final entry. The last three layouts have only default-directory tags.
            idsByName.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
        }
    }
}
