/*
 * Runnable that has the edit profile form push its values to the bound views again, and skips the
 * push when the fragment's binding is already gone.
 */
package app.callbacks

import app.profile.coroutines.ProfileEditForm
import com.zenrador.fismobile.fragment.profile.EditProfileFragment

/**
 * Posted once every field of the edit profile screen is bound: has the bound views read the form
 * values again, unless the screen's view is already gone. [kind] names the screen section that
 * posted it.
 */
class FormUpdateTask(
    private val fragment: EditProfileFragment,
    private val kind: Int,
    private val form: ProfileEditForm
) : Runnable {

    override fun run() {
        // A null binding means the fragment's view was destroyed, so there are no views left to
        // update.
        if (fragment.binding != null) {
            form.notifyChange()
        }
    }
}
