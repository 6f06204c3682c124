/*
 * Abstract form binding with two constructor shapes: one takes two views and a container, the
 * other an EditText and a TitledLinearLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class FormBinding2 extends ViewDataBinding{
    public ViewGroup rootLayout;
    public FormBinding2(Object bindingComponent, View root, View firstView, View v2, ViewGroup container) {
        super(0, root, bindingComponent);
        this.firstView = firstView;
        secondView = v2;
        this.container = container;
        // rootLayout and container always point to the same ViewGroup.
        this.rootLayout = container;
    }

    public FormBinding2(Object bindingComponent, View root, EditText firstView, TitledLinearLayout container) {
        // This shape passes 3 to the base and leaves secondView null.
        super(3, root, bindingComponent);
        this.firstView = firstView;
        this.container = container;
        this.rootLayout = container;
    }

    public final View firstView;

    /**
     * Not final, because only the first constructor assigns it.
     */
    public View secondView;

    public final ViewGroup container;

}
