/*
 * Declares a binding for the more-menu dialog layout with a title, subtitle and body view and a
 * MoreMenuSheet variable. A subclass implements setViewModel, and getViewModel returns mViewModel,
 * which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notifications.MoreMenuSheet;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    public MoreMenuSheet mViewModel;
    public final MaterialTextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;

    public TitleTextBinding(Object _bindingComponent, View _root, MaterialTextView titleView, TextView subtitleView, TextView bodyView) { 
        // Zero observable slots: the variable is a plain field.
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }
    public abstract void setViewModel(MoreMenuSheet ViewModel);

    public MoreMenuSheet getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.dialog_more_menu and casts the result; the cast throws if that layout's
     * binding is not this type.
     */
    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more_menu, root, attachToRoot, null);
    }
}
