/*
 * Binds a pharmacy search form made of a name field, a search text field, a radius label, an error
 * row and an apply button. nameWatcher and textWatcher copy typed text back into the profile,
 * while the radius text, the validator value, the validity flag and the profile name are
 * registered as local fields 0 to 3 so that their changes set dirty bits. e() re-reads only the
 * values whose bits are set and pushes them into the views. The apply button checks the search
 * validator and, if it passes, starts the search request in the view model's scope.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import app.zenvilio.ButtonBarViewModel;
import app.pharmacy.FindPharmaciesContinuation;
import app.pharmacy.ItemDetailsViewModel;
import app.ui.clicks.IndexClickListener;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

import resources.ResourceDrawables;

public final class ZenviLioRadiusBinding extends ProfileBinding2 implements IndexClickListener.IndexCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Both watchers skip the write silently when the profile, or the field they write into, is null.
   */
  public final InverseBindingListener nameWatcher;

  public final InverseBindingListener textWatcher;

  /**
   * Bits: 0x1 radius text, 0x2 validator value, 0x4 validator validity, 0x8 profile name, 0x10
   * calculator, 0x20 profile, 0x40 full rebind. Within e(), 0x800 and 0x1000 are derived from
   * validity, and 0x2000 and 0x4000 from the radius text.
   */
  public long mDirtyFlags = -1L;

  public final HorizontalLabeledContainerView mboundView2;

  public final TextView mboundView4;

  public final Button mboundView5;

  public final IndexClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.pharmacies_autocomplete, 6);
    sViewsWithIds.put(R.id.radius_container, 7);
    sViewsWithIds.put(R.id.radius, 8);
  }

  public ZenviLioRadiusBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: 0 to 5 are the layout's tagged views and 6 to 8 are the ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ZenviLioRadiusBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[6]
        , (AutoSizeFontEditText) bindings[1]
        , (ArrowedContainerView) bindings[8]
        , (HorizontalLabeledContainerView) bindings[7]
        , (TitledLinearLayout) bindings[0]
        , (EditText) bindings[3]
        );
    this.nameWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        // copies the typed text back into profile.name
        String text = TextViewBindingAdapter.getTextString(ZenviLioRadiusBinding.this.nameInput);
        ItemDetailsViewModel profile = ZenviLioRadiusBinding.this.profile;
        if (profile != null) {
          ObservableField<String> profileName = profile.getNameText();
          if (profileName != null) {
            profileName.set(text);
          }
        }
      }
    };
    this.textWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
        // copies the typed text back into profile.validator.value
        String text = TextViewBindingAdapter.getTextString(ZenviLioRadiusBinding.this.textInput);
        ItemDetailsViewModel profile = ZenviLioRadiusBinding.this.profile;
        if (profile != null) {
          FormValidator profileValidator = profile.getSearchValidator();
          if (profileValidator != null) {
            ObservableField profileValidatorValue = profileValidator.value;
            if (profileValidatorValue != null) {
              profileValidatorValue.set(text);
            }
          }
        }
      }
    };
    this.mboundView2 = (HorizontalLabeledContainerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.nameInput.setTag(null);
    this.titledLayout.setTag(null);
    this.textInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback1 = new IndexClickListener(this, 1);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        // Every mask in e() contains 0x40, so the first pass reads every observable, registers all
        // four local fields and attaches the click listener and both text watchers.
        mDirtyFlags = 0x40L;
    }
    x();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setCalculator(ButtonBarViewModel Calculator) {
    this.calculator = Calculator;
    synchronized(this) {
      // A new calculator matches only mask 0x51, so just the radius label is recomputed and field
      // 0 is re-registered to the new radiusText.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    x();
  }

  @Override
  public final void setProfile(ItemDetailsViewModel Profile) {
    this.profile = Profile;
    synchronized(this) {
      // A new profile sets 0x20, which is in 0x6e, 0x66, 0x62, 0x68 and 0x64, so both text fields,
      // the error row and the apply button are rebound.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(86);
    x();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    // Local ids follow the updateRegistration calls in e(): 0 radius text, 1 validator value, 2
    // validator validity, 3 profile name.
    switch (localFieldId) {
      case 0 :
        return onChangeCalculatorRadiusInput((ObservableField) object, fieldId);
      case 1 :
        return onChangeProfileValidatorValue((ObservableField) object, fieldId);
      case 2 :
        return onChangeProfileValidatorError((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeProfileName((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCalculatorRadiusInput(ObservableField CalculatorRadiusInput, int fieldId) {
    // Only fieldId 0, a change of the whole observable value, counts, and any other id returns
    // false without setting a bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileValidatorValue(ObservableField ProfileValidatorValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileValidatorError(ObservableBoolean ProfileValidatorError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileName(ObservableField ProfileName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step lets changes that arrive mid-pass queue for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ButtonBarViewModel calculator = this.calculator;
    ItemDetailsViewModel profile = this.profile;
    String calculatorRadiusInput = null;
    boolean calculatorRadiusInputNotEmpty = false;
    FormValidator profileValidator = null;
    ObservableField profileValidatorValue = null;
    String profileValidatorValueText = null;
    boolean profileValidatorError = false;
    String profileNameText = null;
    boolean profileValidatorValueEmpty = false;
    boolean applyButtonEnabled = false;
    Drawable applyButtonBackground = null;

    if ((dirtyFlags & 0x51L) != 0) {
      ObservableField calculatorRadiusInputField = null;
      if (calculator != null) {
        calculatorRadiusInputField = calculator.radiusText;
      }
      updateRegistration(0, calculatorRadiusInputField);
      if (calculatorRadiusInputField != null) {
        calculatorRadiusInput = (String) calculatorRadiusInputField.get();
      }
      // A null radius text yields true here, the same as non-empty text, and only an empty string
      // gives false.
      calculatorRadiusInputNotEmpty = !(calculatorRadiusInput != null ? calculatorRadiusInput.isEmpty() : false);
      if((dirtyFlags & 0x51L) != 0) {
        if(calculatorRadiusInputNotEmpty) {
          // Bit 0x4000 alone decides below whether the radius template string is formatted.
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x6eL) != 0) {

      if ((dirtyFlags & 0x66L) != 0) {

        if (profile != null) {
          profileValidator = profile.getSearchValidator();
        }

        // Here the value is read only for the text field's own masks, and when no error is shown
        // the 0x800 block reads it again, so the empty check also runs when only validity changed.
        if ((dirtyFlags & 0x62L) != 0) {
            if (profileValidator != null) {
              profileValidatorValue = profileValidator.value;
            }
            updateRegistration(1, profileValidatorValue);
            if (profileValidatorValue != null) {
              profileValidatorValueText = (String) profileValidatorValue.get();
            }
        }

        CanSubmitField profileValidatorErrorField = null;
        if (profileValidator != null) {
          profileValidatorErrorField = profileValidator.validity;
        }
        // The boolean read from validity is treated as the error state: true shows the error row
        // and disables the apply button.
        updateRegistration(2, profileValidatorErrorField);
        if (profileValidatorErrorField != null) {
          profileValidatorError = profileValidatorErrorField.get();
        }

        if((dirtyFlags & 0x66L) != 0) {
          if(profileValidatorError) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
      }

      if ((dirtyFlags & 0x68L) != 0) {
        ObservableField<String> profileName = null;
        if (profile != null) {
          profileName = profile.getNameText();
        }
        updateRegistration(3, profileName);
        if (profileName != null) {
          profileNameText = profileName.get();
        }
      }
    }
    // the value is only inspected while no error is shown
    if ((dirtyFlags & 0x800L) != 0) {
      if (profileValidator != null) {
        profileValidatorValue = profileValidator.value;
      }
      updateRegistration(1, profileValidatorValue);
      if (profileValidatorValue != null) {
        profileValidatorValueText = (String) profileValidatorValue.get();
      }
      // A null value counts as not empty, so a null value alone does not disable the button.
      profileValidatorValueEmpty = profileValidatorValueText != null ? profileValidatorValueText.isEmpty() : false;
    }
    // Example: radius text "5" sets 0x4000, so the template is formatted with "5" and becomes the
    // label, while an empty string sets 0x2000 and leaves the label null.
    String radiusTemplateText = (dirtyFlags & 0x4000L) != 0
        ? this.mboundView4.getResources().getString(R.string.medicine_cabinet_radius_template, calculatorRadiusInput) : null;
    if ((dirtyFlags & 0x66L) != 0) {
      // Example: validity true disables the button whatever the text; validity false with value ""
      // sets 0x800, marks the value empty and disables it; validity false with "abc" enables it
      // with the rounded_button background.
      boolean applyButtonDisabled = profileValidatorError || profileValidatorValueEmpty;
      if((dirtyFlags & 0x66L) != 0) {
        if(applyButtonDisabled) {
          dirtyFlags |= 0x100L | 0x400L;
        }
        else {
          dirtyFlags |= 0x80L | 0x200L;
        }
      }
      // 2131231143 is the disabled button background
      applyButtonBackground = ResourceDrawables.getDrawable(this.mboundView5.getContext(), applyButtonDisabled ? 2131231143 : R.drawable.rounded_button);
      applyButtonEnabled = !applyButtonDisabled;
    }
    String radiusLabelText = (dirtyFlags & 0x51L) != 0 && calculatorRadiusInputNotEmpty ? radiusTemplateText : null;
    if ((dirtyFlags & 0x64L) != 0) {
      this.mboundView2.setErrorVisible(profileValidatorError);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, radiusLabelText);
    }
    if ((dirtyFlags & 0x66L) != 0) {
      this.mboundView5.setEnabled(applyButtonEnabled);
      this.mboundView5.setBackground(applyButtonBackground);
    }
    // The click listener and both watchers are attached only on a full rebind, and passing null
    // for the before, on and after callbacks leaves just the inverse listener active.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView5.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textWatcher);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.nameInput, profileNameText);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.textInput, profileValidatorValueText);
    }
  }
  @Override
  public final void onSelected(int callbackId) {
    // When no profile is bound, nothing happens. Otherwise an invalid search shows the validator's
    // error and stops, and a valid one starts the search request in the profile's view model
    // scope, with a FindPharmaciesContinuation built from the same profile.
    ItemDetailsViewModel profile = this.profile;
    if (profile != null) {
      FormValidator<String> profileValidator = profile.getSearchValidator();
      if (!profileValidator.isValid()) {
        profileValidator.showError();
      }
      else {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(profile);
        FindPharmaciesContinuation task = new FindPharmaciesContinuation(profile);
        profile.getSearchRequest().loadInScope(scope, task);
      }
    }
  }
}
