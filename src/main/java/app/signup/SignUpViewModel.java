/*
 * Drives the multi-step sign-up flow, holding the services and providers, one shared
 * CredentialsForm, four challenge answers, and consumable live data channels through which results
 * reach the screens. Each public action hands this view model to a static job in SignUpJobs, which
 * does the work. The constructor wires the verification form's submit to sendVerificationCode, so
 * the delivery-option choice made in the form triggers the send.
 */
package app.signup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import app.forms.ConsumableMutableLiveData;
import app.provider.RegistrationProvider;

import kotlin.Unit;

import service.EnrollService;
import service.LoginService;
import service.ParametersProvider;

public final class SignUpViewModel extends ViewModel {
    public final EnrollService userService;
    public final ParametersProvider parametersProvider;

    public final RegistrationProvider provider;

    public final LoginService loginService;

    /**
     * Both flow options start as PRIMARY and stay mutable, so the flow can change the choice
     * between steps.
     */
    public ContactType primaryOption = ContactType.PRIMARY;
    public ContactType extOption = ContactType.PRIMARY;

    /**
     * Emits a search response together with its two contact types as one
     * ParametrizedEmployeeSearch value.
     */
    public final ConsumableMutableLiveData<ParametrizedEmployeeSearch> tpaOptionState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<Unit> employerState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<Unit> sendCodeState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<Unit> validationState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<RegUserInfo> regUserInfoState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<RegistrationSendCodeResponse> sendCodeResponseState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<RegistrationValidationResponse> validationResponseState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<LoginService.AnalyzeCustomResponse> loginState =
            new ConsumableMutableLiveData<>();
    public final ConsumableMutableLiveData<Boolean> successState =
            new ConsumableMutableLiveData<>();

    /** Enrollment with the chosen password and answers, followed by the first login. */
    public final ConsumableMutableLiveData<Unit> isSendCodeSuccessfulLiveData =
            new ConsumableMutableLiveData<>();

    /**
     * A single form instance backs every step; verification below is the same object, so values
     * entered on one screen are seen on the others.
     */
    public final CredentialsForm credentialsForm = new CredentialsForm();

    /** The form of the verification step; its codeForm holds the delivery choice and the code. */
    public final CredentialsForm verification = credentialsForm;

    /**
     * Challenge answers
     */
    public final ArrayList<ObservableField<Answer>> answers =
            kotlin.collections.CollectionsKt.arrayListOf(
                    new ObservableField<>(new Answer("", "")),
                    new ObservableField<>(new Answer("", "")),
                    new ObservableField<>(new Answer("", "")),
                    new ObservableField<>(new Answer("", ""))
            );

    /**
     * Calls the ViewModel constructor first, then stores the four collaborators as public fields
     * for the jobs that receive this view model.
     */
    public SignUpViewModel(
            EnrollService userService,
            ParametersProvider parametersProvider,
            RegistrationProvider provider,
            LoginService loginService
    ) {
        super();
        this.userService = userService;
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.loginService = loginService;
        // Without this, submitTwoFaOption in the verification form would only pick the method and
        // skip sending, since it runs onSubmit only when it is set; the method reference keeps
        // this view model as the target.
        this.credentialsForm.verificationCodeForm.onSubmit = this::sendVerificationCode;
    }

    /**
     * Like each action below, hands this view model to the matching SignUpJobs method.
     */
    public final void login() {
        SignUpJobs.login(this);
    }

    /** With a login mode already set, the confirmation goes on by signing the new account in. */
    public final void forgotPasscode() {
        // Shares the same login job, so no separate passcode request is made here.
        login();
    }

    public final void searchEmployee() {
        SignUpJobs.searchEmployee(this);
    }

    public final void sendVerificationCode() {
        SignUpJobs.sendVerificationCode(this);
    }

    public final void signUpValidationCode() {
        SignUpJobs.validateVerificationCode(this);
    }

    /** The user id is taken: checks the entered credentials instead; employerState reports it. */
    public final void validateUser() {
        SignUpJobs.validateUser(this);
    }

    public final void signUp() {
        SignUpJobs.signUp(this);
    }

    public final void loadRegUserInfo() {
        SignUpJobs.loadRegUserInfo(this);
    }

    /** Creates the account from the credentials form; successState reports it. */
    public final void createUser() {
        SignUpJobs.createUser(this);
    }
}
