package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the host this fragment sits in; throws when it has none.
 */
val Fragment.requireSafeNavController: NavController
    get() = NavHostFragment.findNavController(this)
