package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;

import java.util.HashMap;

/**
 * Registers three scoped definitions: ActionQueue, AnalyticsTracker and AppContextHolder. All go
 * into the receiver's definition set under the receiver's scope name.
 */
public final class ModuleRegistration extends Lambda implements Function1 {
    public static final ModuleRegistration INSTANCE = new ModuleRegistration();

    public ModuleRegistration() {
        super(1);
    }

    @Override // mf.Function1
    public final Object invoke(Object obj) {
        try {
            org.koin.dsl.ScopeDSL receiver = (org.koin.dsl.ScopeDSL) obj;
            // Each definition is added only if the set does not already hold an equal one. A
            // duplicate throws DefinitionOverrideException naming the definition and the scope, and no later
            // definitions are added.
            Intrinsics.checkNotNullParameter(receiver, "$this$scope");
            SessionHolderFactory sessionHolderFactory = SessionHolderFactory.INSTANCE;
            Kind kind = Kind.Scoped;
            // All three definitions are marked Scoped and registered with the same settings.
            BeanDefinition beanDefinition = new BeanDefinition<>(receiver.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionQueue.class), null, sessionHolderFactory, kind, kotlin.collections.CollectionsKt.emptyList());
            HashMap hashSet = receiver.getModule().getMappings();
            String key = org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier());
            // Because checks run in order, an earlier duplicate stops registration partway. For
            // example, a clash on AnalyticsTracker leaves ActionQueue registered and
            // AppContextHolder not.
            if (!hashSet.containsKey(key)) {
                hashSet.put(key, new ScopedInstanceFactory(beanDefinition));
                ScopedRepositoryFactory scopedRepositoryFactory = ScopedRepositoryFactory.INSTANCE;
                org.koin.core.qualifier.Qualifier scopeName = receiver.getScopeQualifier();
                BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeName, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, scopedRepositoryFactory, kind, kotlin.collections.CollectionsKt.emptyList());
                String key2 = org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, scopeName);
                if (!hashSet.containsKey(key2)) {
                    hashSet.put(key2, new ScopedInstanceFactory(beanDefinition2));
                    BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeName, Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, ScopedSessionProviderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList());
                    String key3 = org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, scopeName);
                    if (!hashSet.containsKey(key3)) {
                        hashSet.put(key3, new ScopedInstanceFactory(beanDefinition3));
                        return Unit.INSTANCE;
                    }
                    throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + scopeName + " as it already exists");
                } else {
                    throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + scopeName + " as it already exists");
                }
            } else {
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + receiver.getScopeQualifier() + " as it already exists");
            }
        } catch (Throwable thrown) {
            // Any throwable, including the duplicate error, is rethrown unchanged and without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
