/*
 * Declares an abstract binding for a transaction detail screen. It keeps references to title,
 * subtitle, summary and footer texts, a set of DetailsRow entries, icons, a receipt image and PDF
 * view, an attachments list, an action area and a horizontal menu. An implementing class passes
 * every view through the constructor and defines setTransaction and setActions, and this class
 * holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.github.barteksc.pdfviewer.PDFView;

import transaction.TransactionDetailViewModel;

public abstract class TransactionDetailBinding extends ViewDataBinding {
    public final ImageView receiptView;
    public static final int sIncludeIndex;
    public final DetailsRow accountRow;
    public final DetailsRow amountRow;
    public final Button actionButton;
    public final LinearLayout actionsContainer;
    public final LinearLayout attachmentsContainer;
    public final RecyclerView attachmentsList;
    public final DetailsRow categoryRow;
    public final DetailsRow dateRow;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final DetailsRow feeRow;
    public final TextView footerText;
    public final ImageView iconView;
    public final DetailsRow notesRow;
    public final DetailsRow payeeRow;
    public final PDFView receiptPdfView;
    public final TextView shareIcon;
    public final DetailsRow referenceRow;
    public final HorizontalMenuView menuView;
    public final DetailsRow statusRow;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;
    public final DetailsRow tagsRow;
    /**
     * Left null by the constructor; only code outside this class can set it.
     */
    public Transaction mTransaction;

    static {
        sIncludeIndex = 0;
    }

    /**
     * The parameter order differs from the field order, so a caller must match the signature, not
     * the list of fields.
     */
    public TransactionDetailBinding(Object _bindingComponent, View _root
        , DetailsRow accountRow, DetailsRow amountRow
        , TextView footerText, DetailsRow categoryRow
        , ImageView deleteIcon, ImageView editIcon
        , ImageView iconView, LinearLayout actionsContainer
        , DetailsRow dateRow, DetailsRow feeRow
        , PDFView receiptPdfView, RecyclerView attachmentsList
        , DetailsRow notesRow, DetailsRow payeeRow
        , DetailsRow referenceRow, DetailsRow statusRow
        , TextView shareIcon, TextView subtitleText
        , Button actionButton, TextView summaryText
        , TextView titleText, LinearLayout attachmentsContainer
        , HorizontalMenuView menuView, DetailsRow tagsRow
    ) {
        // Passes 0 first and the component last to the superclass constructor. Each view field is
        // then assigned once, and as all of them are final, none of them changes afterwards.
        super(0, _root, _bindingComponent);
        this.receiptView = iconView;
        this.accountRow = accountRow;
        this.amountRow = amountRow;
        this.footerText = footerText;
        this.categoryRow = categoryRow;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.iconView = iconView;
        this.actionsContainer = actionsContainer;
        this.dateRow = dateRow;
        this.feeRow = feeRow;
        this.receiptPdfView = receiptPdfView;
        this.attachmentsList = attachmentsList;
        this.notesRow = notesRow;
        this.payeeRow = payeeRow;
        this.referenceRow = referenceRow;
        this.statusRow = statusRow;
        this.shareIcon = shareIcon;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.attachmentsContainer = attachmentsContainer;
        this.menuView = menuView;
        this.tagsRow = tagsRow;
    }

    /**
     * Abstract, so each implementation decides how the transaction reaches the rows and texts;
     * this class stores nothing for it, mTransaction included.
     */
    public abstract void setTransaction(Transaction transaction);

    /**
     * Receives the TransactionDetailViewModel for the screen; as with setTransaction, what it does
     * is defined only by the implementing class.
     */
    public abstract void setActions(TransactionDetailViewModel actions);
}
