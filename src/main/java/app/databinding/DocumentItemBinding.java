/*
 * Binds a document list row. The document name from a FormsDocuments object goes into the title,
 * and the Integer held in selectedPosition, read as an attachment file-type code, picks the row's
 * icon. Each setter sets its own dirty bit and schedules a rebind, and executeBindings updates
 * only the views that depend on the bits that are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.account.display.AttachmentFileType;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;
import com.tds.fismobile.R;

public final class DocumentItemBinding extends FormsDocumentsItemBinding {

    public long mDirtyFlags = -1L;

    public DocumentItemBinding(View root, DataBindingComponent bindingComponent) {
        // No views are mapped by id; all three are tagged views, landing in slot 0 as the
        // container, slot 1 as the icon and slot 2 as the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1]);

        this.titleText.setTag(null);
        this.container.setTag(null);
        this.iconImage.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setSelectedPosition(@Nullable Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            // 0x2 is the selectedPosition bit, which the 0x6 icon mask checks.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setFormsDocuments(@Nullable FormsDocuments formsDocuments) {
        this.formsDocuments = formsDocuments;
        synchronized (this) {
            // 0x1 is the document bit, which the 0x5 title mask checks.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String backingName = null;
        FormsDocuments backing = this.formsDocuments;
        java.lang.Integer fileType = this.selectedPosition;

        // Example: after setFormsDocuments alone the flags are 0x1, so 0x1 & 0x5 updates the title
        // while 0x1 & 0x6 is 0 and leaves the icon alone; invalidateAll's 0x4 matches both masks.
        // A null document sets the title to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (backing != null) {
                backingName = backing.getDocumentName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, backingName);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageView target = this.iconImage;
            // A null code clears the image instead of showing a default icon.
            if (fileType == null) {
                target.setImageDrawable(null);
            } else {
                AttachmentFileType type = AttachmentFileType.Companion.fromCode(fileType);

                // Icon for the attachment's file type
                int resourceId;

                switch (type) {
                    case PDF :
                        resourceId = R.drawable.ic_pdf;
                        break;
                    case XLS :
                        resourceId = R.drawable.ic_xls;
                        break;
                    case JPG :
                        resourceId = R.drawable.ic_jpg;
                        break;
                    case GIF :
                        resourceId = R.drawable.ic_gif;
                        break;
                    case DOC :
                        resourceId = R.drawable.ic_doc;
                        break;
                    case PNG :
                        resourceId = R.drawable.ic_png;
                        break;
                    case TIFF :
                        resourceId = R.drawable.ic_tiff;
                        break;
                    default :
                        // Any type constant not listed above shows the error icon.
                        resourceId = R.drawable.ic_error;
                        break;
                }

                target.setImageResource(resourceId);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, shared by both masks, so a full rebind refreshes both
            // the title and the icon.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
