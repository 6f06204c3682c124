package app.forms;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Derived flag recomputed on each read from the form's dirty flag and its failed rule names.
 */
public final class CanSubmitField extends ObservableBoolean {
    
    public CanSubmitField(@NotNull
    FormValidator<java.lang.Object> form, @NotNull
    Observable[] dependencies) {
        super(dependencies);
        this.form = form;
    }
    
    @NotNull
    public final FormValidator<java.lang.Object> form;
    
    @java.lang.Override()
    public boolean get() {
        FormValidator<java.lang.Object> form = this.form;
        // Read again whenever a dependency changes; nothing is cached.
        return form.dirty.get() && !((Collection) form.failedMessages.get()).isEmpty();
    }
}
