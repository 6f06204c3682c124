/*
 * Holds the views of one collapsible FAQ entry (container, icon, web view and title) and the
 * handler variable that a subclass binds. setHandler is left to the concrete binding. getHandler
 * just returns the stored field, which is null until something sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class FaqBinding extends ViewDataBinding {
   public final LinearLayout container;
   public FaqFragment.CollapsibleFaqItem faqHandler;
   public final ImageView icon;
   public final LollipopFixedWebView webView;
   public final TextView titleView;

   public FaqBinding(Object bindingComponent, View root, LinearLayout container, ImageView icon, LollipopFixedWebView webView, TextView titleView) {
      super(0, root, bindingComponent);
      this.container = container;
      this.icon = icon;
      this.webView = webView;
      this.titleView = titleView;
   }

   public abstract void setHandler(FaqFragment.CollapsibleFaqItem handler);

   public FaqFragment.CollapsibleFaqItem getHandler() {
      return faqHandler;
   }
}
