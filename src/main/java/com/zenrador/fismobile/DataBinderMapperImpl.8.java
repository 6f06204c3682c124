package com.zenrador.fismobile;

import android.util.SparseIntArray;

import app.api.support.KeyValueUtils;
import com.tds.fismobile.R;
import java.util.HashMap;

/**
 * Maps data binding layouts to their layout resource ids. All lookups here are keyed by layout
 * tag, so the same layout id can be reached through several keys.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * 294 is only the starting capacity of the array. Storing more keys than that makes
     * SparseIntArray grow, so nothing fails when layouts are added. Lookups of keys that were
     * never stored return the default value rather than throwing.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(294);


    // Maps the generated binding layout tags to their layout resource ids.
    public static final class IdLookup {
        /**
         * 307 is only the starting capacity. With HashMap's default load factor of 0.75, the table
         * is rounded up to 512 buckets and resizes only after 384 entries. Changing the number
         * affects memory and rehashing, never which entries can be stored.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(307);

        static {
            // Each putEntries call passes four layout ids, each one followed by its tag. The first
            // id is the only one placed before the map argument, so keep that order when adding or
            // moving entries. Every tag is the layout path plus "_0", and a lookup must use
            // exactly that string.
            KeyValueUtils.putEntries(R.layout.account_info_row, idsByName, "layout/account_info_row_0", R.layout.account_item_action, "layout/account_item_action_0", R.layout.account_item_spending_info_content, "layout/account_item_spending_info_content_0", R.layout.account_list_item, "layout/account_list_item_0");
            KeyValueUtils.putEntries(R.layout.account_list_simple_item, idsByName, "layout/account_list_simple_item_0", R.layout.account_preferences_adapter, "layout/account_preferences_adapter_0", R.layout.activity_login, "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0");
            KeyValueUtils.putEntries(R.layout.activity_onboarding, idsByName, "layout/activity_onboarding_0", R.layout.activity_web_view, "layout/activity_web_view_0", R.layout.adapter_account_details_menu_item, "layout/adapter_account_details_menu_item_0", R.layout.adapter_repayment_account_activity, "layout/adapter_repayment_account_activity_0");
            KeyValueUtils.putEntries(R.layout.adapter_repayment_account_activity_date, idsByName, "layout/adapter_repayment_account_activity_date_0", R.layout.badge_view, "layout/badge_view_0", R.layout.bill_pay_item, "layout/bill_pay_item_0", R.layout.calendar_days_view, "layout/calendar_days_view_0");
            KeyValueUtils.putEntries(R.layout.calendar_header_view, idsByName, "layout/calendar_header_view_0", R.layout.calendar_item_view, "layout/calendar_item_view_0", R.layout.calendar_months_view, "layout/calendar_months_view_0", R.layout.calendar_years_view, "layout/calendar_years_view_0");
            KeyValueUtils.putEntries(R.layout.care_type_search_fragment, idsByName, "layout/care_type_search_fragment_0", R.layout.chart_funding_calculator_balance_costs, "layout/chart_funding_calculator_balance_costs_0", R.layout.contribution_by_year, "layout/contribution_by_year_0", R.layout.contribution_per_pay_check, "layout/contribution_per_pay_check_0");
            // Layouts whose tags are put one at a time sit between the grouped calls. Order does
            // not matter for the result, because every key is distinct. If a key were repeated,
            // HashMap.put would keep only the id from the later call.
            idsByName.put("layout/contribution_summary_0", R.layout.contribution_summary);
            idsByName.put("layout/coverage_period_spent_dialog_0", R.layout.coverage_period_spent_dialog);
            idsByName.put("layout/date_picker_view_0", R.layout.date_picker_view);
            // The sw600dp tag is a separate key for the same layout resource, so both the default
            // and the wide-screen variant resolve to R.layout.date_picker_view. Removing either
            // line makes lookups under that tag find nothing.
            idsByName.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);

            KeyValueUtils.putEntries(R.layout.dependent_full_details, idsByName, "layout/dependent_full_details_0", R.layout.dialog_list_item, "layout/dialog_list_item_0", R.layout.dialog_more_menu, "layout/dialog_more_menu_0", R.layout.drug_order_savings_template, "layout/drug_order_savings_template_0");
            KeyValueUtils.putEntries(R.layout.drug_search_item, idsByName, "layout/drug_search_item_0", R.layout.drug_selectable_item, "layout/drug_selectable_item_0", R.layout.faq_item, "layout/faq_item_0", R.layout.find_care_all_insurances_fragment, "layout/find_care_all_insurances_fragment_0");
            KeyValueUtils.putEntries(R.layout.find_care_all_insurances_item_content, idsByName, "layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_header, "layout/find_care_all_insurances_item_header_0", R.layout.find_care_fragment, "layout/find_care_fragment_0", R.layout.find_care_search_fragment, "layout/find_care_search_fragment_0");
            KeyValueUtils.putEntries(R.layout.form_view_withdrawal_account, idsByName, "layout/form_view_withdrawal_account_0", R.layout.form_withdrawal_account, "layout/form_withdrawal_account_0", R.layout.fragment_about_us, "layout/fragment_about_us_0", R.layout.fragment_account_activity, "layout/fragment_account_activity_0");
            idsByName.put("layout/fragment_account_activity_details_0", R.layout.fragment_account_activity_details);
            idsByName.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
            idsByName.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
            idsByName.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
            // The default and sw600dp tags for fragment_account_details are distinct keys that
            // share one id. A caller using either qualifier gets the same result.
            idsByName.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
            idsByName.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
            idsByName.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
            // Here the sw600dp entry comes before the default one. The two keys differ, so
            // swapping them changes nothing.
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
            // fragment_funding_calculator has three tags: default, sw720dp and sw600dp. All three
            // must map to the same id so that every screen-width variant resolves.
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
            // The sw600dp and default tags for fragment_prescription_savings both map to the same
            // resource id.
            idsByName.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
            idsByName.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
            idsByName.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
            idsByName.put("layout/fragment_profile_0", R.layout.fragment_profile);

            KeyValueUtils.putEntries(R.layout.fragment_provider_details, idsByName, "layout/fragment_provider_details_0", R.layout.fragment_provider_search_results, "layout/fragment_provider_search_results_0", R.layout.fragment_register_unable_to_register, "layout/fragment_register_unable_to_register_0", R.layout.fragment_reimbursement_method_selector, "layout/fragment_reimbursement_method_selector_0");
            KeyValueUtils.putEntries(R.layout.fragment_request_card, idsByName, "layout/fragment_request_card_0", R.layout.fragment_request_card_confirm, "layout/fragment_request_card_confirm_0", R.layout.fragment_select_code_delivery, "layout/fragment_select_code_delivery_0", R.layout.fragment_settings, "layout/fragment_settings_0");
            idsByName.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            // fragment_sign_in keeps both a default and an sw600dp tag. Dropping one leaves that
            // configuration's tag unresolved.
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
            // goodbuy_saving_card_fragment has a wide-screen tag next to its default tag, and both
            // point at one id.
            idsByName.put("layout-sw600dp/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
            idsByName.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
            // layout_account_contributions_sections is registered under both the default and the
            // sw600dp path.
            idsByName.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
            idsByName.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
            idsByName.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);

            KeyValueUtils.putEntries(R.layout.layout_header, idsByName, "layout/layout_header_0", R.layout.layout_home_accounts_pager, "layout/layout_home_accounts_pager_0", R.layout.layout_home_opportunities, "layout/layout_home_opportunities_0", R.layout.layout_home_repayment, "layout/layout_home_repayment_0");
            KeyValueUtils.putEntries(R.layout.layout_home_toolbar_with_greeting, idsByName, "layout/layout_home_toolbar_with_greeting_0", R.layout.layout_hsa_fsa_bubbles_icon, "layout/layout_hsa_fsa_bubbles_icon_0", R.layout.layout_opportunities_help, "layout/layout_opportunities_help_0", R.layout.layout_opportunities_subtitle, "layout/layout_opportunities_subtitle_0");
            // The sw600dp tag for layout_sign_in_footer is added before the default one. As keys
            // never collide, insertion order has no effect on lookups.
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
            // view_account_activity_item is reachable through both its sw600dp and its default
            // tag.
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
            // view_labeled_radio_button_group has a second, sw600dp key that shares the same
            // layout id.
            idsByName.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
            // The tag spelling must match the layout file name exactly, including
            // view_notificarions_opportunity_item. If the resource is renamed, the tag here and
            // the R.layout reference must change together, or lookups by the new tag will miss.
            KeyValueUtils.putEntries(R.layout.view_notificarions_opportunity_item, idsByName, "layout/view_notificarions_opportunity_item_0", R.layout.view_notification_titled_linear_layout, "layout/view_notification_titled_linear_layout_0", R.layout.view_opportunity_item, "layout/view_opportunity_item_0", R.layout.view_outline_progress, "layout/view_outline_progress_0");
            KeyValueUtils.putEntries(R.layout.view_pending_transfer_item, idsByName, "layout/view_pending_transfer_item_0", R.layout.view_phone_number_edit_text, "layout/view_phone_number_edit_text_0", R.layout.view_prescription_savings_drug_table, "layout/view_prescription_savings_drug_table_0", R.layout.view_prescription_savings_pharmacy_table, "layout/view_prescription_savings_pharmacy_table_0");
            KeyValueUtils.putEntries(R.layout.view_profile_adapter_item, idsByName, "layout/view_profile_adapter_item_0", R.layout.view_provider_state_dropdown, "layout/view_provider_state_dropdown_0", R.layout.view_question_selected_item, "layout/view_question_selected_item_0", R.layout.view_remembered_user, "layout/view_remembered_user_0");
            KeyValueUtils.putEntries(R.layout.view_repayment_history_item, idsByName, "layout/view_repayment_history_item_0", R.layout.view_search_edit_text, "layout/view_search_edit_text_0", R.layout.view_side_menu, "layout/view_side_menu_0", R.layout.view_side_menu_child, "layout/view_side_menu_child_0");
            KeyValueUtils.putEntries(R.layout.view_side_menu_group, idsByName, "layout/view_side_menu_group_0", R.layout.view_side_menu_icon_item, "layout/view_side_menu_icon_item_0", R.layout.view_sign_up_question, "layout/view_sign_up_question_0", R.layout.view_spinner, "layout/view_spinner_0");
            KeyValueUtils.putEntries(R.layout.view_summary_section, idsByName, "layout/view_summary_section_0", R.layout.view_titled_linear_layout, "layout/view_titled_linear_layout_0", R.layout.view_titled_section, "layout/view_titled_section_0", R.layout.view_toast, "layout/view_toast_0");
            idsByName.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
            idsByName.put("layout/widget_account_header_0", R.layout.widget_account_header);
            // This is the last entry. Any new layout needs its tag added somewhere in this block
            // to become resolvable, and the position within the block is free.
            idsByName.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
        }
    }
}
