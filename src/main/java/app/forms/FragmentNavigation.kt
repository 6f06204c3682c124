package app.forms

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Navigates [fragment] along [actionId] with [args], using the default animations. */
fun navigate(fragment: Fragment, actionId: Int, args: Bundle?) = fragment.navigateWithOptions(actionId, args, null)
