/*
 * Two-way binds a phone number entry screen to an AccountViewModel set through setPhoneInput.
 * Changes to the model's phoneEnabled and phoneNumber observables arrive through u(), which sets
 * bit 1 or bit 2 of mDirtyFlags; setPhoneInput sets bit 4 and n() sets bit 8. e() takes and clears
 * the flags, re-registers and reads the observables that the set bits need, and writes the number
 * into the edit text. It also enables or disables the confirm button and, after n(), attaches a
 * text watcher. That watcher runs textListener, which copies the typed value back into
 * phoneNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.opportunity.AccountViewModel;
import app.ui2.AfterTextChangeWatcher;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberBinding2 extends PhoneEntryBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   /**
    * Pushes the edit text's current value into phoneInput.phoneNumber; it does nothing when the
    * model or that field is null.
    */
   public final InverseBindingListener textListener;

   static {
      // Only slots 3 to 6 are found by id; slots 0 to 2 hold the views whose tags the constructor
      // clears.
      sViewsWithIds.put(R.id.prompt, 3);
      sViewsWithIds.put(R.id.yes_to_confirm, 4);
      sViewsWithIds.put(R.id.yes_to_accept, 5);
      sViewsWithIds.put(R.id.skip_button, 6);
   }

   public PhoneNumberBinding2(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   // Receives the views found once by mapBindings.
   private PhoneNumberBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (PhoneNumberEditText)bindings[1], (TextView)bindings[3], (Button)bindings[2], (OnboardingSkipButtonView)bindings[6], (TitledLinearLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[4]);
      this.textListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String value = PhoneNumberBinding2.this.phoneNumberEditText.getValue();
            AccountViewModel phoneInput = PhoneNumberBinding2.this.phoneInput;
            boolean present;
            if (phoneInput != null) {
               present = true;
            } else {
               present = false;
            }

            if (present) {
               ObservableField<String> phoneNumber = phoneInput.phoneNumber;
               if (phoneNumber != null) {
                  present = true;
               } else {
                  present = false;
               }

               if (present) {
                  phoneNumber.set(value);
               }
            }

         }
      };
      this.mDirtyFlags = -1L;
      this.phoneNumberEditText.setTag(null);
      this.confirmButton.setTag(null);
      this.titledLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.n();
   }

   /**
    * Bit 1 records that phoneEnabled changed; only fieldId 0 sets it, and any other id returns
    * false with the flags untouched.
    */
   private boolean onChangePhoneInputPhoneEnabled(ObservableBoolean phoneEnabled, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangePhoneInputPhoneNumber(ObservableField<?> phoneNumber, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void e() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AccountViewModel phoneInput = this.phoneInput;
      boolean phoneEnabled = false;
      String phoneNumber = null;
      // 15 is 1|2|4|8, so the model is read only when some bit is set. Mask 13 (1|4|8) covers a
      // phoneEnabled change, a new model or the pass after n(); mask 14 (2|4|8) does the same for
      // phoneNumber.
      if ((dirtyFlags & 15L) != 0L) {
         if ((dirtyFlags & 13L) != 0L) {
            ObservableBoolean enabledField;
            if (phoneInput != null) {
               enabledField = phoneInput.phoneEnabled;
            } else {
               enabledField = null;
            }

            // Re-registering slot 0 moves the change listener to the current model's field, or
            // drops it when the model is null.
            this.updateRegistration(0, enabledField);
            if (enabledField != null) {
               phoneEnabled = enabledField.get();
            }
         }

         if ((dirtyFlags & 14L) != 0L) {
            ObservableField<String> numberField;
            if (phoneInput != null) {
               numberField = phoneInput.phoneNumber;
            } else {
               numberField = null;
            }

            this.updateRegistration(1, numberField);
            if (numberField != null) {
               phoneNumber = numberField.get();
            }
         }
      }

      if ((dirtyFlags & 14L) != 0L) {
         PhoneNumberEditText editText = this.phoneNumberEditText;
         Intrinsics.checkNotNullParameter(editText, "phoneNumberEditText");
         // Skips the write when the text already matches, so a value that came from the text
         // listener is not pushed back into the view; a null number is shown as empty text.
         if (!Intrinsics.areEqual(phoneNumber, editText.getValue())) {
            editText.setPhoneNumber(phoneNumber == null ? "" : phoneNumber);
         }
      }

      // Bit 8 is set only by n(), so the watcher is attached on the pass after n(), not on later
      // model or field changes.
      if ((dirtyFlags & 8L) != 0L) {
         PhoneNumberEditText editText = this.phoneNumberEditText;
         InverseBindingListener listener = this.textListener;
         Intrinsics.checkNotNullParameter(editText, "phoneNumberEditText");
         if (listener != null) {
            TextView input = editText.getBinding().inputField;
            Intrinsics.checkNotNullExpressionValue(input, "phoneNumberEditText.binding.phoneNumberEditText");
            input.addTextChangedListener(new AfterTextChangeWatcher(listener));
         }
      }

      if ((dirtyFlags & 13L) != 0L) {
         // Example: after setPhoneInput the flags are 4, and 4 & 13 is non-zero, so a false
         // phoneEnabled disables the button.
         this.confirmButton.setEnabled(phoneEnabled);
      }
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         boolean pending = false;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         // localFieldId matches the slot used in updateRegistration: 0 is phoneEnabled, 1 is
         // phoneNumber, and any other id is ignored.
         return localFieldId != 1 ? false : this.onChangePhoneInputPhoneNumber((ObservableField<?>)object, fieldId);
      } else {
         return this.onChangePhoneInputPhoneEnabled((ObservableBoolean)object, fieldId);
      }
   }

   @Override
   public final void setPhoneInput(AccountViewModel phoneInput) {
      this.phoneInput = phoneInput;
      synchronized (this) {
         // Bit 4 makes the next e() re-read and re-register both observables from the new model.
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(86);
      this.x();
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }
      this.x();
   }
}
