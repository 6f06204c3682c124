/*
 * Touch handler for the confirmation code view: when a finger lifts, it focuses the view's
 * inputField and asks the hosting base activity to show the software keyboard for it. It returns
 * true for every event, so the touched view's own touch handling never runs.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.forms.UiExtensionsKt;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationCodeTouchListener implements View.OnTouchListener {
    public final ConfirmationCodeEditView view;

    public ConfirmationCodeTouchListener(ConfirmationCodeEditView confirmationCodeEditView) {
        this.view = confirmationCodeEditView;
    }

    @Override
    public final boolean onTouch(View view2, MotionEvent motionEvent) {
        ConfirmationCodeEditView confirmationCodeEditView = this.view;
        Intrinsics.checkNotNullParameter(confirmationCodeEditView, "this$0");
        // Action 1 is MotionEvent.ACTION_UP; the down and move events of the gesture are consumed
        // without any effect.
        if (motionEvent.getAction() == 1) {
            View editText = confirmationCodeEditView.inputField;
            editText.requestFocus();
            UiExtensionsKt.requireBaseActivity(editText).showSoftwareKeyboard(editText);
        }
        return true;
    }
}
