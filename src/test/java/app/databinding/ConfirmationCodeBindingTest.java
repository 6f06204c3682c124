package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import app.signup.VerificationCodeForm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A two-way binding of the code entry screen: the form's code field and the code view follow each other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmationCodeBindingTest {
    @Test
    public void codeFieldAndCodeViewFollowEachOther() {
        ConfirmationCodeBinding binding = (ConfirmationCodeBinding) SubmitConfirmBindingBase.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        VerificationCodeForm form = new VerificationCodeForm();
        binding.setViewModel(form);
        binding.executePendingBindings();

        form.codeInput.set("482916");
        binding.executePendingBindings();
        assertEquals("482916", binding.confirmationCodeView.getValue());

        binding.confirmationCodeView.inputField.setText("135790");
        assertEquals("135790", form.codeInput.get());
    }
}
