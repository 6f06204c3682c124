package app.viewmodel.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts running requests; the loading state is true while at least one is active.
 */
public final class LoadingViewModel extends ViewModel {
    public final AtomicInteger activeRequests = new AtomicInteger(0);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData loading;
    /** The account page picked last; the account menu pages to it. */
    public final MutableLiveData<com.zenrador.fismobile.fragment.account.AccountAction> selectedAction = new MutableLiveData<>();

    public LoadingViewModel() {
        this.loading = loadingState;
    }

    public final void release() {
        synchronized (activeRequests) {
            // Checking for a positive count first keeps an unmatched release from driving the
            // count below zero; the loading state flips to false only on the step from one to
            // zero.
            if (activeRequests.get() > 0 && activeRequests.decrementAndGet() == 0) {
                loadingState.postValue(Boolean.FALSE);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /** A request started; same as acquire. */
    public final void startLoading() {
        acquire();
    }

    /** A request finished; same as release. */
    public final void finishLoading() {
        release();
    }

    public final void acquire() {
        synchronized (activeRequests) {
            // Only the first of overlapping requests posts true, so three acquires followed by
            // three releases post true once and false once.
            if (activeRequests.getAndIncrement() == 0) {
                loadingState.postValue(Boolean.TRUE);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
