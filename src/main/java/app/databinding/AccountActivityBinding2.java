/*
 * Declares the view holder for the account activity details layout. The constructor stores each
 * passed view in a public final field, and inflate builds the layout through the data binding
 * library, which creates the concrete subclass and hands the views in. The item field holds the
 * bound AccountActivityItem. setItem is abstract, so the subclass decides how an item reaches the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class AccountActivityBinding2 extends ViewDataBinding {
    public final TextView sortedDateText;
    public final TextView dateView;
    public AccountActivityItem item;
    public static final int sDefaultFlags;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final HorizontalMenuView menuView;
    public final LinearLayout actionLayout;
    public final RecyclerView itemList;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final LinearLayout detailLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconCenter;
    public final LinearLayout bottomLayout;
    public final PDFView pdfView;
    public final Button actionButton;
    public final TextView valueView;

    public AccountActivityBinding2(Object object, View view, LinearLayout linearLayout, LinearLayout linearLayout2, HorizontalMenuView horizontalMenuView, LinearLayout linearLayout3, RecyclerView recyclerView, LinearLayout linearLayout4, TextView textView, LinearLayout linearLayout5, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout6, PDFView pDFView, Button button, TextView textView2) {
        // Zero is the number of observable local fields, so this binding watches no observables of
        // its own.
        super(0, view, object);
        // sortedDateText, dateView and valueView are all given the last TextView argument, so they
        // refer to one view and a write through any of them shows in the same place.
        this.sortedDateText = textView2;
        this.dateView = textView2;
        this.rootLayout = linearLayout;
        this.contentLayout = linearLayout2;
        this.menuView = horizontalMenuView;
        this.actionLayout = linearLayout3;
        this.itemList = recyclerView;
        this.footerLayout = linearLayout4;
        this.titleView = textView;
        this.detailLayout = linearLayout5;
        this.iconLeft = imageView;
        this.iconRight = imageView2;
        this.iconCenter = imageView3;
        this.bottomLayout = linearLayout6;
        this.pdfView = pDFView;
        this.actionButton = button;
        this.valueView = textView2;
    }

    /**
     * This class never assigns item itself; the concrete binding decides how an item is stored and
     * pushed to the views.
     */
    public abstract void setItem(AccountActivityItem item);

    static {
        sDefaultFlags = 0;
    }

    public static AccountActivityBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default one is used, and attachToRoot decides whether
        // the inflated root is added to root.
        return (AccountActivityBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_activity_details, root, attachToRoot, null);
    }
}
