package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

/**
 * Base of the login problems binding: the contact email and phone views.
 */
public abstract class LoginProblemsBinding extends ViewDataBinding {
    public final TextView labelView;
    public final ImageView iconView;
    public final TextView valueView;

    public LoginProblemsBinding(Object bindingComponent, View root, TextView labelView, ImageView iconView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public static LoginProblemsBinding inflate(LayoutInflater inflater) {
        return (LoginProblemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_problems, null, false, null);
    }
}
