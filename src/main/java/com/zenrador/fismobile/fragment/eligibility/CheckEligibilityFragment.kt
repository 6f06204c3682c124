/*
 * Shows a back-camera preview with barcode analysis and displays an item's eligibility result
 * through text colour, icon and analytics. The camera permission is checked on create and resume,
 * and the view model's checkEligibility runs whenever it is granted. The capture button also calls
 * checkEligibility. Each emission of publicResultState, a camera provider, makes startCamera
 * rebind the preview and analysis use cases. eligibilityResult drives the activity spinner, the
 * error dialog and onDataLoaded, which updates the bound views.
 */
package com.zenrador.fismobile.fragment.eligibility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.FlagEvent
import barcode.BarcodeAnalyzer
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import com.tds.fismobile.R
import app.databinding.CameraPreviewBinding
import errors.showErrorDialog
import app.forms.getThemeColor
import app.forms.requireBaseActivityFromFragment
import app.forms.requireMainActivityFromFragment
import app.forms.show
import logging.log
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.eligibility.EligibilityViewModel
import java.util.concurrent.Executors

class CheckEligibilityFragment : Fragment() {

    /**
     * View binding for the fragment's layout.
     *
     * Note: To prevent memory leaks, binding should be set to null during onDestroyView.
     */
    var binding: CameraPreviewBinding? = null
    /**
     * Resolved lazily through Koin, so it is first touched in onCreate and not at construction.
     */
    private val viewModel by viewModel<EligibilityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = CameraPreviewBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // After this, every binding?. access in later callbacks becomes a no-op instead of
        // touching a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the permission, checkEligibility is skipped here. onResume repeats the check, so
        // the call happens on a resume where the permission is held.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireMainActivityFromFragment(),
                arrayOf(Manifest.permission.CAMERA),
                803
            )
        } else {
            viewModel.checkEligibility(requireMainActivityFromFragment())
        }
    }

    override fun onPause() {
        super.onPause()
        // A null provider means nothing was bound, so the safe call does nothing.
        viewModel.publicResultState.value?.unbindAll()
    }

    override fun onResume() {
        super.onResume()

        // When the permission is already granted, onCreate and onResume both call checkEligibility
        // on the first display.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel.checkEligibility(requireMainActivityFromFragment())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.captureButton?.setOnClickListener {
            viewModel.checkEligibility(requireMainActivityFromFragment())
        }

        // The emitted value is ignored; startCamera reads publicResultState.value itself.
        viewModel.publicResultState.observe(viewLifecycleOwner) {
            startCamera()
        }

        viewModel.eligibilityResult.observe(
            viewLifecycleOwner,
            ::onDataLoaded,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { e ->
                log(
                    requireBaseActivityFromFragment().showErrorDialog(
                        e,
                        null,
                        prefix = "Error looking up product: ",
                        throwable = e
                    )
                )
            }
        )
    }

    /**
     * A null result leaves the views and analytics untouched.
     */
    private fun onDataLoaded(productResult: CheckEligibilityResult?) {
        if(productResult == null) {
            return
        }
        requireBaseActivityFromFragment().navViewModel.track(
            AnalyticsEvents.ITEM_ELIGIBILITY,
            FlagEvent(
                flag = productResult.code.let {
                    // An item counts as eligible unless its code is one of the three listed codes.
                    // For example, DUAL_ELIGIBLE gives true and NOT_FOUND_NOT_ELIGIBLE gives
                    // false.
                    it != ProductCode.UNKNOWN && it != ProductCode.FOUND_NOT_ELIGIBLE && it != ProductCode.NOT_FOUND_NOT_ELIGIBLE
                },
                category = productResult.description
            ),
            "Item eligible" to productResult.let {
                // Repeats the same test as the flag and sends it as the string "true" or "false".
                it.code != ProductCode.UNKNOWN && it.code != ProductCode.FOUND_NOT_ELIGIBLE && it.code != ProductCode.NOT_FOUND_NOT_ELIGIBLE
            }.toString(),
            "Item category" to productResult.description
        )
        binding?.hintText?.text = productResult.title
        binding?.countdownText?.text = productResult.description

        val fontColor = getThemeColor(
            when (productResult.code) {
                // PRIVATE_LABEL_ITEM gets its own colour. The three eligible codes share one
                // colour, and every other code, UNKNOWN included, uses the not-eligible colour.
                ProductCode.PRIVATE_LABEL_ITEM -> R.color.white
                ProductCode.ELIGIBLE,
                ProductCode.ELIGIBLE_OCT_DRUG,
                ProductCode.DUAL_ELIGIBLE -> R.color.scanner_font_eligible
                else -> R.color.scanner_font_not_eligible
            }
        )
        binding?.hintText?.setTextColor(fontColor)
        binding?.countdownText?.setTextColor(fontColor)

        requireContext().run {
            val iconId = when (productResult.code) {
                // The icon grouping differs from the colour grouping. DUAL_ELIGIBLE shares the
                // possible icon with PRIVATE_LABEL_ITEM, but it takes the eligible colour.
                ProductCode.ELIGIBLE, ProductCode.ELIGIBLE_OCT_DRUG -> R.drawable.icon_barcode_eligible
                ProductCode.DUAL_ELIGIBLE, ProductCode.PRIVATE_LABEL_ITEM -> R.drawable.icon_barcode_possible
                else -> R.drawable.icon_barcode_not_eligible
            }
            binding?.closeIcon?.setImageDrawable(
                ContextCompat.getDrawable(this, iconId)
            )
        }
        // The controls are revealed only once a non-null result has arrived.
        binding?.controlsContainer?.show()
    }

    fun startCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        val provider = viewModel.publicResultState.value
        if (provider != null) {
            // Unbinding first keeps repeated emissions from stacking duplicate use cases on the
            // provider.
            provider.unbindAll()

            // Preview usecase
            val previewUseCase = Preview.Builder()
                .build()

            // If the preview view or its surface provider is null, the preview is still bound but
            // has no surface.
            binding?.previewView?.surfaceProvider?.let { previewUseCase.setSurfaceProvider(it) }
            try {
                // Each bind sits in its own try, so a failure binding the preview is logged and
                // analysis is still attempted.
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, previewUseCase)
            } catch (t: Throwable) {
                log(t.localizedMessage ?: "")
            }

            // Analysis usecase
            val analysisUseCase = ImageAnalysis.Builder().build()

            val analyzer = BarcodeAnalyzer(this)
            // Each startCamera call creates a new single-thread executor for the analyzer.
            analysisUseCase.setAnalyzer(Executors.newSingleThreadExecutor(), analyzer)
            try {
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, analysisUseCase)
            } catch (t: Throwable) {
                log(t.localizedMessage ?: "")
            }
        }

        // Tracked even when the provider is null and no use case was bound.
        requireBaseActivityFromFragment().navViewModel.track(AnalyticsEvents.ELIGIBILITY_SCAN_INITIATED)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
