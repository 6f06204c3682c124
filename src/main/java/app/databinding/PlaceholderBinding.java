package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public final Object placeHolder;
    public final View placeholderParent;

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, Object placeHolder, View placeholderParent) { 
        super(_localFieldCount, _root, _bindingComponent);
        this.placeHolder = placeHolder;
        this.placeholderParent = placeholderParent;
    }
}
