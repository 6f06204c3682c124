package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AccountTypeBinding;
import app.databinding.ArrowedContainerBinding2;
import app.databinding.CalendarBinding;
import app.databinding.CalendarBinding2;
import app.databinding.CalendarBinding3;
import app.databinding.CalendarHeaderLayoutBinding;
import app.databinding.ContributionSummaryBinding2;
import app.databinding.ContributionsBinding2;
import app.databinding.CountBadgeBinding;
import app.databinding.FiveImageBinding;
import app.databinding.HomeAccountPagerBinding;
import app.databinding.HsaAdvanceBinding2;
import app.databinding.HsaAdvanceOutstandingBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.LabeledFieldsBindingImpl;
import app.databinding.NotificationsBinding3;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerSectionBinding;
import app.databinding.SingleTextBinding11;
import app.databinding.SpinnerFontBinding;
import app.databinding.TitledLayoutBinding;
import java.util.HashMap;

// Binder mapper: the layout id table, the code that picks a binding for a set
// of views by layout id, and the mapping from layout names to their ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a small local index used by the switch below. The 294 is only the
   * initial capacity, and it matches the largest case value shown.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(294);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty view array has no root whose tag can be checked, so null is returned before any
    // lookup.
    if(views.length == 0) {
      return  null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not mapped here" and
    // only positive local indices reach the switch. A mapped index with no case below also falls
    // through to null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The caller must put the tagged root at index 0, or a
      // valid layout will be rejected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A mapped layout whose root carries no tag is treated as an error rather than returning
        // null. The caller then learns that the view was not inflated from a data-binding layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 16: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarBinding(bindingComponent, views);
          }
          // Each case accepts exactly one tag string, with the "_0" suffix included. A tag from a
          // different layout with a clashing local index fails here instead of building the wrong
          // binding.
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
        case 27: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new CalendarBinding3(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new ContributionsBinding2(bindingComponent, views);
          }
          // The same layout name has a second variant under layout-sw600dp, and only the root
          // view's tag tells which inflated file is present. Each variant gets its own binding
          // class, so the two tag checks must stay separate.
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
        case 294: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new FiveImageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the layout id, not that binding failed.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would accept null, but this check returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // A tag absent from sKeys yields 0, the same result as a null tag. Callers cannot tell
    // "unknown" from "no tag".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The 307 is only the initial capacity. The map still grows if more tags are put into it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(307);
  }
}
