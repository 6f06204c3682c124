package app.provider;

import ff.d_2;
import hf.c_2;
import hf.e_2;

/**
 * Continuation state for ContributionsProvider.contributions.
 */
@e_2(c = "com.zenrador.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = {41}, m = "contributions")
public final class ContributionsContinuation extends c_2 {
    public Object result;
    public final ContributionsProvider provider;
    public int label;

    public ContributionsContinuation(ContributionsProvider contributionsProvider, d_2<? super ContributionsContinuation> completion) {
        super((d_2) completion);
        this.provider = contributionsProvider;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Only the sign bit of label changes.
        this.label |= Integer.MIN_VALUE;
        // The fourth parameter is a long, so it gets 0L instead of null.
        return this.provider.contributions(null, null, null, 0L, this);
    }
}
