/*
 * Acts as a (String) -> Unit callback, so it can be passed wherever a link tap handler is
 * expected.
 */
package links

import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

/**
 * Link handler for a linkified phone number: opens the dialer with the tapped number filled in.
 */
class FragmentLinkHandler(private val fragment: Fragment) : (String) -> Unit {

    override fun invoke(number: String) {
        // ACTION_DIAL only prefills the dialer; the user still places the call.
        fragment.startActivity(Intent(Intent.ACTION_DIAL).apply { data = "tel:$number".toUri() })
    }
}
