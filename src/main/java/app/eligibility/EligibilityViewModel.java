/*
 * Obtains CameraX's ProcessCameraProvider once and publishes it through LiveData for observers.
 * checkEligibility acts only while resultState is still empty: it requests the provider, and a
 * listener on the main thread stores the result when the future completes. publicResultState is
 * the same LiveData object, so it sees every value stored there. eligibilityResult comes from the
 * inherited createProvider() and is not touched in this class.
 */
package app.eligibility;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.provider.ProductServiceHolder;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.repository.model.eligibility.CheckEligibilityResult;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;


public final class EligibilityViewModel extends BaseViewModel {

    public final ProductServiceHolder eligibilityProvider;
    public final MutableLiveData<ProcessCameraProvider> resultState;
    /**
     * Assigned the same instance as resultState, not a copy.
     */
    public final MutableLiveData<ProcessCameraProvider> publicResultState;
    public final ParameterizedObservable<CheckEligibilityResult> eligibilityResult;

    public EligibilityViewModel(ProductServiceHolder provider) {
        super();
        Intrinsics.checkNotNullParameter(provider, "provider");
        eligibilityProvider = provider;
        resultState = new MutableLiveData<>();
        publicResultState = resultState;
        eligibilityResult = createProvider();
    }

    public final void checkEligibility(ActivityMain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (resultState.getValue() == null) {
            // The shared camera provider is created by the first caller and later callers reuse
            // it.
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);

            // Runs only after the future completes, so future.get() returns without blocking; a
            // failed lookup surfaces as a RuntimeException thrown on the main thread.
            Runnable listener = () -> {
                try {
                    resultState.setValue(future.get());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            };
            // The main executor is needed because LiveData.setValue may only be called on the main
            // thread.
            future.addListener(listener, ContextCompat.getMainExecutor(context));
        }
    }
}
