/*
 * Holds a submit button between two included layout bindings, a header and a footer, and offers an
 * inflate helper. The constructor passes 2 as the parent's first argument, where the single-view
 * bindings here pass 0.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderFooterBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final FiveTextBinding footer;
   public final TextRecyclerBinding2 header;
   public final Button submitButton;

   static {
      DEFAULT_INDEX = 0;
   }

   public HeaderFooterBinding(Object bindingComponent, View root, TextRecyclerBinding2 header, Button submitButton, FiveTextBinding footer) {
      super(2, root, bindingComponent);
      this.header = header;
      this.submitButton = submitButton;
      this.footer = footer;
   }

    public static HeaderFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates goodbuy_rx_card_item with no binding component. The cast succeeds only if that
        // layout's generated binding is a HeaderFooterBinding; otherwise it throws
        // ClassCastException.
        return (HeaderFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goodbuy_rx_card_item, root, attachToRoot, null);
    }
}
