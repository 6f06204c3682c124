package app.webview

import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavOptions

/** Opens the account menu over home, popping everything above home. */
@Suppress("UNCHECKED_CAST")
val AccountMenuNavOptions = HomeNavOptionsInit.INSTANCE as (NavOptions.Builder) -> Unit

/** The view model the web views share; its repository finds accounts by flex key. */
typealias WebViewFragmentBaseViewModel = SessionViewModel

/** Result callback of the web views' camera (0) and file (1) launchers, typed for the launcher's contract. */
@Suppress("UNCHECKED_CAST")
fun <O> WebViewResultCallback(fragment: BaseWebViewFragment, kind: Int): ActivityResultCallback<O> =
    LauncherResultCallback(fragment, kind) as ActivityResultCallback<O>
