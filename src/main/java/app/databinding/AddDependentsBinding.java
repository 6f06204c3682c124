/*
 * Fills a description text view with the first name from a dependent editor form and keeps it
 * current as the name changes. setViewModel stores the view model and sets a dirty bit.
 * executeBindings then walks view model, form, first-name validator and its observable value,
 * registering listeners on the form (slot 0) and on the value (slot 1), and formats the name into
 * a string resource. When either observable fires, u sets that observable's bit and the library
 * reruns executeBindings. Bits 0 and 1 come from those observables, bit 2 from the view model and
 * bit 3 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forms.FormValidator;
import app.profile.coroutines.DependentEditorViewModel;

public final class AddDependentsBinding extends SortOptionsBinding {
   /**
    * These ids fill slots 2 to 7. Slot 0 (the root layout) and slot 1 (the description view) are
    * filled without id entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final TextView descriptionView;

   static {
      sViewsWithIds.put(R.id.accounts_list, 2);
      sViewsWithIds.put(R.id.submit_card_container, 3);
      sViewsWithIds.put(R.id.issue_card_radio_group, 4);
      sViewsWithIds.put(R.id.issue_card_yes, 5);
      sViewsWithIds.put(R.id.issue_card_no, 6);
      sViewsWithIds.put(R.id.dependent_submit, 7);
   }

   public AddDependentsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private AddDependentsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[2], (Button) bindings[7], (RadioButton) bindings[6], (RadioButton) bindings[5],
            (LinearLayout) bindings[3]);
      RecyclerView accountsList = (RecyclerView) bindings[2];
      Button dependentSubmit = (Button) bindings[7];
      RadioButton issueCardNo = (RadioButton) bindings[6];
      RadioGroup issueCardRadioGroup = (RadioGroup) bindings[4];
      ((TitledLinearLayout) bindings[0]).setTag(null);
      this.descriptionView = (TextView) bindings[1];
      this.descriptionView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(DependentEditorViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2 marks the view model as changed. OR keeps any bits already pending.
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DependentEditorViewModel viewModel = this.viewModel;
      // 0xf covers all four bits, so any change recomputes the text. For example, after
      // invalidateAll the flags are 8, and 8 & 0xf is 8.
      long changed = dirty & 0xfL;
      String description = null;
      if (changed != 0L) {
         DependentEditorViewModel.DependentForm form;
         if (viewModel != null) {
            form = viewModel.form;
         } else {
            form = null;
         }
         // Registering slot 0 again on each pass moves the listener to the current form, or
         // removes it when the form is null.
         this.updateRegistration(0, form);
         FormValidator firstName;
         if (form != null) {
            firstName = form.firstName;
         } else {
            firstName = null;
         }
         ObservableField value;
         if (firstName != null) {
            value = firstName.value;
         } else {
            value = null;
         }
         this.updateRegistration(1, value);
         if (value != null) {
            // The cast expects the field to hold a String. A null view model, form, validator or
            // value leaves description null.
            description = (String) value.get();
         }
         // getString runs even when the name is null, so in that case the resource is formatted
         // with a null argument.
         description = this.descriptionView.getResources().getString(R.string.add_dependents_accounts_list_description, description);
      }
      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.descriptionView, description);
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
         // Bit 3 (value 8) marks a full rebind and replaces all other pending bits.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean u(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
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
      DependentEditorViewModel.DependentForm form = (DependentEditorViewModel.DependentForm) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
