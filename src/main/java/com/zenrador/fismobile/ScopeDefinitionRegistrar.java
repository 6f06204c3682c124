/*
 * Writes entries straight into the module's mapping table. For each of three types, in a fixed
 * order, it builds a BeanDefinition with the block's scope qualifier, no qualifier of its own,
 * Scoped kind and no secondary types. It then computes the index key, checks that key is absent,
 * and stores a ScopedInstanceFactory under it. Every failure, checked or not, leaves through
 * rethrowUnchecked unchanged.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.dsl.ScopeDSL;
import org.koin.core.error.DefinitionOverrideException;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;

/**
 * Scope block that registers ActionQueue, AnalyticsTracker and AppContextHolder as scoped
 * definitions under the receiver's scope name.
 */
public final class ScopeDefinitionRegistrar extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves as the scope block.
     */
    public static final ScopeDefinitionRegistrar INSTANCE = new ScopeDefinitionRegistrar();

    public ScopeDefinitionRegistrar() {
        super(1);
    }

    // Registers three scoped definitions, refusing any that is already registered.
    @Override
    public final Object invoke(Object receiver) {
        try {
            ScopeDSL $this$scope = (ScopeDSL) receiver;
            Intrinsics.checkNotNullParameter($this$scope, "$this$scope");
            // Passed as the BeanDefinition's definition, which Koin calls to create the
            // ActionQueue instance.
            ScopedDefinition actionQueueDefinition = ScopedDefinition.INSTANCE;
            Kind kind = Kind.Scoped;
            KClass actionQueueClass = Reflection.getOrCreateKotlinClass(ActionQueue.class);
            Qualifier scopeName = $this$scope.getScopeQualifier();
            // All three entries are Scoped; instances are created lazily on first lookup, and none
            // of them may replace an existing entry.
            BeanDefinition actionQueueEntry = new BeanDefinition<>(scopeName, actionQueueClass, null, actionQueueDefinition, kind, kotlin.collections.CollectionsKt.emptyList());
            // The module's own mutable map. Writes go straight in without any DSL helper, so the
            // containsKey checks below are the only guard against duplicates.
            HashMap definitions = $this$scope.getModule().getMappings();
            // The key combines the class, the qualifier (none here) and the scope name, so the
            // same type can still be registered under a different scope.
            String actionQueueKey = org.koin.core.definition.BeanDefinitionKt.indexKey(actionQueueClass, null, scopeName);
            // A duplicate aborts the rest of the block, but entries already put earlier in this
            // call stay in the map.
            if (definitions.containsKey(actionQueueKey)) {
                String message = "Can't add definition " + actionQueueEntry + " for scope " + scopeName + " as it already exists";
                throw new DefinitionOverrideException(message);
            }
            definitions.put(actionQueueKey, new ScopedInstanceFactory(actionQueueEntry));
            // The tracker and the context holder repeat the same build, check and put sequence,
            // reusing the scope name and the Scoped kind.
            ScopedRepositoryDefinition trackerDefinition = ScopedRepositoryDefinition.INSTANCE;
            KClass trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            BeanDefinition trackerEntry = new BeanDefinition<>(scopeName, trackerClass, null, trackerDefinition, kind, kotlin.collections.CollectionsKt.emptyList());
            String trackerKey = org.koin.core.definition.BeanDefinitionKt.indexKey(trackerClass, null, scopeName);
            if (definitions.containsKey(trackerKey)) {
                String message = "Can't add definition " + trackerEntry + " for scope " + scopeName + " as it already exists";
                throw new DefinitionOverrideException(message);
            }
            definitions.put(trackerKey, new ScopedInstanceFactory(trackerEntry));
            ScopedViewModelDefinition contextDefinition = ScopedViewModelDefinition.INSTANCE;
            KClass contextClass = Reflection.getOrCreateKotlinClass(AppContextHolder.class);
            BeanDefinition contextEntry = new BeanDefinition<>(scopeName, contextClass, null, contextDefinition, kind, kotlin.collections.CollectionsKt.emptyList());
            String contextKey = org.koin.core.definition.BeanDefinitionKt.indexKey(contextClass, null, scopeName);
            if (definitions.containsKey(contextKey)) {
                String message = "Can't add definition " + contextEntry + " for scope " + scopeName + " as it already exists";
                throw new DefinitionOverrideException(message);
            }
            definitions.put(contextKey, new ScopedInstanceFactory(contextEntry));
            // Function1 must return a value; Unit.INSTANCE represents having no result.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the DefinitionOverrideException above, passes through
            // unchanged; the throw keyword only tells the compiler that the method ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at run time, and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
