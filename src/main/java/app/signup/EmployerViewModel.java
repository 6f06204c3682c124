/*
 * Holds the employer step of sign-up. Constructing it starts loading the employer list into
 * employersState within the view model's coroutine scope. The two consumable live data fields
 * carry the employee search result and the employer notes response to observers. The providers are
 * kept as public fields for the code that works with this view model.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import app.forms.ConsumableMutableLiveData;
import app.forms.LoadableRequest;
import app.provider.RegistrationProvider;

import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse;
import com.zenrador.fismobile.repository.model.signup.EmployersModel;
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import service.ParametersProvider;

public final class EmployerViewModel extends ViewModel {

    public final ParametersProvider parametersProvider;

    public final RegistrationProvider provider;

    public final LoadableRequest<EmployersModel> employersState = new LoadableRequest<>();

    public final ConsumableMutableLiveData<SearchEmployeeResponse> searchEmployeeState =
            new ConsumableMutableLiveData<>();

    public final ConsumableMutableLiveData<ApiEmployerNotesResponse> employerNotesState =
            new ConsumableMutableLiveData<>();

    public EmployerViewModel(
            ParametersProvider parametersProvider,
            RegistrationProvider provider
    ) {
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        // The loader gets this view model and a null second argument, and the request runs as soon
        // as the view model is made, after both providers are set.
        employersState.loadInScope(
                        ViewModelKt.getViewModelScope(this),
                        new EmployersLoader(this, null));
    }
}
