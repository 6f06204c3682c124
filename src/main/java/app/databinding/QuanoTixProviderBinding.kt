/*
 * Binds a provider-detail screen to a ProviderListViewModel and keeps it updated through the data
 * binding framework's dirty-flag scheme. The view model, the observable subtitle, the selected
 * provider and that provider's item type each set one bit in mDirtyFlags, and invalidateAll sets
 * its own bit. executeBindings takes a snapshot of those bits, reads the observables, and
 * re-registers them so later changes call back into u. It then shows or hides and fills the
 * insurance, locations, main tile and details sub-views, as well as the wrapper layouts around
 * them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.core.RatingConverter
import app.repayment.OnClickDispatcher
import app.ui2.ClickDispatchListener
import app.viewmodel.ProviderItem
import app.viewmodel.ProviderListViewModel
import com.zenrador.fismobile.view.TitledLinearLayout
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderDetailsView
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView
import com.google.android.gms.maps.MapView
import com.tds.fismobile.BR
import com.tds.fismobile.R
import filterdialog.ClickListener
import quanotix.CategoriesAdapter
import quanotix.ExpandOrClickListener
import quanotix.LocationClickForwarder
import quanotix.LocationsAdapter
import quanotix.PhonesAdapter
import quanotix.ProviderPhoneForwarder
import quanotix.capitalizeFirstLetter

/**
 * The primary constructor takes the view array produced by mapBindings and passes slots 10, 7, 5,
 * 1, 9, 2 and 8 to the superclass as typed views; slots 0, 3, 4 and 6 are read in init.
 */
class QuanoTixProviderBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>) : QuanoTixBinding(bindingComponent, root,
        bindings[10] as Button,
        bindings[7] as QuanoTixInsurancesView,
        bindings[5] as QuanoTixProviderLocationsView,
        bindings[1] as QuanoTixMainTileView,
        bindings[9] as MapView,
        bindings[2] as FrameLayout,
        bindings[8] as NestedScrollView) {

    /**
     * Asks mapBindings for 11 slots. sViewsWithIds places the scroll view, map view and home
     * button at slots 8–10 by their resource ids.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Bits 1, 2 and 4 mark the subtitle, item type and selected provider observables, bit 8 marks
     * a new view model, and bit 16 marks a full invalidation. The value starts at -1 (every bit
     * set) until init calls invalidateAll, which replaces it with 16.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val titledLayout: TitledLinearLayout
    @JvmField
    val providerDetailsView: QuanoTixProviderDetailsView
    @JvmField
    val moreLocationsWrapper: FrameLayout
    @JvmField
    val providerWrapper: FrameLayout

    /**
     * Clears the tags of the mapped views and stores this binding under R.id.dataBinding on the
     * root, so the binding can be found from the view. invalidateAll then schedules the first
     * bind.
     */
    init {
        insurancesView.setTag(null)
        locationsView.setTag(null)
        mainTileView.setTag(null)
        titledLayout = bindings[0] as TitledLinearLayout
        titledLayout.setTag(null)
        providerDetailsView = bindings[3] as QuanoTixProviderDetailsView
        providerDetailsView.setTag(null)
        moreLocationsWrapper = bindings[4] as FrameLayout
        moreLocationsWrapper.setTag(null)
        providerWrapper = bindings[6] as FrameLayout
        providerWrapper.setTag(null)
        detailsWrapper.setTag(null)

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Reading under the same lock the writers use means a flag set on another thread is seen here.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all pending bits with the single "everything" bit 16. Every mask checked in
     * executeBindings (25, 28, 30, 31) includes bit 16, so every section is re-applied.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun u(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeSubtitle(`object` as ObservableField<String>, fieldId)
            1 -> return onChangeSelectedProviderItemType(`object` as ObservableField<ProviderItem.ItemType>, fieldId)
            2 -> return onChangeSelectedProvider(`object` as ObservableField<ProviderItem?>, fieldId)
        }
        return false
    }

    /**
     * Only a whole-field change (BR._all) marks bit 1 and returns true so a rebind is requested;
     * notifications for any other property id are ignored. The two handlers below follow the same
     * rule for bits 2 and 4.
     */
    private fun onChangeSubtitle(observable: ObservableField<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeSelectedProviderItemType(observable: ObservableField<ProviderItem.ItemType>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeSelectedProvider(observable: ObservableField<ProviderItem?>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 8, which every section mask includes, then notifies property id 86 and schedules a
     * rebind.
     */
    override fun setViewModel(viewModel: ProviderListViewModel?) {
        this.viewModelField = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(86)
        requestRebind()
    }

    /**
     * Copies and clears the flags under the lock, so an observable that changes while binding is
     * running sets fresh bits and causes another pass.
     */
    public override fun executeBindings() {

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = viewModelField
        var subtitle_get: String? = null
        var selectedProvider_get: ProviderItem? = null
        var flag2 = false
        var visibility = 0
        var visibility3 = 0
        var visibility4 = 0
        // Mask 25 (16|8|1) covers the subtitle, mask 30 (16|8|4|2) covers the provider and its
        // type, and mask 28 (16|8|4) covers the provider without its type.
        if (dirtyFlags and 31L != 0L) {
            if (dirtyFlags and 25L != 0L) {
                val subtitle = viewModel?.subtitle
                // Re-registers slot 0 on each pass so that a replaced view model stops notifying
                // through its old observable; a null subtitle unregisters the slot.
                updateRegistration(0, subtitle)

                if (subtitle != null) {
                    subtitle_get = subtitle.get()
                }
            }
            if (dirtyFlags and 30L != 0L) {
                val selectedProvider = viewModel?.selectedProvider
                updateRegistration(2, selectedProvider)

                if (selectedProvider != null) {
                    selectedProvider_get = selectedProvider.get()
                }

                // flag decides whether detailsWrapper is shown. hasGender must be true and at
                // least one detail must exist. For example, hasGender true with no educations or
                // languages, age 0 and one location named "A" gives flag true and visibility3 0
                // (VISIBLE). flag1 (a shared phone) hides moreLocationsWrapper through visibility4
                // 8 (GONE).
                if (dirtyFlags and 28L != 0L) {
                    var flag = false
                    var flag1 = false
                    if (selectedProvider_get != null) {
                        flag = selectedProvider_get.hasGender.get() &&
                                (!selectedProvider_get.educations.get().isNullOrEmpty() ||
                                        !selectedProvider_get.languageList.get().isNullOrEmpty() ||
                                        selectedProvider_get.age.get().let { it != null && it != 0 } ||
                                        selectedProvider_get.locations.map { l -> l.name }.any { name -> !name.isBlank() })
                        flag1 = selectedProvider_get.hasSharedPhone()
                    }

                    // Bits 512 to 4096 are set only in this local copy and record which branch was
                    // taken. They are never written back to mDirtyFlags.
                    if (flag) {
                        dirtyFlags = dirtyFlags or 1024L
                    } else {
                        dirtyFlags = dirtyFlags or 512L
                    }

                    if (flag1) {
                        dirtyFlags = dirtyFlags or 4096L
                    } else {
                        dirtyFlags = dirtyFlags or 2048L
                    }

                    visibility3 = if (flag) {
                        0
                    } else {
                        8
                    }
                    visibility4 = if (flag1) {
                        8
                    } else {
                        0
                    }
                }
                val selectedProviderItemType = selectedProvider_get?.itemType
                // Registers the item type observable of the current provider in slot 1; when there
                // is no provider, null is passed and the slot is unregistered.
                updateRegistration(1, selectedProviderItemType)

                if (selectedProviderItemType?.get() == ProviderItem.ItemType.PROVIDER) {
                    flag2 = true
                }

                if (dirtyFlags and 30L != 0L) {
                    if (flag2) {
                        dirtyFlags = dirtyFlags or 64L
                    } else {
                        dirtyFlags = dirtyFlags or 32L
                    }
                }
            }
        }

        // Bit 64 is set above only when the item type is PROVIDER. providerWrapper is therefore
        // visible only for a PROVIDER that has a non-empty insurance list; any other type, or no
        // provider, gives GONE (8).
        var flag3 = dirtyFlags and 64L != 0L && selectedProvider_get != null &&
                !selectedProvider_get.insurances.get().isNullOrEmpty()
        if (dirtyFlags and 30L != 0L) {
            if (!flag2) {
                flag3 = false
            }

            if (flag3) {
                dirtyFlags = dirtyFlags or 256L
            } else {
                dirtyFlags = dirtyFlags or 128L
            }

            visibility = if (flag3) {
                0
            } else {
                8
            }
        }

        if (dirtyFlags and 30L != 0L) {

            // The insurance panel is limited to the PROVIDER type. An insured provider shows the
            // accepted insurance name. Otherwise the add-insurance button appears only when
            // isOutOfNetwork is true.
            if (selectedProvider_get != null && selectedProvider_get.itemType.get() == ProviderItem.ItemType.PROVIDER) {
                insurancesView.apply {
                    setVisibility(View.VISIBLE)

                    val flag4 = selectedProvider_get.isInsured.get()

                    if (flag4) {
                        binding.acceptedInsuranceNameWrapper.visibility = View.VISIBLE
                        binding.addInsurance.visibility = View.GONE

                        binding.acceptedInsuranceName.text = selectedProvider_get.insurance.get()?.displayName
                    } else {
                        binding.acceptedInsuranceNameWrapper.visibility = View.GONE
                        if (selectedProvider_get.isOutOfNetwork.get()) {
                            binding.addInsurance.visibility = View.VISIBLE
                            binding.addInsurance.setOnClickListener(ClickListener(1, this))
                        } else {
                            binding.addInsurance.visibility = View.GONE
                        }
                    }

                    binding.seeInsurances.setOnClickListener(OnClickDispatcher(29, this))
                }
            } else {
                insurancesView.setVisibility(View.GONE)
            }
            locationsView.apply {
                // The list appears only when there is more than one location; with one or none,
                // the panel is hidden. A new adapter is built on every pass.
                if (selectedProvider_get != null && selectedProvider_get.locations.size > 1) {
                    setVisibility(View.VISIBLE)

                    val adapter = LocationsAdapter(LocationClickForwarder(this),
                            ProviderPhoneForwarder(this))
                    adapter.items = selectedProvider_get.locations
                    adapter.notifyDataSetChanged()

                    binding.locationsList.adapter = adapter
                } else {
                    setVisibility(View.GONE)
                }
            }
            mainTileView.apply {
                if (selectedProvider_get != null) {
                    setVisibility(View.VISIBLE)

                    binding.title.text = selectedProvider_get.displayName.get()

                    // For example, phone values "", "a" and "b" reduce to ["a"], so phones never
                    // holds more than one entry.
                    val location = selectedProvider_get.location
                    // Only the first non-blank phone number of the selected location is shown
                    val phones = location.get()?.phoneNumbers?.map { it.phone }?.filterNot { it.isBlank() }
                            .orEmpty().filterNot { it.isBlank() }
                            .let { it.firstOrNull() as String? }
                            ?.let { listOf(it) }.orEmpty()

                    with(binding.phonesList.adapter as PhonesAdapter) {
                        items = phones
                        notifyDataSetChanged()
                    }
                    binding.phonesWrapper.visibility = if (phones.isNotEmpty()) View.VISIBLE else View.GONE
                    // Since phones has at most one entry, the singular string is used whenever the
                    // wrapper is visible; the plural string is set only while the wrapper is
                    // hidden.
                    binding.phoneCount.setText(if (phones.size == 1) R.string.phone_number else R.string.phone_numbers)
                    val existingAddress = selectedProvider_get.address.get()
                    if (existingAddress.isNullOrBlank()) {
                        binding.directionsWrapper.visibility = View.GONE
                    } else {
                        binding.directionsWrapper.visibility = View.VISIBLE
                        binding.directions.text = existingAddress
                    }

                    // Ratings are hidden for pharmacies. The raw rating is passed through
                    // RatingConverter before it reaches the view.
                    binding.rating.visibility = if (selectedProvider_get.itemType.get() != ProviderItem.ItemType.PHARMACY) View.VISIBLE else View.GONE
                    binding.rating.setRating(RatingConverter.convert(selectedProvider_get.rating.get()))

                    binding.distance.text = context.getString(R.string.find_care_search_distance_result, selectedProvider_get.distance.get())

                    // getDirections is shown only when the provider has at least one location,
                    // although the main location wrapper depends on location being non-null.
                    binding.getDirections.setOnClickListener(ClickDispatchListener(selectedProvider_get, 6, this))

                    binding.locationsWrapper.visibility = if (location.get() != null) View.VISIBLE else View.GONE
                    binding.seeOtherLocations.visibility = if (selectedProvider_get.hasSharedPhone()) View.VISIBLE else View.GONE
                    binding.seeOtherLocations.setOnClickListener(ClickListener(2, this))
                    binding.getDirections.visibility = if (selectedProvider_get.locations.isNotEmpty()) View.VISIBLE else View.GONE

                    val categories = selectedProvider_get.specialities.get() ?: emptyList()
                    val categoriesAdapter = binding.categoriesList.adapter as CategoriesAdapter
                    categoriesAdapter.items = categories
                    binding.categoriesList.visibility = if (categories.isNotEmpty()) View.VISIBLE else View.GONE

                    val showMore = binding.showMore
                    // "Show more" appears only when the categories exceed the adapter's collapsed
                    // limit; for example, 5 categories with maxCollapsed 3 shows it. Its click
                    // goes to ExpandOrClickListener with the adapter.
                    showMore.visibility = if (categories.size > categoriesAdapter.maxCollapsed) View.VISIBLE else View.GONE
                    showMore.setOnClickListener(ExpandOrClickListener(0, categoriesAdapter))

                    // The in-network badge requires both hasGender and isInsured.
                    binding.inNetworkWrapper.visibility = if (selectedProvider_get.hasGender.get() && selectedProvider_get.isInsured.get()) View.VISIBLE else View.GONE

                    val summary = selectedProvider_get.summary
                    // The cost line is used only for PROCEDURE items whose summary is not blank.
                    if (selectedProvider_get.itemType.get() == ProviderItem.ItemType.PROCEDURE && !summary.get().isNullOrBlank()) {
                        binding.cost.text = summary.get()
                        binding.cost.visibility = View.VISIBLE
                    } else {
                        binding.cost.visibility = View.GONE
                    }
                } else {
                    setVisibility(View.GONE)
                }
            }

            if (selectedProvider_get == null) {
                providerDetailsView.setVisibility(View.GONE)
            } else {
                providerDetailsView.apply {
                    setVisibility(View.VISIBLE)

                    val educationList = selectedProvider_get.educations.get()
                    binding.educationWrapper.visibility = if (!educationList.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // Each entry is name, a dash and the type, then the year in parentheses, with
                    // runs of whitespace collapsed to one space. For example, name "X", type "MD"
                    // and year 2001 gives "X – MD (2001)". A blank type with year 0 gives "X "
                    // with one trailing space.
                    val educations = educationList.orEmpty().map { education ->
                        StringBuilder().run {
                            val name = education.education?.name ?: ""
                            val type = if (education.type.isBlank()) "" else " – ${education.type}"
                            val year = if (education.year != 0) "(${education.year})" else ""

                            append(name).append(" ").append(type).append(" ").append(year).toString()
                        }.replace("\\s+".toRegex(), " ")
                    }
                    // Entries are sorted as plain strings, so the order is alphabetical and not by
                    // year.
                    binding.educations.text = (educations.sorted() as Iterable<*>).joinToString("\n")

                    val languages = selectedProvider_get.languageList.get()
                    binding.languagesWrapper.visibility = if (!languages.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.languages.text = languages?.joinToString(", ") { it.capitalizeFirstLetter() }

                    val age = selectedProvider_get.age.get()
                    // An age of null or 0 hides the wrapper, even though the text below is still
                    // set for 0.
                    binding.ageWrapper.visibility = if (age != null && age != 0) View.VISIBLE else View.GONE
                    // Under 30, the age itself is passed to the format; 30–69 maps to a decade
                    // range, so 45 becomes (40, 50); 70 and above uses "over 70".
                    binding.age.text = age?.let { years ->
                        when {
                            years < 30 -> context.getString(R.string.provider_age_under_x, years)
                            years < 40 -> context.getString(R.string.provider_between_under_x_y, 30, 40)
                            years < 50 -> context.getString(R.string.provider_between_under_x_y, 40, 50)
                            years < 60 -> context.getString(R.string.provider_between_under_x_y, 50, 60)
                            years < 70 -> context.getString(R.string.provider_between_under_x_y, 60, 70)
                            else -> context.getString(R.string.provider_over_x, 70)
                        }
                    }

                    // Affiliations are the non-blank location names, sorted and shown one per
                    // line.
                    val hospitalAffiliations = selectedProvider_get.locations.map { l -> l.name }.filterNot { s -> s.isBlank() }
                    binding.hospitalAffiliationsWrapper.visibility = if (hospitalAffiliations.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.hospitalAffiliations.text = (hospitalAffiliations.sorted() as Iterable<*>).joinToString("\n")
                }
            }

            // These visibilities come from flag and flag1, which are computed only under mask 28,
            // so they are applied under that same mask.
            if (dirtyFlags and 28L != 0L) {
                moreLocationsWrapper.visibility = visibility4
                detailsWrapper.visibility = visibility3
            }
        }
        // The title is set only under mask 25, so a change to the provider alone does not rewrite
        // the subtitle.
        if (dirtyFlags and 25L != 0L) {
            titledLayout.setTitle(subtitle_get)
        }
        if (dirtyFlags and 30L != 0L) {
            providerWrapper.visibility = visibility
        }
    }

    companion object {
        /**
         * Maps resource ids to binding slots for views that have no binding expressions, so
         * mapBindings places them at indices 8–10.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scroll_view, 8)
            sViewsWithIds.put(R.id.mapView, 9)
            sViewsWithIds.put(R.id.home_button, 10)
        }
    }
}
