/*
 * Abstract binding exposing a WebView and a footer LinearLayout. The 0 passed to the base reserves
 * no observable slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding  {

    public final WebView webView;

    public final LinearLayout footerLayout;

    public WebViewBinding3(Object object, View root, WebView webView, LinearLayout linearLayout) {
        super(0, root, object);
        this.webView = webView;
        this.footerLayout = linearLayout;
    }
}
