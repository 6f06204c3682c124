package com.zenrador.fismobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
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
import databinding.MessageSettingItemBinding;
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
import databinding.RequestCardConfirmBinding;
import app.databinding.RequestCardsBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SendCodeBinding;
import app.databinding.SettingsBinding;
import app.databinding.SetupMedicineBinding;
import app.databinding.TaxDocumentsBinding;
import app.databinding.TaxFormBinding2;

/**
 * Covers only the layout ids from 101 to 150. Any other id falls through the switch and yields
 * null, so callers must handle other ranges themselves and treat null as "not mapped here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
    public static ViewDataBinding bindLayoutByIdAndTag(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Each case pairs a layout id with exactly one expected root tag of the form
        // "layout/<name>_0" and one binding class. If the tag does not match, the method throws
        // instead of returning null, so the pairing of id, tag string and class must change
        // together. The binding class names do not follow the layout names (for example id 135,
        // fragment_opportunity_add_email_address, builds OnboardingSkipBinding), so a change must
        // follow the case, not the name.
        switch(layoutId) {
            case 101: {
                // String.equals is called on the literal, so a null tag does not raise a
                // NullPointerException here. It simply fails the match and reaches the
                // IllegalArgumentException below.
                if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
                    return new EmptyLayoutBindingImpl(view, component);
                }
                // The message combines the fixed text with the received tag, so a mismatch reports
                // which tag was actually found on the view.
                throw new IllegalArgumentException(g_2.a("The tag for fragment_greeting_onboarding is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/fragment_high_yield_0".equals(tag)) {
                    return new ContactHsaBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_high_yield is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/fragment_historical_statements_0".equals(tag)) {
                    return new TaxDocumentsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_historical_statements is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/fragment_historical_tax_forms_0".equals(tag)) {
                    return new TaxFormBinding2(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_historical_tax_forms is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_home is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/fragment_home_account_0".equals(tag)) {
                    return new HomeAccountBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_home_account is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
                    return new HsaContributionAccountBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_hsa_contributions_account_details is invalid. Received: ", tag));
            }
            case 108: {
                // The bindings built for ids 110, 136 and 138 are three separate classes
                // (HomeButtonBinding3, HomeButtonBinding2 and HomeButtonBinding4), so swapping
                // them between cases would attach the wrong generated fields to the view.
                if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
                    return new HsaContributionAccountFormBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_hsa_contributions_account_form is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/fragment_insurance_provider_0".equals(tag)) {
                    return new InsuranceSearchBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_insurance_provider is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
                    return new HomeButtonBinding3(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_insurance_provider_success is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/fragment_landing_0".equals(tag)) {
                    return new CarouselLoginBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_landing is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/fragment_landing_background_item_0".equals(tag)) {
                    return new BackgroundShadowBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_landing_background_item is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/fragment_languages_list_dialog_0".equals(tag)) {
                    // This layout has two variants, so two tags are accepted and each gets its own
                    // binding class. The tablet variant tagged
                    // "layout-sw600dp/fragment_prescription_savings_0" builds
                    // PrescriptionSavingsBinding2 and the default variant builds
                    // PrescriptionSavingsBinding. Both checks must stay; dropping either makes
                    // inflating that variant throw.
                    return new BottomSheetListBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_languages_list_dialog is invalid. Received: ", tag));
            }
            case 114: {
                // Ids 115 and 146 use two distinct classes, ContactUsBinding3 and
                // ContactUsBinding; keep each on its own case.
                if ("layout/fragment_list_items_dialog_0".equals(tag)) {
                    return new ListDialogBindingImpl(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_list_items_dialog is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/fragment_login_problems_0".equals(tag)) {
                    return new ContactUsBinding3(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_login_problems is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/fragment_make_contribution_0".equals(tag)) {
                    return new ContributionFormBinding2(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_make_contribution is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/fragment_mark_as_paid_0".equals(tag)) {
                    return new MarkAsPaidBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_mark_as_paid is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
                    return new ZenviLioBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_medicine_cabinet is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
                    return new SetupMedicineBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_medicine_cabinet_prompt is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new CommunicationItemBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_message is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/fragment_message_setting_item_0".equals(tag)) {
                    return new MessageSettingItemBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_message_setting_item is invalid. Received: ", tag));
            }
            case 122: {
                if ("layout/fragment_message_settings_0".equals(tag)) {
                    return new SettingsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_message_settings is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
                    return new PhoneLoginFormBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_message_settings_add_mobile_number is invalid. Received: ", tag));
            }
            case 124: {
                if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
                    return new EditMobileNumberBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/fragment_notification_center_0".equals(tag)) {
                    return new NotificationsBinding2(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_notification_center is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
                    return new OnboardingDoneBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_onboarding_almost_done is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
                    return new OnboardingBindingImpl(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_onboarding_greeting is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/fragment_onboarding_reimbursement_selector_0".equals(tag)) {
                    return new OnboardingBinding7(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_onboarding_reimbursement_selector is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/fragment_online_repayment_0".equals(tag)) {
                    return new BalanceDueBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
                    return new RepaymentBankBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_bank is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
                    return new RepaymentBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay is invalid. Received: ", tag));
            }
            case 132: {
                if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
                    return new NorveLioBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay_preview is invalid. Received: ", tag));
            }
            case 133: {
                if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
                    return new NorveLioSuccessBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_online_repayment_pay_success is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/fragment_opportunities_0".equals(tag)) {
                    return new OpportunitiesBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunities is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
                    return new OnboardingSkipBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_email_address is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
                    return new HomeButtonBinding2(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_email_address_success is invalid. Received: ", tag));
            }
            case 137: {
                if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
                    return new PhoneNumberBinding2(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
                    return new HomeButtonBinding4(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: ", tag));
            }
            case 139: {
                if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
                    return new ZenviLioRadiusBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_pharmacy_name_search is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/fragment_prescription_details_0".equals(tag)) {
                    return new DrugDetailsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_prescription_details is invalid. Received: ", tag));
            }
            case 141: {
                // The sw600dp tag is tested first, but the two tags are distinct strings, so
                // reordering the checks would not change which binding is built.
                if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
                    return new PrescriptionSavingsBinding2(view, component);
                }
                if ("layout/fragment_prescription_savings_0".equals(tag)) {
                    return new PrescriptionSavingsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_prescription_savings is invalid. Received: ", tag));
            }
            case 142: {
                if ("layout/fragment_privacy_and_security_0".equals(tag)) {
                    return new PrivacySecurityBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_privacy_and_security is invalid. Received: ", tag));
            }
            case 143: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileDetailsBinding2(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_profile is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/fragment_provider_details_0".equals(tag)) {
                    return new QuanoTixProviderBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_provider_details is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout/fragment_provider_search_results_0".equals(tag)) {
                    return new SearchResultsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_provider_search_results is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
                    return new ContactUsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_register_unable_to_register is invalid. Received: ", tag));
            }
            case 147: {
                if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
                    return new ProfileReimbMethodBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_reimbursement_method_selector is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/fragment_request_card_0".equals(tag)) {
                    return new RequestCardsBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_request_card is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/fragment_request_card_confirm_0".equals(tag)) {
                    return new RequestCardConfirmBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_request_card_confirm is invalid. Received: ", tag));
            }
            case 150: {
                if ("layout/fragment_select_code_delivery_0".equals(tag)) {
                    return new SendCodeBinding(view, component);
                }
                throw new IllegalArgumentException(g_2.a("The tag for fragment_select_code_delivery is invalid. Received: ", tag));
            }
        }
        // Reached only when layoutId is outside 101 to 150. An id inside the range never gets
        // here: it either returns a binding or throws.
        return null;
    }

}
