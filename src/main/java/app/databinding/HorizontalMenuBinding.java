/*
 * Declares the abstract binding for a horizontal menu layout. It holds the layout's RecyclerView
 * list, the HorizontalMenuView and a LinearLayout container as final fields, each set once by the
 * constructor. It declares no variables or setters, so subclasses get only these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class HorizontalMenuBinding extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final RecyclerView menuList;
    public final HorizontalMenuView menuView;
    public final LinearLayout container;

    public HorizontalMenuBinding(Object component, View root, RecyclerView menuList, HorizontalMenuView menuView, LinearLayout container) {
        super(0, root, component);
        this.menuList = menuList;
        this.menuView = menuView;
        this.container = container;
    }
}
