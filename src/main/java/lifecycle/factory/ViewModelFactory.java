/*
 * Supplies ViewModels to ViewModelProvider by resolving them from a Koin Scope. create uses the
 * class, qualifier and parameters stored in the ViewModelParameter, not the class that was
 * requested.
 */
package lifecycle.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ViewModelParameter;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Scope provider;
    public final ViewModelParameter container;

    public ViewModelFactory(Scope provider, ViewModelParameter container) {
        this.provider = provider;
        this.container = container;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        ViewModelParameter dependencies = this.container;
        // modelClass is only null-checked; the instance comes from the parameter's class and is
        // cast unchecked to T, so a mismatch shows up where the caller uses the result.
        return (T) this.provider.get((KClass) dependencies.getClazz(), (Qualifier) dependencies.getQualifier(), (Function0) dependencies.getParameters());
    }
}
