package app.viewmodel;

import android.app.Application;
import androidx.lifecycle.b_2;
import mf.Function0;
import nf.Intrinsics;
import nf.Lambda;
import service.ParametersProvider;
import uf.KClass;
import nf.Reflection;

/**
 * A base view model that uses Koin to manage dependencies.
 */
public abstract class KoinViewModel extends b_2 implements fj.e_2 {
    /**
     * The value is produced by ServiceInitializer from the container captured in the constructor.
     */
    public final bf.l_2 service;

    /**
     * @param application the application.
     */
    public KoinViewModel(Application application) {
        // Java requires the super call first, so the application reaches the superclass before it
        // is checked here.
        super(application);
        Intrinsics.f(application, "application");
        // b() throws IllegalStateException when Koin has not been started, so no instance can be
        // built before startup.
        final nj.a_2 modelCreator = b().b;
        final class ServiceInitializer extends Lambda implements Function0 {
            @Override
            public Object o() {
                KClass kClass = Reflection.a(ParametersProvider.class);
                return modelCreator.b(null, kClass, null);
            }
            public ServiceInitializer() {
                super(0);
            }
        }
        this.service = new bf.l_2<>(new ServiceInitializer());
    }

    @Override
    public final fj.a_2 b() {
        // This reads the global Koin application on every call. The message names the missing
        // startup step.
        fj.d_2 koinApplication = gj.a_2.j;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            return koinApplication.a;
        }
    }

    /**
     * Create a parameterized observable bound to the service.
     * @param <T> type of the observable.
     * @return the observable.
     */
    public final <T> ParameterizedObservable<T> createProvider() {
        // Each call returns a new observable, which shares the same resolved service.
        return new ParameterizedObservable<>(getService());
    }

    public final ParametersProvider getService() {
        return (ParametersProvider) this.service.getValue();
    }
}
