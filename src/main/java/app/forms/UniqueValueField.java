/*
 * Observable flag that is true while the form's dirty-state list does not contain the given
 * string, and false once it does. It is computed on each read, and an empty list gives true at
 * once.
 */
package app.forms;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniqueValueField extends ObservableBoolean {
    
    public UniqueValueField(@NotNull
    FormValidator<?> form, @NotNull
    java.lang.String value, @NotNull
    Observable[] dependencies) {
        super(dependencies);
        this.form = form;
        this.value = value;
    }
    
    @NotNull
    public final FormValidator<?> form;
    
    @NotNull
    public final java.lang.String value;
    
    @java.lang.Override()
    public boolean get() {
        Iterable messages = (Iterable) (List) form.dirtyState.get();
        if (messages instanceof Collection && ((Collection) messages).isEmpty()) {
            return true;
        }
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            // Entries are compared with equals, so only an identical string matches; for example
            // "Phone" does not match "phone".
            if (Intrinsics.areEqual((java.lang.String) iterator.next(), value)) {
                return false;
            }
        }
        return true;
    }
}
