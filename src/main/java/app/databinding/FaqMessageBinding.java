/*
 * Binds one FAQ entry row. The title text comes from the info name of the handler's FaqItem, while
 * the arrow and the web-view body are only mapped into the base class. setHandler stores the
 * handler and sets dirty bit 1, the first pass uses bit 2, and e() re-reads the title whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.repository.model.faq.FaqItem;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.tds.fismobile.R;

public final class FaqMessageBinding extends FaqBinding {
    /**
     * Only the arrow and the body are found by id, at slots 2 and 3. The root and the title reach
     * slots 0 and 1 without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.faq_message_arrow, 2);
        sparseIntArray.put(R.id.faq_message_body, 3);
    }

    public FaqMessageBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 4 slots cover the root, the title and the two mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private FaqMessageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root container, 1 the title view, 2 the arrow and 3 the web-view body. The
        // casts must stay paired with these slot numbers.
        super(component, view, (LinearLayout) bindings[0], (ImageView) bindings[2], (LollipopFixedWebView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the tags that located the container and title during mapping, once they are no
        // longer needed.
        this.container.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // app.databinding.FaqBinding
    public void setHandler(FaqFragment.CollapsibleFaqItem faqHandler) {
        this.faqHandler = faqHandler;
        synchronized (this) {
            // Bit 1 marks the handler as changed. e() picks it up through mask 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        x();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FaqFragment.CollapsibleFaqItem faqHandler = this.faqHandler;
        // Mask 3 covers the handler bit and the first-pass bit. For example, the first pass has
        // flags 2, and 2 & 3 = 2, so the title is set even before any handler exists.
        long handlerDirty = flags & 3;
        String infoName = null;
        if (handlerDirty != 0) {
            // A null handler or a null item leaves infoName null, and setting that clears the
            // title text.
            FaqItem faqItem = faqHandler != null ? faqHandler.getFaqItem() : null;
            if (faqItem != null) {
                infoName = faqItem.getInfoName();
            }
        }
        if (handlerDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, infoName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            // Bit 2 is the first-pass bit, which makes the title refresh on the next binding pass.
            this.dirtyFlags = 2;
        }
        x();
    }
}
