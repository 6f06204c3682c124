package app.forms;

import com.zenrador.fismobile.fragment.profile.SpinnerShowFunction;

/**
 * Calls the callback only when the pending count rises from zero to one.
 */
public final class PersonalInfoIncrement extends nf.j_2 implements mf.a_2 {
    public final mf.a_2<bf.q_2> $callback;
    public final LoadingCounter $counter;

    public PersonalInfoIncrement(LoadingCounter loadingCounter, SpinnerShowFunction spinnerShowFunction) {
        this.$counter = loadingCounter;
        this.$callback = spinnerShowFunction;
        super(0);
    }

    @Override
    public final Object o() {
        // The atomic increment means only one of several concurrent starts triggers the callback.
        if (this.$counter.pending.getAndIncrement() == 0) {
            mf.a_2<bf.q_2> callback = this.$callback;
            if (callback != null) {
                callback.o();
            }
        }
        return bf.q_2.a;
    }
}
