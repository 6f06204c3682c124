/*
 * Derives whether a dependent's condition list should count as settled for the screen, from two
 * inputs: a skip switch fixed at construction and observable state the screen writes. The screen
 * sets selfConditionsFlag and conditionsLiveData. Because both are passed to the hasNoConditions
 * constructor as dependencies, data binding re-reads its overridden get() whenever either one
 * notifies a change.
 */
package app.galridex;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.forms.ConsumableLiveData;
import app.provider.ConditionsProvider;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ParameterizedObservable;

public final class DependentConditionsViewModel extends BaseViewModel {

    public final ConditionsProvider conditionsProvider;
    public final ParameterizedObservable<Object> conditionsState;
    public final ConsumableLiveData<Object> conditionsEvent = new ConsumableLiveData<Object>();

    public final Dependent dependent;
    /**
     * When true, hasNoConditions reads true whatever the flag or the condition set holds.
     */
    public final boolean skipConditionCheck;
    public final String participantFullName;
    public final ObservableBoolean hasNoConditions;
    public final ObservableBoolean selfConditionsFlag = new ObservableBoolean();
    /**
     * Starts out null, so without the skip switch or the flag, hasNoConditions reads false until a
     * non-empty set is stored here.
     */
    public final ObservableField<Set<VendorCondition>>
        conditionsLiveData = new ObservableField<Set<VendorCondition>>();
    /** The conditions chosen in the list; the same field as conditionsLiveData. */
    public final ObservableField<Set<VendorCondition>> selectedConditions = conditionsLiveData;

    public DependentConditionsViewModel(final ConditionsProvider conditionsProvider,
                                        final Dependent dependent,
                                        final String participantFullName,
                                        final boolean skipConditionCheck) {
        super();

        // Throws at once on a null provider; dependent and participantFullName are not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        this.conditionsProvider = conditionsProvider;

        this.conditionsState = createProvider();

        this.dependent = dependent;
        this.participantFullName = participantFullName;
        this.skipConditionCheck = skipConditionCheck;

        // True when the check is skipped, the flag is set or at least one condition is present.
        hasNoConditions = new ObservableBoolean(selfConditionsFlag, conditionsLiveData) {
            @Override
            public boolean get() {
                // Example: with no skip, the flag false and a set of two conditions, the result is
                // true; a null or empty set leaves it false.
                boolean noConditionsResult = false;

                if (skipConditionCheck ||
                    selfConditionsFlag.get()) {
                    noConditionsResult = true;
                } else {
                    Set<VendorCondition> conditions = conditionsLiveData.get();
                    if (conditions != null &&
                        !conditions.isEmpty()) {
                        noConditionsResult = true;
                    }
                }

                return noConditionsResult;
            }
        };
    }

}
