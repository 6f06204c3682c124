/*
 * Attaches a document-viewer layout of thirteen mapped views to the PdfDocumentBinding superclass.
 * The public constructor has mapBindings collect the views into an array using the id table, and
 * the private constructor casts each slot to its widget type and passes it up. No observable
 * fields are bound here, so the flag methods only record whether a pass is pending. The
 * constructor calls n() so that the flag word starts at 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.github.barteksc.pdfviewer.PDFView;
import com.tds.fismobile.R;

public final class AccountActivityBinding extends PdfDocumentBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and the highest slot
     * is 12, which is why mapBindings is asked for 13 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ic_rotate, 2);
        sViewsWithIds.put(R.id.ic_close, 3);
        sViewsWithIds.put(R.id.activity_list_layout, 4);
        sViewsWithIds.put(R.id.account_activity_menu, 5);
        sViewsWithIds.put(R.id.account_activity_loading, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.account_activity_list, 8);
        sViewsWithIds.put(R.id.image_preview_layout, 9);
        sViewsWithIds.put(R.id.image_preview, 10);
        sViewsWithIds.put(R.id.pdf_view, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
    }
    /**
     * Starts with every bit set, but the constructor's call to n() overwrites it with 0x2 before
     * any other method reads it.
     */
    public long mDirtyFlags = -1L;

    public AccountActivityBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot numbers in these casts must match sViewsWithIds; a view of another type at a slot
     * throws ClassCastException here.
     */
    private AccountActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[8]
                , (HorizontalMenuView) bindings[5]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (PDFView) bindings[11]
                , (Button) bindings[7]
                , (Button) bindings[12]
                , (TextView) bindings[1]
                );
        // The loading indicator is type-checked but not kept
        AnimatedLoadingIndicator loadingIndicator = (AnimatedLoadingIndicator) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be recovered
        // from the view.
        root.setTag(R.id.dataBinding, this);
        n();
    }
    @Override
    public final void n() {
        synchronized(this)
        {
            mDirtyFlags = 0x2L;
        }
        x();
    }
    /**
     * True whenever any bit is set, so it stays true from n() until e() clears the word.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Always false: this layout registers no observables, so no change notification marks it
     * dirty.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Clearing the flags is the whole pass; there are no expressions, so nothing is written to the
     * views.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
