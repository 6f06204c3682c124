/*
 * ViewModel factory that ignores the requested class and always builds a ScopeViewModel over the
 * given Koin scope, cast to the requested type.
 */
package app.forms;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final org.koin.core.scope.Scope provider;

    public ViewModelFactory(org.koin.core.scope.Scope provider) {
        this.provider = provider;
    }

    @Override
    public final <T extends androidx.lifecycle.ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new ScopeViewModel(this.provider);
    }
}
