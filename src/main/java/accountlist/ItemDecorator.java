/*
 * Contract for configuring a container of rows after inflation.
 */
package accountlist;

import android.view.ViewGroup;

/**
 * Dresses a container of detail rows once it has been inflated.
 */
public interface ItemDecorator {
    void decorate(ViewGroup container);
}
