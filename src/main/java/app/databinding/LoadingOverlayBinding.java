/*
 * Holds the frame and progress bar of a loading overlay layout, and passes zero local observable
 * slots to ViewDataBinding, so it watches no data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final ProgressBar progressBar;

  public LoadingOverlayBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ProgressBar progressBar) {
    super(0, _root, _bindingComponent);
    this.frame = frame;
    this.progressBar = progressBar;
  }
}
