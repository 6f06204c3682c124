package app.webview

import androidx.navigation.NavOptions

/** Opens the account menu over home, popping everything above home. */
@Suppress("UNCHECKED_CAST")
val AccountMenuNavOptions = HomeNavOptionsInit.INSTANCE as (NavOptions.Builder) -> Unit

/** The view model the web views share; its repository finds accounts by flex key. */
typealias WebViewFragmentBaseViewModel = SessionViewModel

/** Result callback of the web views' camera (0) and file (1) launchers. */
typealias WebViewResultCallback = LauncherResultCallback
