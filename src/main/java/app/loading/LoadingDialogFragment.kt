/*
 * Inflates the spinner layout through data binding and keeps the binding, so callers can reach its
 * views.
 */
package app.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingIndicatorBinding2
import app.dialog.BaseDialogFragment
import com.tds.fismobile.R

/** The full-screen loading indicator BaseActivity shows while work is running. */
class LoadingDialogFragment : BaseDialogFragment() {
    /**
     * Null until onCreateView runs; callers must check it before use.
     */
    var binding: LoadingIndicatorBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment returns the root, and the dialog attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_spinner, container, false)
        return binding?.root
    }
}
