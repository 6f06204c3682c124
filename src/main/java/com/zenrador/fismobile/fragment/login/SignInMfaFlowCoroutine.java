/*
 * Coroutine body run when the sign-in screen learns whether an MFA code was sent: it always hides
 * the loading indicator, then, if a code was sent, resumes the flow named by the login view
 * model's loginMode. Password recovery shows the forgot-password prompt; credentials login,
 * biometric login and reset-questions password reset all start the credentials login; a null or
 * any other mode is only logged. It never suspends, so one invokeSuspend call runs it to the end.
 * create hands the coroutine scope to the new instance, which uses it as the logging context.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.forms.UiExtensionsKt;

import app.login.LoginViewModel;

import app.startup.Logger;
@DebugMetadata(c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the scope the coroutine was started in, and used as the receiver for Logger
    // messages.
    public Object scope;
    public final SignInFragment fragment;
    public final boolean mfaSent;

    public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean z, Continuation<? super SignInMfaFlowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signInFragment;
        this.mfaSent = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignInMfaFlowCoroutine signInMfaFlowCoroutine = new SignInMfaFlowCoroutine(this.fragment, this.mfaSent, (Continuation) continuation);
        signInMfaFlowCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) signInMfaFlowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInMfaFlowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SignInFragment signInFragment = this.fragment;
        // Hiding comes before the mfaSent check, so it runs even when no code was sent.
        UiExtensionsKt.requireBaseActivityFromFragment(signInFragment).hideLoading();
        if (this.mfaSent) {
            int requestId = SignInFragment.REQUEST_ID;
            LoginViewModel.LoginMode loginMode = signInFragment.getLoginViewModel().loginMode;
            // A null mode is checked first because a switch on a null enum throws
            // NullPointerException.
            if (loginMode == null) {
                Logger.logMessage(coroutineScope, "Unknown MFA flow");
            } else {
                // Continue the flow the MFA code was requested for
                switch (loginMode) {
                    case PASSWORD_RECOVERY:
                        signInFragment.showForgotPasswordPrompt();
                        break;
                    case CREDENTIALS_LOGIN:
                    case BIOMETRIC_LOGIN:
                    case RESET_QUESTIONS_RESET_PASSWORD:
                        signInFragment.startCredentialsLogin();
                        break;
                    default:
                        Logger.logMessage(coroutineScope, "Unknown MFA flow");
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
