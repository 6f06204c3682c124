package app.repayment;

import mf.a_2;
import nf.j_2;

import bf.q_2;

/**
 * Refreshes the fragment's empty state after the set of selected transactions changes.
 */
public final class RefreshViewAction extends j_2 implements a_2 {
    public final AccountActivityAdapter2 parent;

    public RefreshViewAction(AccountActivityAdapter2 accountActivityAdapter2) {
        super(0);
        this.parent = accountActivityAdapter2;
    }

    @Override
    public final Object o() {
        parent.fragment.updateEmptyState();
        return q_2.a;
    }
}
