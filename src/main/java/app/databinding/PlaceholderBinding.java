/*
 * Abstract data-binding base that hands the root view, local field count and binding component to
 * ViewDataBinding, then exposes two constructor arguments through several public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public final View placeholderView;
    public final View labeledContainer;
    public final View rootLayout;
    public final Object placeholderValue;
    public final View content;
    public final Object container;
    public final Object placeHolder;
    public final View placeholderParent;

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, Object placeHolder, View placeholderParent) { 
        super(_localFieldCount, _root, _bindingComponent);
        // Uses placeHolder only when it is a View, otherwise falls back to placeholderParent, so a
        // null or String placeHolder yields placeholderParent.
        this.placeholderView = placeHolder instanceof View ? (View) placeHolder : placeholderParent;
        // These fields all alias the same placeholderParent instance.
        this.labeledContainer = placeholderParent;
        this.rootLayout = placeholderParent;
        this.placeholderValue = placeHolder;
        this.content = placeholderParent;
        this.container = placeHolder;
        this.placeHolder = placeHolder;
        this.placeholderParent = placeholderParent;
    }
}
