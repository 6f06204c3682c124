/*
 * Shows one landing background image, picked by imageIndex from the hosting login activity's
 * landingImages, in a view inflated from SingleImageBinding. The binding is held only between
 * onCreateView and onDestroyView.
 */
package app.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.SingleImageBinding
import app.forms.requireLoginActivity

class LandingBackgroundFragment : Fragment() {
    /**
     * Must be set before the view is created. An index outside landingImages gives a null
     * drawable, so the image view shows nothing.
     */
    var imageIndex: Int = 0
    var binding: SingleImageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SingleImageBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.imageView?.let { imageView ->
                val parent = requireLoginActivity()
                imageView.setImageDrawable(parent.landingImages.getOrNull(imageIndex))
            }
        }
    }
}
