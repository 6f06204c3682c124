/*
 * Installs a LayoutTransition with CHANGING enabled, which is off by default, so size changes of
 * rows animate along with rows appearing and disappearing.
 */
package accountlist;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

/**
 * Animates the rows of the container as they are shown, hidden or resized.
 */
public final class ItemDecoratorImpl implements ItemDecorator {
    @Override
    public void decorate(ViewGroup container) {
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        container.setLayoutTransition(transition);
    }
}
