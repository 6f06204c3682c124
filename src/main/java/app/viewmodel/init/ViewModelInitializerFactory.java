package app.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds view models only from the initializers given at construction, matching each by its exact
 * class.
 */
public final class ViewModelInitializerFactory implements ViewModelProvider.Factory {

    public final ViewModelInitializer<?>[] initializers;

    public ViewModelInitializerFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, ExtrasBundle extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        ViewModel viewModel = null;
        // Every initializer is checked, so when several share a class the last match wins.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.modelClass, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                // A result that is not a ViewModel counts as no match and ends in the exception
                // below.
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
            }
        }
        // An unmatched class and an initializer returning null fail the same way.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }
}
