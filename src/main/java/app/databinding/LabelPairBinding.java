/*
 * Abstract binding base that only stores two text views supplied by subclasses; the root view and
 * binding component go to the superclass together with FLAG_NONE, which is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final TextView firstText;
    public final TextView secondText;

    public LabelPairBinding(Object bindingComponent, View view, TextView firstText, TextView secondText) {
        super(FLAG_NONE, view, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
