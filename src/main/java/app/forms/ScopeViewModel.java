package app.forms;

import androidx.lifecycle.ViewModel;

import app.callbacks.ScopeCallbackAction;
import app.webview.DeferredActionRunnable;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopeViewModel extends ViewModel implements fj.e_2 {
    public boolean closed;
    public final nj.a_2 scope;

    public ScopeViewModel(nj.a_2 scope) {
        nf.Intrinsics.f(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final fj.a_2 b() {
        fj.d_2 application = gj.a_2.j;
        if (application != null) {
            return application.a;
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
            nj.a_2 currentScope = this.scope;
            synchronized (currentScope) {
                if (fj.d_2.b.c(jj.b_2.DEBUG)) {
                    fj.d_2.b.b("closing scope:'" + currentScope.d + '\'');
                }
                // Callbacks run before being cleared, so each runs once per close.
                for (nj.b_2 callback : currentScope.c) {
                    callback.a();
                }
                currentScope.c.clear();
                nj.c_2 definition = currentScope.b;
                if (definition != null) {
                    for (hj.b_2 bean : definition.a) {
                        ij.a_2 callbacks = bean.b;
                        if (callbacks != null) {
                            callbacks.d(new ScopeCallbackAction(null, currentScope, 5));
                        }
                    }
                }
                currentScope.a.a();
                fj.a_2 koin = currentScope.f;
                String scopeId = currentScope.d;
                koin.getClass();
                nf.Intrinsics.g(scopeId, "scopeId");
                androidx.appcompat.widget.l_2 registry = koin.a;
                registry.getClass();
                ((ConcurrentHashMap) registry.l).remove(scopeId);
                bf.Unit unit = bf.Unit.INSTANCE;
            }
            this.closed = true;
        }
    }
}
