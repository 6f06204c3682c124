/*
 * Assembles an AccountActivityRepository by combining the scope's AccountsRepository with the
 * employee activity service from the application's session container.
 */
package com.zenrador.fismobile;

import accountactivity.AccountActivityRepository;
import accountactivity.AccountsRepository;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class EmployeeActivityRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The application's module holder is fetched on every invoke.
     */
    public final SmartHsaApplication application;

    public EmployeeActivityRepositoryDefinition(SmartHsaApplication $receiver) {
        super(2);
        this.application = $receiver;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleHolder holder = application.getRepoModule();
        // The AccountsRepository is resolved through the same scope first, so any failure while
        // building it surfaces here. The session is fetched once, only for the employee activity
        // service.
        return new AccountActivityRepository(
                (AccountsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null),
                (holder.getSession().getEmployeeActivityService()));
    }
}
