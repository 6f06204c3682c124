/*
 * Walks the sign-up flow in ActivityLogin through a chain of helpers, each running the one before
 * it and then one more screen: identityForm, identify, verify, credentialsForm, chooseCredentials,
 * answerQuestions. The helpers store the built activity and its NavController in fields that
 * here(), screen() and signUp() read. identityForm must therefore run first in every test,
 * directly or through the chain. Codes are read back from the server's outbox, and question
 * pickers are driven through the popup window they open.
 */
package com.zenrador.fismobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import app.databinding.CheckBoxesBinding;
import app.databinding.FormFieldsBinding;
import app.databinding.RepaymentProgressBindingBase;
import app.databinding.SignUpBinding;
import app.databinding.SubmitConfirmBindingBase;
import app.databinding.SummaryFieldsBinding;
import app.databinding.TransferFormBinding;
import app.signup.SignUpViewModel;
import com.tds.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.signup.SignUpQuestion;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 22-27: sign-up from the landing screen's sign-up button against the replacement server, for the
 * seeded employee without a login (Riley Chen, employee E2077, card ending 5120).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJourneyTest extends JourneyTestBase {

    /**
     * Set by identityForm for each test and null until then, so here(), screen() and signUp() must
     * not run before it.
     */
    private ActivityLogin activity;
    private NavController nav;

    private int here() {
        return nav.getCurrentDestination().getId();
    }

    /**
     * Generic so each caller assigns the result to the binding type its screen uses; a wrong type
     * fails with a ClassCastException at that assignment.
     */
    private <T extends androidx.databinding.ViewDataBinding> T screen() {
        return DataBindingUtil.getBinding(currentFragment(activity, R.id.login_content_container).requireView());
    }

    /**
     * Valid only while the confirmation fragment is current; on any other screen the cast fails.
     */
    private SignUpViewModel signUp() {
        return ((SignUpVerificationConfirmationFragment) currentFragment(activity, R.id.login_content_container)).getViewModel();
    }

    /** The code of the last text the server sent. */
    private static String sentCode() {
        List<String> texts = server.outbox();
        // Keeps the six digits after "code is" and drops the rest: for "Your verification code is
        // 123456." it returns "123456". If the text holds no such code, replaceAll returns it
        // whole.
        return texts.get(texts.size() - 1).replaceAll(".*code is (\\d{6}).*", "$1");
    }

    /** Landing screen, sign-up button, then the employee's last name, employee id and card number with the terms accepted. */
    private FormFieldsBinding identityForm(String cardNumber) {
        // A fresh activity each time, so no earlier test's screens carry into this one.
        activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        nav = navController(activity, R.id.login_content_container);
        tapWord(activity, "Sign up");
        idle();
        assertEquals(R.id.sign_up_fragment, here());
        FormFieldsBinding identity = screen();
        field(identity.getRoot(), "Last name").setText("Chen");
        field(identity.getRoot(), "Employee ID").setText("E2077");
        field(identity.getRoot(), "Card number").setText(cardNumber);
        // clickText reports whether it found the text to tap. After this click the terms count as
        // accepted, which the Continue-button test relies on when its first click turns them off
        // again.
        assertTrue(clickText(identity.getRoot(), "I accept the terms and conditions"));
        idle();
        return identity;
    }

    private void identify() {
        // The card number under which the identity search finds the employee, so Continue reaches
        // verification.
        identityForm("4111111111115120");
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.sign_up_verification_fragment);
    }

    private void verify() {
        identify();
        tapWord(activity, "Send code");
        waitFor(() -> here() == R.id.sign_up_verification_confirmation_fragment);
    }

    private void enterCode(String code) {
        // The code is set on the view model's observable field instead of typed into the boxes.
        signUp().credentialsForm.verificationCodeForm.codeInput.set(code);
        tapWord(activity, "Verify");
        // Waits only for leaving the confirmation screen, so callers check where it landed:
        // credentials for a right code, the unable-to-register screen for a wrong one.
        waitFor(() -> here() != R.id.sign_up_verification_confirmation_fragment);
    }

    private FormFieldsBinding credentialsForm() {
        verify();
        enterCode(sentCode());
        assertEquals(R.id.sign_up_credentials_fragment, here());
        return screen();
    }

    private void chooseCredentials() {
        FormFieldsBinding credentials = credentialsForm();
        field(credentials.getRoot(), "Email address").setText("riley.chen@example.com");
        field(credentials.getRoot(), "User ID").setText("riley_chen");
        field(credentials.getRoot(), "Password").setText("Trail#2026x");
        // The two passwords match and each value is meant to pass its rule, so Continue creates
        // the login on the server.
        field(credentials.getRoot(), "Confirm password").setText("Trail#2026x");
        idle();
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.sign_up_questions_fragment);
    }

    /** The questions each row picks through its picker: three of them are none of the four the rows start with. */
    private static final List<String> PICKED = List.of("What was the make of your first car?", "What is your favorite book?",
            "What was the name of your elementary school?", "In what city were you born?");

    /** Picks a different master question in each row through its picker, by its words, and answers it. */
    private SignUpBinding answerQuestions() {
        chooseCredentials();
        SignUpBinding questions = screen();
        // The rows fill their pickers after the questions load, so a first adapter with items
        // shows they are ready.
        waitFor(() -> questions.firstQuestion.getAdapter() != null && questions.firstQuestion.getAdapter().getCount() > 0);
        int k = 0;
        for (SignUpQuestion row : List.of(questions.firstQuestion, questions.secondQuestion, questions.thirdQuestion, questions.fourthQuestion)) {
            pickQuestion(row, PICKED.get(k));
            // ++k numbers the answers from 1 and moves on to the next picked question: row one
            // gets PICKED's first question and "answer 1".
            field(row, "Answer").setText("answer " + (++k));
            idle();
        }
        return questions;
    }

    /** Taps the question the row shows, which opens the list of questions, and taps the one with these words. */
    private void pickQuestion(SignUpQuestion row, String question) {
        // The picker shows as the text of its selected question, so tapping that text opens the
        // list; the assert fails if no such text is found.
        assertTrue("no question picker", clickText(row, ((Question) row.getSignUpQuestionSpinner().getSelectedItem()).getContent()));
        idle();
        android.widget.ListView choices = shownChoices();
        int at = 0;
        // A linear search by question text that relies on the wanted question being among the
        // adapter's items.
        while (!question.equals(((Question) choices.getAdapter().getItem(at)).getContent())) {
            at++;
        }
        // The list scrolls to the row, as a drag does; the finger then taps it where it shows.
        choices.setSelection(at);
        // The child rows are read only after nextFrame(), once the selection has moved the list.
        nextFrame();
        // A ListView holds children only for rows on screen, so the child index is the position
        // less the first visible one: position 7 with row 5 at the top is child 2.
        View choice = choices.getChildAt(at - choices.getFirstVisiblePosition());
        android.graphics.Rect shown = new android.graphics.Rect();
        // Checks the row is really tappable, as a finger would need: it shows these words, is
        // visible with some height, and has a non-empty rect on screen.
        assertTrue("can't tap " + question, choice != null && ((TextView) choice.findViewById(R.id.dropdown_item_name)).getText().toString().equals(question)
                && choice.isShown() && choice.getHeight() > 0 && choice.getGlobalVisibleRect(shown) && !shown.isEmpty());
        // performItemClick runs the list's item-click path for that row, as a tap on it would.
        choices.performItemClick(choice, at, choices.getAdapter().getItemId(at));
        idle();
        assertEquals(question, ((Question) row.getSignUpQuestionSpinner().getSelectedItem()).getContent());
    }

    /** The list of choices that a picker opened over the screen. */
    private static android.widget.ListView shownChoices() {
        // A picker's list opens in its own popup window, not among the activity's views. The
        // search therefore reads every window's root view from WindowManagerGlobal's private
        // mViews list through Robolectric's reflection helpers.
        Object windows = org.robolectric.util.ReflectionHelpers.callStaticMethod(SignUpJourneyTest.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance");
        List<View> roots = org.robolectric.util.ReflectionHelpers.getField(windows, "mViews");
        // Windows are scanned from the last one added, so the newest popup is found before any
        // list in the activity's own window.
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.widget.ListView list = findList(roots.get(i));
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no list of choices shows");
    }

    /**
     * Depth-first: returns the first shown ListView at or under view, or null when there is none.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView && view.isShown()) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String message() {
        // Both unable-to-register cases read their message from labelTwo of this binding.
        RepaymentProgressBindingBase unable = screen();
        return String.valueOf(unable.labelTwo.getText());
    }

    /** Not found by the identity form: on the employer screen, types part of the name and picks the first suggestion. */
    private TransferFormBinding pickEmployer(FormFieldsBinding identity) {
        // When the identity search finds no one, Continue on the identity form leads to the
        // employer screen.
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.sign_up_employee_fragment);
        TransferFormBinding employer = screen();
        assertFalse(employer.continueButton.isEnabled());
        field(employer.getRoot(), "Employer name").setText("Bright");
        // Each check first advances a frame through nextFrame() and then reads the suggestion
        // count, since the suggestions appear only after the typed text is searched.
        waitFor(() -> nextFrame() && employer.suggestionList.getChildCount() > 0);
        assertTrue(clickText(employer.suggestionList, "Brightleaf Outfitters"));
        // Picking a suggestion loads that employer's notes, seen in the header text, and fills the
        // search box with the full name.
        waitFor(() -> "Your employee ID is printed on your pay stub.".equals(String.valueOf(employer.headerText.getText())));
        assertEquals("Brightleaf Outfitters", String.valueOf(employer.searchInput.getText()));
        assertTrue(employer.continueButton.isEnabled());
        return employer;
    }

    @Test
    public void notFoundByIdentityTheEmployeePicksTheEmployerAndEndsUnableToRegister() {
        // A card number the identity search does not find, so Continue leads to picking the
        // employer.
        pickEmployer(identityForm("4111111111119999"));
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.unable_to_register_fragment);
        assertEquals(activity.getString(R.string.unable_to_register_description), message());
    }

    @Test
    public void theEmployerPickedAndTheEmployeeIdItsNotesAskForFindTheEmployee() {
        FormFieldsBinding identity = identityForm("4111111111115120");
        // An employee ID other than the seeded one, so the identity search misses and the employer
        // screen asks for the right ID.
        field(identity.getRoot(), "Employee ID").setText("E2070");
        TransferFormBinding employer = pickEmployer(identity);
        // Only the fields the notes ask for show: none without its word.
        assertFalse(employer.phoneInput.isShown());
        field(employer.getRoot(), "Employee ID").setText("E2077");
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.sign_up_verification_fragment);
    }

    @Test
    public void theFoundEmployeeIsOfferedTheAddressAndNumbersOnFileForTheCode() {
        identify();
        SignUpViewModel viewModel = ((com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment)
                currentFragment(activity, R.id.login_content_container)).getViewModel();
        assertEquals("riley.chen@example.com", viewModel.credentialsForm.verificationCodeForm.emailInput.get());
        assertEquals(List.of("2075550188", "2075550189"), viewModel.credentialsForm.verificationCodeForm.phoneNumbers.get());
        // The code texted to the second number confirms the employee.
        tapWord(activity, "Text message to second number");
        tapWord(activity, "Send code");
        waitFor(() -> here() == R.id.sign_up_verification_confirmation_fragment);
        enterCode(sentCode());
        assertEquals(R.id.sign_up_credentials_fragment, here());
    }

    @Test
    public void aTextOnlyEmployeeIsOfferedOnlyTextMessagesAndSeesTheTextedCodeInSixBoxes() {
        // Starts from the identity helper and then overwrites the last name and employee ID with
        // another seeded employee's, whose card number was passed in.
        FormFieldsBinding identity = identityForm("4111111111118846");
        field(identity.getRoot(), "Last name").setText("Diaz");
        field(identity.getRoot(), "Employee ID").setText("E3110");
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.sign_up_verification_fragment);
        List<String> offered = visibleTexts(activity);
        assertTrue(offered.toString(), offered.contains("Text message") && !offered.contains("Email") && !offered.contains("Text message to second number"));
        tapWord(activity, "Send code");
        waitFor(() -> here() == R.id.sign_up_verification_confirmation_fragment);
        String code = sentCode();
        signUp().credentialsForm.verificationCodeForm.codeInput.set(code);
        idle();
        // Below the words asking for it, each digit of the code shows in its own box.
        List<String> shown = new java.util.ArrayList<>(List.of(code.split("")));
        shown.add(0, activity.getString(R.string.sign_up_verification_confirmation_enter_sms_code));
        assertTrue(visibleTexts(activity).toString(), java.util.Collections.indexOfSubList(visibleTexts(activity), shown) >= 0);
        enterCode(code);
        assertEquals(R.id.sign_up_credentials_fragment, here());
    }

    @Test
    public void theMailedCodeIsAcceptedAndLeadsToTheCredentials() {
        verify();
        String mail = server.outbox().get(server.outbox().size() - 1);
        assertTrue(mail, mail.startsWith("Your verification code is "));
        enterCode(sentCode());
        assertEquals(R.id.sign_up_credentials_fragment, here());

        // Back from the credentials with an e-mail typed, the next code still confirms this employee.
        FormFieldsBinding credentials = screen();
        field(credentials.getRoot(), "Email address").setText("dana.w@example.com");
        idle();
        // Back from the credentials returns to the identity form with its entries kept, so
        // Continue there searches for the same employee.
        activity.onBackPressed();
        waitFor(() -> here() == R.id.sign_up_fragment);
        tapWord(activity, "Continue");
        waitFor(() -> here() == R.id.sign_up_verification_fragment);
        tapWord(activity, "Send code");
        waitFor(() -> here() == R.id.sign_up_verification_confirmation_fragment);
        enterCode(sentCode());
        assertEquals(R.id.sign_up_credentials_fragment, here());
    }

    @Test
    public void aWrongCodeEndsOnTheUnableToRegisterScreen() {
        verify();
        // Any code but the one sent: "000000", or "111111" when "000000" is the code sent.
        enterCode(sentCode().equals("000000") ? "111111" : "000000");
        assertEquals(R.id.unable_to_register_fragment, here());
        assertEquals(activity.getString(R.string.mfa_error_confirmation_code), message());
    }

    @Test
    public void chosenCredentialsCreateTheLoginAndOpenTheSecurityQuestions() {
        chooseCredentials();
        assertEquals(R.id.sign_up_questions_fragment, here());
        // record reads the server's stored data for this login as JSON, which must hold both the
        // chosen password and the employee ID.
        com.google.gson.JsonObject riley = server.record("riley_chen");
        assertEquals("Trail#2026x", riley.getAsJsonObject("Login").get("Password").getAsString());
        assertEquals("E2077", riley.getAsJsonObject("UserInfo").get("EmployeeId").getAsString());
    }

    @Test
    public void credentialsBreakingTheRulesAreRefusedByTheForm() {
        FormFieldsBinding credentials = credentialsForm();
        field(credentials.getRoot(), "Email address").setText("riley.chen@");
        field(credentials.getRoot(), "User ID").setText("rc");
        field(credentials.getRoot(), "Password").setText("short");
        field(credentials.getRoot(), "Confirm password").setText("other");
        idle();
        tapWord(activity, "Continue");
        idle();
        assertEquals(R.id.sign_up_credentials_fragment, here());
        // Each field shows the error of its own rule.
        List<String> shown = visibleTexts(activity);
        // One error per field: password rule, password confirmation, user ID length and e-mail.
        for (int error : new int[]{R.string.invalid_password_error_desc, R.string.sign_up_credentials_confirm_password_error,
                R.string.sign_up_credentials_user_id_length_error, R.string.edit_profile_validation_email_invalid}) {
            assertTrue(shown.toString(), shown.contains(activity.getString(error)));
        }
        // The user ID row says which of its rules fails first.
        String[][] userIds = {{"", "User ID is required."}, {"dana.whit", "User ID can contain only letters and numbers."}};
        for (String[] userId : userIds) {
            field(credentials.getRoot(), "User ID").setText(userId[0]);
            idle();
            assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).contains(userId[1]));
        }
    }

    @Test
    public void theContinueButtonWaitsForTheTermsAndTheIdentity() {
        // An empty card number. identityForm has already accepted the terms, so the first click
        // below turns them off and only the second turns them on again.
        FormFieldsBinding identity = identityForm("");
        assertTrue(visibleTexts(activity).containsAll(java.util.Arrays.asList("Last name", "Employee ID", "Card number", "Continue")));
        assertFalse(identity.submitButton.isEnabled());
        field(identity.getRoot(), "Card number").setText("4111111111115120");
        assertTrue(clickText(identity.getRoot(), "I accept the terms and conditions"));
        idle();
        assertFalse(identity.submitButton.isEnabled());
        assertTrue(clickText(identity.getRoot(), "I accept the terms and conditions"));
        idle();
        assertTrue(identity.submitButton.isEnabled());
        // The terms bring no second card number, which the search would not read.
        assertEquals(1, java.util.Collections.frequency(visibleTexts(activity), "Card number"));
    }

    @Test
    public void answeredQuestionsAreShownForConfirmation() {
        SignUpBinding questions = answerQuestions();
        // LinkedHashMap keeps the rows' order while pairing each question's text with the answer
        // typed under it.
        java.util.Map<String, String> answered = new java.util.LinkedHashMap<>();
        for (SignUpQuestion row : List.of(questions.firstQuestion, questions.secondQuestion, questions.thirdQuestion, questions.fourthQuestion)) {
            answered.put(((Question) row.getSignUpQuestionSpinner().getSelectedItem()).getContent(), String.valueOf(row.getSignUpQuestionInput().getText()));
        }
        assertTrue(questions.submitButton.isEnabled());
        tapWord(activity, "Continue");
        idle();
        assertEquals(R.id.sign_up_confirmation_fragment, here());
        SummaryFieldsBinding summary = screen();
        // The summary fills after it opens, so the first answer is awaited before any field is
        // read.
        waitFor(() -> "answer 1".equals(String.valueOf(summary.valueOne.getText())));
        assertEquals("riley_chen", String.valueOf(summary.loginValue.getText()));
        // Each answer shows under its question.
        for (java.util.Map.Entry<String, String> qa : answered.entrySet()) {
            // labelled returns the view the summary shows for this question text, and that view's
            // text must equal the answer typed in the row.
            View answer = labelled(summary.getRoot(), qa.getKey());
            assertTrue(qa.getKey(), answer instanceof TextView && qa.getValue().contentEquals(((TextView) answer).getText()));
        }
    }

    @Test
    public void anotherQuestionPickedInTheSecondRowAfterTheFirstRowsLastOneIsKept() {
        chooseCredentials();
        SignUpBinding questions = screen();
        waitFor(() -> questions.firstQuestion.getAdapter() != null && questions.firstQuestion.getAdapter().getCount() > 0);
        SignUpQuestion first = questions.firstQuestion;
        // The first row takes the last question in its list, and the second row then picks the
        // item at position 1 of its own list.
        pickQuestion(first, ((Question) first.getAdapter().getItem(first.getAdapter().getCount() - 1)).getContent());
        SignUpQuestion second = questions.secondQuestion;
        Question picked = (Question) second.getAdapter().getItem(1);
        pickQuestion(second, picked.getContent());
        // Both the spinner's selection and the row's question ID must follow the pick.
        assertEquals(picked, second.getSignUpQuestionSpinner().getSelectedItem());
        assertEquals(picked.getQuestionId(), second.getQuestion());
    }

    @Test
    public void aBlankSecurityAnswerKeepsTheQuestionsFromSubmitting() {
        SignUpBinding questions = answerQuestions();
        // Spaces only: the button turns off, so an answer of blanks counts as missing even though
        // its text is not empty.
        field(questions.fourthQuestion, "Answer").setText("  ");
        idle();
        assertFalse(questions.submitButton.isEnabled());
    }

    @Test
    public void confirmingEnrolsTheAnswersAndSignsTheNewLoginIn() {
        SignUpBinding questions = answerQuestions();
        // Keyed by question ID, the same key the server record uses, so the two maps compare
        // directly.
        java.util.Map<String, String> chosen = new java.util.HashMap<>();
        for (SignUpQuestion row : List.of(questions.firstQuestion, questions.secondQuestion, questions.thirdQuestion, questions.fourthQuestion)) {
            chosen.put(((Question) row.getSignUpQuestionSpinner().getSelectedItem()).getQuestionId(), String.valueOf(row.getSignUpQuestionInput().getText()));
        }
        tapWord(activity, "Continue");
        idle();
        tapWord(activity, "Submit");
        waitFor(() -> here() != R.id.sign_up_confirmation_fragment);
        // Submitting the confirmation leads to changing the password, not to the main screen.
        assertEquals(R.id.change_password_fragment, here());
        java.util.Map<String, String> saved = new java.util.HashMap<>();
        for (com.google.gson.JsonElement q : server.record("riley_chen").getAsJsonArray("SecurityQuestions")) {
            saved.put(q.getAsJsonObject().get("QuestionId").getAsString(), q.getAsJsonObject().get("Answer").getAsString());
        }
        assertEquals(chosen, saved);

        // The change-password step unlocks the new login with the sign-up code and sets the password chosen there.
        app.databinding.FormBinding form = screen();
        field(form.getRoot(), "New password").setText("Summit#2027y");
        tapWord(activity, "Change password");
        // The alert marks the finished change, and by then the server's stored password must be
        // the new one.
        waitFor(() -> alert(activity) != null);
        assertEquals("Summit#2027y", server.record("riley_chen").getAsJsonObject("Login").get("Password").getAsString());
        // Dismisses the alert by its OK text from the app's resources.
        tap(alert(activity), activity.getString(R.string.ok));
        // The password screen returns to the start of the sign-up it was opened from (SigninChangePasswordFragment.onSubmitCompleted).
        waitFor(() -> here() == R.id.sign_up_fragment);
        // The start shows its own entries, not the login chosen on the credentials screen.
        FormFieldsBinding start = screen();
        // The three inputs still hold the last name, employee ID and card number typed on the
        // identity form.
        assertEquals(List.of("Chen", "E2077", "4111111111115120"), List.of(String.valueOf(start.secondInput.getText()),
                String.valueOf(start.thirdInput.getText()), String.valueOf(start.fourthInput.getText())));
    }
}
