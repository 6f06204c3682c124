package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import bf.Unit;
import hj.BeanDefinition;
import hj.Kind;
import hj.Options;
import mf.Function1;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import app.viewmodel.ActionQueue;
import app.viewmodel.AppContextHolder;

import java.util.HashSet;

/**
 * Registers three scoped definitions: ActionQueue, AnalyticsTracker2 and AppContextHolder. All go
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
            oj.a_2 receiver = (oj.a_2) obj;
            // Each definition is added only if the set does not already hold an equal one. A
            // duplicate throws vf.a_2 naming the definition and the scope, and no later
            // definitions are added.
            Intrinsics.f(receiver, "$this$scope");
            SessionHolderFactory sessionHolderFactory = SessionHolderFactory.INSTANCE;
            Kind kind = Kind.Scoped;
            BeanDefinition beanDefinition = new BeanDefinition<>(receiver.b, Reflection.a(ActionQueue.class));
            beanDefinition.c = sessionHolderFactory;
            // The first definition sets its kind through c(kind), while the other two assign f
            // directly. Both paths are meant to mark the definition Scoped.
            beanDefinition.c(kind);
            Options options = beanDefinition.d;
            // Both options flags are cleared for every definition here, so all three are
            // registered with the same settings.
            options.a = false;
            options.b = false;
            HashSet hashSet = receiver.a;
            // Because checks run in order, an earlier duplicate stops registration partway. For
            // example, a clash on AnalyticsTracker2 leaves ActionQueue registered and
            // AppContextHolder not.
            if (!hashSet.contains(beanDefinition)) {
                hashSet.add(beanDefinition);
                ScopedRepositoryFactory scopedRepositoryFactory = ScopedRepositoryFactory.INSTANCE;
                mj.a_2 scopeName = receiver.b;
                BeanDefinition beanDefinition2 = new BeanDefinition<>(scopeName, Reflection.a(AnalyticsTracker2.class));
                beanDefinition2.c = scopedRepositoryFactory;
                beanDefinition2.f = kind;
                Options options2 = beanDefinition2.d;
                options2.a = false;
                options2.b = false;
                if (!hashSet.contains(beanDefinition2)) {
                    hashSet.add(beanDefinition2);
                    BeanDefinition beanDefinition3 = new BeanDefinition<>(scopeName, Reflection.a(AppContextHolder.class));
                    beanDefinition3.c = ScopedSessionProviderFactory.INSTANCE;
                    beanDefinition3.f = kind;
                    Options options3 = beanDefinition3.d;
                    options3.a = false;
                    options3.b = false;
                    if (!hashSet.contains(beanDefinition3)) {
                        hashSet.add(beanDefinition3);
                        return Unit.a;
                    }
                    throw new vf.a_2("Can't add definition " + beanDefinition3 + " for scope " + scopeName + " as it already exists", 1);
                } else {
                    throw new vf.a_2("Can't add definition " + beanDefinition2 + " for scope " + scopeName + " as it already exists", 1);
                }
            } else {
                throw new vf.a_2("Can't add definition " + beanDefinition + " for scope " + receiver.b + " as it already exists", 1);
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
