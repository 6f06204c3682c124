/*
 * Logs an INFORMATION_COLLAPSED analytics event through the hosting activity's navigation view
 * model each time it runs. The event carries the count and score from the captured opportunity
 * summary, or nulls for both when no summary was given.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.analytics.AnalyticsEvents;
import app.analytics.RangeEvent;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.forms.UiExtensionsKt;

public final class OpportunityScoreLogger extends Lambda<Unit> implements Function0<Unit> {
    public final OpportunitiesFragment fragment;
    /**
     * May be null. Both numeric fields of the event then become null rather than failing.
     */
    public final OpportunitySummary summary;

    public OpportunityScoreLogger(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        super(0);
        this.fragment = opportunitiesFragment;
        this.summary = opportunitySummary;
    }

    @Override
    public final Unit invoke() {
        OpportunitySummary opportunitySummary = this.summary;
        // Reads the summary's count and score at call time, not at construction. For example, a
        // summary with count 3 and score 80 logs 3 and 80.
        UiExtensionsKt.requireBaseActivityFromFragment(this.fragment).getNavViewModel()
                .logEvent(AnalyticsEvents.INFORMATION_COLLAPSED,
                        new RangeEvent(opportunitySummary != null ? Integer.valueOf(opportunitySummary.getCount()) : null,
                                opportunitySummary != null ? Integer.valueOf(opportunitySummary.getScore()) : null, null, 12));
        return Unit.INSTANCE;
    }
}
