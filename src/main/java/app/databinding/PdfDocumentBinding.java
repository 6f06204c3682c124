/*
 * Abstract binding that holds references to the views of a PDF screen: a PDFView, a list, a
 * horizontal menu, three icons, two containers, two buttons and a title. It has no inflate method
 * and no bound variables, so a subclass supplies every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfDocumentBinding extends ViewDataBinding {
    public final Button selectAllView;
    public static final int PAGE_COUNT_UNUSED = 0;
    public final RecyclerView recyclerView;
    public final HorizontalMenuView menuView;
    public final LinearLayout containerLayout;
    public final ImageView firstIconView;
    public final ImageView secondIconView;
    public final ImageView thirdIconView;
    public final LinearLayout footerLayout;
    public final PDFView pdfView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView titleView;

    /**
     * The parameters arrive in a different order from the field declarations, so callers must
     * match this order rather than the fields'.
     */
    public PdfDocumentBinding(Object _bindingComponent, View _root, RecyclerView _recyclerView, HorizontalMenuView _menuView, LinearLayout _containerLayout, ImageView _firstIconView, ImageView _secondIconView, ImageView _thirdIconView, LinearLayout _footerLayout, PDFView _pdfView, Button _firstButton, Button _secondButton, TextView _titleView) {
        super(PAGE_COUNT_UNUSED, _root, _bindingComponent);
        // selectAllView and firstButton are both set from _firstButton, so they are the same
        // Button, and a change made through one is seen through the other.
        this.selectAllView = _firstButton;
        this.recyclerView = _recyclerView;
        this.menuView = _menuView;
        this.containerLayout = _containerLayout;
        this.firstIconView = _firstIconView;
        this.secondIconView = _secondIconView;
        this.thirdIconView = _thirdIconView;
        this.footerLayout = _footerLayout;
        this.pdfView = _pdfView;
        this.firstButton = _firstButton;
        this.secondButton = _secondButton;
        this.titleView = _titleView;
    }
}
