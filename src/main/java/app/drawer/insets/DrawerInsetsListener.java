/*
 * Reacts to window insets on a DrawerLayout. It stores the insets in w and whether the top inset
 * is positive in x. It turns drawing off only when there is no top inset and no background, then
 * requests layout and consumes the system window insets.
 */
package app.drawer.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements android.view.View.OnApplyWindowInsetsListener {
    @Override public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The view must be a DrawerLayout, or the cast throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout)view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();

        boolean shouldSetWillNotDraw = systemWindowInsetTop > 0 ? true : false;

        drawerLayout.w = windowInsets;
        drawerLayout.x = shouldSetWillNotDraw;
        // The variable is reused: from here it is true only for a zero top inset with no
        // background, so a top inset of 24 gives false.
        shouldSetWillNotDraw = !shouldSetWillNotDraw && drawerLayout.getBackground() == null;

        drawerLayout.setWillNotDraw(shouldSetWillNotDraw);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }

}
