package app.viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2$d;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {

    public final Class<T> modelClass;

    public final Function1<ViewModelExtras, T> initializer;

    /**
     * Every instance shares the same initializer function whatever the model class.
     */
    public ViewModelInitializer(Class modelClass) {
        this.initializer = (Function1) (Function1) j0_2$d.k;
        this.modelClass = modelClass;
    }
}
