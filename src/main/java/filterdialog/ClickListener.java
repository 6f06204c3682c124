/*
 * Runs one of five click actions, chosen by kind, on target. Kinds 0 to 3 invoke a plain callback
 * or a callback read from a quanoTix view or a menu view, and skip it when it is null. Any other
 * kind confirms a SignUpQuestion's answer.
 */
package filterdialog;

import android.view.View;

import app.forms.UiExtensionsKt;
import app.webview.DeferredActionRunnable;

import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select a case; every other value is treated as a SignUpQuestion.
     */
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                Function0 listener = (Function0) obj;
                // A null target fails here with NullPointerException, before invoke.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 1: {
                QuanoTixInsurancesView insurancesView = (QuanoTixInsurancesView) obj;
                Intrinsics.checkNotNullParameter(insurancesView, "$view");
                // The callback is read at click time, so one set after the listener was attached
                // is still used.
                Function0<Unit> onAddInsuranceClicked = insurancesView.getOnAddInsuranceClicked();
                if (onAddInsuranceClicked != null) {
                    onAddInsuranceClicked.invoke();
                }
                return;
            }
            case 2: {
                QuanoTixMainTileView tileView = (QuanoTixMainTileView) obj;
                Intrinsics.checkNotNullParameter(tileView, "$view");
                Function0<Unit> seeAllLocationsClicked = tileView.getSeeAllLocationsClicked();
                if (seeAllLocationsClicked != null) {
                    seeAllLocationsClicked.invoke();
                }
                return;
            }
            case 3: {
                PillMenuView menuView = (PillMenuView) obj;
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                Function0<Unit> onClearClicked = menuView.onClearClicked;
                if (onClearClicked != null) {
                    onClearClicked.invoke();
                }
                return;
            }
            default: {
                SignUpQuestion question = (SignUpQuestion) obj;
                Intrinsics.checkNotNullParameter(question, "this$0");
                // Marks the answer as confirmed, hides the keyboard for the question's input, and
                // then posts DeferredActionRunnable with code 3 to run 100 ms later on the
                // question view.
                question.answerConfirmed = true;
                UiExtensionsKt.requireBaseActivity(question).hideSoftwareKeyboard(question.getSignUpQuestionInput());
                question.postDelayed(new DeferredActionRunnable(3, question), 100L);
                return;
            }
        }
    }
}
