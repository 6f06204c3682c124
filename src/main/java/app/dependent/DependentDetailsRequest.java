/*
 * A one-argument callback that holds a DependentDetailsFragment and a dependent id. When it is
 * called with a non-zero number, it asks the fragment's DependentPresenter to launch a
 * DependentRequestJob for that id in the presenter's view-model scope. It returns Unit either way.
 */
package app.dependent;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import dependent.DependentPresenter;
import com.zenrador.fismobile.presenter.dependent.DependentRequestJob;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DependentDetailsRequest extends Lambda implements Function1 {
    public final String $dependentId;
    public final DependentDetailsFragment this$0;

    public DependentDetailsRequest(DependentDetailsFragment dependentDetailsFragment, String str) {
        super(1);
        this.this$0 = dependentDetailsFragment;
        this.$dependentId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Zero skips the request and any other value, such as 1 or -1, triggers it; an argument
        // that is not a Number throws ClassCastException.
        if (((Number) obj).intValue() != 0) {
            int i = DependentDetailsFragment.NO_FLAGS;
            DependentPresenter viewModel = this.this$0.getViewModel();
            String str = this.$dependentId;
            // Throws if the id captured at construction is null, before any job is launched.
            Intrinsics.checkNotNullExpressionValue(str, "dependentId");
            Objects.requireNonNull(viewModel);
            viewModel.jobs.launch(ViewModelKt.getViewModelScope(viewModel), new DependentRequestJob(viewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
