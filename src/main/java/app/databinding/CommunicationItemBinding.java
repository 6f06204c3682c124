/*
 * Shows one communication entry: its insert date, its channel as a fixed label and its subject,
 * and it hides the labeled container when the channel is unknown. setItem stores the item, sets
 * dirty bit 1, notifies the property and calls x(), while n() sets bit 2 for a full refresh. e()
 * takes and clears the flags under the lock and, when either bit is set, derives the three texts
 * and the visibility from the current item, then writes them all to the views. No observable is
 * registered, so later changes inside the item show up only after setItem or n() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.account.display.CommunicationItemExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.communications.CommunicationRuleChannel;
import com.zenrador.fismobile.util.ZoomLinearLayout;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.tds.fismobile.R;

public final class CommunicationItemBinding extends CommunicationBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView rawContent;
    public final TextView rawDate;
    public final TextView rawType;
    /**
     * Bit 1 marks a new item and bit 2 a full refresh; the constructor's n() call sets this to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_view, 5);
        sparseIntArray.put(R.id.message_body, 6);
        sparseIntArray.put(R.id.zoom_linear_layout, 7);
        sparseIntArray.put(R.id.message_body_text, 8);
    }

    public CommunicationItemBinding(View view, DataBindingComponent component) {
        // Nine slots: indexes 0 to 4 are found by their layout tags, and 5 to 8 by the ids in
        // sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private CommunicationItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LollipopFixedWebView) bindings[6], (TextView) bindings[8], (HorizontalLabeledContainerView) bindings[2], (ZoomLinearLayout) bindings[7]);
        // Type check of a view the base binding does not keep
        TextView contentView = (TextView) bindings[5];
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.rawDate = (TextView) bindings[1];
        this.rawDate.setTag(null);
        this.rawType = (TextView) bindings[3];
        this.rawType.setTag(null);
        this.rawContent = (TextView) bindings[4];
        this.rawContent.setTag(null);
        this.labeledContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void setItem(CommunicationItem communicationItem) {
        this.item = communicationItem;
        synchronized (this) {
            // Sets only bit 1, so other pending bits stay in place until e() takes them.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        x();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommunicationItem communicationItem = this.item;
        // Mask 3 covers both bits, so a new item or a full refresh recomputes every value below.
        long itemChanged = dirtyFlags & 3L;
        int containerVisibility = 0;
        String dateText = null;
        String typeText;
        String subject;
        if (itemChanged != 0L) {
            // A null item leaves the subject null, which clears the content text.
            String itemSubject = null;
            if (communicationItem != null) {
                itemSubject = communicationItem.getSubject();
            }
            // As with the subject, a null item leaves the date empty and the channel UNKNOWN.
            dateText = communicationItem != null ? CommunicationItemExtensionsKt.formatInsertDate(communicationItem) : null;
            CommunicationRuleChannel.Companion companion = CommunicationRuleChannel.Companion;
            CommunicationRuleChannel channel = communicationItem != null ? companion.uiValue(communicationItem.getCommunicationRuleChannel()) : CommunicationRuleChannel.UNKNOWN;
            CommunicationRuleChannel displayChannel = communicationItem != null ? companion.uiValue(communicationItem.getCommunicationRuleChannel()) : CommunicationRuleChannel.UNKNOWN;
            boolean unknownChannel = true;
            // Maps the channel to a fixed label. For example, EMAIL gives "Email", and UNKNOWN or
            // any value not listed falls through to "Unknown".
            switch (displayChannel) {
                case SMS:
                    typeText = "SMS";
                    break;
                case EMAIL:
                    typeText = "Email";
                    break;
                case PRINT:
                    typeText = "Print";
                    break;
                case BOTH:
                    typeText = "Both";
                    break;
                default:
                    typeText = "Unknown";
                    break;
            }
            if (channel != CommunicationRuleChannel.UNKNOWN) {
                unknownChannel = false;
            }
            if (itemChanged != 0L) {
                dirtyFlags |= unknownChannel ? 8L : 4L;
            }
            // 8 is View.GONE, so an unknown channel hides the labeled container. The default 0
            // (View.VISIBLE) shows it again for a known channel, which lets a reused view recover.
            if (unknownChannel) {
                containerVisibility = 8;
            }
            subject = itemSubject;
        } else {
            typeText = null;
            subject = null;
        }
        // Writes all four view properties together; when neither bit is set, nothing is touched.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.rawDate, dateText);
            TextViewBindingAdapter.setText(this.rawType, typeText);
            TextViewBindingAdapter.setText(this.rawContent, subject);
            this.labeledContainer.setVisibility(containerVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        x();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
