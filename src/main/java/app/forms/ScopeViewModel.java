package app.forms;

import androidx.lifecycle.ViewModel;

import app.webview.DeferredActionRunnable;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopeViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public boolean closed;
    public final org.koin.core.scope.Scope scope;

    public ScopeViewModel(org.koin.core.scope.Scope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        org.koin.core.KoinApplication application = org.koin.core.context.GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (application != null) {
            return application.getKoin();
        }
        // Throws if the Koin application has not been started.
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    /**
     * Posts work to the main handler instead of running it on the finalizer thread.
     */
    @Override
    public final void finalize() {
        UiExtensionsKt.mainHandler.post(new DeferredActionRunnable(1, this));
    }

    // Closes the scope once: runs its callbacks, drops its instances and unregisters it
    @Override
    public final void onCleared() {
        if (!this.closed) {
            org.koin.core.scope.Scope currentScope = this.scope;
            synchronized (currentScope) {
                // Callbacks run before being cleared, so each runs once per close; the scope's
                // instances are dropped and it is unregistered from the Koin registry.
                currentScope.close();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            this.closed = true;
        }
    }
}
