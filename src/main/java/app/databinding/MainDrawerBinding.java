/*
 * Holds the views of a main drawer layout: the drawer, a blur view, bottom and side menus, a
 * content frame, a constraint layout and an included header binding. The constructor only stores
 * what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.sidemenu.SideMenuView;

import eightbitlab.com.blurview.BlurView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final ConstraintLayout headerContainer;
    public final BottomMenuView bottomMenu;
    public final BlurView blurView;
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;
    public final SideMenuView sideMenu;
    public final ConstraintLayout constraintLayout;
    public final LayoutImageBinding includedMenu;

    public MainDrawerBinding(Object obj, View view, DrawerLayout drawerLayout, BlurView blurView, BottomMenuView bottomMenuView, FrameLayout frameLayout, LayoutImageBinding layoutHeaderBinding, ConstraintLayout constraintLayout, SideMenuView sideMenuView) {
        super(obj, view, 1);
        // headerContainer and constraintLayout are both assigned the same ConstraintLayout
        // argument, so the two fields refer to one view.
        this.headerContainer = constraintLayout;
        this.drawerLayout = drawerLayout;
        this.blurView = blurView;
        this.bottomMenu = bottomMenuView;
        this.contentFrame = frameLayout;
        this.includedMenu = layoutHeaderBinding;
        this.constraintLayout = constraintLayout;
        this.sideMenu = sideMenuView;
    }

}
