/*
 * Binds an auto-transfer screen to an Account and an AutoTransferViewModel. The account's HSA
 * summary fills five detail rows. The view model's observables drive the amount field, its error
 * text and visibility, the pending-transfer row and the transfer button's enabled state. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and touches only the views whose bits are set. Typed text
 * flows back into the view model through AmountInvalidateListener, and a button click reaches
 * onSelected, which asks the view model to send the transfer request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelKt;
import app.core.AmountFormatter;
import app.ui.clicks.IndexClickListener;
import autotransfer.AutoTransferViewModel;
import autotransfer.SubmitTransferCoroutine;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.HSASummary;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

public final class AccountProfileBinding extends AccountDetailBinding implements IndexClickListener.IndexCallback {
   /**
    * Maps ids of views that carry no binding expression to their slots in the array from
    * mapBindings: these take slots 10 to 14, after the bound views in 0 to 9.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * A single instance serves as the amount field's text-change callback and is installed on full
    * invalidation only.
    */
   public final AmountInvalidateListener amountListener = new AmountInvalidateListener();
   /**
    * Bit layout: 0x1 errorVisible, 0x2 amountObservable, 0x4 amountHint, 0x8 amountValid and 0x10
    * minMaxErrorVisible (observable slots 0 to 4), then 0x20 account, 0x40 view model and 0x80
    * full invalidation. The field starts as all ones, but the constructor's invalidateAll replaces
    * that with 0x80 alone; every mask in executeBindings includes 0x80, so the first pass fills
    * every view.
    */
   public long mDirtyFlags = -1L;
   public final DetailsRow balanceRow;
   public final DetailsRow minRow;
   public final DetailsRow maxRow;
   public final DetailsRow availableRow;
   public final DetailsRow investRow;
   public final HorizontalLabeledContainerView amountContainer;
   /**
    * Attached to transferButton in executeBindings. It is built with this binding as its callback
    * and source id 1, which onSelected does not read.
    */
   public final IndexClickListener cancelClickListener;

   static {
      sViewsWithIds.put(R.id.profile_loading, 10);
      sViewsWithIds.put(R.id.scroll_view, 11);
      sViewsWithIds.put(R.id.profile_content, 12);
      sViewsWithIds.put(R.id.edit_mobile_status, 13);
      sViewsWithIds.put(R.id.cancel_button, 14);
   }

   public AccountProfileBinding(View view, DataBindingComponent bindingComponent) {
      // Looks up 15 views under the root: bound views land in slots 0 to 9 and the ids in
      // sViewsWithIds fill 10 to 14.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
   }

   private AccountProfileBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The superclass receives the transfer button (slot 9), cancel button (14), pending row (3)
      // and amount input (8).
      super(bindingComponent, view, (Button) bindings[9], (Button) bindings[14], (DetailsRow) bindings[3], (EditText) bindings[8]);
      Button button = (Button) bindings[9];
      Button cancelButton = (Button) bindings[14];
      TextView editMobileStatus = (TextView) bindings[13];
      DetailsRow pendingRow = (DetailsRow) bindings[3];
      LinearLayout profileContent = (LinearLayout) bindings[12];
      AnimatedLoadingIndicator profileLoading = (AnimatedLoadingIndicator) bindings[10];
      ScrollView scrollView = (ScrollView) bindings[11];
      // Each setTag(null) clears the marker tag that mapBindings matched on, which leaves the
      // views' tags free for other use.
      this.transferButton.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.balanceRow = (DetailsRow) bindings[1];
      this.balanceRow.setTag(null);
      this.minRow = (DetailsRow) bindings[2];
      this.minRow.setTag(null);
      this.maxRow = (DetailsRow) bindings[4];
      this.maxRow.setTag(null);
      this.availableRow = (DetailsRow) bindings[5];
      this.availableRow.setTag(null);
      this.investRow = (DetailsRow) bindings[6];
      this.investRow.setTag(null);
      this.amountContainer = (HorizontalLabeledContainerView) bindings[7];
      this.amountContainer.setTag(null);
      this.pendingTransfar.setTag(null);
      this.amountInput.setTag(null);
      // Stores this binding on the root so the library can find it again from the view.
      view.setTag(R.id.dataBinding, this);
      this.cancelClickListener = new IndexClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final void setAccount(Account account) {
      this.account = account;
      // The bit is set under the same lock executeBindings uses. A pass running at the same time
      // either sees the bit or leaves it for the next pass.
      synchronized (this) {
         this.mDirtyFlags |= 0x20L;
      }
      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public final void setState(AutoTransferViewModel viewModel) {
      this.viewModelField = viewModel;
      synchronized (this) {
         // Every observable mask includes 0x40, so a new view model causes all its observables to
         // be re-read and re-registered.
         this.mDirtyFlags |= 0x40L;
      }
      this.notifyPropertyChanged(86);
      this.requestRebind();
   }

   @Override
   public final void onSelected(int sourceId) {
      AutoTransferViewModel viewModel = this.viewModelField;
      Account account = this.account;
      // Sends the transfer only when a view model, an account and the view model's amount
      // observable are all present; otherwise the click does nothing.
      if (viewModel != null && account != null) {
         String flexAccountId = account.getFlexAccountId();
         ObservableField amountField = viewModel.amountObservable;
         if (amountField != null) {
            String transferAmount = (String) amountField.get();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            viewModel.sendAutoTransferRequest();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock: bits set by callbacks after this point survive for the
      // next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Account account = this.account;
      AutoTransferViewModel viewModel = this.viewModelField;
      String investText;
      String spendText;
      String minTransferText;
      String transferAboveText;
      // 0xa0 means the account changed or everything was invalidated. A null account or a null
      // summary formats all four amounts from 0.0, so the rows show a formatted zero rather than
      // stay blank.
      if ((dirtyFlags & 0xa0L) != 0L) {
         HSASummary hsaSummary;
         if (account != null) {
            hsaSummary = account.getHsaSummary();
         } else {
            hsaSummary = null;
         }
         double totalAvailabletoInvest;
         double totalAvailableToSpend;
         double minAutoTransferAmount;
         double transferAmountsAbove;
         if (hsaSummary != null) {
            totalAvailabletoInvest = hsaSummary.getTotalAvailabletoInvest();
            totalAvailableToSpend = hsaSummary.getTotalAvailableToSpend();
            minAutoTransferAmount = hsaSummary.getMinAutoTransferAmount();
            transferAmountsAbove = hsaSummary.getTransferAmountsAbove();
         } else {
            totalAvailabletoInvest = 0.0;
            totalAvailableToSpend = 0.0;
            minAutoTransferAmount = 0.0;
            transferAmountsAbove = 0.0;
         }
         investText = AmountFormatter.format(totalAvailabletoInvest);
         spendText = AmountFormatter.format(totalAvailableToSpend);
         minTransferText = AmountFormatter.format(minAutoTransferAmount);
         transferAboveText = AmountFormatter.format(transferAmountsAbove);
      } else {
         // These nulls never reach a view, because the row writes below are guarded by the same
         // 0xa0 mask.
         investText = null;
         spendText = null;
         minTransferText = null;
         transferAboveText = null;
      }
      boolean errorVisible;
      String amount;
      boolean submitEnabled;
      String pendingText;
      boolean belowMinimum;
      // 0xdf is every stored bit except the account bit, so an account-only change skips all view
      // model reads.
      if ((0xdfL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0xc1L) != 0L) {
            ObservableField<Boolean> errorVisibleField;
            if (viewModel != null) {
               errorVisibleField = viewModel.errorVisible;
            } else {
               errorVisibleField = null;
            }
            // Slot 0 links this observable to bit 0x1 through u. Passing null detaches the
            // previously registered observable, for example after the view model is replaced.
            updateRegistration(0, errorVisibleField);
            // safeUnbox turns a null Boolean into false, so a missing view model or field hides
            // the error.
            errorVisible = ViewDataBinding.safeUnbox(errorVisibleField != null ? errorVisibleField.get() : null);
         } else {
            errorVisible = false;
         }
         if ((dirtyFlags & 0xc2L) != 0L) {
            ObservableField amountField;
            if (viewModel != null) {
               amountField = viewModel.amountObservable;
            } else {
               amountField = null;
            }
            updateRegistration(1, amountField);
            if (amountField != null) {
               amount = (String) amountField.get();
            } else {
               amount = null;
            }
         } else {
            amount = null;
         }
         if ((dirtyFlags & 0xc8L) != 0L) {
            ObservableBoolean submitEnabledField;
            if (viewModel != null) {
               submitEnabledField = viewModel.amountValid;
            } else {
               submitEnabledField = null;
            }
            updateRegistration(3, submitEnabledField);
            if (submitEnabledField != null) {
               submitEnabled = submitEnabledField.get();
            } else {
               submitEnabled = false;
            }
         } else {
            submitEnabled = false;
         }
         if ((dirtyFlags & 0xc0L) != 0L) {
            // This value is read directly, with no registration. The pending row therefore
            // refreshes only when the view model itself is set or everything is invalidated (mask
            // 0xc0).
            Double pendingAmount = viewModel != null ? viewModel.amount : null;
            pendingText = this.pendingTransfar.getResources().getString(R.string.pending_transferamount, pendingAmount);
         } else {
            pendingText = null;
         }
         // 0xd4 covers the hint, the min/max flag, the view model and full invalidation, so a
         // change to either observable recomputes the error text.
         long limitFlags = dirtyFlags & 0xd4L;
         if (limitFlags != 0L) {
            ObservableField<Boolean> belowMinimumField;
            if (viewModel != null) {
               belowMinimumField = viewModel.minMaxErrorVisible;
            } else {
               belowMinimumField = null;
            }
            updateRegistration(4, belowMinimumField);
            belowMinimum = ViewDataBinding.safeUnbox(belowMinimumField != null ? belowMinimumField.get() : null);
            // Records the branch in the local copy of the flags: 0x200 when belowMinimum is true,
            // 0x100 otherwise. These two bits never reach mDirtyFlags; they only steer the string
            // choice below.
            if (limitFlags != 0L) {
               if (belowMinimum) {
                  dirtyFlags |= 0x200L;
               } else {
                  dirtyFlags |= 0x100L;
               }
            }
         } else {
            belowMinimum = false;
         }
      } else {
         pendingText = null;
         amount = null;
         errorVisible = false;
         submitEnabled = false;
         belowMinimum = false;
      }
      String limitError;
      String maxMinError;
      // Example: with minMaxErrorVisible true and amountHint 50.0, the flags get 0x200 and
      // limitError becomes the min_max string formatted with 50.0. With the flag false, 0x100
      // picks max_min with the same 50.0. A null hint field formats 0.0.
      if ((0x300L & dirtyFlags) != 0L) {
         ObservableDouble limitField;
         if (viewModel != null) {
            limitField = viewModel.amountHint;
         } else {
            limitField = null;
         }
         updateRegistration(2, limitField);
         double limit;
         if (limitField != null) {
            limit = limitField.get();
         } else {
            limit = 0.0;
         }
         limitError = (dirtyFlags & 0x200L) != 0L
               ? this.amountContainer.getResources().getString(R.string.min_max, Double.valueOf(limit)) : null;
         if ((dirtyFlags & 0x100L) != 0L) {
            maxMinError = this.amountContainer.getResources().getString(R.string.max_min, Double.valueOf(limit));
         } else {
            maxMinError = null;
         }
      } else {
         limitError = null;
         maxMinError = null;
      }
      // Merges the two candidates: maxMinError replaces limitError when the flag is false. With no
      // limit bit set, the error is nulled and also not written.
      long limitFlags = dirtyFlags & 0xd4L;
      if (limitFlags != 0L) {
         if (!belowMinimum) {
            limitError = maxMinError;
         }
      } else {
         limitError = null;
      }
      // The click listener and text watcher depend on no data, so they are installed only on full
      // invalidation.
      if ((0x80L & dirtyFlags) != 0L) {
         this.transferButton.setOnClickListener(this.cancelClickListener);
         // AmountInvalidateListener is passed as the text-change callback, so each edit pushes the
         // current text into the view model.
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountListener);
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
         this.transferButton.setEnabled(submitEnabled);
      }
      // Row mapping: balanceRow shows the spendable total, minRow the transfer-above threshold,
      // maxRow and investRow the investable total, and availableRow the minimum auto-transfer
      // amount.
      if ((0xa0L & dirtyFlags) != 0L) {
         this.balanceRow.setValue(spendText);
         this.minRow.setValue(transferAboveText);
         this.maxRow.setValue(investText);
         this.availableRow.setValue(minTransferText);
         this.investRow.setValue(investText);
      }
      if (limitFlags != 0L) {
         this.amountContainer.setError(limitError);
      }
      if ((dirtyFlags & 0xc1L) != 0L) {
         this.amountContainer.setErrorVisible(errorVisible);
      }
      if ((dirtyFlags & 0xc0L) != 0L) {
         this.pendingTransfar.setValue(pendingText);
      }
      // User edits come back here through amountObservable (bit 0x2). The adapter's setText leaves
      // the field untouched when the text already matches, so the round trip does not loop or
      // reset the cursor.
      if ((dirtyFlags & 0xc2L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amount);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flags are assigned rather than ORed, because 0x80 alone is enough: every mask tests
         // it.
         this.mDirtyFlags = 128L;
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
                  if (localFieldId != 4) {
                     return false;
                  }
                  ObservableField belowMinimumField = (ObservableField) object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                     }
                  }
                  return changed;
               }
               ObservableBoolean submitEnabledField = (ObservableBoolean) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            ObservableDouble limitField = (ObservableDouble) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableField amountField = (ObservableField) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableField errorVisibleField = (ObservableField) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   // Writes the typed amount back into the view model.
   private final class AmountInvalidateListener implements InverseBindingListener {
      @Override
      public final void onChange() {
         String amount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AccountProfileBinding.this.amountInput);
         AutoTransferViewModel viewModel = AccountProfileBinding.this.viewModelField;
         // Text typed before a view model or amount observable is bound is dropped. Otherwise set
         // notifies slot 1, which marks 0x2 and schedules a rebind.
         if (viewModel != null) {
            AutoTransferViewModel.AmountObservable amountField = viewModel.amountObservable;
            if (amountField != null) {
               amountField.set(amount);
            }
         }
      }
   }
}
