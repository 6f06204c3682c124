package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrador.fismobile.repository.model.provider.Location
import app.databinding.RecyclerViewBinding

/**
 * A tile view that displays the locations of a provider.
 */
class QuanoTixProviderLocationsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    val binding: RecyclerViewBinding

    // region Event handlers

    /**
     * A function to be invoked when a location is clicked.
     */
    var onLocationClicked: ((location: Location) -> Unit)? = null

    /**
     * A function that will be invoked when a phone button is clicked, passing the phone
     * number that was clicked.
     */
    var onPhoneClicked: ((number: String) -> Unit)? = null

    // endregion

    init {
        // Callers reach the list through the binding; the two handlers here are only stored, and
        // nothing in this class invokes them.
        binding = RecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
