/*
 * Abstract binding base with no view fields that only passes its arguments upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object object, View view) {
        super(0, view, object);
    }
}
