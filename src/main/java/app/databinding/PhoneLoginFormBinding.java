/*
 * Binds a phone-number entry form to a MessageSettingsAddNumberViewModel. The terms check box and
 * the phone input are two-way bound to the PhoneLoginState held in the model's loginState. The
 * submit button is enabled only for a valid entry, and pressing it launches a registration
 * request. Edits flow out through the two inverse listeners, which write into the state and fire
 * its property ids 2 or 60. u turns those callbacks into dirty bits, and executeBindings re-reads
 * the state and refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

import androidx.lifecycle.ViewModelKt;
import app.forms.ObservableLiveData;
import app.messagesettings.MessageSettingsAddNumberViewModel;
import app.messagesettings.PhoneLoginState;
import app.messagesettings.RegisterNumberFirstStep;
import app.messagesettings.RegisterNumberSaveStep;
import app.opportunity.InputValidator;
import app.ui.clicks.IndexClickListener;
import app.ui2.AfterTextChangeWatcher;
import app.viewmodel.UserAwareLoadableRequest;
import com.zenrador.fismobile.repository.model.user.UserInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhoneLoginFormBinding extends PhoneNumberBinding implements IndexClickListener.IndexCallback {
   public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
   /**
    * Routes submit button clicks to onSelected with source id 1.
    */
   public final IndexClickListener clickListener;
   /**
    * Dirty bits: 1 the state changed as a whole, 2 the loginState LiveData changed, 4 a new model,
    * 8 the phone number, 16 terms accepted, 32 a full invalidate.
    */
   public long dirtyFlags;
   // Writes the check box state back into the login state.
   public final InverseBindingListener termsListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         boolean checked = PhoneLoginFormBinding.this.checkBox.isChecked();
         MessageSettingsAddNumberViewModel viewModel = PhoneLoginFormBinding.this.model;
         // Nothing is written when the model, its loginState or the current state is null.
         // Otherwise the new flag is stored and property id 2 fires, which u maps to bit 16.
         if (viewModel != null) {
            LiveData loginStateData = viewModel.loginState;
            if (loginStateData != null) {
               PhoneLoginState state = (PhoneLoginState) loginStateData.getValue();
               if (state != null) {
                  state.termsAccepted = checked;
                  state.notifyPropertyChanged(2);
               }
            }
         }
      }
   };
   // Writes the entered phone number back into the login state.
   public final InverseBindingListener phoneNumberListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String value = PhoneLoginFormBinding.this.phoneInput.getValue();
         MessageSettingsAddNumberViewModel viewModel = PhoneLoginFormBinding.this.model;
         // Uses the same null checks as the terms listener. A stored number fires id 60, which u
         // maps to bit 8, so the input and the submit button are refreshed on the next pass.
         if (viewModel != null) {
            LiveData loginStateData = viewModel.loginState;
            if (loginStateData != null) {
               PhoneLoginState state = (PhoneLoginState) loginStateData.getValue();
               if (state != null) {
                  state.phoneNumber = value;
                  state.notifyPropertyChanged(60);
               }
            }
         }
      }
   };

   static {
      // Ids for the views that are only found by id, in slots 4 to 6. Slots 0 to 3 hold the root,
      // the phone input, the check box and the submit button.
      SPARSE_VIEW_IDS.put(R.id.infoText, 4);
      SPARSE_VIEW_IDS.put(R.id.terms_and_conditions_link, 5);
      SPARSE_VIEW_IDS.put(R.id.privacy_link, 6);
   }

   public PhoneLoginFormBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SPARSE_VIEW_IDS));
   }

   private PhoneLoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CheckBox) bindings[2], (PhoneNumberEditText) bindings[1], (TextView) bindings[6], (Button) bindings[3], (TextView) bindings[5]);
      this.dirtyFlags = -1L;
      this.checkBox.setTag(null);
      ((TitledLinearLayout) bindings[0]).setTag(null);
      this.phoneInput.setTag(null);
      this.submitButton.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Created after the views are mapped and before the first rebind, which attaches it to the
      // submit button.
      this.clickListener = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void setPhoneNumberModel(MessageSettingsAddNumberViewModel model) {
      this.model = model;
      synchronized (this) {
         // Sets bit 4. notifyPropertyChanged(86) tells outside observers of the model property.
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(86);
      this.requestRebind();
   }

   @Override
   public final void onSelected(int sourceId) {
      // sourceId is ignored, and with no model a click does nothing.
      MessageSettingsAddNumberViewModel viewModel = this.model;
      if (viewModel != null) {
         CoroutineScope scope;
         Function2 block;
         UserAwareLoadableRequest request;
         // With the SMS campaign the number is enrolled in it; otherwise it is saved with the phones.
         if (SmartHsaApplication.debugEnabled) {
            scope = ViewModelKt.getViewModelScope(viewModel);
            block = (user, continuation) -> new RegisterNumberFirstStep(viewModel).invoke((UserInfo) user, (Continuation) continuation);
            request = viewModel.firstStepRequest;
         } else {
            scope = ViewModelKt.getViewModelScope(viewModel);
            block = (user, continuation) -> new RegisterNumberSaveStep(viewModel).invoke((UserInfo) user, (Continuation) continuation);
            request = viewModel.saveStepRequest;
         }
         // Both branches use the view model's scope. The chosen request, firstStepRequest or
         // saveStepRequest, is handed a block that builds a new step object each time it runs.
         request.launch(scope, block);
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MessageSettingsAddNumberViewModel viewModel = this.model;
      String phoneNumber;
      boolean submitEnabled;
      boolean termsAccepted;
      // Any of the six bits means the state must be read again, since every bound value comes from
      // it.
      if ((dirty & 0x3fL) != 0L) {
         ObservableLiveData<PhoneLoginState> loginStateData;
         if (viewModel != null) {
            loginStateData = viewModel.loginState;
         } else {
            loginStateData = null;
         }
         // Registers loginState as local field 1 and the state as local field 0, so their changes
         // reach u under those ids.
         this.updateLiveDataRegistration(1, loginStateData);
         PhoneLoginState state;
         if (loginStateData != null) {
            state = loginStateData.getValue();
         } else {
            state = null;
         }
         this.updateRegistration(0, state);
         // Mask 0x2f is every bit except 16, so a change to the terms only (bit 16) skips reading
         // and writing the phone number.
         if ((dirty & 0x2fL) != 0L && state != null) {
            phoneNumber = state.phoneNumber;
         } else {
            phoneNumber = null;
         }
         // Submitting needs accepted terms and a non-blank number that passes the validator.
         submitEnabled = (dirty & 0x3fL) != 0L && state != null && state.termsAccepted
               && !StringsKt.isBlank(state.phoneNumber) && InputValidator.PHONE_NUMBER.isValid(state.phoneNumber);
         // Mask 0x37 is every bit except 8. Example: typing sets dirty to 8, and 8 & 0x37 is 0, so
         // the check box is not touched.
         if ((dirty & 0x37L) != 0L && state != null) {
            termsAccepted = state.termsAccepted;
         } else {
            termsAccepted = false;
         }
      } else {
         phoneNumber = null;
         submitEnabled = false;
         termsAccepted = false;
      }
      if ((dirty & 0x37L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.checkBox, termsAccepted);
      }
      // Bit 32 is set only by invalidateAll, so the listeners and the click handler are attached
      // on the first pass and on each full invalidate, not on ordinary state changes.
      if ((dirty & 0x20L) != 0L) {
         CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.termsListener);
         PhoneNumberEditText phoneInput = this.phoneInput;
         InverseBindingListener listener = this.phoneNumberListener;
         if (listener != null) {
            TextView innerText = phoneInput.getBinding().inputField;
            // A watcher on the input's inner text field calls phoneNumberListener.onChange after
            // each edit.
            innerText.addTextChangedListener(new AfterTextChangeWatcher(listener));
         }
         this.submitButton.setOnClickListener(this.clickListener);
      }
      if ((dirty & 0x2fL) != 0L) {
         PhoneNumberEditText phoneInput = this.phoneInput;
         // Only a differing value is written back, so text the user has just typed, which is
         // already in the state, is not set again. A null number is written as an empty string.
         if (!Intrinsics.areEqual(phoneNumber, phoneInput.getValue())) {
            phoneInput.setPhoneNumber(phoneNumber == null ? "" : phoneNumber);
         }
      }
      if ((dirty & 0x3fL) != 0L) {
         // The button is enabled only when every condition holds; for example, accepted terms with
         // a blank number leave it disabled.
         this.submitButton.setEnabled(submitEnabled);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns bit 32 alone. Every mask includes it, so the next pass refreshes every view and
         // attaches the listeners.
         this.dirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Local field 1 (loginState) reacts only to field id 0, setting bit 2. Local field 0 (the
      // state) maps id 0 to bit 1, 60 to bit 8 and 2 to bit 16; any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else if (fieldId == 60) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
      } else {
         if (fieldId != 2) {
            return changed;
         }
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
      }
      return true;
   }
}
