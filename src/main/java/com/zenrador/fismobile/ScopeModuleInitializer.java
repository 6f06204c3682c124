/*
 * Fills a Koin scope declaration with three scoped definitions, for ActionQueue, AnalyticsTracker
 * and AppContextHolder, in that order. For each one it builds a BeanDefinition tied to the scope's
 * qualifier with no name qualifier, derives the index key, and rejects a key already in the
 * module's mappings. It then stores a ScopedInstanceFactory under that key. All three steps share
 * one Kind and one scope qualifier, and any Throwable leaves through sneakyThrow unchanged.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.error.DefinitionOverrideException;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;

/**
 * A Function1 implementation that registers the scoped bean definitions of a Koin scope.
 */
public final class ScopeModuleInitializer extends Lambda implements Function1 {
    /**
     * Registers three scoped definitions: ActionQueue, AnalyticsTracker and AppContextHolder.
     */
    public static final ScopeModuleInitializer INSTANCE = new ScopeModuleInitializer();

    public ScopeModuleInitializer() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            ScopeDSL scope = (ScopeDSL) obj;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");

            ScopedStateDefinition scopedStateDefinition = ScopedStateDefinition.INSTANCE;
            Kind kind = Kind.Scoped;
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ActionQueue.class);
            // Every definition below is tied to this qualifier, so they resolve only inside scopes
            // created for it.
            Qualifier savedStateStore = scope.getScopeQualifier();

            // All three definitions store Scoped; instances are created lazily on first request,
            // and no existing binding may be replaced.
            BeanDefinition beanDefinition = new BeanDefinition(savedStateStore, orCreateKotlinClass, null, scopedStateDefinition, kind, kotlin.collections.CollectionsKt.emptyList());

            HashMap hashSet = scope.getModule().getMappings();
            // Registering the same definition twice, for example by running this initializer again
            // on one scope, throws DefinitionOverrideException instead of overwriting.
            String key = org.koin.core.definition.BeanDefinitionKt.indexKey(orCreateKotlinClass, null, savedStateStore);
            // The check runs before put, so a clash leaves the existing factory in place. The keys
            // are checked one at a time, so a clash on the second or third key throws after the
            // earlier definitions have already been stored.
            if (hashSet.containsKey(key)) {
                throw new DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + savedStateStore + " as it already exists");
            }
            // A ScopedInstanceFactory keeps one instance per scope instance. Each scope opened
            // with this qualifier therefore reuses its own copy of whatever ScopedStateDefinition
            // builds.
            hashSet.put(key, new ScopedInstanceFactory(beanDefinition));

            ScopedAccountDefinition scopedAccountDefinition = ScopedAccountDefinition.INSTANCE;
            KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);

            // The empty list binds no secondary types, so each of these definitions is found only
            // by its exact class.
            BeanDefinition beanDefinition2 = new BeanDefinition(savedStateStore, orCreateKotlinClass2, null, scopedAccountDefinition, kind, kotlin.collections.CollectionsKt.emptyList());

            String key2 = org.koin.core.definition.BeanDefinitionKt.indexKey(orCreateKotlinClass2, null, savedStateStore);
            if (hashSet.containsKey(key2)) {
                throw new DefinitionOverrideException("Can't add definition " + beanDefinition2 + " for scope " + savedStateStore + " as it already exists");
            }
            hashSet.put(key2, new ScopedInstanceFactory(beanDefinition2));

            // The AppContextHolder definition is backed by ScopedSessionFactory, which wraps the
            // Android context found through the resolving scope.
            ScopedSessionFactory scopedSessionFactory = ScopedSessionFactory.INSTANCE;
            KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AppContextHolder.class);

            BeanDefinition beanDefinition3 = new BeanDefinition(savedStateStore, orCreateKotlinClass3, null, scopedSessionFactory, kind, kotlin.collections.CollectionsKt.emptyList());

            String key3 = org.koin.core.definition.BeanDefinitionKt.indexKey(orCreateKotlinClass3, null, savedStateStore);
            if (hashSet.containsKey(key3)) {
                throw new DefinitionOverrideException("Can't add definition " + beanDefinition3 + " for scope " + savedStateStore + " as it already exists");
            }
            hashSet.put(key3, new ScopedInstanceFactory(beanDefinition3));

            // Unit is returned to meet the Function1 contract; the caller receives no value.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow itself always throws, so this throw never completes; it only lets the
            // compiler see that the catch block ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
