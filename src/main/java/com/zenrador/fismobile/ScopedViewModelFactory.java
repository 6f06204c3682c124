/*
 * Creates a FeedbackViewModel from the Android Application registered with the Koin container and
 * the imported service holder resolved from the scope by type. The parameters holder is checked
 * for null and then ignored.
 */
package com.zenrador.fismobile;

import feedback.FeedbackViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.SendGridServiceHolder;

/**
 * Two-argument factory for FeedbackViewModel built from org.koin.android.ext.koin.ModuleExtKt.androidApplication and a resolved
 * SendGridServiceHolder.
 */
public final class ScopedViewModelFactory extends Lambda implements Function2 {
    /**
     * The instance is stateless, so invoke uses only its arguments.
     */
    public final static ScopedViewModelFactory INSTANCE = new ScopedViewModelFactory();

    public ScopedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        // Both arguments are checked before any lookup, so a null scope or holder throws before
        // the Application or the service holder is fetched.
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The org.koin.android.ext.koin.ModuleExtKt.androidApplication value comes first and the SendGridServiceHolder second, matching the
        // constructor order.
        return new FeedbackViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (SendGridServiceHolder) viewModel.get(Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null, null));
    }
}
