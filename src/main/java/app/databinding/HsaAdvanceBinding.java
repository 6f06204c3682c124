/*
 * Declares an abstract binding that holds an HsaAdvanceItem and a text string, each set through an
 * abstract setter that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem;

public abstract class HsaAdvanceBinding
extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public String text;
    public HsaAdvanceItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    public HsaAdvanceBinding(View view, Object object) {
        super(0, view, object);
    }

    public abstract void setItem(HsaAdvanceItem item);

    public abstract void setText(String text);
}
