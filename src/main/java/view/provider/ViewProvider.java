/*
 * Single-method interface for objects that can supply a View.
 */
package view.provider;

import android.view.View;

public interface ViewProvider {

    View getView();
}
