/*
 * Holds the suspension state of loadAccountsLight on AccountsRepository, with fields for the user
 * info and repository held across its suspension point. On resume it re-enters loadAccounts on
 * outerRepository.
 */
package accountactivity;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.repository.AccountsRepository", f = "AccountsRepository.kt", l = {42}, m = "loadAccountsLight")
public final class LoadAccountsLightContinuation extends ContinuationImpl {
    public int label;
    public UserInfo userInfo;
    public AccountsRepository repository;
    public Object result;
    public final AccountsRepository outerRepository;

    public LoadAccountsLightContinuation(AccountsRepository repository, Continuation<? super LoadAccountsLightContinuation> completion) {
        super((Continuation) completion);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label flags a resume, so the re-entered loadAccounts call receives
        // this object together with its stored result.
        this.label |= Integer.MIN_VALUE;
        return this.outerRepository.loadAccounts(null, this);
    }
}
