package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrador.fismobile.repository.model.provider.Location
import app.databinding.ReviewSectionBinding
import quanotix.CategoriesAdapter
import quanotix.MainTilePhoneForwarder
import quanotix.PhonesAdapter

/**
 * A tile view that displays the main Find Care provider information along with lists of
 * categories and phone numbers.
 */
class QuanoTixMainTileView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding: ReviewSectionBinding

    // region Event handlers

    /**
     * A function that will be invoked when a provider link button is clicked, passing the
     * location that was clicked.
     */
    var getDirectionsClicked: ((location: Location) -> Unit)? = null

    /**
     * A function that will be invoked when the user wants to see all available provider
     * locations.
     */
    var seeAllLocationsClicked: (() -> Unit)? = null

    /**
     * A function that will be invoked when a phone button is clicked, passing the phone
     * number that was clicked.
     */
    var onPhoneClicked: ((number: String) -> Unit)? = null

    // endregion

    init {
        // The binding is attached to this frame, so the lists below exist as soon as it returns.
        binding = ReviewSectionBinding.inflate(LayoutInflater.from(context), this, true)

        // Set up categories list...
        val categoriesAdapter = CategoriesAdapter()
        binding.itemsList.adapter = categoriesAdapter

        // Set up phone list...
        val phonesForwarder = MainTilePhoneForwarder(this)
        val phonesAdapter = PhonesAdapter(phonesForwarder)
        // The phone adapter is placed on the comments list, and the categories adapter on the
        // items list.
        binding.commentsList.adapter = phonesAdapter
    }
}
