/*
 * Text watcher for a profile edit field. It marks the form touched on the first non-empty text and
 * copies each edit into the matching value of ProfileEditForm. The copy runs only while the field
 * has focus, and the field's tag picks the target: phone, mobile number or email. A field with any
 * other tag only updates the touched flag.
 */
package app.forms;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.profile.coroutines.ProfileEditForm;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FieldSyncWatcher implements TextWatcher {
    @NotNull
    public final FormValidator form;
    @NotNull
    public final android.widget.EditText field;
    @NotNull
    public final ProfileEditForm formFields;
    
    public FieldSyncWatcher(@NotNull
    FormValidator form, @NotNull
    android.widget.EditText field, @NotNull
    ProfileEditForm formFields) {
        super();
        this.form = form;
        this.field = field;
        this.formFields = formFields;
    }
    
    @Override()
    public void beforeTextChanged(@Nullable
    CharSequence s, int start, int count, int after) {
    }
    
    @Override()
    public void onTextChanged(@Nullable
    CharSequence s, int start, int before, int count) {
    }
    
    @Override()
    public void afterTextChanged(@Nullable
    Editable s) {
        // A null Editable is treated as empty text, so it never marks the form and an empty string
        // is synced.
        if (s == null) {
            s = new SpannableStringBuilder();
        }
        FormValidator form = this.form;
        if (!form.touched.get() && s.length() > 0) {
            form.touched.set(true);
        }
        View view = this.field;
        // Text that changes while the field lacks focus, such as text set by code, is not copied
        // back into the form.
        if (view.hasFocus()) {
            Object tag = view.getTag();
            FormValidator target;
            // The field's tag selects which form value is kept in sync
            if (Intrinsics.areEqual(tag, "Phone")) {
                target = formFields.phone;
            } else if (Intrinsics.areEqual(tag, "Mobile Number")) {
                target = formFields.mobileNumber;
            } else {
                // Any other tag returns here, before a form value is written.
                if (!Intrinsics.areEqual(tag, "EMAIL")) {
                    return;
                }
                target = formFields.email;
            }
            target.value.set(s.toString());
        }
    }
}
