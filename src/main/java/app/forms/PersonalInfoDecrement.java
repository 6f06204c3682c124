package app.forms;

import com.zenrador.fismobile.fragment.profile.SpinnerHideFunction;

/**
 * Calls the callback only when the pending count drops back to zero.
 */
public final class PersonalInfoDecrement extends nf.j_2 implements mf.a_2 {
    public final mf.a_2<bf.q_2> $callback;
    public final LoadingCounter $counter;

    public PersonalInfoDecrement(LoadingCounter loadingCounter, SpinnerHideFunction spinnerHideFunction) {
        this.$counter = loadingCounter;
        this.$callback = spinnerHideFunction;
        super(0);
    }

    @Override
    public final Object o() {
        // An extra decrement takes the count below zero, and after that the callback is never
        // called again.
        if (this.$counter.pending.decrementAndGet() == 0) {
            mf.a_2<bf.q_2> callback = this.$callback;
            if (callback != null) {
                callback.o();
            }
        }
        return bf.q_2.a;
    }
}
