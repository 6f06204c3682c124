package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;
import definition.BeanDefinition;
import definition.Kind;
import definition.Options;
import exceptions.DefinitionException;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import savedstate.SavedStateStore;
import scope.Scope;

/**
 * A Function1 implementation that registers the scoped bean definitions of a Koin scope.
 */
public final class ScopeModuleInitializer extends Lambda implements Function1 {
    /**
     * Registers three scoped definitions: ActionQueue, AnalyticsTracker2 and AppContextHolder.
     */
    public static final ScopeModuleInitializer INSTANCE = new ScopeModuleInitializer();

    public ScopeModuleInitializer() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Any failure, including a duplicate-definition error, is rethrown unchanged through
        // sneakyThrow.
        try {
            Scope scope = (Scope) obj;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");

            ScopedStateDefinition scopedStateDefinition = ScopedStateDefinition.INSTANCE;
            Kind kind = Kind.Scoped;
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ActionQueue.class);
            // Every definition is keyed to this scope's qualifier, so the duplicate checks compare
            // within this scope only.
            SavedStateStore savedStateStore = scope.qualifier;

            BeanDefinition beanDefinition = new BeanDefinition(savedStateStore, orCreateKotlinClass);
            beanDefinition.definition = scopedStateDefinition;
            // Kind is set through setKind here, but assigned directly for the other two
            // definitions; both store Scoped.
            beanDefinition.setKind(kind);

            Options options = beanDefinition.options;
            // Instances are created lazily on first request, and no existing binding may be
            // replaced.
            options.createdAtStart = false;
            options.overrideExisting = false;

            HashSet hashSet = scope.definitions;
            // Registering the same definition twice, for example by running this initializer again
            // on one scope, throws DefinitionException instead of overwriting.
            if (hashSet.contains(beanDefinition)) {
                throw new DefinitionException("Can't add definition " + beanDefinition + " for scope " + savedStateStore + " as it already exists", 1);
            }
            hashSet.add(beanDefinition);

            ScopedAccountDefinition scopedAccountDefinition = ScopedAccountDefinition.INSTANCE;
            KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class);

            BeanDefinition beanDefinition2 = new BeanDefinition(savedStateStore, orCreateKotlinClass2);
            beanDefinition2.definition = scopedAccountDefinition;
            beanDefinition2.kind = kind;

            Options options2 = beanDefinition2.options;
            options2.createdAtStart = false;
            options2.overrideExisting = false;

            if (hashSet.contains(beanDefinition2)) {
                throw new DefinitionException("Can't add definition " + beanDefinition2 + " for scope " + savedStateStore + " as it already exists", 1);
            }
            hashSet.add(beanDefinition2);

            // ScopedSessionFactory yields a fresh AppContextHolder per scope.
            ScopedSessionFactory scopedSessionFactory = ScopedSessionFactory.INSTANCE;
            KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(AppContextHolder.class);

            BeanDefinition beanDefinition3 = new BeanDefinition(savedStateStore, orCreateKotlinClass3);
            beanDefinition3.definition = scopedSessionFactory;
            beanDefinition3.kind = kind;

            Options options3 = beanDefinition3.options;
            options3.createdAtStart = false;
            options3.overrideExisting = false;

            if (hashSet.contains(beanDefinition3)) {
                throw new DefinitionException("Can't add definition " + beanDefinition3 + " for scope " + savedStateStore + " as it already exists", 1);
            }
            hashSet.add(beanDefinition3);

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Lets checked throwables escape from invoke, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unwrapped.
        throw (T) thrown;
    }
}
