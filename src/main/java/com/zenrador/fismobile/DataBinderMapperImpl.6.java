package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout resource id to the binding object for an inflated view. The id is translated
 * through layoutIds to a local number, and the view's tag picks the exact binding class. Unknown
 * layouts yield null, while a known layout with a missing or unexpected tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local numbers 1 to 100 are case labels in getDataBinder and also decide the group,
     * through (n - 1) / 50. Renumbering a constant moves its layout to another group, so it must
     * stay in the switch that handles that range.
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

    private static final int LAYOUT_CALENDARDAYSVIEW = 16;

    private static final int LAYOUT_CALENDARHEADERVIEW = 17;

    private static final int LAYOUT_CALENDARITEMVIEW = 18;

    /**
     * This is the last number in group 0, since (50 - 1) / 50 = 0. The next constant, 51, starts
     * group 1.
     */
    private static final int LAYOUT_CALENDARMONTHSVIEW = 19;

    private static final int LAYOUT_CALENDARYEARSVIEW = 20;

    private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 21;

    private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 22;

    private static final int LAYOUT_CONTRIBUTIONBYYEAR = 23;

    private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 24;

    private static final int LAYOUT_CONTRIBUTIONSUMMARY = 25;

    private static final int LAYOUT_COVERAGEPERIODSPENTDIALOG = 26;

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

    private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 47;

    private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 48;

    private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 49;

    /**
     * This is the first number in group 1, since (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 50;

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

    private static final int LAYOUT_FRAGMENTFUNDINGCALCULATOR = 99;

    /**
     * This is the last number handled inline. Number 101 gives (101 - 1) / 50 = 2 and goes to the
     * range methods.
     */
    private static final int LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS = 100;

    /**
     * The keys are layout resource ids and the values are the local numbers above.
     * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a local number.
     * The 294 is only the starting capacity, not a limit on how many entries can be stored.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(294);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that was never registered reads back as 0 here, which fails the check below
        // and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to be registered, so an unregistered
            // layout returns null even when the view has no tag.
            Object tag = view.getTag();
            if(tag == null) {
                // A registered layout always needs a tag, because the tag is the only thing that
                // chooses among the binding classes.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of fifty; groups past the second have their own methods.
            int group = (localizedLayoutId - 1) / 50;
            if (group == 0) {
                switch(localizedLayoutId) {
                    case LAYOUT_ACCOUNTINFOROW: {
                        // The tag is compared with equals on the string literal, so a non-String
                        // tag never matches and leads to the exception.
                        if ("layout/account_info_row_0".equals(tag)) {
                            return new databinding.AccountInfoRowBindingImpl(view, bindingComponent);
                        }
                        // A wrong tag throws instead of returning null, so a caller can tell a
                        // mismatched view apart from an unregistered layout.
                        throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTITEMACTION: {
                        if ("layout/account_item_action_0".equals(tag)) {
                            return new databinding.AccountItemActionBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
                        if ("layout/account_item_spending_info_content_0".equals(tag)) {
                            return new databinding.AccountItemSpendingInfoContentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTLISTITEM: {
                        if ("layout/account_list_item_0".equals(tag)) {
                            return new databinding.AccountListItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTLISTSIMPLEITEM: {
                        if ("layout/account_list_simple_item_0".equals(tag)) {
                            return new databinding.AccountListSimpleItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACCOUNTPREFERENCESADAPTER: {
                        if ("layout/account_preferences_adapter_0".equals(tag)) {
                            return new databinding.AccountPreferencesAdapterBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYLOGIN: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new databinding.ActivityLoginBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new databinding.ActivityMainBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYONBOARDING: {
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new databinding.ActivityOnboardingBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    }
                    case LAYOUT_ACTIVITYWEBVIEW: {
                        if ("layout/activity_web_view_0".equals(tag)) {
                            return new databinding.ActivityWebViewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
                        if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
                            return new databinding.AdapterAccountDetailsMenuItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
                        if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
                            return new databinding.AdapterRepaymentAccountActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
                    }
                    case LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
                        if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
                            return new databinding.AdapterRepaymentAccountActivityDateBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
                    }
                    case LAYOUT_BADGEVIEW: {
                        if ("layout/badge_view_0".equals(tag)) {
                            return new databinding.BadgeViewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_BILLPAYITEM: {
                        if ("layout/bill_pay_item_0".equals(tag)) {
                            return new databinding.BillPayItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARDAYSVIEW: {
                        if ("layout/calendar_days_view_0".equals(tag)) {
                            // This binding, and the other calendar and date picker layouts built
                            // the same way, is constructed from the component and an array holding
                            // the single view, not from (view, component).
                            return new databinding.CalendarDaysViewBindingImpl(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARHEADERVIEW: {
                        if ("layout/calendar_header_view_0".equals(tag)) {
                            return new databinding.CalendarHeaderViewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARITEMVIEW: {
                        if ("layout/calendar_item_view_0".equals(tag)) {
                            return new databinding.CalendarItemViewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARMONTHSVIEW: {
                        if ("layout/calendar_months_view_0".equals(tag)) {
                            return new databinding.CalendarMonthsViewBindingImpl(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CALENDARYEARSVIEW: {
                        if ("layout/calendar_years_view_0".equals(tag)) {
                            return new databinding.CalendarYearsViewBindingImpl(bindingComponent, new View[]{view});
                        }
                        throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_CARETYPESEARCHFRAGMENT: {
                        if ("layout/care_type_search_fragment_0".equals(tag)) {
                            return new databinding.CareTypeSearchFragmentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
                        if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
                            return new databinding.ChartGalriDexBalanceCostsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
                    }
                    case LAYOUT_CONTRIBUTIONBYYEAR: {
                        if ("layout/contribution_by_year_0".equals(tag)) {
                            return new databinding.ContributionByYearBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
                    }
                    case LAYOUT_CONTRIBUTIONPERPAYCHECK: {
                        if ("layout/contribution_per_pay_check_0".equals(tag)) {
                            return new databinding.ContributionPerPayCheckBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
                    }
                    case LAYOUT_CONTRIBUTIONSUMMARY: {
                        if ("layout/contribution_summary_0".equals(tag)) {
                            return new databinding.ContributionSummaryBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
                    }
                    case LAYOUT_COVERAGEPERIODSPENTDIALOG: {
                        if ("layout/coverage_period_spent_dialog_0".equals(tag)) {
                            return new databinding.CoveragePeriodSpentDialogBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for coverage_period_spent_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_DATEPICKERVIEW: {
                        // This layout has two tagged variants. Each tag builds its own binding
                        // class, and any other tag falls through to the exception.
                        if ("layout/date_picker_view_0".equals(tag)) {
                            return new databinding.DatePickerViewBindingImpl(bindingComponent, new View[]{view});
                        }
                        // The sw600dp tag selects a separate binding class, and that class uses
                        // the (view, component) constructor unlike the default variant above.
                        if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
                            return new databinding.DatePickerViewSw600dpBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_DEPENDENTFULLDETAILS: {
                        if ("layout/dependent_full_details_0".equals(tag)) {
                            return new databinding.DependentFullDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dependent_full_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGLISTITEM: {
                        if ("layout/dialog_list_item_0".equals(tag)) {
                            return new databinding.DialogListItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_DIALOGMOREMENU: {
                        if ("layout/dialog_more_menu_0".equals(tag)) {
                            return new databinding.DialogMoreMenuBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for dialog_more_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
                        if ("layout/drug_order_savings_template_0".equals(tag)) {
                            return new databinding.DrugOrderSavingsTemplateBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
                    }
                    case LAYOUT_DRUGSEARCHITEM: {
                        if ("layout/drug_search_item_0".equals(tag)) {
                            return new databinding.DrugSearchItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_DRUGSELECTABLEITEM: {
                        if ("layout/drug_selectable_item_0".equals(tag)) {
                            return new databinding.DrugSelectableItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FAQITEM: {
                        if ("layout/faq_item_0".equals(tag)) {
                            return new databinding.FaqItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
                        if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
                            return new databinding.QuanoTixAllInsurancesFragmentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
                        if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
                            return new databinding.QuanoTixAllInsurancesItemContentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
                        if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
                            return new databinding.QuanoTixAllInsurancesItemHeaderBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCAREFRAGMENT: {
                        if ("layout/find_care_fragment_0".equals(tag)) {
                            return new databinding.QuanoTixFragmentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FINDCARESEARCHFRAGMENT: {
                        if ("layout/find_care_search_fragment_0".equals(tag)) {
                            return new databinding.QuanoTixSearchFragmentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FORMVIEWWITHDRAWALACCOUNT: {
                        if ("layout/form_view_withdrawal_account_0".equals(tag)) {
                            return new databinding.FormViewWithdrawalAccountBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for form_view_withdrawal_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FORMWITHDRAWALACCOUNT: {
                        if ("layout/form_withdrawal_account_0".equals(tag)) {
                            return new databinding.FormWithdrawalAccountBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTABOUTUS: {
                        if ("layout/fragment_about_us_0".equals(tag)) {
                            return new databinding.FragmentAboutUsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTACTIVITY: {
                        if ("layout/fragment_account_activity_0".equals(tag)) {
                            return new databinding.FragmentAccountActivityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
                        if ("layout/fragment_account_activity_details_0".equals(tag)) {
                            return new databinding.FragmentAccountActivityDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
                        if ("layout/fragment_account_activity_summary_0".equals(tag)) {
                            return new databinding.FragmentAccountActivitySummaryBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
                        if ("layout/fragment_account_contributions_0".equals(tag)) {
                            return new databinding.FragmentAccountContributionsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTDETAILS: {
                        // The default and sw600dp tags map to different binding classes. Because
                        // the tags are distinct strings, the order of these checks does not change
                        // the result.
                        if ("layout/fragment_account_details_0".equals(tag)) {
                            return new databinding.FragmentAccountDetailsBindingImpl(view, bindingComponent);
                        }
                        if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
                            return new databinding.FragmentAccountDetailsSw600dpBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
                        if ("layout/fragment_account_details_menu_0".equals(tag)) {
                            return new databinding.FragmentAccountDetailsMenuBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
                        if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
                            return new databinding.FragmentAccountHsaAdvanceBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
                        // Here the sw600dp variant is checked first. Since only one tag can match,
                        // the result is the same as checking the default first.
                        if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
                            return new databinding.FragmentAccountInvestmentsSw600dpBindingImpl(view, bindingComponent);
                        }
                        if ("layout/fragment_account_investments_0".equals(tag)) {
                            return new databinding.FragmentAccountInvestmentsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
                    }
                    // A local number within 1 to 50 that has no case here returns null rather than
                    // throwing.
                    default:
                        break;
                }
                // This return is reached only through the default branch, because every case
                // either returns or throws.
                return null;
            }
            if (group == 1) {
                switch(localizedLayoutId) {
                    case LAYOUT_FRAGMENTACCOUNTLIST: {
                        if ("layout/fragment_account_list_0".equals(tag)) {
                            return new databinding.FragmentAccountListBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTMENU: {
                        if ("layout/fragment_account_menu_0".equals(tag)) {
                            return new databinding.FragmentAccountMenuBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
                        if ("layout/fragment_account_preferences_0".equals(tag)) {
                            return new databinding.FragmentAccountPreferencesBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
                        if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
                            return new databinding.FragmentAccountPreferencesAutoPaymentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
                        if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
                            return new databinding.FragmentAccountPreferencesAutoReimbursementBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTVALIDATION: {
                        if ("layout/fragment_account_validation_0".equals(tag)) {
                            return new databinding.FragmentAccountValidationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTACCOUNTS: {
                        if ("layout/fragment_accounts_0".equals(tag)) {
                            return new databinding.FragmentAccountsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDBENEFICIARY: {
                        if ("layout/fragment_add_beneficiary_0".equals(tag)) {
                            return new databinding.FragmentAddBeneficiaryBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDDEPENDENT: {
                        if ("layout/fragment_add_dependent_0".equals(tag)) {
                            return new databinding.FragmentAddDependentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
                        if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
                            return new databinding.FragmentAddDependentAccountsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTADDPRESCRIPTION: {
                        if ("layout/fragment_add_prescription_0".equals(tag)) {
                            return new databinding.FragmentAddPrescriptionBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTALERTDIALOG: {
                        if ("layout/fragment_alert_dialog_0".equals(tag)) {
                            return new databinding.FragmentAlertDialogBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
                        if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
                            return new databinding.FragmentAlertDialogActionItemBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTAPPSETTINGS: {
                        if ("layout/fragment_app_settings_0".equals(tag)) {
                            return new databinding.FragmentAppSettingsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
                        if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
                            return new databinding.FragmentAttachReceiptConfirmationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBASEDATESELECTABLE: {
                        if ("layout/fragment_base_date_selectable_0".equals(tag)) {
                            return new databinding.FragmentBaseDateSelectableBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
                        if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
                            return new databinding.FragmentBillPayItemDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBILLPAYLIST: {
                        if ("layout/fragment_bill_pay_list_0".equals(tag)) {
                            return new databinding.FragmentBillPayListBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
                        if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
                            return new databinding.FragmentBillPayWithdrawalAccountBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
                        if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
                            return new databinding.FragmentBiometricsConfirmationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
                        if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
                            return new databinding.FragmentCardReportLostStolenBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCARDS: {
                        if ("layout/fragment_cards_0".equals(tag)) {
                            return new databinding.FragmentCardsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHALLENGE: {
                        if ("layout/fragment_challenge_0".equals(tag)) {
                            return new databinding.FragmentChallengeBindingImpl(view, bindingComponent);
                        }
                        if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
                            // The sw600dp tag for this layout builds a class named Tablet rather
                            // than Sw600dp. The tag string, not the class name, is what must
                            // match.
                            return new databinding.FragmentChallengeTabletBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                        if ("layout/fragment_change_password_0".equals(tag)) {
                            return new databinding.FragmentChangePasswordBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHECKELIGIBILITY: {
                        if ("layout/fragment_check_eligibility_0".equals(tag)) {
                            return new databinding.FragmentCheckEligibilityBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
                        if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
                            return new databinding.FragmentChronicConditionsSelectorBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLAIMRECEIPT: {
                        if ("layout/fragment_claim_receipt_0".equals(tag)) {
                            return new databinding.FragmentClaimReceiptBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLEARBIOMETRIC: {
                        if ("layout/fragment_clear_biometric_0".equals(tag)) {
                            return new databinding.FragmentClearBiometricBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLEARCREDENTIALS: {
                        if ("layout/fragment_clear_credentials_0".equals(tag)) {
                            return new databinding.FragmentClearCredentialsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCLEARUSERNAME: {
                        if ("layout/fragment_clear_username_0".equals(tag)) {
                            return new databinding.FragmentClearUsernameBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
                        if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
                            return new databinding.FragmentConfirmInsuranceProviderBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTACTUS: {
                        if ("layout/fragment_contact_us_0".equals(tag)) {
                            return new databinding.FragmentContactUsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
                        if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
                            return new databinding.FragmentContributionConfirmationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
                        if ("layout/fragment_contribution_date_0".equals(tag)) {
                            return new databinding.FragmentContributionDateBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
                        if ("layout/fragment_contribution_preview_0".equals(tag)) {
                            return new databinding.FragmentContributionPreviewBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDEPENDENTDETAILS: {
                        if ("layout/fragment_dependent_details_0".equals(tag)) {
                            return new databinding.FragmentDependentDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGSEARCH: {
                        if ("layout/fragment_drug_search_0".equals(tag)) {
                            return new databinding.FragmentDrugSearchBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
                        if ("layout/fragment_drug_search_results_0".equals(tag)) {
                            return new databinding.FragmentDrugSearchResultsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGTYPESEARCH: {
                        if ("layout/fragment_drug_type_search_0".equals(tag)) {
                            return new databinding.FragmentDrugTypeSearchBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
                        if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
                            return new databinding.FragmentDrugTypeSearchDetailsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEDITDEPENDENT: {
                        if ("layout/fragment_edit_dependent_0".equals(tag)) {
                            return new databinding.FragmentEditDependentBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTEDITPROFILE: {
                        if ("layout/fragment_edit_profile_0".equals(tag)) {
                            return new databinding.FragmentEditProfileBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
                        if ("layout/fragment_eligible_expenses_0".equals(tag)) {
                            return new databinding.FragmentEligibleExpensesBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFAQ: {
                        if ("layout/fragment_faq_0".equals(tag)) {
                            return new databinding.FragmentFaqBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFEEDBACK: {
                        if ("layout/fragment_feedback_0".equals(tag)) {
                            return new databinding.FragmentFeedbackBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFINDLOCATION: {
                        if ("layout/fragment_find_location_0".equals(tag)) {
                            return new databinding.FragmentFindLocationBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFORGOTUSERNAME: {
                        if ("layout/fragment_forgot_username_0".equals(tag)) {
                            return new databinding.FragmentForgotUsernameBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFORMSDOCUMENTS: {
                        if ("layout/fragment_formsdocuments_0".equals(tag)) {
                            return new databinding.FragmentFormsdocumentsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_formsdocuments is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFUNDINGCALCULATOR: {
                        // This layout has three tagged variants: default, sw720dp and sw600dp.
                        // Each is a distinct exact string, so the order of the checks does not
                        // affect which class is chosen.
                        if ("layout/fragment_funding_calculator_0".equals(tag)) {
                            return new databinding.FragmentGalriDexBindingImpl(view, bindingComponent);
                        }
                        if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
                            return new databinding.FragmentGalriDexSw720dpBindingImpl(view, bindingComponent);
                        }
                        if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
                            return new databinding.FragmentGalriDexSw600dpBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS: {
                        if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
                            return new databinding.FragmentGalriDexConditionsBindingImpl(view, bindingComponent);
                        }
                        throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
                    }
                    // A local number within 51 to 100 that has no case here returns null.
                    default:
                        break;
                }
                return null;
            }
            if (group == 2) {
                // The resolved tag is passed along, so the range methods do not read it again from
                // the view.
                return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 3) {
                return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 4) {
                return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 5 covers local numbers 251 to 300. Anything above 300 matches no group and
            // returns null below.
            if (group == 5) {
                return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // This return is reached for unregistered layout ids, where the local number is 0, and for
        // local numbers beyond group 5.
        return null;
    }
}
