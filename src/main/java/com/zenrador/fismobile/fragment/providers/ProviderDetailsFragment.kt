/*
 * Shows the provider currently selected in a shared view model: a data-bound layout, click
 * handlers attached to its tiles, and an embedded map with a marker for each of the provider's
 * locations. onCreateView inflates the binding and attaches the view model, and onViewCreated
 * wires the handlers and asks the MapView for its map. When the map is ready, onMapReady draws the
 * markers and centres the camera on the provider. Lifecycle callbacks are forwarded to the
 * MapView, and the binding is dropped in onDestroyView. dialNumber records an analytics event
 * before opening the dialer, and showDirectionsDialog offers copy, map and cancel actions for one
 * location.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AccountActivityRow
import app.analytics.AnalyticsEvents
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.repository.model.provider.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tds.fismobile.R
import app.databinding.QuanoTixBinding
import dialog.ActionListDialog
import app.forms.dpToPx
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.providers.NavigateToCarrierGraphAction
import app.providers.NavigateToInsurancesAction
import app.providers.ProviderActionHandler
import app.providers.ProviderLocationHandler
import app.providers.ProviderLocationRefreshHandler
import app.providers.ProviderStringHandler
import app.providers.ProviderTextHandler
import app.providers.ScrollToBottomAction
import app.repayment.OnClickDispatcher
import app.viewmodel.ProviderListViewModel

class ProviderDetailsFragment : Fragment(), OnMapReadyCallback {
    /**
     * Non-null only from onCreateView until onDestroyView; every use goes through ?., so calls
     * outside that window silently do nothing.
     */
    @JvmField var binding: QuanoTixBinding? = null

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so selectedProvider is the
     * same object other fragments of that activity see.
     */
    private val viewModel by sharedViewModel<ProviderListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = QuanoTixBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to the view model.
        viewBinding.viewModel = viewModel

        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler receives this fragment rather than a lambda.
        binding?.mainTileView?.apply {
            getDirectionsClicked = ProviderLocationHandler(this@ProviderDetailsFragment)
            onPhoneClicked = ProviderStringHandler(this@ProviderDetailsFragment)
            seeAllLocationsClicked = ScrollToBottomAction(this@ProviderDetailsFragment)
        }

        binding?.locationsView?.apply {
            onLocationClicked = ProviderLocationRefreshHandler(this@ProviderDetailsFragment)
            onPhoneClicked = ProviderTextHandler(this@ProviderDetailsFragment)
        }

        binding?.insurancesView?.onSeeInsurancesClicked = NavigateToInsurancesAction(this)
        binding?.insurancesView?.onAddInsuranceClicked = NavigateToCarrierGraphAction(this)
        binding?.actionView?.setOnClickListener(OnClickDispatcher(13, this))

        // MapView needs onCreate before getMapAsync; it gets a fresh empty Bundle instead of
        // savedInstanceState, so no earlier map state is restored.
        binding?.mapView?.onCreate(Bundle(0))
        binding?.mapView?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // With no selected provider nothing is drawn; clear() removes markers from any earlier
        // call so repeated readiness does not duplicate them.
        val provider = viewModel.selectedProvider.get() ?: return
        googleMap.clear()
        provider.locations.forEach { location ->
            val coords = LatLng(location.latitude, location.longitude)
            val marker = MarkerOptions()

            marker.position(coords)
            // The vector drawable is rasterised into a new ARGB bitmap for every location, since
            // the marker API takes a bitmap descriptor; a missing drawable leaves markerIcon null.
            val markerIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_location)?.let {
                val width = dpToPx(23.3f)
                val height = dpToPx(33f)
                val bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
            marker.icon(markerIcon)
            googleMap.addMarker(marker)
        }

        // Centres on the provider's own coordinates, not on any one location, and keeps the
        // current zoom.
        val coords = LatLng(provider.latitude.get(), provider.longitude.get())
        val update = CameraUpdateFactory.newLatLng(coords)

        googleMap.moveCamera(update)
    }

    override fun onDestroy() {
        // onDestroyView runs earlier and nulls the binding, so this call normally finds no map
        // view.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        // The map is hidden while paused and shown again in onResume before the MapView resumes.
        binding?.mapView?.hide()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding?.mapView?.show()
        binding?.mapView?.onResume()
    }

    fun dialNumber(number: String?) {
        // Without a selected provider neither the analytics event nor the dial happens.
        viewModel.selectedProvider.get()?.apply {
            // The event is tracked even when the number is null or blank; type is "pharmacy" only
            // when source is an ApiPharmacy.
            requireBaseActivityFromFragment().analyticsTracker.track(
                AnalyticsEvents.CARE_PROVIDER_CALL_INITIATED,
                AccountActivityRow(
                    rating = rating.get(),
                    distanceKm = distanceKm,
                    latitude = latitude.get(),
                    longitude = longitude.get(),
                    type = if (source is ApiPharmacy) "pharmacy" else "provider",
                    phone = number
                )
            )
            if (!number.isNullOrBlank()) {
                // ACTION_DIAL only prefills the dialer and needs no call permission; the user
                // still places the call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$number")
                }
                startActivity(intent)
            }
        }
    }

    fun showDirectionsDialog(location: Location) {
        // Labels appear in this order; the chosen DialogAction is reported to the listener.
        val items = listOf(
            ActionListDialog.Item(
                label = getString(R.string.copy_address),
                actionType = DialogAction.COPY
            ),
            ActionListDialog.Item(
                label = getString(R.string.open_in_google_maps),
                actionType = DialogAction.OPEN_MAP
            ),
            ActionListDialog.Item(
                label = getString(R.string.cancel),
                actionType = DialogAction.CANCEL
            )
        )

        ActionListDialog<DialogAction>().apply {
            title = this@ProviderDetailsFragment.getString(R.string.find_care_routes_dialog_header)
            this.items = items
            // The handler is given the location, so the chosen action applies to that address.
            listener = ProviderActionHandler(this@ProviderDetailsFragment, location)
        }.show(parentFragmentManager, ActionListDialog::class.java.simpleName)
    }

    /**
     * Action types carried by the dialog items.
     */
    enum class DialogAction {
        COPY,
        OPEN_MAP,
        CANCEL
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
