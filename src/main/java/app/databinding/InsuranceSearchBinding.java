/*
 * Binds the insurance carrier search screen to an InsuranceSearchViewModel in both directions.
 * setSearchListModel stores the model and marks it dirty. executeBindings then observes the
 * model's carrierNameField and loadingState, shows the carrier name in the search input, and shows
 * or hides the title from the loading state. Typing runs the inverse listener, which writes the
 * text back into carrierNameField. A change to either observable marks only its own dirty bit
 * through onFieldChange, so only the view that depends on it is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.insurance.search.InsuranceSearchViewModel;
import app.insurance.search.InsuranceSearchViewModel.CarrierNameObservable;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class InsuranceSearchBinding extends SearchListBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.prompt, 3);
    viewIndexMap.put(R.id.search_insurance_provider_text, 4);
    viewIndexMap.put(R.id.result_list, 5);
    viewIndexMap.put(R.id.skip_button, 6);
  }

  // Writes the typed search text back into the view model's carrier name
  public final InverseBindingListener searchInputandroidTextAttrChanged =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String searchListViewModelSearchTermGet = TextViewBindingAdapter.getTextString(searchInput.getBinding().inputText);
          InsuranceSearchViewModel searchListModel = mSearchListModel;
          boolean searchListModelSearchTermJavaLangObjectNull = false;
          if (searchListModel != null) {
            searchListModelSearchTermJavaLangObjectNull = true;
          }
          CarrierNameObservable searchListModelSearchTerm = null;
          // Writes nothing when no view model is set or the model has no carrierNameField, so text
          // typed before setSearchListModel is not stored.
          if (searchListModelSearchTermJavaLangObjectNull) {
            searchListModelSearchTerm = searchListModel.carrierNameField;
            searchListModelSearchTermJavaLangObjectNull = (searchListModelSearchTerm) != (null);
            if (searchListModelSearchTermJavaLangObjectNull) {
              // Setting the field can trigger onChangeCarrierName and a rebind that writes the
              // same text back. TextViewBindingAdapter.setText skips text that already matches, so
              // this round trip does not loop.
              searchListModelSearchTerm.set(searchListViewModelSearchTermGet);
            }
          }
        }
      };

  /**
   * Bit 0 is carrierNameField, bit 1 is loadingState, bit 2 is a new view model, and bit 3 is
   * invalidateAll. The masks below pick which of these bits each view depends on.
   */
  public long mDirtyFlags = -1L;

  public InsuranceSearchBinding(View root, DataBindingComponent bindingComponent) {

    // Seven slots: slot 0 holds the root container, slot 1 the search input, slot 2 the title, and
    // slots 3 to 6 the ids mapped above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        null, viewIndexMap));
  }

  private InsuranceSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TitledLinearLayout) bindings[0], (TextView) bindings[2],
        (RecyclerView) bindings[5], (SearchEditText) bindings[1], (OnboardingSkipButtonView) bindings[6]);
    TitledLinearLayout containerLayout = (TitledLinearLayout) bindings[0];
    TextView titleTextView = (TextView) bindings[2];
    TextView promptView = (TextView) bindings[3];
    RecyclerView resultList = (RecyclerView) bindings[5];
    TextView providerTextView = (TextView) bindings[4];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.searchInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setSearchListModel(InsuranceSearchViewModel searchListModel) {
    this.mSearchListModel = searchListModel;
    synchronized (this) {
      // Bit 2 is in both the 0xd and 0xe masks, so a new model refreshes the text and the title
      // visibility together.
      mDirtyFlags |= 1 << 2;
    }
    notifyPropertyChanged(86);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    InsuranceSearchViewModel searchListModel = mSearchListModel;
    int titleTextVisibility = 0;
    String searchListModelSearchTermGet = null;
    ObservableField searchListModelSearchTerm = null;
    boolean valueFromLoadingState = false;
    ObservableBoolean searchListModelLoadingState = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd covers bits 0, 2 and 3. The carrier name text is recomputed when that field changes,
      // the model is replaced, or everything is invalidated.
      if ((dirtyFlags & 0xdL) != 0) {

        if (searchListModel != null) {
          searchListModelSearchTerm = searchListModel.carrierNameField;
        }

        // Registers the field under local id 0, replacing any earlier registration; passing null
        // when there is no model stops observing the old field.
        updateRegistration(0, searchListModelSearchTerm);

        if (searchListModelSearchTerm != null) {
          searchListModelSearchTermGet = (String) searchListModelSearchTerm.get();
        }
      }
      // 0xe covers bits 1, 2 and 3, and applies the same rule to the loading state.
      if ((dirtyFlags & 0xeL) != 0) {

        if (searchListModel != null) {
          searchListModelLoadingState = searchListModel.loadingState;
        }
        updateRegistration(1, searchListModelLoadingState);
        if (searchListModelLoadingState != null) {
          valueFromLoadingState = searchListModelLoadingState.get();
        }
        if(valueFromLoadingState) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
        // Example: loadingState true gives VISIBLE. False, or no model at all, leaves
        // valueFromLoadingState false and gives GONE.
        titleTextVisibility = ((valueFromLoadingState) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.titleText.setVisibility(titleTextVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.searchInput.getBinding().inputText, searchListModelSearchTermGet);
    }
    // Only invalidateAll sets bit 3, so the text watcher is attached on a full refresh, not on
    // every text or loading change.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.searchInput.getBinding().inputText, null, null, null, searchInputandroidTextAttrChanged);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 3, but every mask above includes it, so a full refresh recomputes both
      // values and reattaches the watcher.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // The local id matches the one passed to updateRegistration in executeBindings: 0 for the
    // carrier name, 1 for the loading state.
    switch (localFieldId) {
      case 0:
        return onChangeCarrierName((ObservableField) object, fieldId);
      case 1:
        return onChangeLoadingState((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCarrierName(ObservableField carrierName, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole observable changed, which is what ObservableField and
      // ObservableBoolean report on set. Returning true asks for a rebind.
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 1 << 1;
            }
        return true;
      }
    }
    return false;
  }

}
