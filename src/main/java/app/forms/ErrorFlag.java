/*
 * Base for boolean error flags. Its dependencies go to ObservableBoolean, which notifies its own
 * listeners whenever any dependency changes.
 */
package app.forms;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

/**
 * True while a field's error is to be shown; recomputed from its dependencies.
 */
public abstract class ErrorFlag extends ObservableBoolean {

    public ErrorFlag(Observable... dependencies) {
        super(dependencies);
    }
}
