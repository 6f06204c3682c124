package app.eligibility;

import androidx.camera.lifecycle.d_2;
import androidx.lifecycle.a0_2;

import app.provider.ProductServiceHolder;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult;

import e.v_2;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.j_2;

import v.t_2;

import y.f_2;

/**
 * publicResultState is the same object as resultState, so both show the same value.
 */
public final class EligibilityViewModel extends BaseViewModel {

    public final ProductServiceHolder eligibilityProvider;
    public final a0_2<d_2> resultState;
    public final a0_2 publicResultState;
    public final ParameterizedObservable<CheckEligibilityResult> eligibilityResult;

    public EligibilityViewModel(ProductServiceHolder provider) {
        super();
        Intrinsics.checkNotNullParameter(provider, "provider");
        eligibilityProvider = provider;
        resultState = new a0_2<>();
        publicResultState = resultState;
        eligibilityResult = createProvider();
    }

    /**
     * Does nothing once resultState already has a value, so repeated calls do not start the work
     * again.
     */
    public final void checkEligibility(ActivityMain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (resultState.d() == null) {
            d_2 eligibilityInstance = d_2.f;
            j0.b_2.d_2 cameraInfo;
            // The shared object's field b is checked and set under its lock. The first caller
            // creates it and later callers reuse it.
            synchronized (eligibilityInstance.a) {
                j0.b_2.d_2 getCameraInfo = eligibilityInstance.b;
                if (getCameraInfo == null) {
                    t_2 camera = new t_2(context);
                    getCameraInfo = j0.b_2.a(new u.b_2(eligibilityInstance, 1, camera));
                    eligibilityInstance.b = getCameraInfo;
                }
                cameraInfo = getCameraInfo;
            }

            y.d_2 future = f_2.h(cameraInfo, new j_2(8, context),
                    ya.b_2.j());

            v_2 listener = new v_2(this, 15, future);
            Object lock = u0.a_2.a;
            // The listener is added to the future built above and is run through an executor
            // obtained from the context.
            future.e(listener, u0.a_2.f_2.a(context));
        }
    }
}
