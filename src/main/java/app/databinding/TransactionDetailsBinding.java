/*
 * Shows one Transaction on a details screen: the status icon, colour and text, a header, dates,
 * amounts, tax rows, and a deposit-details block with applied, forfeited and total amounts.
 * setTransaction and setActions each store their value, set a dirty bit and request a rebind,
 * while invalidateAll sets the full-rebind bit. executeBindings takes and clears the flags under
 * the lock and builds display strings and visibilities from the current transaction. It writes
 * them only when the transaction bit or the full-rebind bit is set and a transaction exists. The
 * status text is the only value refreshed on any dirty bit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.github.barteksc.pdfviewer.PDFView;
import com.tds.fismobile.R;

import java.util.Date;

import app.account.display.TransactionDisplay;
import app.core.AmountFormatter;
import app.format.DateFormats;
import transactions.ui.TransactionStatusStyle;
import transaction.TransactionDetailViewModel;

public final class TransactionDetailsBinding extends TransactionDetailBinding {
  /**
   * Refers to the same DetailsRow as totalAmountRow. The constructor assigns both from slot 15.
   */
  public final DetailsRow totalRow;
  /**
   * Stored in this class and read by executeBindings and getTransaction. It is null until
   * setTransaction runs.
   */
  private Transaction transaction;
  private TransactionDetailViewModel actions;

  /**
   * Maps ids to slots 18 to 38, which are looked up by id. Slots 1 to 17 are found through the
   * layout's binding tags and slot 0 is the root, which makes 39 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ic_rotate, 18);
    sViewsWithIds.put(R.id.ic_close, 19);
    sViewsWithIds.put(R.id.transaction_details_layout, 20);
    sViewsWithIds.put(R.id.details_amount, 21);
    sViewsWithIds.put(R.id.transaction_details_menu, 22);
    sViewsWithIds.put(R.id.row_amount, 23);
    sViewsWithIds.put(R.id.account_name, 24);
    sViewsWithIds.put(R.id.service_code, 25);
    sViewsWithIds.put(R.id.use_provider, 26);
    sViewsWithIds.put(R.id.reimburse_method, 27);
    sViewsWithIds.put(R.id.payment_id, 28);
    sViewsWithIds.put(R.id.check_number, 29);
    sViewsWithIds.put(R.id.reimburse_date, 30);
    sViewsWithIds.put(R.id.hsa_transaction, 31);
    sViewsWithIds.put(R.id.merchant_name, 32);
    sViewsWithIds.put(R.id.transaction_details_action, 33);
    sViewsWithIds.put(R.id.receipts_recycler, 34);
    sViewsWithIds.put(R.id.image_preview_layout, 35);
    sViewsWithIds.put(R.id.image_preview, 36);
    sViewsWithIds.put(R.id.pdf_view, 37);
    sViewsWithIds.put(R.id.submit_button, 38);
  }
  public final DetailsRow transactionTypeRow;
  public final DetailsRow taxYearRow;
  public final DetailsRow preTaxAmountRow;
  public final DetailsRow taxAmountRow;
  public final LinearLayout depositDetailsLayout;
  public final DetailsRow totalAmountRow;
  public final DetailsRow appliedAmountRow;
  public final DetailsRow forfeitedAmountRow;
  public final TextView headerText;
  public final DetailsRow serviceStartDateRow;
  public final DetailsRow dateRow2;
  public final DetailsRow descriptionRow;
  public final DetailsRow claimantRow;
  public final DetailsRow claimIdRow;
  // 0x1: actions, 0x2: transaction, 0x4: full rebind
  public long mDirtyFlags = -1L;

  public TransactionDetailsBinding(View view, DataBindingComponent bindingComponent) {
    // The slot count must be one more than the highest slot, 38, so that the last view has a place
    // in the array.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 39, null, sViewsWithIds));
  }

  private TransactionDetailsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // All 21 views from the id table, plus slots 1 to 3, go to the superclass. The bound slots 4
    // to 17 are kept as fields of this class.
    super(bindingComponent, view, (DetailsRow) bindings[24], (DetailsRow) bindings[29], (TextView) bindings[21],
        (DetailsRow) bindings[31], (ImageView) bindings[19], (ImageView) bindings[18], (ImageView) bindings[36],
        (LinearLayout) bindings[35], (DetailsRow) bindings[32], (DetailsRow) bindings[28], (PDFView) bindings[37],
        (RecyclerView) bindings[34], (DetailsRow) bindings[30], (DetailsRow) bindings[27], (DetailsRow) bindings[23],
        (DetailsRow) bindings[25], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[38],
        (TextView) bindings[1], (TextView) bindings[33], (LinearLayout) bindings[20],
        (HorizontalMenuView) bindings[22], (DetailsRow) bindings[26]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Each bound view's binding tag is cleared once the view has been taken from the array.
    this.transactionTypeRow = (DetailsRow) bindings[10];
    this.transactionTypeRow.setTag(null);
    this.taxYearRow = (DetailsRow) bindings[11];
    this.taxYearRow.setTag(null);
    this.preTaxAmountRow = (DetailsRow) bindings[12];
    this.preTaxAmountRow.setTag(null);
    this.taxAmountRow = (DetailsRow) bindings[13];
    this.taxAmountRow.setTag(null);
    this.depositDetailsLayout = (LinearLayout) bindings[14];
    this.depositDetailsLayout.setTag(null);
    this.totalAmountRow = (DetailsRow) bindings[15];
    // Same object as totalAmountRow, so a write through either name changes one row.
    this.totalRow = this.totalAmountRow;
    this.totalAmountRow.setTag(null);
    this.appliedAmountRow = (DetailsRow) bindings[16];
    this.appliedAmountRow.setTag(null);
    this.forfeitedAmountRow = (DetailsRow) bindings[17];
    this.forfeitedAmountRow.setTag(null);
    this.headerText = (TextView) bindings[4];
    this.headerText.setTag(null);
    this.serviceStartDateRow = (DetailsRow) bindings[5];
    this.serviceStartDateRow.setTag(null);
    this.dateRow2 = (DetailsRow) bindings[6];
    this.dateRow2.setTag(null);
    this.descriptionRow = (DetailsRow) bindings[7];
    this.descriptionRow.setTag(null);
    this.claimantRow = (DetailsRow) bindings[8];
    this.claimantRow.setTag(null);
    this.claimIdRow = (DetailsRow) bindings[9];
    this.claimIdRow.setTag(null);
    // These superclass views are written in executeBindings, so their tags are cleared here as
    // well.
    this.editIcon.setTag(null);
    this.summaryText.setTag(null);
    this.subtitleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Bit 0x4 makes the first pass write every view, provided a transaction has been set by then.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 already covers both variables.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns the last value given to setTransaction, or null if it has not been called.
   */
  public Transaction getTransaction() {
    return transaction;
  }

  /**
   * Returns the last value given to setActions, or null if it has not been called.
   */
  public TransactionDetailViewModel getActions() {
    return actions;
  }

  @Override
  public final void setTransaction(Transaction transaction) {
    this.transaction = transaction;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners about id 83. setActions uses id 86.
    notifyPropertyChanged(83);
    requestRebind();
  }

  @Override
  public final void setActions(TransactionDetailViewModel actions) {
    this.actions = actions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    requestRebind();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under one lock means a setter called during the pass keeps its bit for
    // the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Transaction transaction = this.transaction;
    // Stays null unless the transaction has deposit details, so formatAmount below can receive
    // null.
    Double transactionDepositDetailsForfeitedAmount = null;
    String transactionGetTransactionType = null;
    int depositDetailsLayoutVisibility;
    int taxAmountRowVisibility;
    String transactionStatusDescription;
    String resourcesHeaderText;
    String appliedAmountText;
    int taxYearRowVisibility;
    String transactionClaimId;
    String transactionDescription;
    String totalAmountText;
    String transactionPostTaxAmtLocalizedAmount;
    String transactionPreTaxAmtLocalizedAmount;
    String transactionServiceStartDateLocalizedDate;
    String forfeitedAmountText;
    String transactionClaimant;
    TransactionStatusStyle transactionStatusStyle;
    String transactionTaxYear;
    String transactionDateLocalizedDate;

    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for any dirty bit, including actions-only. describeStatus dereferences the
        // transaction, so without one the status text stays null.
        transactionStatusDescription = transaction == null ? null : TransactionDisplay.describeStatus(transaction, getRoot().getContext());
        long transactionDirtyFlags = dirtyFlags & 0x6L;
        // Bits 0x2 or 0x4, and only with a transaction set, since it is dereferenced below with
        // no further null check.
        if (transactionDirtyFlags != 0 && transaction != null) {
            boolean transactionIsDepositDetails = transaction.isDepositDetails();
            boolean transactionHasTaxAmt = transaction.getHasTaxAmt();
            transactionClaimId = transaction.getClaimId();
            transactionDescription = transaction.getDescription();
            DepositDetails transactionDepositDetails = transaction.getDepositDetails();
            double transactionPostTaxAmtDouble = transaction.getPostTaxAmtDouble();
            transactionGetTransactionType = transaction.getGetTransactionType();
            double transactionPreTaxAmtDouble = transaction.getPreTaxAmtDouble();
            Date transactionDate = transaction.getDate();
            Date transactionServiceStartDate = transaction.getServiceStartDate();
            boolean transactionHasTaxYear = transaction.getHasTaxYear();
            transactionTaxYear = transaction.getTaxYear();
            transactionClaimant = transaction.getClaimant();
            if (transactionDirtyFlags != 0) {
                if(transactionIsDepositDetails) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= transactionHasTaxAmt ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= transactionHasTaxYear ? 0x400L : 0x200L;
            }
            transactionStatusStyle = TransactionDisplay.toDisplayStatus(transaction);
            // Deposit-details transactions get the transaction_details string and all others get
            // transaction_details_header. Both are read from the header view's resources.
            resourcesHeaderText = ((transactionIsDepositDetails) ? (headerText.getResources().getString(R.string.transaction_details)) : (headerText.getResources().getString(R.string.transaction_details_header)));
            // Starts hidden and becomes visible only when getHasTaxYear is true.
            taxYearRowVisibility = View.GONE;
            depositDetailsLayoutVisibility = ((transactionIsDepositDetails) ? (View.VISIBLE) : (View.GONE));
            // This one visibility is applied to both the pre-tax and the post-tax amount rows.
            if (transactionHasTaxAmt) {
                taxAmountRowVisibility = View.VISIBLE;
            } else {
                taxAmountRowVisibility = View.GONE;
            }
            transactionPostTaxAmtLocalizedAmount = AmountFormatter.formatAmount(transactionPostTaxAmtDouble);
            transactionPreTaxAmtLocalizedAmount = AmountFormatter.formatAmount(transactionPreTaxAmtDouble);
            // The transaction date and the service start date go through the same short formatter.
            // The transaction's short date also appears in subtitleText.
            transactionDateLocalizedDate = DateFormats.formatUtcDateShort(transactionDate);
            transactionServiceStartDateLocalizedDate = DateFormats.formatUtcDateShort(transactionServiceStartDate);
            if (transactionHasTaxYear) {
                taxYearRowVisibility = View.VISIBLE;
            }
            Double transactionDepositDetailsAppliedAmount;
            if (transactionDepositDetails != null) {
                transactionDepositDetailsForfeitedAmount = transactionDepositDetails.getForfeitedAmount();
                transactionDepositDetailsAppliedAmount = transactionDepositDetails.getAppliedAmount();
            } else {
                transactionDepositDetailsAppliedAmount = null;
            }
            // The applied and forfeited texts are formatted from the nullable Doubles as they are,
            // while the total counts a missing amount as 0.0.
            forfeitedAmountText = AmountFormatter.formatAmount(transactionDepositDetailsForfeitedAmount);
            double forfeitedAmount = transactionDepositDetailsForfeitedAmount == null ? 0.0 : transactionDepositDetailsForfeitedAmount.doubleValue();
            double appliedAmount = transactionDepositDetailsAppliedAmount != null ? transactionDepositDetailsAppliedAmount.doubleValue() : 0.0;
            appliedAmountText = AmountFormatter.formatAmount(transactionDepositDetailsAppliedAmount);
            // Example: applied 100.0 and forfeited 25.0 give formatAmount(125.0). With no deposit
            // details, both texts are formatted from null and the total from 0.0.
            totalAmountText = AmountFormatter.formatAmount(appliedAmount + forfeitedAmount);
        } else {
            transactionTaxYear = null;
            totalAmountText = null;
            appliedAmountText = null;
            transactionPreTaxAmtLocalizedAmount = null;
            transactionPostTaxAmtLocalizedAmount = null;
            transactionStatusStyle = null;
            forfeitedAmountText = null;
            resourcesHeaderText = null;
            transactionServiceStartDateLocalizedDate = null;
            transactionDateLocalizedDate = null;
            transactionDescription = null;
            transactionClaimant = null;
            transactionClaimId = null;
            // 0 equals View.VISIBLE, but these placeholders never reach the views. This branch
            // runs only when there is no transaction or only the actions bit is set, and the
            // writes below need both a transaction and bit 0x2 or 0x4.
            taxYearRowVisibility = 0;
            depositDetailsLayoutVisibility = 0;
            taxAmountRowVisibility = 0;
        }
    } else {
        // Runs only when no bit is set, in which case both write blocks below are skipped.
        transactionTaxYear = null;
        totalAmountText = null;
        appliedAmountText = null;
        transactionPreTaxAmtLocalizedAmount = null;
        transactionPostTaxAmtLocalizedAmount = null;
        transactionStatusStyle = null;
        forfeitedAmountText = null;
        resourcesHeaderText = null;
        transactionServiceStartDateLocalizedDate = null;
        transactionDateLocalizedDate = null;
        transactionDescription = null;
        transactionClaimant = null;
        transactionClaimId = null;
        transactionStatusDescription = null;
        taxYearRowVisibility = 0;
        depositDetailsLayoutVisibility = 0;
        taxAmountRowVisibility = 0;
    }
    // All transaction-derived views are written only when the transaction changed or on a full
    // rebind, and only once a transaction is set.
    if ((dirtyFlags & 0x6L) != 0 && transaction != null) {
        this.transactionTypeRow.setValue(transactionGetTransactionType);
        // Hidden unless the transaction has a tax year, but the value is set either way.
        this.taxYearRow.setVisibility(taxYearRowVisibility);
        this.taxYearRow.setValue(transactionTaxYear);
        this.preTaxAmountRow.setVisibility(taxAmountRowVisibility);
        this.preTaxAmountRow.setValue(transactionPreTaxAmtLocalizedAmount);
        this.taxAmountRow.setVisibility(taxAmountRowVisibility);
        this.taxAmountRow.setValue(transactionPostTaxAmtLocalizedAmount);
        // Visible only for deposit-details transactions, which also get the other header string.
        this.depositDetailsLayout.setVisibility(depositDetailsLayoutVisibility);
        this.totalAmountRow.setValue(totalAmountText);
        this.appliedAmountRow.setValue(appliedAmountText);
        this.forfeitedAmountRow.setValue(forfeitedAmountText);
        TextViewBindingAdapter.setText(this.headerText, resourcesHeaderText);
        this.serviceStartDateRow.setValue(transactionServiceStartDateLocalizedDate);
        this.dateRow2.setValue(transactionDateLocalizedDate);
        this.descriptionRow.setValue(transactionDescription);
        this.claimantRow.setValue(transactionClaimant);
        this.claimIdRow.setValue(transactionClaimId);
        // a missing status falls back to the UNKNOWN style
        ImageView statusIconView = this.editIcon;
        Context context = statusIconView.getContext();
        int statusIcon = (transactionStatusStyle == null ? TransactionStatusStyle.UNKNOWN : transactionStatusStyle).getStatusIcon();
        // The drawable and the colour are resolved from the style's resource ids through
        // ContextCompat, using each view's own context.
        statusIconView.setImageDrawable(ContextCompat.getDrawable(context, statusIcon));
        TextView statusTextView = this.summaryText;
        // The colour is set here together with the transaction fields, while the text is set in
        // the block below on any dirty bit.
        statusTextView.setTextColor(ContextCompat.getColor(statusTextView.getContext(), (transactionStatusStyle == null ? TransactionStatusStyle.UNKNOWN : transactionStatusStyle).getStickerColor()));
        TextViewBindingAdapter.setText(this.subtitleText, transactionDateLocalizedDate);
    }
    // Example: calling setActions alone sets only 0x1. This block then runs and recomputes the
    // status text from the current transaction, and every other view keeps its value.
    if ((dirtyFlags & 0x7L) != 0) {
        TextView statusTextView = this.summaryText;
        // With no transaction the text is set to null, which clears any status shown before.
        statusTextView.setText(transactionStatusDescription);
    }
  }

    public static TransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_transaction_details. The cast throws ClassCastException if that layout
        // binds to another class.
        return (TransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, null);
    }
}
