/*
 * Binds a beneficiary allocation screen to ViewBeneficiariesViewModel. It observes the model's
 * state LiveData and the BeneficiaryViewState object it holds, and marks a bit in dirtyFlags for
 * each property change it hears about. e() then reads only the state fields whose bits are set,
 * derives visibility, enabled and colour values, and pushes them to the views. Some results depend
 * on others (hsa, isPrimary and hasPrimary), so e() sets extra high bits while it runs to record
 * which branches were taken, and later steps test those bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forms.ObservableLiveData;
import app.viewmodel.account.BeneficiaryViewState;
import app.viewmodel.account.ViewBeneficiariesViewModel;
import com.tds.fismobile.R;
import resources.ResourceDrawables;

public final class BeneficiaryAllocationBinding extends DetailsListBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slots 12 to 18 are views the binding
     * locates but never updates.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set until the constructor's n() call replaces it with the
     * initial mask.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.accountname_layout, 12);
        viewIdMap.put(R.id.view_benefiAdd_layout, 13);
        viewIdMap.put(R.id.beneficiaries_scroll, 14);
        viewIdMap.put(R.id.listview_layout, 15);
        viewIdMap.put(R.id.allocation_layout, 16);
        viewIdMap.put(R.id.allocate_button, 17);
        viewIdMap.put(R.id.cancel_button, 18);
    }

    public BeneficiaryAllocationBinding(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 19 slots, enough for slot indexes 0 through 18 used by the map and
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19
                , null, viewIdMap));
    }

    private BeneficiaryAllocationBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Passes the found views to the superclass in its parameter order, which does not follow
        // slot order; for example, slot 17 is the allocate button and slot 14 the scroll view.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[17]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.Button) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
        );
        this.title.setTag(null);
        this.titleLayout.setTag(null);
        this.totalPercent.setTag(null);
        this.value.setTag(null);
        this.valueLabel.setTag(null);
        this.actionsPrompt.setTag(null);
        this.amountsList.setTag(null);
        this.footerText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.percentMessage.setTag(null);
        this.percentageLayout.setTag(null);
        this.shareIcon.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the root view be traced
        // back to its binding.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // 0x800 appears in every mask that e() tests, so the first pass recomputes and sets
            // every bound view.
            dirtyFlags = 0x800L;
        }
        x();
    }

    @Override
    public boolean u(int localFieldId, int localFieldId_index, Object object) {
        switch (localFieldId) {
            // Changes on the LiveData reuse the same bits as the state object but do not cover
            // indexes 4, 15 or 69.
            case 1: {
                ObservableLiveData<BeneficiaryViewState> state = (ObservableLiveData<BeneficiaryViewState>) object;
                if (localFieldId_index == 0) {
                    synchronized (this) {
                        // 0x2 is in every update mask, so replacing the LiveData value forces a
                        // full rebind.
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                } else if (localFieldId_index == 35) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                } else if (localFieldId_index == 9) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (localFieldId_index == 62) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                } else if (localFieldId_index == 23) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                } else if (localFieldId_index == 59) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            }
            // Index 4 (bit 0x8) reaches only the title, index 15 (0x100) only the actions prompt,
            // index 69 (0x200) only the percentage layout, and index 59 (0x400) only the percent
            // message.
            case 0: {
                BeneficiaryViewState viewState = (BeneficiaryViewState) object;
                if (localFieldId_index == 0) {
                    synchronized (this) {
                        // 0x1 is in every update mask, so a change to the state object as a whole
                        // refreshes all views.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (localFieldId_index == 4) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                } else if (localFieldId_index == 35) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                } else if (localFieldId_index == 9) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (localFieldId_index == 62) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                } else if (localFieldId_index == 23) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                } else if (localFieldId_index == 15) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                } else if (localFieldId_index == 69) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                } else if (localFieldId_index == 59) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        // Copies the flags and clears the field under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewBeneficiariesViewModel viewModel = this.model;
        BeneficiaryViewState state;
        boolean stateHsa;
        boolean stateHsaInverse;
        boolean stateEnabled;
        int percentMessageTextColor;
        Drawable percentMessageBackground;
        int shareIconVisibleGone;
        boolean stateActionsEnabled;
        int percentageLayoutVisibleGone;
        java.lang.String accountName;

        // Bits 0x1 to 0x800 are the only ones set from outside; if none are set, every derived
        // value falls back to false, 0 or null and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {
            ObservableLiveData<BeneficiaryViewState> viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            } else {
                viewModelState = null;
            }
            // Re-registers the observer on whichever LiveData the current model holds, so changes
            // arrive through u() with source id 1; a null model clears the registration.
            updateLiveDataRegistration(1, viewModelState);
            if (viewModelState != null) {
                // read viewModel.state.get()
                state = viewModelState.getValue();
            } else {
                state = null;
            }
            // Registering the state object as source 0 makes its property changes reach u() as
            // well.
            updateRegistration(0, state);

            // 0x9c7 collects the bits of every output that depends on hsa: the amounts list,
            // footer text and actions prompt.
            long hsaFlags = dirtyFlags & 0x9c7L;
            if (hsaFlags != 0) {
                if (state != null) {
                    // read viewModel.state.get().hsa
                    stateHsa = state.isHsa;
                } else {
                    stateHsa = false;
                }
                if (hsaFlags != 0) {
                    // 0x4000 means hsa is false; the isPrimary read further down keys off this
                    // bit.
                    dirtyFlags |= stateHsa ? 32768L : 16384L;
                }
                // 0x8c7 is the same group without 0x100, which covers the amounts list and footer
                // text but not the actions prompt.
                long hsaInverseFlags = dirtyFlags & 0x8c7L;
                if (hsaInverseFlags != 0) {
                    // read !viewModel.state.get().hsa
                    stateHsaInverse = !stateHsa;
                    if (hsaInverseFlags != 0) {
                        if (stateHsaInverse) {
                            // 0x20000 marks hsa as false, so statePrimaryInverse is computed
                            // later.
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    stateHsaInverse = false;
                }
            } else {
                stateHsa = false;
                stateHsaInverse = false;
            }

            // Bits for the percent message: state object, LiveData, model change,
            // canAddBeneficiary (0x400) and the initial 0x800.
            long enabledFlags = dirtyFlags & 0xc07L;
            if (enabledFlags != 0) {
                if (state != null) {
                    // read viewModel.state.get().enabled
                    stateEnabled = state.canAddBeneficiary;
                } else {
                    stateEnabled = false;
                }
                if (enabledFlags != 0) {
                    if (stateEnabled) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L | 4194304L;
                    }
                }
                // An enabled state gives white text on the rounded_button drawable; otherwise
                // black text on a second drawable resource id.
                percentMessageTextColor = ViewDataBinding.getColorFromResource(this.percentMessage, stateEnabled ? R.color.white : R.color.black);
                percentMessageBackground = ResourceDrawables.getDrawable(this.percentMessage.getContext(), stateEnabled ? R.drawable.rounded_button : 2131231143);
            } else {
                percentMessageBackground = null;
                percentMessageTextColor = 0;
                stateEnabled = false;
            }

            // A true hasDependent shows both titleLayout and shareIcon; false hides them with
            // GONE, so they take no space.
            long visibleFlags = dirtyFlags & 0x817L;
            if (visibleFlags != 0) {
                boolean stateVisible;
                if (state != null) {
                    // read viewModel.state.get().visible
                    stateVisible = state.hasDependent;
                } else {
                    stateVisible = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= stateVisible ? 134217728L : 67108864L;
                }
                shareIconVisibleGone = stateVisible ? View.VISIBLE : View.GONE;
            } else {
                shareIconVisibleGone = 0;
            }

            // allowEdit alone drives whether totalPercent is clickable and value and valueLabel
            // are enabled.
            long actionsEnabledFlags = dirtyFlags & 0x827L;
            if (actionsEnabledFlags != 0) {
                if (state != null) {
                    // read viewModel.state.get().actionsEnabled
                    stateActionsEnabled = state.allowEdit;
                } else {
                    stateActionsEnabled = false;
                }
                if (actionsEnabledFlags != 0) {
                    dirtyFlags |= stateActionsEnabled ? 536870912L : 268435456L;
                }
            } else {
                stateActionsEnabled = false;
            }

            // hasContingent controls only percentageLayout, through bit 0x200 or the common bits.
            long footerFlags = dirtyFlags & 0xa07L;
            if (footerFlags != 0) {
                boolean stateFooterVisible;
                if (state != null) {
                    // read viewModel.state.get().footerVisible
                    stateFooterVisible = state.hasContingent;
                } else {
                    stateFooterVisible = false;
                }
                if (footerFlags != 0) {
                    dirtyFlags |= stateFooterVisible ? 33554432L : 16777216L;
                }
                percentageLayoutVisibleGone = stateFooterVisible ? View.VISIBLE : View.GONE;
            } else {
                percentageLayoutVisibleGone = 0;
            }

            // The title is updated when 0x8 (accountName changed) or a common bit is set;
            // otherwise accountName stays null and the title is left alone.
            if ((dirtyFlags & 0x80fL) != 0) {
                if (state != null) {
                    // read viewModel.state.get().accountName
                    accountName = state.accountName;
                } else {
                    accountName = null;
                }
            } else {
                accountName = null;
            }
        } else {
            state = null;
            accountName = null;
            percentMessageBackground = null;
            percentMessageTextColor = 0;
            stateHsa = false;
            stateEnabled = false;
            percentageLayoutVisibleGone = 0;
            shareIconVisibleGone = 0;
            stateActionsEnabled = false;
            stateHsaInverse = false;
        }

        boolean statePrimaryInverse;
        boolean statePrimary;
        // isPrimary is read only when hsa was evaluated as false (0x4000 or 0x20000); when hsa is
        // true it is skipped and statePrimary becomes true below.
        if ((dirtyFlags & 0x24000L) != 0) {
            if (state != null) {
                // read viewModel.state.get().primary
                statePrimary = state.isPrimary;
            } else {
                statePrimary = false;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                statePrimaryInverse = !statePrimary;
            } else {
                statePrimaryInverse = false;
            }
        } else {
            statePrimary = false;
            statePrimaryInverse = false;
        }

        int amountsListVisibleGone;
        // Example: hsa false, isPrimary false leaves statePrimary false, so the amounts list is
        // GONE; hsa true makes it VISIBLE whatever isPrimary holds.
        if ((dirtyFlags & 0x9c7L) != 0) {
            // from here on statePrimary holds hsa || primary
            if (stateHsa) {
                statePrimary = true;
            }
            if ((dirtyFlags & 0x8c7L) != 0) {
                dirtyFlags |= statePrimary ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x9c7L) != 0) {
                if (statePrimary) {
                    // 0x200000000 records that hsa or isPrimary holds, which is the only case in
                    // which hasPrimary is read below.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x8c7L) != 0 && !statePrimary) {
                amountsListVisibleGone = View.GONE;
            } else {
                amountsListVisibleGone = View.VISIBLE;
            }
        } else {
            statePrimary = false;
            amountsListVisibleGone = 0;
        }

        // footerText is the opposite case: it is VISIBLE only when hsa and isPrimary are both
        // false, and GONE when either is true.
        long hsaInverseFlags = dirtyFlags & 0x8c7L;
        int footerTextVisibleGone;
        if (hsaInverseFlags != 0) {
            // !hsa && !primary
            if (!stateHsaInverse) {
                statePrimaryInverse = false;
            }
            if (hsaInverseFlags != 0) {
                dirtyFlags |= statePrimaryInverse ? 2147483648L : 1073741824L;
            }
            footerTextVisibleGone = statePrimaryInverse ? View.VISIBLE : View.GONE;
        } else {
            footerTextVisibleGone = 0;
        }

        boolean stateActionsVisible;
        // Reading hasPrimary is skipped unless hsa or isPrimary was true, so hasPrimary alone
        // cannot show the prompt.
        if ((dirtyFlags & 0x200000000L) != 0 && state != null) {
            // read viewModel.state.get().actionsVisible
            stateActionsVisible = state.hasPrimary;
        } else {
            stateActionsVisible = false;
        }

        long hsaFlags = dirtyFlags & 0x9c7L;
        int actionsPromptVisibleGone;
        // The actions prompt needs both (hsa or isPrimary) and hasPrimary; for example, hsa false,
        // isPrimary true and hasPrimary true gives VISIBLE.
        if (hsaFlags != 0) {
            if (!statePrimary) {
                stateActionsVisible = false;
            }
            if (hsaFlags != 0) {
                dirtyFlags |= stateActionsVisible ? 34359738368L : 17179869184L;
            }
            actionsPromptVisibleGone = stateActionsVisible ? View.VISIBLE : View.GONE;
        } else {
            actionsPromptVisibleGone = 0;
        }

        // Each view update uses the same mask that guarded its value's computation, so a default 0
        // or null value is never written to a view.
        if ((dirtyFlags & 0x80fL) != 0) {
            TextViewBindingAdapter.setText(this.title, accountName);
        }
        if ((dirtyFlags & 0x817L) != 0) {
            this.titleLayout.setVisibility(shareIconVisibleGone);
            this.shareIcon.setVisibility(shareIconVisibleGone);
        }
        // Example: a state change at index 9 sets only 0x20, so this block runs and no other view
        // is updated.
        if ((dirtyFlags & 0x827L) != 0) {
            this.totalPercent.setClickable(stateActionsEnabled);
            this.value.setEnabled(stateActionsEnabled);
            this.valueLabel.setEnabled(stateActionsEnabled);
        }
        if ((dirtyFlags & 0x9c7L) != 0) {
            this.actionsPrompt.setVisibility(actionsPromptVisibleGone);
        }
        if ((dirtyFlags & 0x8c7L) != 0) {
            this.amountsList.setVisibility(amountsListVisibleGone);
            this.footerText.setVisibility(footerTextVisibleGone);
        }
        // The percent message's background, enabled state and text colour are always set together
        // from the one canAddBeneficiary value.
        if ((dirtyFlags & 0xc07L) != 0) {
            this.percentMessage.setBackground(percentMessageBackground);
            this.percentMessage.setEnabled(stateEnabled);
            this.percentMessage.setTextColor(percentMessageTextColor);
        }
        if ((dirtyFlags & 0xa07L) != 0) {
            this.percentageLayout.setVisibility(percentageLayoutVisibleGone);
        }
    }

    @Override
    public void setDetailsModel(ViewBeneficiariesViewModel viewModel) {
        // The model is stored before 0x4 is set; e() then reads viewModel.state from it and
        // registers new observers.
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 86 before the superclass call, which receives the
        // pending 0x4 bit.
        notifyPropertyChanged(86);
        super.x();
    }
}
