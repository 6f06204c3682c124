/*
 * Binds a layout to a ButtonBarViewModel. The participant's pharmacy fills a name, an address and
 * an add/edit button label, and decides whether the pharmacy block is shown. The radius text fills
 * a templated line, a checkbox mirrors checkboxChecked in both directions, and saveEnabled drives
 * the save button. Setters and observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them and updates only the views whose bits are set.
 * CheckedInvalidateListener carries user toggles back into the view model.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.UiHelpers;
import app.zenvilio.ButtonBarViewModel;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class ZenviLioBinding extends ArrowedListBinding {
   /**
    * Ids 8 to 17 are views without expressions; slots 0 to 7 hold the bound views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * One listener instance is reused for the checkbox and is installed on full invalidation only.
    */
   public final CheckedInvalidateListener checkedListener = new CheckedInvalidateListener();
   /**
    * Bit layout: 0x1 saveEnabled, 0x2 checkboxChecked, 0x4 participant and 0x8 radiusText
    * (observable slots 0 to 3), then 0x10 item and 0x20 full invalidation. executeBindings adds
    * branch bits to its local copy only: 0x40/0x80 and 0x400/0x800 for no pharmacy/pharmacy, and
    * 0x100/0x200 for an empty or present radius.
    */
   public long mDirtyFlags = -1L;
   public final LinearLayout pharmacyContainer;
   public final TextView nameView;
   public final TextView textView;
   public final TextView textView2;
   public final CheckBox checkBox;

   static {
      sViewsWithIds.put(R.id.medicine_cabinet_title, 8);
      sViewsWithIds.put(R.id.onboadring_instruction, 9);
      sViewsWithIds.put(R.id.add_prescription, 10);
      sViewsWithIds.put(R.id.prescription_list, 11);
      sViewsWithIds.put(R.id.radius_container, 12);
      sViewsWithIds.put(R.id.radius, 13);
      sViewsWithIds.put(R.id.onboarding_check, 14);
      sViewsWithIds.put(R.id.rxcard_info, 15);
      sViewsWithIds.put(R.id.rxcard_button, 16);
      sViewsWithIds.put(R.id.skip_button, 17);
   }

   public ZenviLioBinding(View view, DataBindingComponent bindingComponent) {
      // 18 slots: bound views in 0 to 7, and the ids from sViewsWithIds in 8 to 17.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
   }

   private ZenviLioBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (Button) bindings[10], (Button) bindings[1], (TitledLinearLayout) bindings[8], (Button) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[14], (RecyclerView) bindings[11], (ArrowedContainerView) bindings[13], (HorizontalLabeledContainerView) bindings[12], (Button) bindings[16], (TextView) bindings[15], (OnboardingSkipButtonView) bindings[17]);
      this.addPrescriptionButton.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.pharmacyContainer = (LinearLayout) bindings[2];
      this.pharmacyContainer.setTag(null);
      this.nameView = (TextView) bindings[3];
      this.nameView.setTag(null);
      this.textView = (TextView) bindings[4];
      this.textView.setTag(null);
      this.textView2 = (TextView) bindings[5];
      this.textView2.setTag(null);
      this.checkBox = (CheckBox) bindings[6];
      this.checkBox.setTag(null);
      this.saveButton.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void setItem(ButtonBarViewModel item) {
      this.item = item;
      synchronized (this) {
         // 0x10 is in every data mask, so a new item causes all four observables to be re-read and
         // re-registered.
         this.mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(86);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so bits set while the pass runs are kept for the next
      // one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ButtonBarViewModel viewModel = this.item;
      boolean saveEnabled;
      boolean checked;
      String address;
      String pharmacyName;
      String buttonText;
      int pharmacyVisibility;
      String radius;
      boolean hasRadius;
      // 0x3f covers every stored bit. When none is set, all values take their defaults and no view
      // write below passes its mask.
      if ((0x3fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x31L) != 0L) {
            ObservableBoolean saveEnabledField;
            if (viewModel != null) {
               saveEnabledField = viewModel.saveEnabled;
            } else {
               saveEnabledField = null;
            }
            // Slot 0 routes later changes of this observable to bit 0x1 through u. Passing null
            // detaches the old observable.
            updateRegistration(0, saveEnabledField);
            if (saveEnabledField != null) {
               saveEnabled = saveEnabledField.get();
            } else {
               saveEnabled = false;
            }
         } else {
            saveEnabled = false;
         }
         if ((dirtyFlags & 0x32L) != 0L) {
            ObservableBoolean checkedField;
            if (viewModel != null) {
               checkedField = viewModel.checkboxChecked;
            } else {
               checkedField = null;
            }
            updateRegistration(1, checkedField);
            if (checkedField != null) {
               checked = checkedField.get();
            } else {
               checked = false;
            }
         } else {
            checked = false;
         }
         // 0x34 means a participant change, a new item or full invalidation.
         long participantFlags = dirtyFlags & 0x34L;
         if (participantFlags != 0L) {
            ObservableField<DrugParticipant> participantField;
            if (viewModel != null) {
               participantField = viewModel.participant;
            } else {
               participantField = null;
            }
            updateRegistration(2, participantField);
            DrugParticipant participant;
            if (participantField != null) {
               participant = participantField.get();
            } else {
               participant = null;
            }
            Pharmacy pharmacy;
            if (participant != null) {
               pharmacy = participant.getPharmacy();
            } else {
               pharmacy = null;
            }
            Context context = getRoot().getContext();
            if (participant != null) {
               Pharmacy participantPharmacy = participant.getPharmacy();
               if (participantPharmacy != null) {
                  Resources resources = context.getResources();
                  address = UiHelpers.formatAddress(resources, participantPharmacy.getAddress1(), participantPharmacy.getAddress2(), participantPharmacy.getCity(), participantPharmacy.getState(), participantPharmacy.getZipCode());
                  // The address falls back to an empty string whenever the participant, its
                  // pharmacy or the formatted result is null, so the text view is cleared rather
                  // than left stale.
                  if (address == null) {
                     address = "";
                  }
               } else {
                  address = "";
               }
            } else {
               address = "";
            }
            // Unlike the address, the name stays null when there is no pharmacy.
            pharmacyName = pharmacy != null ? pharmacy.getName() : null;
            int hasPharmacy;
            if (pharmacy != null) {
               hasPharmacy = 1;
            } else {
               hasPharmacy = 0;
            }
            // Records the chosen branch in the local flags: 0x80 and 0x800 with a pharmacy, 0x40
            // and 0x400 without one.
            if (participantFlags != 0L) {
               long withVisibility;
               long withText;
               if (hasPharmacy != 0) {
                  withVisibility = dirtyFlags | 0x80L;
                  withText = 2048L;
               } else {
                  withVisibility = dirtyFlags | 0x40L;
                  withText = 1024L;
               }
               dirtyFlags = withVisibility | withText;
            }
            // Example: a participant with a pharmacy gives the edit label and visibility 0
            // (View.VISIBLE). No participant or no pharmacy gives the add label and 8 (View.GONE).
            buttonText = this.addPrescriptionButton.getResources()
                  .getString(hasPharmacy != 0 ? R.string.medicine_cabinet_edit : R.string.medicine_cabinet_add);
            pharmacyVisibility = hasPharmacy != 0 ? 0 : 8;
         } else {
            address = null;
            buttonText = null;
            pharmacyVisibility = 0;
            pharmacyName = null;
         }
         long radiusFlags = dirtyFlags & 0x38L;
         if (radiusFlags != 0L) {
            ObservableField radiusField;
            if (viewModel != null) {
               radiusField = viewModel.radiusText;
            } else {
               radiusField = null;
            }
            updateRegistration(3, radiusField);
            if (radiusField != null) {
               radius = (String) radiusField.get();
            } else {
               radius = null;
            }
            // Only an empty string counts as missing: "" gives hasRadius false, while null gives
            // true.
            hasRadius = !(radius != null ? radius.isEmpty() : false);
            // Sets 0x200 for a radius to show and 0x100 for an empty one, in the local flags only.
            if (radiusFlags != 0L) {
               if (hasRadius) {
                  dirtyFlags |= 0x200L;
               } else {
                  dirtyFlags |= 0x100L;
               }
            }
         } else {
            radius = null;
            hasRadius = false;
         }
      } else {
         saveEnabled = false;
         address = null;
         checked = false;
         buttonText = null;
         pharmacyVisibility = 0;
         pharmacyName = null;
         radius = null;
         hasRadius = false;
      }
      // Example: radius "10" sets 0x200, so the radius template is formatted with "10". Radius ""
      // sets 0x100 and the text is cleared. The next check also nulls the text when no radius bit
      // was set, in which case it is not written at all.
      String radiusText = (0x200L & dirtyFlags) != 0L
            ? this.textView2.getResources().getString(R.string.medicine_cabinet_radius_template, radius) : null;
      long radiusFlags = 0x38L & dirtyFlags;
      if (radiusFlags == 0L || !hasRadius) {
         radiusText = null;
      }
      // buttonText is looked up through addPrescriptionButton's resources but written to
      // secondaryActionView from the superclass.
      if ((0x34L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryActionView, buttonText);
         this.pharmacyContainer.setVisibility(pharmacyVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, pharmacyName);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, address);
      }
      if (radiusFlags != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, radiusText);
      }
      if ((0x32L & dirtyFlags) != 0L) {
         // The adapter changes the state only when it differs, so echoing a user toggle back does
         // not fire the listener again.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
      }
      if ((0x20L & dirtyFlags) != 0L) {
         // Installs only the inverse listener, with no extra change listener. This happens on full
         // invalidation only, since it depends on no data.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
      }
      if ((dirtyFlags & 0x31L) != 0L) {
         this.saveButton.setEnabled(saveEnabled);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit is waiting for a pass.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x20 alone suffices, because every mask in executeBindings includes it.
         this.mDirtyFlags = 32L;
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
               ObservableField radiusField = (ObservableField) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            ObservableField participantField = (ObservableField) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableBoolean checkedField = (ObservableBoolean) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableBoolean saveEnabledField = (ObservableBoolean) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   // Writes the checkbox state back into the view model.
   private final class CheckedInvalidateListener implements InverseBindingListener {
      @Override
      public final void onChange() {
         boolean checked = ZenviLioBinding.this.checkBox.isChecked();
         ButtonBarViewModel viewModel = ZenviLioBinding.this.item;
         // A toggle made before an item is bound is dropped. Otherwise set notifies slot 1, which
         // marks 0x2 and rebinds the checkbox with the same value.
         if (viewModel != null) {
            ObservableBoolean checkedField = viewModel.checkboxChecked;
            if (checkedField != null) {
               checkedField.set(checked);
            }
         }
      }
   }
}
