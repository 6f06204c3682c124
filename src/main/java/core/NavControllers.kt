package core

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the NavHostFragment held in the activity's container view. */
fun setupNavController(activity: FragmentActivity, containerId: Int): NavController =
    (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
