package app.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.ParametersProvider;
import kotlin.reflect.KClass;

/**
 * Base [ViewModel] class for view models.
 *
 * It lazily resolves a [ParametersProvider] through Koin and offers helpers for creating
 * [ParameterizedObservable]s and [UserAwareLoadableRequest]s bound to it.
 */
public abstract class BaseViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public final kotlin.Lazy service;

    /**
     * The container is captured here, so Koin must already be started when any subclass is
     * constructed.
     */
    public BaseViewModel() {
        final org.koin.core.scope.Scope modelCreator = getKoin().getScopeRegistry().getRootScope();
        final class ServiceInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The lookup is keyed only by the ParametersProvider class. Every view model
                // therefore gets whatever the container binds to that type.
                KClass kClass = Reflection.getOrCreateKotlinClass(ParametersProvider.class);
                return modelCreator.get(kClass, null, null);
            }
            public ServiceInitializer() {
                super(0);
            }
        }
        service = kotlin.LazyKt.lazy(new ServiceInitializer());
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Throws IllegalStateException when Koin has not been started. Otherwise it returns the
        // running application's container.
        org.koin.core.KoinApplication koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            return koinApplication.getKoin();
        }
    }

    /**
     * Creates an [UserAwareLoadableRequest] bound to the service.
     *
     * @return an [UserAwareLoadableRequest] instance.
     */
    public final <T> UserAwareLoadableRequest<T> createState() {
        // Each call creates a new request instance bound to the same service.
        return new UserAwareLoadableRequest<>(getService());
    }

    /**
     * Creates a [ParameterizedObservable] bound to the service.
     *
     * @return a [ParameterizedObservable] instance.
     */
    public final <T> ParameterizedObservable<T> createProvider() {
        return new ParameterizedObservable<>(getService());
    }

    /** Same as {@link #createState()}. */
    public final <T> UserAwareLoadableRequest<T> createUserAwareRequest() {
        return createState();
    }

    /** Same as {@link #createState()}. */
    public final <T> UserAwareLoadableRequest<T> createRequest() {
        return createState();
    }

    /** Same as {@link #createProvider()}. */
    public final <T> ParameterizedObservable<T> createObservable() {
        return createProvider();
    }

    public final ParametersProvider getService() {
        // Every helper goes through this getter, so they all share one service value.
        return (ParametersProvider) this.service.getValue();
    }
}
