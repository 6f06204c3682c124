/*
 * Loads FAQ items into an observable bound to the shared ParametersProvider. loadFaq starts a
 * LoadFaqContinuation in the view model's scope through faqItems.
 */
package app.viewmodel;

import java.util.List;

import app.provider.FaqProvider;
import com.zenrador.fismobile.repository.model.faq.FaqItem;
import kotlin.jvm.internal.Intrinsics;

public final class FaqViewModel extends BaseViewModel {
    public final ParameterizedObservable<List<FaqItem>> faqItems;
    public final FaqProvider faqProvider;

    public FaqViewModel(FaqProvider faqProvider) {
        Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
        this.faqProvider = faqProvider;
        this.faqItems = createProvider();
    }

    /** Loads the FAQ of the user's TPA and employer into faqItems. */
    public final void loadFaq() {
        // viewModelScope ties the load to this view model, so the load is cancelled when the view
        // model is cleared.
        faqItems.loadInScopeWithUser(androidx.lifecycle.ViewModelKt.getViewModelScope(this), (kotlin.jvm.functions.Function3) new LoadFaqContinuation(this));
    }
}
