/*
 * Keeps a care search form in step with a QuanoTixViewModel: the care type drives the title and a
 * type row, a distance validator drives the amount field, an error marker and the search button,
 * and the chosen location fills a text view. Changes come in through u, which turns an
 * observable's change into a dirty bit so the framework rebinds; executeBindings then reads the
 * model once, re-registers each observable it touched and writes only to the affected views. Text
 * the user types flows back through CareTypeChangeCallback into the validator's value, and a click
 * on the search button reaches onSelected, which starts the search.
 */
package app.databinding;

import android.content.Context;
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quanotix.QuanoTixViewModel;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import app.ui.clicks.IndexClickListener;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;
import resources.ResourceDrawables;
import kotlin.text.StringsKt;
import kotlin.Pair;

/**
 * Binds QuanoTixViewModel fields to the search form. Each observed field has a dirty bit, and
 * executeBindings refreshes only the views whose bits are set.
 */
public final class QuanoTixBinding2 extends PeriodSummaryBinding implements IndexClickListener.IndexCallback {
    /**
     * Slots 8 to 10 are found by these ids; slots 0 to 7 are located by mapBindings without an id
     * entry, and all eleven are cast to views in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Sends search button clicks to onSelected with id 1; it is built before invalidateAll so the
     * first executeBindings can attach it.
     */
    public final IndexClickListener searchClickListener;
    // Bits 0x01-0x10 mark the observed fields, 0x20 the view model and 0x40 the initial bind.
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.care_type, 8);
        sViewsWithIds.put(R.id.provider_type, 9);
        sViewsWithIds.put(R.id.distance, 10);
    }

    /**
     * Field initializers run right after the superclass constructor returns, so this listener
     * exists before the constructor body calls invalidateAll.
     */
    public final QuanoTixBinding2.CareTypeChangeCallback careTypeChangeCallback = new QuanoTixBinding2.CareTypeChangeCallback();
    
	public final TextView titleText;
    public final HorizontalLabeledContainerView careTypeContainer;
    public final TextView providerTypeText;
    public final HorizontalLabeledContainerView distanceContainer;
    public final TextView distanceText;
    public final Button searchButton;


    // Writes text typed into the amount field back to the view model.
    public final class CareTypeChangeCallback implements InverseBindingListener {
        @Override
        public final void onChange() {
            // amountField is the EditText from slot 5, held by the superclass.
            String textFromTextView2 = TextViewBindingAdapter.getTextString(amountField);
            QuanoTixViewModel quanoTixViewModel2 = mViewModel;
            // Any null link from the view model down to the validator's value drops the typed text
            // silently. Setting the value fires u for slot 0, which sets bit 0x01 and leads to
            // setText on this same field; the adapter skips text that already matches, so the
            // write-back does not loop.
            if (quanoTixViewModel2 != null) {
                FormValidator distanceSelection = quanoTixViewModel2.getDistanceSelection();
                if (distanceSelection != null) {
                    ObservableField amount = distanceSelection.value;
                    if (amount != null) {
                        amount.set(textFromTextView2);
                    }
                }
            }
        }
    }

    public QuanoTixBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }
    private QuanoTixBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 8, 10 and 9, in that order, plus the EditText at slot 5 go to the superclass; slot
        // 5 is what the class later reads as amountField.
        super(bindingComponent, view, (ArrowedContainerView) objArr[8], (ArrowedContainerView) objArr[10], (ArrowedContainerView) objArr[9], (EditText) objArr[5]);
        ((TitledLinearLayout) objArr[0]).setTag(null);
        titleText = (TextView) objArr[1];
        // Each bound view's plain tag is cleared, and afterwards the root stores the binding under
        // R.id.dataBinding.
        titleText.setTag(null);

        careTypeContainer = (HorizontalLabeledContainerView) objArr[2];
        careTypeContainer.setTag(null);

        providerTypeText = (TextView) objArr[3];
        providerTypeText.setTag(null);

        distanceContainer = (HorizontalLabeledContainerView) objArr[4];
        distanceContainer.setTag(null);
        distanceText = (TextView) objArr[6];
        distanceText.setTag(null);
        searchButton = (Button) objArr[7];
        searchButton.setTag(null);
        amountField.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.searchClickListener = new IndexClickListener(this, 1);
        // Sets only the initial-bind bit 0x40, which falls inside every mask in executeBindings,
        // so the first pass refreshes all views and installs the listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(QuanoTixViewModel quanoTixViewModel) {
        this.mViewModel = quanoTixViewModel;
        synchronized (this) {
            // Bit 0x20 lies in every field mask (97, 98, 99, 100, 104, 112), so a new model
            // refreshes every view.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void onSelected(int itemId) {
        QuanoTixViewModel quanoTixViewModel = this.mViewModel;
        // Calls search only when a model is set; itemId is not consulted, so any id from the
        // listener starts a search.
        if ((quanoTixViewModel != null ? 1 : 0) != 0) {
            quanoTixViewModel.search();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the flags together under the lock, so changes reported during this pass
        // set fresh bits for a later pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuanoTixViewModel viewmodel = this.mViewModel;
        int visibility = 0;
        FormValidator distanceSelection;
        ObservableField amount;
        boolean error;
        QuanoTixFragment.CareType careType;
        String careTypeTitle;
        boolean specialist;
        String careTypeLabel;
        String distanceLabel;
        String location;
        String amountText;
        // 127 is the union of bits 0x01 through 0x40; with none of them set the else branch leaves
        // every value null or false.
        if ((j & 127) != 0) {
            // 99 covers the amount, validity, the model and the initial bind; 97 leaves out
            // validity, so a validity-only change does not read the amount here.
            if ((j & 99) != 0) {
                distanceSelection = viewmodel != null ? viewmodel.getDistanceSelection() : null;
                if ((j & 97) != 0) {
                    amount = distanceSelection != null ? distanceSelection.value : null;
                    // updateRegistration moves slot 0 onto whichever value object is current, so a
                    // replaced validator is observed in place of the old one.
                    updateRegistration(0, amount);
                    amountText = amount != null ? (String) amount.get() : null;
                } else {
                    amount = null;
                    amountText = null;
                }
                CanSubmitField validity = distanceSelection != null ? distanceSelection.validity : null;
                updateRegistration(1, validity);
                error = validity != null ? validity.get() : false;
                if ((j & 99) != 0) {
                    // Bits 1024 (error) and 512 (no error) live only in this local copy to steer
                    // later branches; they are never written back to mDirtyFlags.
                    j = error ? j | 1024 : j | 512;
                }
            } else {
                distanceSelection = null;
                error = false;
                amount = null;
                amountText = null;
            }
            if ((j & 100) != 0) {
                ObservableField<QuanoTixFragment.CareType> careTypeField = viewmodel != null ? viewmodel.getCareType() : null;
                updateRegistration(2, careTypeField);
                careType = careTypeField != null ? careTypeField.get() : null;
                Context context = getRoot().getContext();
                Integer titleRes;
                // Prefers the short title resource and falls back to the care type's id; a null
                // care type, or both ids null, gives an empty title.
                if (careType == null || (titleRes = careType.getTitleShort()) == null) {
                    titleRes = careType != null ? careType.getId() : null;
                }
                if (titleRes != null) {
                    String title = context.getString(titleRes.intValue());
                    // Line breaks in the resource text become spaces, e.g. "A\nB" is shown as "A
                    // B".
                    careTypeTitle = StringsKt.replace(title, "\n", " ", false);
                } else {
                    careTypeTitle = "";
                }
                specialist = careType == QuanoTixFragment.CareType.SPECIALIST;
                if ((j & 100) != 0) {
                    // Bits 4096 and 262144 mark a specialist and 2048 and 131072 any other type;
                    // 2048 is what later lets PROCEDURE show the type row.
                    j = specialist ? j | 4096 | 262144 : j | 2048 | 131072;
                }
                // Every non-specialist type, including null, gets the procedure label.
                careTypeLabel = careTypeContainer.getResources().getString(specialist ? R.string.find_care_search_type_specialist : R.string.find_care_search_type_procedure);
            } else {
                specialist = false;
                careTypeTitle = null;
                careTypeLabel = null;
                careType = null;
            }
            if ((j & 104) != 0) {
                ObservableField<String> distanceInput = viewmodel != null ? viewmodel.getDistanceInput() : null;
                updateRegistration(3, distanceInput);
                String distance = distanceInput != null ? distanceInput.get() : null;
                // The raw distance string is passed as the format argument of the template.
                distanceLabel = distanceText.getResources().getString(R.string.distance_template, distance);
            } else {
                distanceLabel = null;
            }
            if ((j & 112) != 0) {
                ObservableField<Pair<String, String>> selectedLocation = viewmodel != null ? viewmodel.getSelectedLocation() : null;
                updateRegistration(4, selectedLocation);
                Pair pair2 = selectedLocation != null ? selectedLocation.get() : null;
                // Only the second element of the location pair is shown.
                location = pair2 != null ? (String) pair2.getSecond() : null;
            } else {
                location = null;
            }
        } else {
            specialist = false;
            error = false;
            location = null;
            careTypeTitle = null;
            careTypeLabel = null;
            careType = null;
            distanceSelection = null;
            amount = null;
            distanceLabel = null;
            amountText = null;
        }
        boolean empty;
        // Runs only when no error was found: it fetches the amount again, since it is still null
        // after a validity-only change, and treats an empty string as empty while null text counts
        // as not empty.
        if ((j & 512) != 0) {
            if (distanceSelection != null) {
                amount = distanceSelection.value;
            }
            updateRegistration(0, amount);
            if (amount != null) {
                amountText = (String) amount.get();
            }
            empty = amountText != null ? amountText.isEmpty() : false;
        } else {
            empty = false;
        }
        // True only for PROCEDURE, with bit 2048 showing the care type was read as non-specialist.
        boolean showCareType = (j & 2048) != 0 && careType == QuanoTixFragment.CareType.PROCEDURE;
        boolean z;
        Drawable drawable;
        if ((j & 99) != 0) {
            // An error forces the disabled state even when text is present. Example: no error and
            // text "25" enable the button with R.drawable.rounded_button, while text "" or any
            // error disables it with R.drawable.find_care_search_disabled.
            if (error) {
                empty = true;
            }
            if ((j & 99) != 0) {
                j = empty ? j | 256 | 16384 : j | 128 | 8192;
            }
            z = !empty;
            Context context;
            int drawableRes;
            if (empty) {
                context = searchButton.getContext();
                drawableRes = R.drawable.find_care_search_disabled;
            } else {
                context = searchButton.getContext();
                drawableRes = R.drawable.rounded_button;
            }
            drawable = ResourceDrawables.getDrawable(context, drawableRes);
        } else {
            z = false;
            drawable = null;
        }
        if ((j & 100) != 0) {
            // SPECIALIST also shows the row, so it is visible for SPECIALIST and PROCEDURE and
            // gone (8) for any other or null type.
            if (specialist) {
                showCareType = true;
            }
            if ((j & 100) != 0) {
                j |= showCareType ? 65536 : 32768;
            }
            if (!showCareType) {
                visibility = 8;
            }
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleText, careTypeTitle);
            this.careTypeContainer.setVisibility(visibility);
            this.careTypeContainer.setLabel(careTypeLabel);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.providerTypeText, location);
        }
        // 98 includes validity, so the error marker updates on a validity change without the
        // amount being re-read.
        if ((j & 98) != 0) {
            this.distanceContainer.setErrorVisible(error);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, distanceLabel);
        }
        if ((j & 99) != 0) {
            this.searchButton.setEnabled(z);
            this.searchButton.setBackground(drawable);
        }
        // 0x40 comes only from invalidateAll and the starting value of -1, so the listeners are
        // installed once per full invalidation rather than on every field change.
        if ((j & 64) != 0) {
            this.searchButton.setOnClickListener(this.searchClickListener);
            // careTypeChangeCallback is passed as the text-changed listener, so each edit is
            // written back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.amountField, null, null, null, this.careTypeChangeCallback);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.amountField, amountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x40 instead of adding to them, but 0x40 triggers every
            // branch, so no pending refresh is skipped.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int indexInBinding, int subfieldId, Object observable) {
        boolean z2;
        boolean z = false;
        // Maps slot to dirty bit: 0 to 0x01 amount, 1 to 0x02 validity, 2 to 0x04 care type, 3 to
        // 0x08 distance input, 4 to 0x10 location. Only subfieldId 0, a change of the whole
        // observable, counts, and a true return tells the framework to rebind.
        switch (indexInBinding) {
            case 0:
                ObservableField amountField = (ObservableField) observable;
                if (subfieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        z = true;
                    }
                }
                z2 = z;
                break;
            case 1:
                ObservableBoolean validity = (ObservableBoolean) observable;
                if (subfieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        z2 = true;
                    }
                } else {
                    z2 = false;
                }
                break;
            case 2:
                ObservableField careTypeField = (ObservableField) observable;
                if (subfieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        z2 = true;
                    }
                } else {
                    z2 = false;
                }
                break;
            case 3:
                ObservableField distanceField = (ObservableField) observable;
                if (subfieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                        z2 = true;
                    }
                } else {
                    z2 = false;
                }
                break;
            case 4:
                ObservableField locationField = (ObservableField) observable;
                if (subfieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                        z2 = true;
                    }
                } else {
                    z2 = false;
                }
                break;
            default:
                z2 = false;
                break;
        }
        return z2;
    }
}
