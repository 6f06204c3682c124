/*
 * Computes on each read whether the form can be submitted: true only when the form is marked
 * touched and its dirty-state list holds at least one entry.
 */
package app.forms;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class CanSubmitField extends ErrorFlag {
    
    public CanSubmitField(@NotNull
    FormValidator<?> form, @NotNull
    Observable[] dependencies) {
        super(dependencies);
        this.form = form;
    }
    
    @NotNull
    public final FormValidator<?> form;
    
    @java.lang.Override()
    public boolean get() {
        FormValidator<?> form = this.form;
        return form.touched.get() && !((Collection) form.dirtyState.get()).isEmpty();
    }
}
