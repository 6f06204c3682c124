/*
 * Assembles an OpportunityRepository from three sources: a ParticipantProvider and an
 * AccountActivityRepository resolved in the receiving scope, and the opportunities service from
 * the application's session container. Both lookups run before the session is read. The
 * constructor takes the provider, the service, then the activity repository.
 */
package com.zenrador.fismobile;

import accountactivity.AccountActivityRepository;
import accountactivity.OpportunityRepository;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.provider.ParticipantProvider;

public final class ProviderActivityRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The application's module holder is read on every invoke.
     */
    public final SmartHsaApplication application;

    public ProviderActivityRepositoryDefinition(SmartHsaApplication $receiver) {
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
        ParticipantProvider participantProvider = (ParticipantProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);
        // Resolved after the participant provider, so a failure in either lookup happens before
        // any getSession() call.
        AccountActivityRepository accountActivityRepository = (AccountActivityRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        return new OpportunityRepository(
                participantProvider,
                (holder.getSession().getOpportunitiesService()),
                accountActivityRepository);
    }
}
