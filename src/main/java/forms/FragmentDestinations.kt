package forms

import androidx.fragment.app.Fragment
import app.forms.getCurrentDestinationId

/** The id of the navigation destination currently shown, or null when there is none. */
val Fragment.currentDestinationId: Int?
    get() = getCurrentDestinationId()
