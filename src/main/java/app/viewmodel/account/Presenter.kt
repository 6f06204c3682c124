/*
 * A view model that holds one observable SummaryItem for the layout to bind to; callers fill in
 * the item's text fields.
 */
package app.viewmodel.account

import androidx.databinding.BaseObservable
import app.forms.ObservableLiveData
import app.viewmodel.BaseViewModel

/**
 * Holds the spent-summary texts that the coverage-period summary layout shows.
 */
class Presenter : BaseViewModel() {
    /**
     * Starts with an empty item, so bound views see null texts until the fields are set.
     */
    @JvmField
    val summaryItems = ObservableLiveData(SummaryItem())

    /** The texts of one summary; each view formats its own text. */
    class SummaryItem : BaseObservable() {
        @JvmField var titleText: String? = null
        @JvmField var subtitleText: String? = null
        @JvmField var valueText: String? = null
        @JvmField var actionText: String? = null
        @JvmField var detailText: String? = null
    }
}
