/*
 * A Runnable that defers one of four unrelated actions, chosen by classId, on the object passed
 * in. f$0 is cast to the type that branch expects, so the classId and the object must be paired
 * correctly or the cast throws. Case 0 hides the loading dialog of the activity hosting a
 * TpaStreamFragment; TpaStreamWebViewClient posts it five seconds after a page finishes. Case 1
 * clears a ScopeViewModel, case 2 pins a CalendarView to its current height, and the default opens
 * a SignUpQuestion spinner by simulating a click.
 */
package app.webview;

import app.base.BaseActivity;
import app.forms.ScopeViewModel;
import app.forms.UiExtensionsKt;

import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;
import com.zenrador.fismobile.view.calendar.CalendarView;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public DeferredActionRunnable(int classId, Object obj) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                TpaStreamFragment tpaStreamFragment = (TpaStreamFragment) this.f$0;
                Intrinsics.checkNotNullParameter(tpaStreamFragment, "this$0");
                // If the fragment has no BaseActivity when this runs, the dialog is left alone and
                // nothing throws.
                BaseActivity baseActivityOrNull = UiExtensionsKt.getBaseActivityOrNull(tpaStreamFragment);
                if (baseActivityOrNull != null) {
                    baseActivityOrNull.dismissLoadingDialog();
                    return;
                }
                return;
            case 1:
                ScopeViewModel scopeViewModel = (ScopeViewModel) this.f$0;
                Intrinsics.checkNotNullParameter(scopeViewModel, "this$0");
                scopeViewModel.onCleared();
                return;
            case 2:
                CalendarView calendarView = (CalendarView) this.f$0;
                int defaultValue = CalendarView.defaultValue;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                calendarView.setFixedHeight(calendarView.getHeight());
                return;
            default:
                SignUpQuestion signUpQuestion = (SignUpQuestion) this.f$0;
                int defaultPosition = SignUpQuestion.defaultPosition;
                Intrinsics.checkNotNullParameter(signUpQuestion, "this$0");
                signUpQuestion.getSignUpQuestionSpinner().performClick();
                return;
        }
    }
}
