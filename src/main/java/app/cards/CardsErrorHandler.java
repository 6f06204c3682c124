/*
 * One-argument callback that takes an ApiException and logs it against the fragment. It formats
 * the exception with ApiErrorMessageFormatter, using the fragment's BaseActivity and a "Request
 * error: " prefix, then passes the text to Logger. Returning Unit lets it stand in for a Kotlin
 * (ApiException) -> Unit function.
 */
package app.cards;

import errors.ApiErrorMessageFormatter;

import app.base.BaseActivity;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.cards.CardsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.startup.Logger;
public final class CardsErrorHandler extends Lambda implements Function1 {

    public final CardsFragment fragment;

    public CardsErrorHandler(CardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so any other type throws ClassCastException.
        ApiException exception = (ApiException) obj;
        CardsFragment fragment = this.fragment;
        BaseActivity activity = UiExtensionsKt.requireBaseActivityFromFragment(fragment);
        int defaultId = BaseActivity.defaultFlags;
        Logger.logMessage(fragment, ApiErrorMessageFormatter.format(activity, exception, null, "Request error: ", exception));
        return Unit.INSTANCE;
    }
}
