/*
 * One click listener serves two unrelated uses, chosen by the order value, and casts its three
 * untyped constructor arguments differently in each branch. Order 0 handles a grid selection cell.
 * It toggles the clicked checkable view, updates the bound value by multi- or single-selection
 * rules, then forwards the click to the adapter's listener. Any other order handles an account
 * action. It logs an analytics event named by the action's label string, then runs either the
 * supplied action or the view's action handler.
 */
package app.ui2

import android.view.View
import android.widget.Checkable
import app.analytics.AnalyticsEvents
import app.analytics.BaseEvent
import app.forms.requireBaseActivity
import accountlist.AccountItemView
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.view.GridSelectableView

class ClickHandler(private val order: Int,
                   private val translationHandler: Any?,
                   private val targetTextView: Any?,
                   private val defaultLanguageHandler: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (order) {
            0 -> {
                val selectableValue = translationHandler as GridSelectableView.SelectableViewHolder
                val checkedViews = targetTextView as GridSelectableView.SelectableValue
                val selectableAdapter = defaultLanguageHandler as GridSelectableView.SelectableAdapter

                (v as Checkable).toggle()

                when (selectableValue.type) {
                    // Multi-selection flips only this value, and no adapter refresh is issued for
                    // it.
                    GridSelectableView.SelectableType.CHECKED_TEXT_VIEW -> checkedViews.isChecked = !checkedViews.isChecked
                    GridSelectableView.SelectableType.CHECKED_TEXT_SINGLE_SELECTION_VIEW -> {
                        // Single selection clears every element first, so after the loop only this
                        // value is checked, even if it was checked before.
                        for (e in selectableAdapter.elements) {
                            e.isChecked = false
                        }
                        checkedViews.isChecked = true
                        selectableAdapter.notifyDataSetChanged()
                    }
                    else -> throw IllegalArgumentException("Unknown type ${selectableValue.type}")
                }
                // The adapter listener receives the cell's root view, not the clicked view, and is
                // skipped when null.
                selectableAdapter.listener?.onClick(selectableValue.binding.root)
            }
            else -> {
                val accountView = translationHandler as AccountItemView;
                val accountAction = targetTextView as AccountAction;
                val action = defaultLanguageHandler as (() -> Unit)?;

                // The event payload is the resolved label text of the action, looked up through
                // the activity's resources.
                accountView.requireBaseActivity().navViewModel.trackEvent(AnalyticsEvents.ACCOUNT_VIEW_OPENED, BaseEvent(accountView.requireBaseActivity().resources.getString(accountAction.resId)))
                // A supplied action replaces the view's handler, and the handler runs only when
                // the view has an account.
                if (action != null) {
                    action.invoke()
                } else {
                    accountView.account?.let { accountView.onActionHandler.invoke(it, accountAction) }
                }
            }
        }
    }

}
