/*
 * Extension helpers: type checks on account activity items, and toggles for the main activity's
 * header and bottom menu. Each toggle does nothing when the activity's binding is null.
 */
package com.zenrador.fismobile.fragment.webview

import android.view.View
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType

/**
 * True only for items of type FX_CLAIM.
 */
val AccountActivityItem.isFxClaim: Boolean get() = type == AccountActivityItemType.FX_CLAIM

/**
 * True only for items of type TC_CLAIM.
 */
val AccountActivityItem.isTcClaim: Boolean get() = type == AccountActivityItemType.TC_CLAIM

/**
 * True only for items of type MEMBER_EXPENSE.
 */
val AccountActivityItem.isMemberExpense: Boolean get() = type == AccountActivityItemType.MEMBER_EXPENSE

/** Shows or hides the main screen's header bar. */
fun ActivityMain.setToolbarVisibility(visible: Boolean) {
    // GONE also frees the header's space in the layout, unlike INVISIBLE.
    binding?.includedMenu?.container?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Visibility of the main screen's bottom menu. */
var ActivityMain.bottomNavigationVisibility: Int
    get() = binding?.bottomMenu?.visibility ?: View.GONE
    set(value) {
        // Without a binding the value is dropped, and the getter then reports GONE.
        binding?.bottomMenu?.visibility = value
    }
