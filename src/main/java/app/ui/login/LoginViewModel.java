package app.ui.login;

import app.provider.LoginProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.ParameterizedObservable;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zenrador.fismobile.SmartHsaApplication;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of {@link KoinViewModel} holding a {@link LoginProvider} and its state observable
 */
final public class LoginViewModel extends KoinViewModel {

    public final ParameterizedObservable<Unit> loginState;

    public final LoginProvider loginProvider;

    /**
     * Lazily resolved username of the current user info
     */
    public final Lazy usernameHolder;

    public LoginViewModel(SmartHsaApplication application, LoginProvider loginProvider){
        super(application);
        Intrinsics.checkNotNullParameter(loginProvider, "loginProvider");
        this.loginProvider = loginProvider;
        // Fields are set before usernameHolder is built, because UsernameProvider keeps this view
        // model and reads its service when invoked.
        this.loginState = createProvider();
        this.usernameHolder = LazyKt.lazy(new UsernameProvider(this));
    }
}
