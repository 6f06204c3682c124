/*
 * Declares the views of a message screen (a web view, a title, a labeled container and a zoom
 * layout) plus a CommunicationItem variable set through the abstract setItem. The static inflate
 * call creates instances, and the constructor just stores the four views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.util.ZoomLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

public abstract class CommunicationBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and is read from this class at
     * run time.
     */
    public static final int DEFAULT_VALUE;
    public CommunicationItem mItem;
    public final LollipopFixedWebView webView;
    public final TextView titleText;
    public final HorizontalLabeledContainerView labeledContainer;
    public final ZoomLinearLayout zoomLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public CommunicationBinding(Object _bindingComponent, View _root, LollipopFixedWebView webView, TextView titleText, HorizontalLabeledContainerView labeledContainer, ZoomLinearLayout zoomLayout) { 
        // Zero observable slots, since the item variable is held in a plain field.
        super(0, _root, _bindingComponent);
        this.webView = webView;
        this.titleText = titleText;
        this.labeledContainer = labeledContainer;
        this.zoomLayout = zoomLayout;
    }
    public abstract void setItem(CommunicationItem Item);

    protected CommunicationItem item;

    public CommunicationItem getItem() {
        return item;
    }

    /**
     * Inflates R.layout.fragment_message; attachToRoot decides whether the new view is added to
     * root, as with LayoutInflater.
     */
    public static CommunicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CommunicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, null);
    }
}
