package app.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

/**
 * The activity's view model from Koin, made without a saved-state handle, so a definition that
 * reads optional parameters sees none.
 */
inline fun <reified T : ViewModel> getViewModel(activity: ComponentActivity): T =
    activity.koinViewModel(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })

/** The activity's view model resolved in the given scope, where the activity's scoped definitions live. */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> getScopedViewModel(scope: Scope, activity: ComponentActivity, clazz: KClass<T>, qualifier: Qualifier?): T =
    ViewModelProvider(
        activity,
        getViewModelFactory({ ViewModelOwner.from(activity as ViewModelStoreOwner) }, clazz, qualifier, null, null, scope)
    ).get(clazz.java)
