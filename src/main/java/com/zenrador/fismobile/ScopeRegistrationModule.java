/*
 * Koin scope DSL block that registers three scoped factories on the scope's module: ActionQueue
 * through ScopedEmptyDefinition, AnalyticsTracker through ScopedRepositoryDefinition2 and
 * AppContextHolder through ScopedSessionDefinition. For each it builds a BeanDefinition from the
 * primary type and the scope qualifier, computes the index key and puts a ScopedInstanceFactory
 * into the module's mapping table. A key that is already present raises
 * DefinitionOverrideException, so running the block twice on the same module fails at the first
 * definition and adds nothing on that second run. Throwables pass out unchanged through
 * sneakyThrow.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;

/**
 * Registers three scoped definitions: ActionQueue, AnalyticsTracker and AppContextHolder, all
 * under the scope's qualifier, in that order. Each is added to the scope's set only if that set
 * does not already contain it.
 */
public final class ScopeRegistrationModule extends Lambda implements Function1 {
    /**
     * Holds no state, so the same instance can be passed to every scope declaration.
     */
    public static final ScopeRegistrationModule INSTANCE = new ScopeRegistrationModule();

    public ScopeRegistrationModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeDSL) {
        try {
            org.koin.dsl.ScopeDSL scope = (org.koin.dsl.ScopeDSL) scopeDSL;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");
            ScopedEmptyDefinition definition = ScopedEmptyDefinition.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Scoped;
            // The scoped kind with this qualifier means Koin keeps one instance of each type per
            // open scope of this kind.
            org.koin.core.qualifier.Qualifier qualifier = scope.getScopeQualifier();
            // All three definitions get the same kind and settings.
            org.koin.core.definition.BeanDefinition ScopedEmpty = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ActionQueue.class), null, definition, kind, kotlin.collections.CollectionsKt.emptyList());
            // The module's mapping table is shared by every definition in the module, so a key
            // from another declaration in the same module can also collide here.
            HashMap hashSet = scope.getModule().getMappings();
            // The key combines the primary type, a null name and the scope qualifier, so scopes
            // with different qualifiers can each hold their own ActionQueue without colliding.
            String ScopedEmptyKey = org.koin.core.definition.BeanDefinitionKt.indexKey(ScopedEmpty.getPrimaryType(), null, qualifier);
            if (hashSet.containsKey(ScopedEmptyKey)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + ScopedEmpty + " for scope " + qualifier + " as it already exists");
            }
            // The put runs only after the duplicate check passes, so a failing check leaves this
            // type's entry in the table as it was.
            hashSet.put(ScopedEmptyKey, new org.koin.core.instance.ScopedInstanceFactory(ScopedEmpty));
            ScopedRepositoryDefinition2 definition2 = ScopedRepositoryDefinition2.INSTANCE;
            org.koin.core.definition.BeanDefinition Scoped = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, definition2, kind, kotlin.collections.CollectionsKt.emptyList());
            String ScopedKey = org.koin.core.definition.BeanDefinitionKt.indexKey(Scoped.getPrimaryType(), null, qualifier);
            if (hashSet.containsKey(ScopedKey)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + Scoped + " for scope " + qualifier + " as it already exists");
            }
            hashSet.put(ScopedKey, new org.koin.core.instance.ScopedInstanceFactory(Scoped));
            ScopedSessionDefinition definition3 = ScopedSessionDefinition.INSTANCE;
            org.koin.core.definition.BeanDefinition Scoped2 = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, definition3, kind, kotlin.collections.CollectionsKt.emptyList());
            String Scoped2Key = org.koin.core.definition.BeanDefinitionKt.indexKey(Scoped2.getPrimaryType(), null, qualifier);
            if (hashSet.containsKey(Scoped2Key)) {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + Scoped2 + " for scope " + qualifier + " as it already exists");
            }
            hashSet.put(Scoped2Key, new org.koin.core.instance.ScopedInstanceFactory(Scoped2));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
