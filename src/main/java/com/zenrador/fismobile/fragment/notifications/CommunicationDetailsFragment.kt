/*
 * Shows one communication message: the message from the navigation arguments is bound into the
 * layout, the shared view model is asked to load its details, and the loaded body decides which
 * view displays it. A body with anything matching the tag pattern goes to a zoomable WebView. Any
 * other body, including a null or empty one, goes to the title text view. The activity spinner
 * shows during loading, and failures are only logged. The binding lives only between onCreateView
 * and onDestroyView, so the observer reaches views through safe calls.
 */
package com.zenrador.fismobile.fragment.notifications

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import app.databinding.CommunicationBinding
import errors.ApiErrorMessageFormatter
import app.forms.ZoomTouchAttacher
import app.forms.hide
import app.forms.requireBaseActivityFromFragment
import app.forms.show
import app.startup.Logger
import app.notificationcenter.NotificationCenterViewModel
import app.notifications.CommunicationDetailsArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import web.LinkWebViewClient
import java.util.regex.Pattern

class CommunicationDetailsFragment : Fragment() {

    companion object {
        // Matches anything that looks like an HTML tag
        val htmlTagPattern: Pattern = Pattern.compile(
            "<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>"
        )
    }

    /**
     * Null outside the view lifecycle; onDestroyView clears it so the fragment holds no views
     * after they are destroyed.
     */
    var binding: CommunicationBinding? = null

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same instance.
     */
    private val viewModel: NotificationCenterViewModel by sharedViewModel()

    private val args: CommunicationDetailsArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireBaseActivityFromFragment().apply {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
        binding = CommunicationBinding.inflate(inflater, container, false).apply {
            item = args.message
        }

        // Non-null here because it was assigned on the statement above.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts with the same message that was bound as the item in onCreateView.
        viewModel.loadMessageDetails(args.message)

        viewModel.messageDetailsEvent.observe(
            viewLifecycleOwner,
            { details: CommunicationItemDetails? ->
                val body = details?.body ?: ""

                // For example, "<p>Hi</p>" matches and is rendered as HTML, while "a < b" has no
                // closing bracket, so it stays plain text.
                if (body.isNotEmpty() && htmlTagPattern.matcher(body).find()) {
                    binding?.titleText?.hide()

                    binding?.webView?.webViewClient =
                        LinkWebViewClient(requireBaseActivityFromFragment())

                    binding?.webView?.settings?.apply {
                        // The page is laid out at its own width and scaled down to fit, with pinch
                        // zoom enabled and the on-screen zoom buttons hidden.
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }

                    // loadDataWithBaseURL gets the body as-is with an explicit UTF-8 charset, so
                    // non-ASCII text in the message is decoded as UTF-8.
                    binding?.webView?.loadDataWithBaseURL(null, body, "text/html", Charsets.UTF_8.name(), null)
                    binding?.webView?.show()
                } else {
                    // Each branch shows one view and hides the other, so a later plain body
                    // replaces an earlier HTML one.
                    binding?.webView?.hide()
                    binding?.titleText?.show()
                    binding?.titleText?.text = body
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error: ApiException ->
                Logger.logMessage(
                    this,
                    ApiErrorMessageFormatter.format(
                        requireBaseActivityFromFragment(),
                        error,
                        null,
                        "Error loading message details: ",
                        error
                    )
                )
            }
        )

        val scrollView = binding?.zoomLayout

        val localContext = context

        // The zoom touch handling is attached to the zoom layout after the observer is registered.
        scrollView?.setOnTouchListener(ZoomTouchAttacher(scrollView, localContext))
    }
}
