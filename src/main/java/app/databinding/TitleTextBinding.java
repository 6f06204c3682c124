package app.databinding;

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
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }
    public abstract void setViewModel(MoreMenuSheet ViewModel);
}
