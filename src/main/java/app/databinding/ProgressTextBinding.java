/*
 * Abstract binding that keeps a progress bar and six text views, each passed to its constructor,
 * in final fields, and forwards 0, the root and the component to ViewDataBinding. It has no
 * inflate method and no bindable variables, and because it is abstract only a concrete subclass
 * can create it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView progressTitle;
    public final OutlineProgressBar progressBar;
    public final TextView percentText;
    public final TextView startLabel;
    public final TextView endLabel;
    public final TextView valueText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressTextBinding(
            Object component,
            View root,
            TextView progressTitle,
            OutlineProgressBar progressBar,
            TextView percentText,
            TextView startLabel,
            TextView endLabel,
            TextView valueText,
            TextView footerText) {
        super(0, root, component);
        this.progressTitle = progressTitle;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
