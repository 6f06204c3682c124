/*
 * Connects a zip-code search form to an ItemDetailsViewModel. The edit text's watcher writes typed
 * text into the model's zip-code validator, while e() reads the zip code, its error flag and the
 * selected radius to fill the field, show the error, format the distance text, and enable and
 * style the action button. Observables sit in slots 0 (zip text), 1 (error flag) and 2 (radius),
 * and u() turns a change in those slots into dirty bits 1, 2 and 4. setViewModel adds bit 8 and
 * n() sets bit 16, and e() tests masks of these bits so it redoes only the affected view updates.
 * The button's listener is built around onSelected, which validates the zip code before starting
 * the pharmacy search.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.forms.ErrorFlag;
import app.forms.FormValidator;
import app.pharmacy.FindPharmaciesContinuation;
import app.pharmacy.ItemDetailsViewModel;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;
import resources.ResourceDrawables;

public final class DistanceBinding extends ArrowedEditBinding implements IndexClickListener.IndexCallback {

    /**
     * Only the scroll view (slot 5) and the distance container (slot 6) are placed by id; the
     * other slots up to 4 are filled by mapBindings without this map, giving seven in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final IndexClickListener actionClickListener;
    /**
     * Copies the edited text into item.getZipCode().value. It stops without effect if the view
     * model, the validator or its value field is null, so text typed before a model is set is not
     * stored.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String zipCode = TextViewBindingAdapter.getTextString(editText);
            ItemDetailsViewModel item = DistanceBinding.this.item;
            if (item != null) {
                FormValidator<String> zipCodeForm = item.getZipCode();
                if (zipCodeForm != null) {
                    ObservableField<String> value = zipCodeForm.value;
                    if (value != null) {
                        value.set(zipCode);
                    }
                }
            }
        }
    };
    /**
     * Holds -1 until n() sets 16. Bits: 1 zip text, 2 error flag, 4 radius, 8 new view model, 16
     * first pass. e() also adds 128 when the error flag is false, and that bit is what runs the
     * empty-text check.
     */
    public long fieldDirtyKey = -1L;
    public final TextView distanceView;
    public final Button actionButton;
    public final HorizontalLabeledContainerView errorContainer;

    static {
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.distance, 6);
    }

    public DistanceBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 7, null, viewIdMap));
    }

    private DistanceBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView,
                (ArrowedContainerView) views[6],
                (EditText) views[2]
        );
        ((TitledLinearLayout) views[0]).setTag(null);
        this.errorContainer = (HorizontalLabeledContainerView) views[1];
        this.errorContainer.setTag(null);
        this.distanceView = (TextView) views[3];
        this.distanceView.setTag(null);
        this.actionButton = (Button) views[4];
        this.actionButton.setTag(null);
        editText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Created before n() because the pass triggered by bit 16 hands it to actionButton.
        actionClickListener = new IndexClickListener(this, 1);
        n();
    }

    /**
     * position is never read, so the outcome depends only on the current zip code. An invalid code
     * shows its error; a valid one starts the search request in the view model's coroutine scope
     * with a FindPharmaciesContinuation.
     */
    @Override
    public void onSelected(int position) {
        ItemDetailsViewModel item = this.item;
        if (item != null) {
            FormValidator<String> zipCodeForm = item.getZipCode();
            if (!zipCodeForm.isValid()) {
                zipCodeForm.showError();
            } else {
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(item);
                FindPharmaciesContinuation block = new FindPharmaciesContinuation(item);
                item.getSearchRequest().loadInScope(scope, block);
            }
        }
    }

    @Override
    public void setViewModel(ItemDetailsViewModel vm) {
        // Bit 8 is in every mask e() tests except 16. A new view model therefore refreshes the zip
        // text, error, distance and button, but does not attach the listeners again.
        item = vm;
        synchronized (this) {
            fieldDirtyKey |= 8;
        }
        notifyPropertyChanged(86);
        x();
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = fieldDirtyKey;
            fieldDirtyKey = 0L;
        }
        ItemDetailsViewModel item = this.item;
        boolean buttonDisabled = true;
        boolean buttonEnabled = false;
        FormValidator<String> zipCodeFormValidator;
        ObservableField<String> zipCodeContent;
        boolean errorVisible;
        String distanceContent;
        String zipCode;
        // 31 covers bits 1 to 16. With none of them set, every local stays null or false and each
        // later mask test fails, so no view is touched.
        if ((dirtyFlags & 31L) != 0L) {
            // 27 means zip text, error, view model or first pass: any flag that can change the
            // validator's text or its error.
            long formFlags = dirtyFlags & 27L;
            if (formFlags != 0L) {
                if (item != null) {
                    zipCodeFormValidator = item.getZipCode();
                } else {
                    zipCodeFormValidator = null;
                }
                // 25 leaves out the error bit, so a pure error change leaves zipCode null here;
                // the text is read again below when it is needed.
                if ((dirtyFlags & 25L) != 0L) {
                    if (zipCodeFormValidator != null) {
                        zipCodeContent = zipCodeFormValidator.value;
                    } else {
                        zipCodeContent = null;
                    }
                    // Registers slot 0 again on whatever value field the current validator holds,
                    // or on null without one; u() maps a change in that slot to bit 1.
                    updateRegistration(0, zipCodeContent);
                    if (zipCodeContent != null) {
                        zipCode = zipCodeContent.get();
                    } else {
                        zipCode = null;
                    }
                } else {
                    zipCodeContent = null;
                    zipCode = null;
                }
                ErrorFlag hasError;
                if (zipCodeFormValidator != null) {
                    hasError = zipCodeFormValidator.error;
                } else {
                    hasError = null;
                }
                updateRegistration(1, hasError);
                if (hasError != null) {
                    errorVisible = hasError.get();
                } else {
                    errorVisible = false;
                }
                if (formFlags != 0L) {
                    if (errorVisible) {
                        // 256 marks a visible error. 128 marks no error and enables the emptiness
                        // check below.
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            } else {
                errorVisible = false;
                zipCodeFormValidator = null;
                zipCodeContent = null;
                zipCode = null;
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> distance;
                if (item != null) {
                    distance = item.selectedRadius;
                } else {
                    distance = null;
                }
                updateRegistration(2, distance);
                String distanceValue = distance != null ? distance.get() : null;
                distanceContent = distanceView.getResources().getString(R.string.distance_template, distanceValue);
            } else {
                distanceContent = null;
            }
        } else {
            errorVisible = false;
            distanceContent = null;
            zipCodeFormValidator = null;
            zipCodeContent = null;
            zipCode = null;
        }

        boolean zipCodeEmpty;
        // Reached only when no error is shown. The text is fetched again because a change to the
        // error flag alone (bit 2) skipped the read above. For example, if the error clears while
        // the field holds "", zipCodeEmpty becomes true.
        if ((dirtyFlags & 128L) != 0L) {
            if (zipCodeFormValidator != null) {
                zipCodeContent = zipCodeFormValidator.value;
            }
            updateRegistration(0, zipCodeContent);
            if (zipCodeContent != null) {
                zipCode = zipCodeContent.get();
            }
            if (zipCode != null) {
                zipCodeEmpty = zipCode.isEmpty();
            } else {
                // A null text counts as not empty, so with no value field and no error the button
                // ends up enabled.
                zipCodeEmpty = false;
            }
        } else {
            zipCodeEmpty = false;
        }

        long buttonFlags = dirtyFlags & 27L;
        Drawable buttonBackground;
        // Worked cases: a visible error keeps buttonDisabled true. No error with "" also disables
        // the button and gives it the selector_infowarning_gradient background. No error with
        // "12345" enables it with rounded_button.
        if (buttonFlags != 0L) {
            // The button stays disabled while the zip code shows an error or is empty
            if (!errorVisible) {
                buttonDisabled = zipCodeEmpty;
            }
            if (buttonFlags != 0L) {
                if (buttonDisabled) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }
            }
            buttonEnabled = !buttonDisabled;
            buttonBackground = ResourceDrawables.getDrawable(actionButton.getContext(),
                    buttonDisabled ? R.drawable.selector_infowarning_gradient : R.drawable.rounded_button);
        } else {
            buttonBackground = null;
        }

        // 26 omits bit 1, so typing never re-applies error visibility; only the error flag, a new
        // model or the first pass do.
        if ((dirtyFlags & 26L) != 0L) {
            errorContainer.setErrorVisible(errorVisible);
        }
        // 28 ties the distance text to radius changes, a new model or the first pass. The string
        // comes from R.string.distance_template filled with the radius value, which may be null.
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(distanceView, distanceContent);
        }
        if ((dirtyFlags & 27L) != 0L) {
            actionButton.setEnabled(buttonEnabled);
            actionButton.setBackground(buttonBackground);
        }
        // Bit 16 is set only by n(), so the click listener and text watcher are attached on the
        // first pass and after any later n() call.
        if ((dirtyFlags & 16L) != 0L) {
            actionButton.setOnClickListener(actionClickListener);
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, textWatcher);
        }
        // Runs for bits 1, 8 and 16, so model-side changes to the zip code reach the field; an
        // error-flag change alone does not rewrite it.
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(editText, zipCode);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (fieldDirtyKey != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            // Replaces any pending bits with 16. Because 16 is in every mask, the next e()
            // recomputes all views.
            fieldDirtyKey = 16L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object object) {
        // Slot numbers match the updateRegistration calls in e(). Any other slot returns false.
        switch (localFieldId) {
            case 2:
                return onDistanceChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onErrorChanged((ObservableBoolean) object, fieldId);
            case 0:
                return onZipCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // Distance text
    private boolean onDistanceChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 appears only in masks 31 and 28, so a radius change rebuilds just the
                // distance text.
                fieldDirtyKey |= 4;
            }
            return true;
        }
        return false;
    }

    // Zip code error flag
    private boolean onErrorChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is in masks 27 and 26, so an error change re-evaluates the button and the
                // error container but not the text field.
                fieldDirtyKey |= 2;
            }
            return true;
        }
        return false;
    }

    // Zip code text field
    private boolean onZipCodeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in masks 27 and 25, so a text change updates the button and the field
                // but not the error container.
                fieldDirtyKey |= 1;
            }
            return true;
        }
        return false;
    }
}
