/*
 * Holds the web view of a simple web view layout. inflate builds the binding with no parent and no
 * binding component, so the caller attaches the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final LollipopFixedWebView webView;

   static {
      DEFAULT_INDEX = 0;
   }

   public WebViewBinding(Object bindingComponent, View root, LollipopFixedWebView webView) {
      super(0, root, bindingComponent);
      this.webView = webView;
   }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_web_view_fragment, null, false, null);
    }
}
