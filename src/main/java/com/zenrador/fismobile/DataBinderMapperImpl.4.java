package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Creates the binding for internal layout indices 201 to 250 after checking the root view's tag.
    public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Only layout ids 201 to 250 are handled here; any other id falls through the switch and
        // the method returns null instead of throwing, so callers must treat null as "not mapped
        // in this range" rather than as a failed inflation.
        switch(layoutId) {
            case 201: {
                // The tag must equal the exact string, including the "layout/" folder prefix and
                // the "_0" suffix; a null tag makes equals return false, so a view with no tag
                // also ends in the exception below.
                if("layout/profile2_fragment_0".equals(tag)) {
                    return new ProfileNameBinding(view, bindingComponent);
                }
                // The message carries the received tag so a mismatch between the view's tag and
                // the expected layout can be read straight from the crash.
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
            case 211: {
                if("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
                    // This binding takes the root wrapped in a one-element View array instead of a
                    // single view; the array length is always 1 on this path.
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
            case 217: {
                if("layout/view_account_activity_details_section_0".equals(tag)) {
                    // As with the other array-taking bindings, the single root view is passed as a
                    // one-element array, so this constructor's view count must stay compatible
                    // with one root.
                    return new SingleTextBinding11(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
            }
            case 218: {
                // Tablet layouts (sw600dp) use their own binding class
                if("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
                    // The sw600dp tag is tested before the default one, and each tag maps to its
                    // own binding class; both tests compare exact strings, so neither can shadow
                    // the other, but adding a qualifier folder means adding another exact-match
                    // branch here.
                    return new AccountActivityItemBinding3(view, bindingComponent);
                }
                // The default-folder tag for the same layout id still gets a separate binding
                // class, so code that receives this binding cannot assume which of the two classes
                // it holds.
                if("layout/view_account_activity_item_0".equals(tag)) {
                    return new AccountActivityItemBinding2(view, bindingComponent);
                }
                // Only the two folder variants above are accepted for id 218; a tag from any other
                // resource qualifier throws here.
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
            case 223: {
                if("layout/view_arrowed_container_0".equals(tag)) {
                    // This constructor also takes a one-element View array built around the root,
                    // matching the form used for ids 211 and 217.
                    return new ArrowedContainerBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
            }
            case 224: {
                if("layout/view_auto_size_font_spinner_0".equals(tag)) {
                    // The single root is wrapped in a new array on every call, so each binding
                    // gets its own array instance.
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
                // Ids 235 and 236 both cover dropdown items but map to different binding classes;
                // swapping the tag strings between the two cases would bind a view with the wrong
                // class without any compile-time error.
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
                    // Ids 240 and 241 use differently named binding classes whose names do not
                    // follow the layout names, so the tag string, not the class name, decides
                    // which layout a case belongs to.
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
            case 250: {
                if("layout/view_find_care_insurances_tile_0".equals(tag)) {
                    return new AcceptedInsuranceBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
            }
        }
        // Reached for every layout id outside 201 to 250; every id inside the range either returns
        // a binding or throws, so null here never means a tag mismatch.
        return null;
    }
    
}
