package lifecycle.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import functions.Function0;
import models.ModelCreator;
import reflection.KClass;
import runtime.Intrinsics;
import state.SavedStateStore;
import support.ModelDependencies;

/**
 * Factory that ignores the requested class and builds the model from the stored dependencies.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ModelCreator provider;
    public final ModelDependencies container;

    public ViewModelFactory(ModelCreator provider, ModelDependencies container) {
        this.provider = provider;
        this.container = container;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.g(modelClass, "modelClass");
        ModelDependencies dependencies = this.container;
        // modelClass is only null-checked; the class actually built comes from
        // dependencies.modelClass, so the caller's cast to T must match it.
        return (T) this.provider.create((Function0) dependencies.parameters, (KClass) dependencies.modelClass, (SavedStateStore) dependencies.savedState);
    }
}
