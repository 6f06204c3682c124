package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import definition.DefinitionEntry;
import definition.DefinitionKind;
import definition.DefinitionOptions;
import dsl.Scope;
import errors.DefinitionException;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import qualifier.ScopeQualifier;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;

/**
 * Scope block that registers ActionQueue, AnalyticsTracker2 and AppContextHolder as scoped
 * definitions under the receiver's scope name.
 */
public final class ScopeDefinitionRegistrar extends Lambda implements Function1 {
    public static final ScopeDefinitionRegistrar INSTANCE = new ScopeDefinitionRegistrar();

    public ScopeDefinitionRegistrar() {
        super(1);
    }

    // Registers three scoped definitions, refusing any that is already registered.
    @Override
    public final Object invoke(Object receiver) {
        try {
            Scope $this$scope = (Scope) receiver;
            Intrinsics.checkNotNullParameter($this$scope, "$this$scope");
            // Each entry is keyed by scope name and class. The contains check relies on that key,
            // so a second registration of the same class in this scope is rejected.
            ScopedDefinition actionQueueDefinition = ScopedDefinition.INSTANCE;
            DefinitionKind kind = DefinitionKind.Scoped;
            KClass actionQueueClass = Reflection.getOrCreateKotlinClass(ActionQueue.class);
            ScopeQualifier scopeName = $this$scope.scopeName;
            DefinitionEntry actionQueueEntry = new DefinitionEntry<>(scopeName, actionQueueClass);
            actionQueueEntry.definition = actionQueueDefinition;
            // The first entry sets its kind through the setter, and the later two assign the field
            // directly. Both give Scoped here.
            actionQueueEntry.setKind(kind);
            DefinitionOptions actionQueueOptions = actionQueueEntry.options;
            // Instances are created lazily on first lookup, and none of them may replace an
            // existing entry.
            actionQueueOptions.createdAtStart = false;
            actionQueueOptions.override = false;
            HashSet definitions = $this$scope.definitions;
            // A duplicate throws before add, so earlier entries from this call stay registered and
            // later ones are never added.
            if (definitions.contains(actionQueueEntry)) {
                String message = "Can't add definition " + actionQueueEntry + " for scope " + scopeName + " as it already exists";
                throw new DefinitionException(message, 1);
            }
            definitions.add(actionQueueEntry);
            ScopedRepositoryDefinition trackerDefinition = ScopedRepositoryDefinition.INSTANCE;
            KClass trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class);
            DefinitionEntry trackerEntry = new DefinitionEntry<>(scopeName, trackerClass);
            trackerEntry.definition = trackerDefinition;
            trackerEntry.kind = kind;
            DefinitionOptions trackerOptions = trackerEntry.options;
            trackerOptions.createdAtStart = false;
            trackerOptions.override = false;
            if (definitions.contains(trackerEntry)) {
                String message = "Can't add definition " + trackerEntry + " for scope " + scopeName + " as it already exists";
                throw new DefinitionException(message, 1);
            }
            definitions.add(trackerEntry);
            ScopedViewModelDefinition contextDefinition = ScopedViewModelDefinition.INSTANCE;
            KClass contextClass = Reflection.getOrCreateKotlinClass(AppContextHolder.class);
            DefinitionEntry contextEntry = new DefinitionEntry<>(scopeName, contextClass);
            contextEntry.definition = contextDefinition;
            contextEntry.kind = kind;
            DefinitionOptions contextOptions = contextEntry.options;
            contextOptions.createdAtStart = false;
            contextOptions.override = false;
            if (definitions.contains(contextEntry)) {
                String message = "Can't add definition " + contextEntry + " for scope " + scopeName + " as it already exists";
                throw new DefinitionException(message, 1);
            }
            definitions.add(contextEntry);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
