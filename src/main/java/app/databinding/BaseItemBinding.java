/*
 * Abstract binding for an item row made of one ImageView and five TextViews. It carries item and
 * presenter variables that subclasses set through the two abstract setters. It does no view writes
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.CoveragePeriodDialogFragment;
import app.viewmodel.account.Presenter;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView detailView;
    public final TextView actionView;
    /**
     * Typed as CoveragePeriodDialogFragment; nothing in this class assigns or reads it, so its
     * value depends entirely on subclass setItem code.
     */
    public CoveragePeriodDialogFragment item;
    public Presenter presenter;

    /**
     * Parameter order differs from field order: the title TextView comes before the icon
     * ImageView, so callers must pass them in that order.
     */
    public BaseItemBinding(Object bindingComponent, View view, TextView titleView, ImageView iconView, TextView subtitleView, TextView valueView, TextView detailView, TextView actionView) {
        super(2, view, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    public abstract void setItem(CoveragePeriodDialogFragment item);

    public abstract void setPresenter(Presenter presenter);
}
