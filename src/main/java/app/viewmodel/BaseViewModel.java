package app.viewmodel;

import androidx.lifecycle.p0_2;
import mf.Function0;
import nf.Lambda;
import nf.Reflection;
import service.ParametersProvider;
import uf.KClass;

/**
 * Base [p0_2] class for view models.
 *
 * It lazily resolves a [ParametersProvider] through Koin and offers helpers for creating
 * [ParameterizedObservable]s and [UserAwareLoadableRequest]s bound to it.
 */
public abstract class BaseViewModel extends p0_2 implements fj.e_2 {
    public final bf.l_2 service;

    /**
     * The container is captured here, so Koin must already be started when any subclass is
     * constructed.
     */
    public BaseViewModel() {
        final nj.a_2 modelCreator = b().b;
        final class ServiceInitializer extends Lambda implements Function0 {
            @Override
            public Object o() {
                // The lookup is keyed only by the ParametersProvider class. Every view model
                // therefore gets whatever the container binds to that type.
                KClass kClass = Reflection.a(ParametersProvider.class);
                return modelCreator.b(null, kClass, null);
            }
            public ServiceInitializer() {
                super(0);
            }
        }
        service = new bf.l_2<>(new ServiceInitializer());
    }

    @Override
    public final fj.a_2 b() {
        // Throws IllegalStateException when Koin has not been started. Otherwise it returns the
        // running application's container.
        fj.d_2 koinApplication = gj.a_2.j;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            return koinApplication.a;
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

    public final ParametersProvider getService() {
        // Every helper goes through this getter, so they all share one service value.
        return (ParametersProvider) this.service.getValue();
    }
}
