package app.forms

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.base.ActivityResultParams
import app.base.FilePickerContract
import app.base.SelectIntentContract
import app.callbacks.ResultCallback

/** [registerResultLauncher] for the image picker: [onResult] gets the returned intent, or null when cancelled. */
@Suppress("UNCHECKED_CAST")
fun registerResultLauncher(fragment: Fragment, contract: SelectIntentContract, onResult: (Intent?) -> Unit): ActivityResultLauncher<Boolean> =
    fragment.registerForActivityResult(contract, ResultCallback<Any?>(fragment, onResult)) as ActivityResultLauncher<Boolean>

/** [registerResultLauncher] for the file picker: [onResult] gets the returned intent, or null when cancelled. */
@Suppress("UNCHECKED_CAST")
fun registerResultLauncher(fragment: Fragment, contract: FilePickerContract, onResult: (Intent?) -> Unit): ActivityResultLauncher<Boolean> =
    fragment.registerForActivityResult(contract, ResultCallback<ActivityResultParams<*>>(fragment, onResult)) as ActivityResultLauncher<Boolean>
