/*
 * Declares the abstract binding for the add mobile number layout, keeping its checkbox, phone
 * input, label, submit button and footer text as final fields plus a
 * MessageSettingsAddNumberViewModel field. inflate builds it from
 * fragment_message_settings_add_mobile_number, and setPhoneNumberModel is left to subclasses.
 * getPhoneNumberModel reads the model field directly, so it returns null until that field is
 * assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.messagesettings.MessageSettingsAddNumberViewModel;
import com.zenrador.fismobile.view.PhoneNumberEditText;

public abstract class PhoneNumberBinding extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;

    public final CheckBox checkBox;
    public final PhoneNumberEditText phoneInput;
    public final TextView label;
    public final Button submitButton;
    public final TextView footerText;

    public MessageSettingsAddNumberViewModel model;

    public PhoneNumberBinding(Object bindingComponent, View root, CheckBox checkBox, PhoneNumberEditText phoneInput, TextView label, Button submitButton, TextView footerText) {
        super(2, root, bindingComponent);
        this.checkBox = checkBox;
        this.phoneInput = phoneInput;
        this.label = label;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    public MessageSettingsAddNumberViewModel getPhoneNumberModel() {
        return model;
    }

    public abstract void setPhoneNumberModel(MessageSettingsAddNumberViewModel phoneNumberModel);

    /**
     * Uses a null binding component, and the cast needs the layout to produce this binding type.
     */
    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_settings_add_mobile_number, root, attachToRoot, null);
    }
}
