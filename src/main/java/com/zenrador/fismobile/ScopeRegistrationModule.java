package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;

/**
 * Registers three scoped definitions: ActionQueue, AnalyticsTracker2 and AppContextHolder, all
 * under the scope's qualifier, in that order. Each is added to the scope's set only if that set
 * does not already contain it.
 */
public final class ScopeRegistrationModule extends Lambda implements Function1 {
    public static final ScopeRegistrationModule INSTANCE = new ScopeRegistrationModule();

    public ScopeRegistrationModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeDSL) {
        try {
            oj.a_2 scope = (oj.a_2) scopeDSL;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");
            ScopedEmptyDefinition definition = ScopedEmptyDefinition.INSTANCE;
            // One kind value is shared by all three definitions, so all of them are scoped.
            hj.c_2 kind = hj.c_2.Scoped;
            mj.a_2 qualifier = scope.b;
            hj.b_2 ScopedEmpty = new hj.b_2<>(qualifier, Reflection.getOrCreateKotlinClass(ActionQueue.class));
            ScopedEmpty.c = definition;
            // The first definition gets its kind through a method call, and the other two through
            // direct field assignment.
            ScopedEmpty.c(kind);
            hj.d_2 options = ScopedEmpty.d;
            // Both flags are cleared on each definition's options.
            options.a = false;
            options.b = false;
            HashSet hashSet = scope.a;
            // A duplicate aborts the whole registration with an exception. Definitions added
            // before the duplicate stay in the set.
            if (hashSet.contains(ScopedEmpty)) {
                throw new vf.a_2("Can't add definition " + ScopedEmpty + " for scope " + qualifier + " as it already exists", 1);
            }
            hashSet.add(ScopedEmpty);
            ScopedRepositoryDefinition2 definition2 = ScopedRepositoryDefinition2.INSTANCE;
            hj.b_2 Scoped = new hj.b_2<>(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class));
            Scoped.c = definition2;
            Scoped.f = kind;
            hj.d_2 options2 = Scoped.d;
            options2.a = false;
            options2.b = false;
            if (hashSet.contains(Scoped)) {
                throw new vf.a_2("Can't add definition " + Scoped + " for scope " + qualifier + " as it already exists", 1);
            }
            hashSet.add(Scoped);
            ScopedSessionDefinition definition3 = ScopedSessionDefinition.INSTANCE;
            hj.b_2 Scoped2 = new hj.b_2<>(qualifier, Reflection.getOrCreateKotlinClass(AppContextHolder.class));
            Scoped2.c = definition3;
            Scoped2.f = kind;
            hj.d_2 options3 = Scoped2.d;
            options3.a = false;
            options3.b = false;
            if (hashSet.contains(Scoped2)) {
                throw new vf.a_2("Can't add definition " + Scoped2 + " for scope " + qualifier + " as it already exists", 1);
            }
            hashSet.add(Scoped2);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
