/*
 * Base class for application-aware view models that take a ParametersProvider from the root Koin
 * scope. The provider is resolved lazily on the first getService call. createProvider and provider
 * wrap it in a new ParameterizedObservable on each call.
 */
package app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.ParametersProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * A base view model that uses Koin to manage dependencies.
 */
public abstract class KoinViewModel extends AndroidViewModel implements org.koin.core.component.KoinComponent {
    /**
     * Holds the lazy lookup rather than the provider, so a missing ParametersProvider definition
     * surfaces on first use instead of in the constructor.
     */
    public final kotlin.Lazy service;

    /** The application this view model was created for. */
    public final Application application;

    /**
     * @param application the application.
     */
    public KoinViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        // getKoin runs here in the constructor, so creating a subclass before Koin has started
        // throws IllegalStateException.
        final org.koin.core.scope.Scope modelCreator = getKoin().getScopeRegistry().getRootScope();
        final class ServiceInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KClass kClass = Reflection.getOrCreateKotlinClass(ParametersProvider.class);
                // Looks up with no qualifier and no parameters, so it gets the default
                // ParametersProvider definition.
                return modelCreator.get(kClass, null, null);
            }
            public ServiceInitializer() {
                super(0);
            }
        }
        this.service = kotlin.LazyKt.lazy(new ServiceInitializer());
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        org.koin.core.KoinApplication koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            return koinApplication.getKoin();
        }
    }

    /**
     * Create a parameterized observable bound to the service.
     * @param <T> type of the observable.
     * @return the observable.
     */
    public final <T> ParameterizedObservable<T> createProvider() {
        // Each call returns a distinct observable over the same provider.
        return new ParameterizedObservable<>(getService());
    }

    /** Same as {@link #createProvider()}. */
    public final <T> ParameterizedObservable<T> provider() {
        return createProvider();
    }

    public final ParametersProvider getService() {
        return (ParametersProvider) this.service.getValue();
    }
}
