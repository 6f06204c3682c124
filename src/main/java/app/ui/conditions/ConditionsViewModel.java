/*
 * Keeps the conditions provider passed in and a Unit-valued state observable built by the
 * inherited createProvider call, both exposed as final fields.
 */
package app.ui.conditions;

import app.provider.ConditionsProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of {@link BaseViewModel} holding a {@link ConditionsProvider} and its state observable
 */
final public class ConditionsViewModel extends BaseViewModel {

    public final ParameterizedObservable<Unit> conditionsState;

    public final ConditionsProvider conditionsProvider;

    public ConditionsViewModel(ConditionsProvider conditionsProvider){
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        this.conditionsProvider = conditionsProvider;
        // Runs after the provider field is assigned, so createProvider sees the provider in place.
        this.conditionsState = createProvider();
    }
}
