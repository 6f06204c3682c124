/*
 * Focus listener shared by three screens, where id decides how target is cast and handled: 0
 * treats target as a PharmacyNameSearchFragment, 1 as an AutoSizeFontEditText, and any other id as
 * a SignUpEmployeeFragment, so a target of the wrong type for its id throws ClassCastException.
 * For both fragments, gaining focus refreshes the suggestions and shows their list, and losing
 * focus hides it. For the text field, focus switches between plain and masked display.
 */
package app.torrinia;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;
import app.databinding.ProfileBinding2;
import app.databinding.TransferFormBinding;
import app.forms.AutocompleteAdapter;
import app.forms.UiExtensionsKt;
import app.forms.MaskedPasswordTransformation;
import app.pharmacy.FindPharmacyForAutocompleteContinuation;
import app.pharmacy.ItemDetailsViewModel;

import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.view.AutoSizeFontEditText;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener
{
    public final int id;
    public final Object target;

    public SearchFocusListener(final int id, final Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        // Stays null unless the binding and its suggestion list exist, which makes the
        // AutocompleteAdapter check below fail and skips filtering.
        RecyclerView.Adapter adapter = null;
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                final PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) target;
                final int defaultPosition = PharmacyNameSearchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(pharmacyNameSearchFragment, "this$0");
                if (b) {
                    final ItemDetailsViewModel viewModel = pharmacyNameSearchFragment.getItemDetailsViewModel();
                    // The lookup runs in the view model's coroutine scope through its taskRunner,
                    // so it is cancelled with the view model, not with this view.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    FindPharmacyForAutocompleteContinuation continuation = new FindPharmacyForAutocompleteContinuation(viewModel, null);
                    viewModel.taskRunner.run(scope, (kotlin.jvm.functions.Function1) continuation);
                    final ProfileBinding2 binding = pharmacyNameSearchFragment.binding;
                    // The binding or list can be null; the lookup has still started, but nothing
                    // is shown.
                    if (binding != null) {
                        RecyclerView show = binding.recyclerView;
                        if (show != null) {
                            UiExtensionsKt.show(show);
                        }
                    }
                }
                else {
                    final ProfileBinding2 binding2 = pharmacyNameSearchFragment.binding;
                    if (binding2 != null) {
                        RecyclerView show2 = binding2.recyclerView;
                        if (show2 != null) {
                            UiExtensionsKt.hide(show2);
                        }
                    }
                }
                return;
            }
            case 1: {
                final TextView autoSizeFontEditText = (AutoSizeFontEditText) target;
                final int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$it");
                // When focused, the field shows its characters through
                // HideReturnsTransformationMethod; when unfocused,
                // MaskedPasswordTransformation.INSTANCE masks them.
                autoSizeFontEditText.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance() : MaskedPasswordTransformation.INSTANCE);
                return;
            }
            default: {
                final SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) target;
                final int defaultPosition = SignUpEmployeeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
                if (b) {
                    final TransferFormBinding b3 = signUpEmployeeFragment.binding;
                    if (b3 != null) {
                        final RecyclerView suggestionList = b3.suggestionList;
                        if (suggestionList != null) {
                            adapter = suggestionList.getAdapter();
                        }
                    }
                    // Filtering uses the current search input text, so the suggestions match
                    // whatever is already in the input when focus returns.
                    if (adapter instanceof AutocompleteAdapter) {
                        Filter filter = ((AutocompleteAdapter) adapter).getFilter();
                        final TransferFormBinding inputBinding = signUpEmployeeFragment.binding;
                        EditText input;
                        Editable text;
                        String query;
                        // Any missing link among binding, input, text or string falls back to an
                        // empty query, so the filter still runs; for example, with no binding it
                        // filters on "".
                        if (inputBinding == null || (input = inputBinding.searchInput) == null || (text = input.getText()) == null
                                || (query = text.toString()) == null) {
                            query = "";
                        }
                        filter.filter(query);
                    }
                    // The binding is read again rather than reusing b3; a null binding skips
                    // showing the list.
                    final TransferFormBinding b4 = signUpEmployeeFragment.binding;
                    if (b4 != null) {
                        RecyclerView list = b4.suggestionList;
                        if (list != null) {
                            UiExtensionsKt.show(list);
                        }
                    }
                }
                else {
                    // Losing focus hides the list without filtering.
                    final TransferFormBinding b2 = signUpEmployeeFragment.binding;
                    if (b2 != null) {
                        RecyclerView list = b2.suggestionList;
                        if (list != null) {
                            UiExtensionsKt.hide(list);
                        }
                    }
                }
                return;
            }
        }
    }
}
