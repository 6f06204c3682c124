package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import app.databinding.CheckBoxesBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.SubmitConfirmBindingBase;
import app.databinding.ViewPagerTabsBinding;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 22-27: sign-up from the landing screen's sign-up button against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJourneyTest extends JourneyTestBase {

    private static int here(NavController nav) {
        return nav.getCurrentDestination().getId();
    }

    private static <T> T binding(ActivityLogin activity) {
        return DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
    }

    private static String lastCode() {
        List<String> texts = server.outbox();
        String text = texts.get(texts.size() - 1);
        return text.replaceAll(".*code is (\\d{6}).*", "$1");
    }

    @Test
    public void explore() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        NavController nav = navController(activity, R.id.login_content_container);
        ViewPagerTabsBinding landing = binding(activity);
        landing.rightButton.performClick();
        idle();
        System.out.println("STEP1 " + activity.getResources().getResourceEntryName(here(nav)));
        assertEquals(R.id.sign_up_fragment, here(nav));

        FormFieldsBinding identity = binding(activity);
        identity.secondInput.setText("Chen");
        identity.thirdInput.setText("E2077");
        identity.fourthInput.setText("4111111111115120");
        identity.checkBox.setChecked(true);
        idle();
        System.out.println("STEP2 enabled=" + identity.submitButton.isEnabled());
        identity.submitButton.performClick();
        waitFor(() -> here(nav) != R.id.sign_up_fragment);
        System.out.println("STEP3 " + activity.getResources().getResourceEntryName(here(nav)));

        CheckBoxesBinding delivery = binding(activity);
        delivery.confirmButton.performClick();
        waitFor(() -> here(nav) == R.id.sign_up_verification_confirmation_fragment);
        System.out.println("STEP4 outbox " + server.outbox());

        SubmitConfirmBindingBase code = binding(activity);
        ((com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment) currentFragment(activity, R.id.login_content_container))
                .getViewModel().credentialsForm.verificationCodeForm.codeInput.set(lastCode());
        code.confirmButton.performClick();
        waitFor(() -> here(nav) != R.id.sign_up_verification_confirmation_fragment);
        System.out.println("STEP5 " + activity.getResources().getResourceEntryName(here(nav)));

        FormFieldsBinding credentials = binding(activity);
        credentials.firstInput.setText("riley.chen@example.com");
        credentials.fourthInput.setText("riley_chen");
        credentials.secondInput.setText("Trail#2026x");
        credentials.thirdInput.setText("Trail#2026x");
        idle();
        credentials.submitButton.performClick();
        waitFor(() -> here(nav) != R.id.sign_up_credentials_fragment);
        System.out.println("STEP6 " + activity.getResources().getResourceEntryName(here(nav)));

        app.databinding.SignUpBinding questions = binding(activity);
        waitFor(() -> questions.firstQuestion.getAdapter() != null && questions.firstQuestion.getAdapter().getCount() > 0);
        java.util.Set<String> used = new java.util.HashSet<>();
        int k = 0;
        for (com.zenrador.fismobile.view.signup.SignUpQuestion row : List.of(questions.firstQuestion, questions.secondQuestion, questions.thirdQuestion, questions.fourthQuestion)) {
            for (int pos = 0; pos < row.getAdapter().getCount(); pos++) {
                String id = ((com.zenrador.fismobile.repository.model.challenge.Question) row.getAdapter().getItem(pos)).getQuestionId();
                if (used.add(id)) {
                    row.getSignUpQuestionSpinner().setSelection(pos);
                    break;
                }
            }
            idle();
            row.getSignUpQuestionInput().setText("answer " + (k++));
            idle();
        }
        SignUpViewModelProbe.print(currentFragment(activity, R.id.login_content_container));
        System.out.println("STEP7 enabled=" + questions.submitButton.isEnabled());
        questions.submitButton.performClick();
        idle();
        System.out.println("STEP8 " + activity.getResources().getResourceEntryName(here(nav)));
        app.databinding.SummaryFieldsBinding confirm = binding(activity);
        confirm.actionButton.performClick();
        waitFor(() -> here(nav) != R.id.sign_up_confirmation_fragment || shadowOf(activity).peekNextStartedActivity() != null);
        System.out.println("STEP9 " + activity.getResources().getResourceEntryName(here(nav)) + " " + shadowOf(activity).peekNextStartedActivity());
    }

    static final class SignUpViewModelProbe {
        static void print(androidx.fragment.app.Fragment f) {
            try {
                java.lang.reflect.Field field = f.getClass().getDeclaredField("signUpViewModel$delegate");
                field.setAccessible(true);
                app.signup.SignUpViewModel vm = (app.signup.SignUpViewModel) ((kotlin.Lazy<?>) field.get(f)).getValue();
                for (androidx.databinding.ObservableField<?> a : vm.answers) System.out.println("ANSWER " + a.get());
            } catch (Exception e) {
                System.out.println("PROBE " + e);
            }
        }
    }
}
