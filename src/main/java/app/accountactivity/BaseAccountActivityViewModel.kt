/*
 * Loads account activity into `loadRequest`, either through the reassociation path in
 * `loadHistoricalActivity` or through the repository's regular activity load, depending on
 * `historicalMode`. After a load, it builds filter-dialog groups from the same items and passes
 * them to `mergeItems`. `uiState` holds the current groups: `currentItems` reads them and
 * `onItemsMerged` replaces them and signals the change to bound views.
 */
package app.accountactivity

import accountactivity.AccountActivityRepository
import accountactivity.AccountsRepository
import app.account.display.AccountActivityDetailsKt.serviceStartDateOrEpoch
import androidx.lifecycle.viewModelScope
import app.forms.ObservableLiveData
import app.format.toCalendar
import app.format.toLocalDate
import app.viewmodel.MergeableViewModel
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.tds.fismobile.R
import filterdialog.CurrencyItem
import filterdialog.DateItem
import filterdialog.DatePickerGroup
import filterdialog.GroupOperator
import filterdialog.SelectItem
import filterdialog.TextItem
import java.util.Calendar

/**
 * `historicalMode` is fixed at construction and decides which loading branch `loadActivity` takes
 * on every call.
 */
abstract class BaseAccountActivityViewModel(
    val accountActivityRepository: AccountActivityRepository,
    val accountsRepository: AccountsRepository,
    val historicalMode: Boolean
) : MergeableViewModel() {

    val uiState = ObservableLiveData(AccountActivityViewModel())
    val loadRequest = createState<List<AccountActivityItem>>()

    /**
     * Yields an empty list when `uiState` has no value or its items are null.
     */
    override fun currentItems() = uiState.value?.items.orEmpty()

    override fun onItemsMerged(items: List<DatePickerGroup>) {
        // Nothing is stored or notified when `uiState` currently holds no value.
        uiState.value?.run {
            this.items = items
            // data binding id of the changed property
            this.notifyPropertyChanged(38)
        }
    }

    /**
     * `includeAcf` is only used in the non-historical branch, as `sortActivityByDate`; historical
     * loads ignore it.
     */
    fun loadActivity(includeAcf: Boolean) {

        if (historicalMode) {

            loadRequest.loadInScope(this.viewModelScope) {
                loadHistoricalActivity()
            }

        } else {

            loadRequest.loadInScope(this.viewModelScope) {
                // Without user info the request resolves to an empty list and no filters are
                // merged.
                val user = getService().userInfo ?: return@loadInScope emptyList()

                val activities = accountActivityRepository.loadAccountActivity(
                    userInfo = user,
                    outstandingOnly = false,
                    sortActivityByDate = includeAcf
                )
                // Filters are built from the loaded list before it is returned, so the dialog
                // options match the items the request delivers.
                mergeItems(activities.buildFilters(this))
                activities
            }
        }
    }

    companion object {
        private val appContext: SmartHsaApplication
            get() = SmartHsaApplication.instance

        /**
         * Groups are added in a fixed order and any group with null or empty items is dropped at
         * the end; on an empty list only the action, amount, date and claim-number groups remain,
         * since their items do not depend on the data.
         */
        fun List<AccountActivityItem>.buildFilters(viewModel: BaseAccountActivityViewModel) = buildList {

            this += DatePickerGroup(
                title = R.string.filter_dialog_action,
                items = listOf(
                    SelectItem(
                        appContext.getString(R.string.filter_dialog_action_required),
                        ActionRequiredFilter(true)
                    ),
                    SelectItem(
                        appContext.getString(R.string.filter_dialog_action_not_required),
                        ActionRequiredFilter(false)
                    )
                )
            )

            // Keeps the first item for each distinct status description, then orders the entries
            // with `StatusDescriptionComparator`.
            this += DatePickerGroup(
                title = R.string.filter_dialog_status,
                items = this@buildFilters
                    .distinctBy { it.statusDescription }
                    .sortedWith(StatusDescriptionComparator())
                    .map { status ->
                        SelectItem(status.statusDescription, AccountActivityFilter(status.statusDescription, 1))
                    }
            )

            this += DatePickerGroup(
                title = R.string.filter_dialog_claim_amount,
                boolOperator = GroupOperator.AND,
                items = listOf(
                    CurrencyItem(appContext.getString(R.string.filter_dialog_from), AmountRangeFilter(RangeBound.FROM)),
                    CurrencyItem(appContext.getString(R.string.filter_dialog_to), AmountRangeFilter(RangeBound.TO))
                )
            )

            // A single `Calendar` is passed to `toCalendar` for every item while the years are
            // extracted.
            val year = Calendar.getInstance()
            // Years are deduplicated and sorted as strings, so the order is numeric only while all
            // years have the same number of digits.
            this += DatePickerGroup(
                title = R.string.filter_dialog_year,
                items = this@buildFilters
                    .asSequence()
                    .map { serviceStartDateOrEpoch(it).toCalendar(year).get(Calendar.YEAR).toString() }
                    .distinct()
                    .sorted()
                    .map { yearString -> SelectItem(yearString, YearFilter(yearString.toInt())) }
                    .toList()
            )

            // The oldest and newest items are chosen by `serviceStartDateOrEpoch`, but the bound
            // is read from `serviceStartDate` itself, so it is null when that item has no start
            // date or the list is empty.
            val oldest = this@buildFilters
                .minByOrNull { serviceStartDateOrEpoch(it) }
                ?.serviceStartDate
                ?.toLocalDate()
            val newest = this@buildFilters
                .maxByOrNull { serviceStartDateOrEpoch(it) }
                ?.serviceStartDate
                ?.toLocalDate()
            this += DatePickerGroup(
                title = R.string.filter_dialog_date,
                boolOperator = GroupOperator.AND,
                items = listOf(
                    DateItem(appContext.getString(R.string.filter_dialog_from), DateRangeFilter(RangeBound.FROM), oldest, newest),
                    DateItem(appContext.getString(R.string.filter_dialog_to), DateRangeFilter(RangeBound.TO), oldest, newest),
                )
            )

            // Collects the account names of every item, so one activity item can add several plan
            // options.
            this += DatePickerGroup(
                title = R.string.filter_dialog_plan,
                items = this@buildFilters
                    .flatMap { item -> item.accounts.map { it.name } }
                    .distinct()
                    .sorted()
                    .map { name -> SelectItem(name, AccountActivityFilter(name, 0)) }
            )

            // Deduplication runs before the blank check, so all items without a provider name
            // collapse into one entry, which the filter then removes.
            this += DatePickerGroup(
                title = R.string.filter_dialog_provider,
                items = this@buildFilters
                    .distinctBy { it.providerName }
                    .filter { it.providerName.isNullOrBlank().not() }
                    .sortedWith(ProviderNameComparator())
                    .map { item -> SelectItem(item.providerName.orEmpty(), TransactionFilter(item.providerName.orEmpty())) }
            )
            this += DatePickerGroup(
                title = R.string.filter_dialog_claim_number,
                items = listOf(
                    TextItem(appContext.getString(R.string.filter_dialog_claim_number), ClaimOrTrackingFilter())
                )
            )
        }.filter { it.items.isNullOrEmpty().not() }

    }
}
