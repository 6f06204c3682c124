package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import databinding.ViewFormsdocsItemBindingImpl;
import databinding.ViewOutlineProgressBindingImpl;
import databinding.ViewSpinnerBindingImpl;
import databinding.ViewFundingCalculatorDependentItemBindingImpl;
import databinding.ViewGenericDialogBindingImpl;
import databinding.ViewPendingTransferItemBindingImpl;
import databinding.ViewSummarySectionBindingImpl;
import databinding.ViewGenericDialogItemBindingImpl;
import databinding.ViewHorizontalMenuBindingImpl;
import databinding.ViewPhoneNumberEditTextBindingImpl;
import databinding.ViewTitledLinearLayoutBindingImpl;
import databinding.ViewHorizontalMenuItemBindingImpl;
import databinding.ViewPrescriptionSavingsDrugTableBindingImpl;
import databinding.ViewTitledSectionBindingImpl;
import databinding.ViewHorizontalPillMenuBindingImpl;
import databinding.ViewPrescriptionSavingsPharmacyTableBindingImpl;
import databinding.ViewToastBindingImpl;
import databinding.ViewUserAlertsCountBindingImpl;
import databinding.ViewHorizontalPillMenuItemBindingImpl;
import databinding.ViewProfileAdapterItemBindingImpl;
import databinding.WidgetAccountHeaderBindingImpl;
import databinding.ViewHsaAdvanceItemBindingImpl;
import databinding.ViewProviderStateDropdownBindingImpl;
import databinding.WidgetSmallRatingbarBindingImpl;
import databinding.ViewQuestionSelectedItemBindingImpl;
import databinding.ViewHsaAdvanceOutstandingItemBindingImpl;
import databinding.ViewRememberedUserBindingImpl;
import databinding.ViewHsaContributionAccountBindingImpl;
import databinding.ViewFindCareLocationsAdapterBindingImpl;
import databinding.ViewRepaymentHistoryItemBindingImpl;
import databinding.ViewLabeledRadioButtonGroupBindingImpl;
import databinding.ViewFindCareLocationsTileBindingImpl;
import databinding.ViewLabeledRadioButtonGroupBindingSw600dpImpl;
import databinding.ViewSearchEditTextBindingImpl;
import databinding.ViewSideMenuBindingImpl;
import databinding.ViewFindCareMainTileBindingImpl;
import databinding.ViewNotificarionsOpportunityItemBindingImpl;
import databinding.ViewSideMenuChildBindingImpl;
import databinding.ViewSideMenuGroupBindingImpl;
import databinding.ViewFindCarePhonesAdapterItemBindingImpl;
import databinding.ViewNotificationTitledLinearLayoutBindingImpl;
import databinding.ViewSideMenuIconItemBindingImpl;
import databinding.ViewFormscatagoryItemBindingImpl;
import databinding.ViewOpportunityItemBindingImpl;
import databinding.ViewSignUpQuestionBindingImpl;

