/*
 * Shows a pending contribution's amount, date, tax year, account header and withdrawal bank
 * account, taken from the MakeContribution held by the ContributionsViewModel. setDetails sets the
 * details bit. executeBindings gives each output its own mask, so only rows whose inputs changed
 * are recomputed and written. Four observables are registered in slots 0 to 3 (withdrawal account,
 * amount, account and date), and u turns each change into the matching bit. The year row depends
 * only on the details variable, so it refreshes on setDetails or invalidateAll, not on field
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

import app.account.display.PendingContributionYearLabels;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.contribution.ContributionsViewModel;
import app.core.AmountFormatter;
import app.format.DateFormats;
import app.forms.FormValidator;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class ContributionDetailsBinding extends DetailsRowsBinding {
   /**
    * The two ids fill slots 6 and 7. The root and the views in slots 1 to 5 are filled without id
    * entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final TextView headerView;
   public final DetailsRow withdrawalRow;

   static {
      sViewsWithIds.put(R.id.agreeCheck, 6);
      sViewsWithIds.put(R.id.submitButton, 7);
   }

   public ContributionDetailsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private ContributionDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (CheckBox) bindings[6], (DetailsRow) bindings[4], (DetailsRow) bindings[3],
            (DetailsRow) bindings[2], (Button) bindings[7]);
      this.firstRow.setTag(null);
      this.secondRow.setTag(null);
      this.thirdRow.setTag(null);
      ((TitledLinearLayout) bindings[0]).setTag(null);
      this.headerView = (TextView) bindings[1];
      this.headerView.setTag(null);
      // The withdrawal row (slot 5) and the header (slot 1) are kept in this class, not passed to
      // the base.
      this.withdrawalRow = (DetailsRow) bindings[5];
      this.withdrawalRow.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setDetails(ContributionsViewModel details) {
      this.details = details;
      synchronized(this) {
         // Bit 4 (0x10) marks a new details object.
         this.dirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(86);
      this.requestRebind();
   }

   // Bits 0-3 track the observed fields, bit 4 the details variable and bit 5 a full rebind.
   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ContributionsViewModel details = this.details;
      int withdrawalVisibility = 0;
      String yearText;
      String withdrawalName;
      String displayHeader;
      String dateText;
      String amountText;
      // 0x3f covers bits 0 to 5, so any pending change enters this block. When no bit is set,
      // every output stays null, and no row is written because each write below has its own mask.
      if ((0x3fL & dirty) != 0L) {
         MakeContribution makeContribution;
         if (details != null) {
            makeContribution = details.makeContribution;
         } else {
            makeContribution = null;
         }
         if ((dirty & 0x30L) != 0L) {
            // The year label depends only on bits 4 and 5. A null contribution passes null to
            // toLabelRes, and the result is used as a string resource id.
            int yearLabel = PendingContributionYearLabels.toLabelRes(makeContribution != null ? makeContribution.getContributionYear() : null);
            yearText = getRoot().getContext().getString(yearLabel);
         } else {
            yearText = null;
         }
         if ((dirty & 0x32L) != 0L) {
            FormValidator contributionAmount;
            if (makeContribution != null) {
               contributionAmount = makeContribution.getContributionAmount();
            } else {
               contributionAmount = null;
            }
            ObservableField amountValue;
            if (contributionAmount != null) {
               amountValue = contributionAmount.value;
            } else {
               amountValue = null;
            }
            // Registering again on each pass follows the current amount field. A null field
            // removes the old listener.
            this.updateRegistration(1, amountValue);
            // Mask 0x32 means the amount is redone when its field (bit 1), the details or a full
            // rebind changes. Example: an edit to the amount calls u(1, 0, …) and the flags become
            // 2. Then 0x32 & 2 is non-zero while 0x30, 0x34 and 0x38 give zero, so only firstRow
            // is written.
            amountText = AmountFormatter.format(amountValue != null ? (Double) amountValue.get() : null);
         } else {
            amountText = null;
         }
         long withdrawalDirty = dirty & 0x31L;
         if (withdrawalDirty != 0L) {
            ObservableField<ExternalBankAccountInfo> withdrawalAccount;
            if (makeContribution != null) {
               withdrawalAccount = makeContribution.getWithdrawalAccount();
            } else {
               withdrawalAccount = null;
            }
            this.updateRegistration(0, withdrawalAccount);
            ExternalBankAccountInfo info;
            if (withdrawalAccount != null) {
               info = withdrawalAccount.get();
            } else {
               info = null;
            }
            int accountPresent;
            if (info != null) {
               accountPresent = 1;
            } else {
               accountPresent = 0;
            }
            if (withdrawalDirty != 0L) {
               dirty |= accountPresent != 0 ? 128L : 64L;
            }
            withdrawalName = info != null ? info.getBankAcctNickName() : null;
            if (accountPresent == 0) {
               // With no bank account chosen, the row gets 8 (View.GONE). Otherwise it keeps 0
               // (View.VISIBLE).
               withdrawalVisibility = 8;
            }
         } else {
            withdrawalName = null;
         }
         if ((dirty & 0x34L) != 0L) {
            ObservableField<Account> account;
            if (makeContribution != null) {
               account = makeContribution.getAccount();
            } else {
               account = null;
            }
            this.updateRegistration(2, account);
            Account accountValue;
            if (account != null) {
               accountValue = account.get();
            } else {
               accountValue = null;
            }
            if (accountValue != null) {
               displayHeader = accountValue.getDisplayHeader();
            } else {
               displayHeader = null;
            }
         } else {
            displayHeader = null;
         }
         if ((dirty & 0x38L) != 0L) {
            ObservableField<LocalDate> contributionDate;
            if (makeContribution != null) {
               contributionDate = makeContribution.getContributionDate();
            } else {
               contributionDate = null;
            }
            this.updateRegistration(3, contributionDate);
            LocalDate date;
            if (contributionDate != null) {
               date = contributionDate.get();
            } else {
               date = null;
            }
            DateTimeFormatter formatter = DateFormats.shortMonthFormatter;
            if (date != null) {
               dateText = DateFormats.shortMonthFormatter.format(date);
            } else {
               dateText = null;
            }
            // A missing date is shown as an empty string rather than null.
            if (dateText == null) {
               dateText = "";
            }
         } else {
            dateText = null;
         }
      } else {
         withdrawalVisibility = 0;
         dateText = null;
         yearText = null;
         withdrawalName = null;
         displayHeader = null;
         amountText = null;
      }
      if ((0x32L & dirty) != 0L) {
         this.firstRow.setValue(amountText);
      }
      if ((0x38L & dirty) != 0L) {
         this.secondRow.setValue(dateText);
      }
      if ((0x30L & dirty) != 0L) {
         this.thirdRow.setValue(yearText);
      }
      if ((dirty & 0x34L) != 0L) {
         TextViewBindingAdapter.setText(this.headerView, displayHeader);
      }
      if ((dirty & 0x31L) != 0L) {
         // Visibility and name are written together under the withdrawal mask, so hiding the row
         // also sets its value to null.
         this.withdrawalRow.setVisibility(withdrawalVisibility);
         this.withdrawalRow.setValue(withdrawalName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 5 (value 32) is the full-rebind marker. Every output mask includes it, so all rows
         // are rewritten.
         this.dirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               ObservableField field = (ObservableField) object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            ObservableField field = (ObservableField) object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableField field = (ObservableField) object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableField field = (ObservableField) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
