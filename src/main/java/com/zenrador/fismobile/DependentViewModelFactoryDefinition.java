/*
 * Koin definition function that builds a DependentConditionsViewModel from three positional
 * call-time parameters plus a ConditionsProvider resolved from the scope. Callers must pass, in
 * order, a Dependent, a String and a Boolean; fewer values or other types make the positional
 * reads or casts fail.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import app.galridex.DependentConditionsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ConditionsProvider;

public final class DependentViewModelFactoryDefinition extends Lambda implements Function2 {
    public static final DependentViewModelFactoryDefinition INSTANCE = new DependentViewModelFactoryDefinition();

    public DependentViewModelFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder holder = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(holder, "<name for destructuring parameter 0>");
        Object obj = holder.get(0);
        Dependent dependent = (Dependent) obj;
        Object obj2 = holder.get(1);
        String str = (String) obj2;
        Object obj3 = holder.get(2);
        // Unboxing throws NullPointerException if the third parameter is null, while plain casts
        // let the first two through as null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // The scope lookup happens only after all three parameters are read, so a bad parameter
        // fails before the provider is resolved.
        Object obj4 = ModelCreator.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null);
        return new DependentConditionsViewModel((ConditionsProvider) obj4, dependent, str, booleanValue);
    }
}