// Maps layout tags to their generated binding objects and lists the mappers this one depends on.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
	/**
	 * The capacity of 294 matches the highest layout id handled below, 294, so all ids fit without
	 * the array having to grow.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(294);

    /**
     * The base adapters mapper is listed as a dependency so that bindings it knows are found
     * through this mapper as well; the list holds exactly one entry, hence the initial capacity of
     * 1.
     */
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

	public static ViewDataBinding createBinding2(DataBindingComponent bindingComponent,
			View view, int layoutId, Object tag) {
		// Each case accepts only the exact tag string for its layout; any other tag, including
		// null, falls through to an IllegalArgumentException, because equals is called on the
		// literal and never on the tag.
		switch (layoutId) {
			case 251: {
				if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
					return new ViewFindCareLocationsAdapterBindingImpl(view, bindingComponent);
				}
				// The message names the layout and appends the received tag, so a mismatch between
				// the inflated view and the expected layout shows which tag actually arrived.
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_find_care_locations_adapter is invalid. Received: ", tag));
			}
			case 252: {
				if ("layout/view_find_care_locations_tile_0".equals(tag)) {
					return new ViewFindCareLocationsTileBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_find_care_locations_tile is invalid. Received: ", tag));
			}
			case 253: {
				if ("layout/view_find_care_main_tile_0".equals(tag)) {
					return new ViewFindCareMainTileBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_find_care_main_tile is invalid. Received: ", tag));
			}
			case 254: {
				if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
					return new ViewFindCarePhonesAdapterItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_find_care_phones_adapter_item is invalid. Received: ", tag));
			}
			case 255: {
				if ("layout/view_formscatagory_item_0".equals(tag)) {
					return new ViewFormscatagoryItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_formscatagory_item is invalid. Received: ", tag));
			}
			case 256: {
				if ("layout/view_formsdocs_item_0".equals(tag)) {
					return new ViewFormsdocsItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_formsdocs_item is invalid. Received: ", tag));
			}
			case 257: {
				if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
					return new ViewFundingCalculatorDependentItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_funding_calculator_dependent_item is invalid. Received: ", tag));
			}
			case 258: {
				if ("layout/view_generic_dialog_0".equals(tag)) {
					return new ViewGenericDialogBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_generic_dialog is invalid. Received: ", tag));
			}
			case 259: {
				if ("layout/view_generic_dialog_item_0".equals(tag)) {
					return new ViewGenericDialogItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_generic_dialog_item is invalid. Received: ", tag));
			}
			case 260: {
				if ("layout/view_horizontal_menu_0".equals(tag)) {
					return new ViewHorizontalMenuBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_horizontal_menu is invalid. Received: ", tag));
			}
			case 261: {
				if ("layout/view_horizontal_menu_item_0".equals(tag)) {
					return new ViewHorizontalMenuItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_horizontal_menu_item is invalid. Received: ", tag));
			}
			case 262: {
				if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
					return new ViewHorizontalPillMenuBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_horizontal_pill_menu is invalid. Received: ", tag));
			}
			case 263: {
				if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
					return new ViewHorizontalPillMenuItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_horizontal_pill_menu_item is invalid. Received: ", tag));
			}
			case 264: {
				if ("layout/view_hsa_advance_item_0".equals(tag)) {
					// This binding is built from the component and a one-element View array rather
					// than from the single view, so the argument order differs from most cases;
					// the same holds for ids 265, 269, 273, 289, 292 and 294.
					return new ViewHsaAdvanceItemBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_hsa_advance_item is invalid. Received: ", tag));
			}
			case 265: {
				if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
					return new ViewHsaAdvanceOutstandingItemBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_hsa_advance_outstanding_item is invalid. Received: ", tag));
			}
			case 266: {
				if ("layout/view_hsa_contribution_account_0".equals(tag)) {
					return new ViewHsaContributionAccountBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_hsa_contribution_account is invalid. Received: ", tag));
			}
			case 267: {
				if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
					return new ViewLabeledRadioButtonGroupBindingImpl(view, bindingComponent);
				}
				// This layout has a second variant for screens at least 600dp wide, so the same
				// layout id 267 can carry either tag, and each tag picks its own binding class;
				// adding another qualifier folder needs another branch here.
				if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
					return new ViewLabeledRadioButtonGroupBindingSw600dpImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_labeled_radio_button_group is invalid. Received: ", tag));
			}
			case 268: {
				if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
					return new ViewNotificarionsOpportunityItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_notificarions_opportunity_item is invalid. Received: ", tag));
			}
			case 269: {
				if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
					return new ViewNotificationTitledLinearLayoutBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_notification_titled_linear_layout is invalid. Received: ", tag));
			}
			case 270: {
				if ("layout/view_opportunity_item_0".equals(tag)) {
					return new ViewOpportunityItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_opportunity_item is invalid. Received: ", tag));
			}
			case 271: {
				if ("layout/view_outline_progress_0".equals(tag)) {
					return new ViewOutlineProgressBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_outline_progress is invalid. Received: ", tag));
			}
			case 272: {
				if ("layout/view_pending_transfer_item_0".equals(tag)) {
					return new ViewPendingTransferItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_pending_transfer_item is invalid. Received: ", tag));
			}
			case 273: {
				if ("layout/view_phone_number_edit_text_0".equals(tag)) {
					return new ViewPhoneNumberEditTextBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_phone_number_edit_text is invalid. Received: ", tag));
			}
			case 274: {
				if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
					return new ViewPrescriptionSavingsDrugTableBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_prescription_savings_drug_table is invalid. Received: ", tag));
			}
			case 275: {
				if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
					return new ViewPrescriptionSavingsPharmacyTableBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_prescription_savings_pharmacy_table is invalid. Received: ", tag));
			}
			case 276: {
				if ("layout/view_profile_adapter_item_0".equals(tag)) {
					return new ViewProfileAdapterItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_profile_adapter_item is invalid. Received: ", tag));
			}
			case 277: {
				if ("layout/view_provider_state_dropdown_0".equals(tag)) {
					return new ViewProviderStateDropdownBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_provider_state_dropdown is invalid. Received: ", tag));
			}
			case 278: {
				if ("layout/view_question_selected_item_0".equals(tag)) {
					return new ViewQuestionSelectedItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_question_selected_item is invalid. Received: ", tag));
			}
			case 279: {
				if ("layout/view_remembered_user_0".equals(tag)) {
					return new ViewRememberedUserBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_remembered_user is invalid. Received: ", tag));
			}
			case 280: {
				if ("layout/view_repayment_history_item_0".equals(tag)) {
					return new ViewRepaymentHistoryItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_repayment_history_item is invalid. Received: ", tag));
			}
			case 281: {
				if ("layout/view_search_edit_text_0".equals(tag)) {
					return new ViewSearchEditTextBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_search_edit_text is invalid. Received: ", tag));
			}
			case 282: {
				if ("layout/view_side_menu_0".equals(tag)) {
					return new ViewSideMenuBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_side_menu is invalid. Received: ", tag));
			}
			case 283: {
				if ("layout/view_side_menu_child_0".equals(tag)) {
					return new ViewSideMenuChildBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_side_menu_child is invalid. Received: ", tag));
			}
			case 284: {
				if ("layout/view_side_menu_group_0".equals(tag)) {
					return new ViewSideMenuGroupBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_side_menu_group is invalid. Received: ", tag));
			}
			case 285: {
				if ("layout/view_side_menu_icon_item_0".equals(tag)) {
					return new ViewSideMenuIconItemBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_side_menu_icon_item is invalid. Received: ", tag));
			}
			case 286: {
				if ("layout/view_sign_up_question_0".equals(tag)) {
					return new ViewSignUpQuestionBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_sign_up_question is invalid. Received: ", tag));
			}
			case 287: {
				if ("layout/view_spinner_0".equals(tag)) {
					return new ViewSpinnerBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_spinner is invalid. Received: ", tag));
			}
			case 288: {
				if ("layout/view_summary_section_0".equals(tag)) {
					return new ViewSummarySectionBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_summary_section is invalid. Received: ", tag));
			}
			case 289: {
				if ("layout/view_titled_linear_layout_0".equals(tag)) {
					return new ViewTitledLinearLayoutBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_titled_linear_layout is invalid. Received: ", tag));
			}
			case 290: {
				if ("layout/view_titled_section_0".equals(tag)) {
					return new ViewTitledSectionBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_titled_section is invalid. Received: ", tag));
			}
			case 291: {
				if ("layout/view_toast_0".equals(tag)) {
					return new ViewToastBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_toast is invalid. Received: ", tag));
			}
			case 292: {
				if ("layout/view_user_alerts_count_0".equals(tag)) {
					return new ViewUserAlertsCountBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for view_user_alerts_count is invalid. Received: ", tag));
			}
			case 293: {
				if ("layout/widget_account_header_0".equals(tag)) {
					return new WidgetAccountHeaderBindingImpl(view, bindingComponent);
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for widget_account_header is invalid. Received: ", tag));
			}
			case 294: {
				if ("layout/widget_small_ratingbar_0".equals(tag)) {
					return new WidgetSmallRatingbarBindingImpl(bindingComponent, new View[] { view });
				}
				throw new IllegalArgumentException(androidx.databinding.g_2.a("The tag for widget_small_ratingbar is invalid. Received: ", tag));
			}
		}
		// Reached for any layout id outside 251 to 294; ids inside the range never get here, since
		// every case either returns or throws.
		return null;
	}


}
