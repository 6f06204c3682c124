/*
 * Observable value that builds the names of the form's failed validators on each read. It keeps
 * the validator-state entries whose flag is false and maps each key to its text. The dependencies
 * given to the constructor are the observables whose changes should make listeners read it again.
 */
package app.forms;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class FailedMessagesField extends ObservableField {
    
    public FailedMessagesField(@NotNull
    FormValidator<?> form, @NotNull
    java.lang.Object[] dependencies) {
        // The array itself must be an Observable[] at runtime, or this cast throws a
        // ClassCastException.
        super((Observable[]) dependencies);
        this.form = form;
    }
    
    @NotNull
    public final FormValidator<?> form;
    
    // Names of all rules whose validity flag is currently false
    @java.lang.Override()
    public java.lang.Object get() {
        Iterable entries = form.validatorStates.entrySet();
        ArrayList failed = new ArrayList<>();
        for (java.lang.Object entry : entries) {
            if (!((ObservableBoolean) ((Map.Entry) entry).getValue()).get()) {
                failed.add(entry);
            }
        }
        // The size hint is the number of failed entries. The result is a new list in the map's
        // iteration order, and it is empty when every flag is true.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(failed, 10));
        for (java.lang.Object entry : failed) {
            names.add(((InputFormatter) ((Map.Entry) entry).getKey()).getText());
        }
        return names;
    }
}
