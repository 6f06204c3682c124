package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

/**
 * Binding base that holds only a web view.
 */
public abstract class WebViewBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final LollipopFixedWebView webView;

   static {
      DEFAULT_INDEX = 0;
   }

   public WebViewBinding(Object bindingComponent, View root, LollipopFixedWebView webView) {
      // No observed local fields.
      super(bindingComponent, root, 0);
      this.webView = webView;
   }
}
