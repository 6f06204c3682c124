package com.zenrador.fismobile;

import feedback.FeedbackViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.SendGridServiceHolder;

/**
 * Two-argument factory for FeedbackViewModel built from h9.s_2.b and a resolved
 * SendGridServiceHolder.
 */
public final class ScopedViewModelFactory extends Lambda implements Function2 {
    public final static ScopedViewModelFactory INSTANCE = new ScopedViewModelFactory();

    public ScopedViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final nj.a_2 viewModel = (nj.a_2) o;
        final lj.a_2 parametersHolder = (lj.a_2) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The h9.s_2.b value comes first and the SendGridServiceHolder second, matching the
        // constructor order.
        return new FeedbackViewModel(h9.s_2.b(viewModel), (SendGridServiceHolder) viewModel.b(null, Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null));
    }
}
