/*
 * Binds a bank-account form layout to a HsaContributionsAccountFormViewModel's formState and to an
 * AccountFormListener, in both directions. The view-model setters and onFieldChange set bits in
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object's lock, re-reads and re-registers only the observables whose bits are set, and writes the
 * matching views. Four InverseBindingListeners copy edited text back into formState, and four
 * IndexClickListeners route clicks through onSelected to formState or to the listener's onCancel
 * and onConfirm. Text watchers and click listeners are attached only on a full invalidate, which
 * the constructor performs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

import app.account.display.ProfileFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forms.UiExtensionsKt;
import app.dependents.AccountFormListener;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import app.profile.coroutines.HsaContributionsAccountFormViewModel;
import app.profile.coroutines.RoutingNumberErrorField;
import app.profile.coroutines.WithdrawalAccountViewModel;
import app.profile.coroutines.MaskedAccountNumberField;
import app.profile.coroutines.MaskedRoutingNumberField;
import app.ui.clicks.IndexClickListener;
import resources.ResourceDrawables;

public final class HsaContributionAccountFormBinding extends ContactDetailsBinding implements IndexClickListener.IndexCallback {
	/**
	 * Maps the ids of two layout views that carry no binding expressions to slots 16 and 17 of the
	 * array mapBindings fills. The constructor reaches the NestedScrollView at slot 16 and the
	 * custodian HorizontalLabeledContainerView at slot 17 by these indexes.
	 */
	public static final SparseIntArray VIEW_ROW_INDEX = new SparseIntArray();
	public final LinearLayout container;
	/**
	 * Created in the constructor with id 3, which onSelected handles by calling the details
	 * listener's onCancel.
	 */
	public final IndexClickListener custodianClickListener;
	public final Button saveButton;
	public final TextView firstLink;
	public final IndexClickListener firstLinkClickListener;
	public final TextView secondLink;
	public final IndexClickListener secondLinkClickListener;
	/**
	 * Runs when accountTypeNickname's text changes and writes that text into
	 * formState.maskedRoutingNumber, the same field executeBindings shows in that view. It does
	 * nothing while the view model, its formState or that field is null.
	 */
	public final InverseBindingListener nicknameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String value = TextViewBindingAdapter.getTextString(accountTypeNickname);
			HsaContributionsAccountFormViewModel viewModel = listViewModel;
			if (viewModel != null && viewModel.formState != null && viewModel.formState.maskedRoutingNumber != null)
				viewModel.formState.maskedRoutingNumber.set(value);
		}
	};
	/**
	 * Writes phoneNumber's text into formState.bankName.value, the value executeBindings shows in
	 * phoneNumber. It is skipped while any link of that chain is null.
	 */
	public final InverseBindingListener bankNameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String value = TextViewBindingAdapter.getTextString(phoneNumber);
			HsaContributionsAccountFormViewModel viewModel = listViewModel;
			if (viewModel != null && viewModel.formState != null && viewModel.formState.bankName != null && viewModel.formState.bankName.value != null)
				viewModel.formState.bankName.value.set(value);
		}
	};
	/**
	 * Writes the routingNumber view's text into formState.maskedAccountNumber, which
	 * executeBindings shows back in that view.
	 */
	public final InverseBindingListener routingNumberListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String value = TextViewBindingAdapter.getTextString(routingNumber);
			HsaContributionsAccountFormViewModel viewModel = listViewModel;
			if (viewModel != null && viewModel.formState != null && viewModel.formState.maskedAccountNumber != null)
				viewModel.formState.maskedAccountNumber.set(value);
		}
	};
	/**
	 * Writes uuidNumber's text into formState.accountHolderName.value, the value executeBindings
	 * shows in uuidNumber.
	 */
	public final InverseBindingListener accountNumberListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String value = TextViewBindingAdapter.getTextString(uuidNumber);
			HsaContributionsAccountFormViewModel viewModel = listViewModel;
			if (viewModel != null && viewModel.formState != null && viewModel.formState.accountHolderName != null && viewModel.formState.accountHolderName.value != null)
				viewModel.formState.accountHolderName.value.set(value);
		}
	};
	// Each bit marks an observable or variable that changed since the last rebind.
	public long dirtyFlags = -1L;
	public final ArrowedContainerView custodianArrow;
	public final IndexClickListener saveClickListener;
	static {
		VIEW_ROW_INDEX.put(R.id.hsa_contribution_account_form_content, 16);
		VIEW_ROW_INDEX.put(R.id.hsa_contributions_account_hsa_custodian_container, 17);
	}

	/**
	 * mapBindings walks the inflated root and collects its 18 views into an array before the
	 * private constructor unpacks it.
	 */
	public HsaContributionAccountFormBinding(final View root, final DataBindingComponent bindingComponent) {
		this(root, bindingComponent, mapBindings(bindingComponent, root));
	}

	/**
	 * Slots 0 to 15 come from the layout's binding tags and slots 16 and 17 from VIEW_ROW_INDEX.
	 * Each cast must match the layout's view type, or construction fails with a
	 * ClassCastException.
	 */
	private HsaContributionAccountFormBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
		super(bindingComponent, root,
				(EditText) bindings[12],
				(HorizontalLabeledContainerView) bindings[11],
				(TextView) bindings[6],
				(EditText) bindings[10],
				(HorizontalLabeledContainerView) bindings[9],
				(EditText) bindings[14],
				(HorizontalLabeledContainerView) bindings[13],
				(NestedScrollView) bindings[16],
				(TextView) bindings[5],
				(HorizontalLabeledContainerView) bindings[17],
				(EditText) bindings[8],
				(HorizontalLabeledContainerView) bindings[7]);
		// Each view found through its tag has the tag cleared once the view is held in a field.
		this.accountTypeNickname.setTag(null);
		this.accountTypeNicknameContainer.setTag(null);
		this.footerLabel.setTag(null);
		this.phoneNumber.setTag(null);
		this.phoneNumberContainer.setTag(null);
		this.routingNumber.setTag(null);
		this.routingNumberContainer.setTag(null);
		this.title.setTag(null);
		this.uuidNumber.setTag(null);
		this.uuidNumberContainer.setTag(null);
		((TitledLinearLayout) bindings[0]).setTag(null);
		this.container = (LinearLayout) bindings[1];
		this.container.setTag(null);
		this.saveButton = (Button) bindings[15];
		this.saveButton.setTag(null);
		this.firstLink = (TextView) bindings[2];
		this.firstLink.setTag(null);
		this.secondLink = (TextView) bindings[3];
		this.secondLink.setTag(null);
		this.custodianArrow = (ArrowedContainerView) bindings[4];
		this.custodianArrow.setTag(null);
		// Storing the binding under R.id.dataBinding on the root lets the data-binding library
		// find this object from the view later.
		root.setTag(R.id.dataBinding, this);
		// Ids 1 to 4 are the cases onSelected switches on, so changing an id here needs the
		// matching case changed there.
		this.firstLinkClickListener = new IndexClickListener(this, 1);
		this.secondLinkClickListener = new IndexClickListener(this, 2);
		this.custodianClickListener = new IndexClickListener(this, 3);
		this.saveClickListener = new IndexClickListener(this, 4);
		// Sets only the full-invalidate bit, 0x40000. Every mask in executeBindings includes it,
		// so the first pass computes every value, registers every observable and attaches the
		// listeners.
		invalidateAll();
	}

	/**
	 * 18 is the total slot count: 16 tagged views plus the two VIEW_ROW_INDEX entries.
	 */
	private static Object[] mapBindings(final DataBindingComponent bindingComponent, final View view) {
		return ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEW_ROW_INDEX);
	}

	/**
	 * Bit 0x10000 marks the details listener. The outer mask 0x6ffff in executeBindings leaves
	 * that bit out, so this rebind writes no view; the listener is read only when onSelected runs
	 * cases 3 and 4.
	 */
	@Override
	public final void setDetailsViewModel(final AccountFormListener viewModel) {
		this.detailsViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(43);
		requestRebind();
	}

	/**
	 * Bit 0x20000 is part of every field mask in executeBindings. A new list view model therefore
	 * re-reads all of its formState, moves every registration to the new observables and refreshes
	 * every bound view.
	 */
	@Override
	public final void setListViewModel(final HsaContributionsAccountFormViewModel viewModel) {
		this.listViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(86);
		requestRebind();
	}

	/**
	 * Runs the action for an IndexClickListener id: 1 (firstLink) turns routingRequired off, 2
	 * (secondLink) fills the form from the profile user, 3 (custodianArrow) calls onCancel and 4
	 * (saveButton) calls onConfirm. Any other id does nothing.
	 */
	@Override
	public final void onSelected(final int viewId) {
		switch (viewId) {
			case 1:
				final HsaContributionsAccountFormViewModel listViewModel = this.listViewModel;
				if (listViewModel != null)
					listViewModel.formState.routingRequired.set(false);
				break;
			case 2:
				final HsaContributionsAccountFormViewModel viewModel2 = this.listViewModel;
				if (viewModel2 != null && viewModel2.formState != null) {
					final WithdrawalAccountViewModel formState = viewModel2.formState;
					final ProfileUser user = formState.user;
					if (user != null) {
						final ObservableField<AccountType> bankAccountType = formState.accountType;
						AccountType value;
						// A user whose bank account type is SAVINGS keeps SAVINGS; any other type,
						// null included, becomes CHECKING.
						if (user.getBankAccountType() == AccountType.SAVINGS)
							value = AccountType.SAVINGS;
						else
							value = AccountType.CHECKING;
						bankAccountType.set(value);
						formState.bankName.value.set(formState.user.getBankName());
						formState.accountNumber.value.set(formState.user.getBankAccountNumberLastDigits());
						formState.accountNumberField.value.set(formState.user.getBankAccountNumberLastDigits());
						// Each masked field gets its own number, so each view shows that number.
						formState.maskedRoutingNumber.set(formState.routingNumber.value.get());
						formState.routingNumber.value.set(formState.user.getBankRoutingNumberLastDigits());
						formState.routingNumberField.value.set(formState.user.getBankRoutingNumberLastDigits());
						// This runs after accountNumber.value was overwritten, so it carries the
						// user's last account digits. maskedRoutingNumber above was set before
						// routingNumber.value changed, so it carries the routing value held before
						// this click.
						formState.maskedAccountNumber.set(formState.accountNumber.value.get());
						// Turning routingRequired off hides container. Setting masked to false
						// makes executeBindings show errorCountTotal as the routing error.
						formState.routingRequired.set(false);
						formState.masked.set(false);
						// The profile account filled is not typed: the routing number the fields' watchers marked changed is unmarked, so no message shows.
						executePendingBindings();
						formState.routingNumber.touched.set(false);
					}
				}
				break;
			case 3:
				final AccountFormListener detailsViewModel = this.detailsViewModel;
				if (detailsViewModel != null)
					detailsViewModel.onCancel();
				break;
			case 4:
				final AccountFormListener detailsViewModel2 = this.detailsViewModel;
				if (detailsViewModel2 != null)
					detailsViewModel2.onConfirm();
				break;
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Taking the bits and zeroing them under the lock means a change that arrives while the
		// views are being written sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final HsaContributionsAccountFormViewModel listViewModel = this.listViewModel;
		Drawable drawable;
		boolean hasMultipleAccounts;
		String displayHeader;
		String maskedRoutingNumberValue;
		String maskedAccountNumberValue;
		boolean routingNumberValidity;
		boolean bankNameValidity;
		String displayTitle;
		boolean nicknameValidity;
		String bankNameValue;
		boolean unmasked;
		boolean accountNumberValidity;
		String nicknameValue;
		WithdrawalAccountViewModel formState;
		boolean formValid;
		boolean routingRequired;
		// Covers bits 0 to 15 (observables), 0x20000 (list view model) and 0x40000 (full
		// invalidate). When only 0x10000 is set, every value keeps its default below and no view
		// is written.
		if ((0x6ffffL & dirtyFlags) != 0L) {
			if (listViewModel != null) {
				// formState is read once per pass and may be null; each block below then treats
				// its observable as null and falls back to null text or false.
				formState = listViewModel.formState;
			} else {
				formState = null;
			}
			// Each block runs when its own observable's bit or either view-model bit is set.
			// updateRegistration moves the listener for that local id to the current observable,
			// so later changes come back through onFieldChange with the same id.
			if ((dirtyFlags & 0x60001L) != 0L) {
				ObservableField<AccountType> value;
				if (formState != null) {
					value = formState.accountType;
				} else {
					value = null;
				}
				updateRegistration(0, value);
				// The label resource for the account type, with null passed when no accountType is
				// available, is resolved with the root's context into footerLabel's text.
				int withdrawalAccountLabelRes = ProfileFormatter.withdrawalAccountLabelRes(value != null ? value.get() : null);
				displayTitle = getRoot().getContext().getString(withdrawalAccountLabelRes);
			} else {
				displayTitle = null;
			}
			// Covers masked (id 2), the routing error field (id 4) and errorCountTotal (id 9), so
			// a change in either error source also re-runs the masked choice.
			long maskedFlags = dirtyFlags & 0x60214L;
			if (maskedFlags != 0L) {
				ObservableBoolean masked;
				if (formState != null) {
					masked = formState.masked;
				} else {
					masked = null;
				}
				updateRegistration(2, masked);
				// A missing masked flag counts as false, so unmasked is true. The result adds one
				// extra bit: 0x100000 when unmasked, to read errorCountTotal, or 0x80000 when
				// masked, to build a RoutingNumberErrorField. These bits live only in the local
				// copy for the rest of this pass.
				unmasked = !(masked != null ? masked.get() : false);
				if (maskedFlags != 0L) {
					if (unmasked) {
						dirtyFlags |= 0x100000L;
					} else {
						dirtyFlags |= 0x80000L;
					}
				}
			} else {
				unmasked = false;
			}
			if ((dirtyFlags & 0x60008L) != 0L) {
				ObservableField<Account> selectedAccount;
				if (formState != null) {
					selectedAccount = formState.selectedAccount;
				} else {
					selectedAccount = null;
				}
				updateRegistration(3, selectedAccount);
				Account account;
				if (selectedAccount != null) {
					account = selectedAccount.get();
				} else {
					account = null;
				}
				if (account != null) {
					displayHeader = account.getDisplayHeader();
				} else {
					displayHeader = null;
				}
			} else {
				displayHeader = null;
			}
			if ((dirtyFlags & 0x60020L) != 0L) {
				ObservableBoolean multipleAccounts;
				if (formState != null) {
					multipleAccounts = formState.hasMultipleAccounts;
				} else {
					multipleAccounts = null;
				}
				updateRegistration(5, multipleAccounts);
				if (multipleAccounts != null) {
					hasMultipleAccounts = multipleAccounts.get();
				} else {
					hasMultipleAccounts = false;
				}
			} else {
				hasMultipleAccounts = false;
			}
			long formValidFlags = dirtyFlags & 0x60100L;
			if (formValidFlags != 0L) {
				ObservableBoolean formValidField;
				if (formState != null) {
					formValidField = formState.formValid;
				} else {
					formValidField = null;
				}
				// Registered under id 8; the button's enabled state and its background are both
				// chosen from this single value.
				updateRegistration(8, formValidField);
				if (formValidField != null) {
					formValid = formValidField.get();
				} else {
					formValid = false;
				}
				boolean formInvalid = !formValid;
				if (formValidFlags != 0L) {
					dirtyFlags |= formInvalid ? 0x400000L : 0x200000L;
				}
				// An invalid form takes the drawable with the numeric resource id, and a valid one
				// the rounded_button drawable.
				if (formInvalid) {
					drawable = ResourceDrawables.getDrawable(this.saveButton.getContext(), 2131231143);
				} else {
					drawable = ResourceDrawables.getDrawable(this.saveButton.getContext(), R.drawable.rounded_button);
				}
			} else {
				formValid = false;
				drawable = null;
			}
			if ((dirtyFlags & 0x60800L) != 0L) {
				MaskedRoutingNumberField maskedRoutingNumber;
				if (formState != null) {
					maskedRoutingNumber = formState.maskedRoutingNumber;
				} else {
					maskedRoutingNumber = null;
				}
				updateRegistration(11, maskedRoutingNumber);
				if (maskedRoutingNumber != null) {
					maskedRoutingNumberValue = (String) maskedRoutingNumber.get();
				} else {
					maskedRoutingNumberValue = null;
				}
			} else {
				maskedRoutingNumberValue = null;
			}
			if ((dirtyFlags & 0x60040L) != 0L) {
				FormValidator accountNumber;
				if (formState != null) {
					accountNumber = formState.accountNumber;
				} else {
					accountNumber = null;
				}
				CanSubmitField validity;
				if (accountNumber != null) {
					validity = accountNumber.validity;
				} else {
					validity = null;
				}
				updateRegistration(6, validity);
				if (validity != null) {
					accountNumberValidity = validity.get();
				} else {
					accountNumberValidity = false;
				}
			} else {
				accountNumberValidity = false;
			}
			// accountHolderName's validity (id 1) and value (id 10) are read under separate masks,
			// so a value change does not re-read validity and vice versa.
			if ((dirtyFlags & 0x60402L) != 0L) {
				FormValidator nickname;
				if (formState != null) {
					nickname = formState.accountHolderName;
				} else {
					nickname = null;
				}
				if ((dirtyFlags & 0x60002L) != 0L) {
					CanSubmitField validity;
					if (nickname != null) {
						validity = nickname.validity;
					} else {
						validity = null;
					}
					updateRegistration(1, validity);
					if (validity != null) {
						nicknameValidity = validity.get();
					} else {
						nicknameValidity = false;
					}
				} else {
					nicknameValidity = false;
				}
				if ((dirtyFlags & 0x60400L) != 0L) {
					ObservableField value;
					if (nickname != null) {
						value = nickname.value;
					} else {
						value = null;
					}
					updateRegistration(10, value);
					if (value != null) {
						nicknameValue = (String) value.get();
					} else {
						nicknameValue = null;
					}
				} else {
					nicknameValue = null;
				}
			} else {
				nicknameValidity = false;
				nicknameValue = null;
			}
			if ((dirtyFlags & 0x61000L) != 0L) {
				MaskedAccountNumberField maskedAccountNumber;
				if (formState != null) {
					maskedAccountNumber = formState.maskedAccountNumber;
				} else {
					maskedAccountNumber = null;
				}
				updateRegistration(12, maskedAccountNumber);
				if (maskedAccountNumber != null) {
					maskedAccountNumberValue = (String) maskedAccountNumber.get();
				} else {
					maskedAccountNumberValue = null;
				}
			} else {
				maskedAccountNumberValue = null;
			}
			if ((dirtyFlags & 0x60080L) != 0L) {
				FormValidator routingNumber;
				if (formState != null) {
					routingNumber = formState.routingNumber;
				} else {
					routingNumber = null;
				}
				CanSubmitField validity;
				if (routingNumber != null) {
					validity = routingNumber.validity;
				} else {
					validity = null;
				}
				updateRegistration(7, validity);
				if (validity != null) {
					routingNumberValidity = validity.get();
				} else {
					routingNumberValidity = false;
				}
			} else {
				routingNumberValidity = false;
			}
			// bankName's value (id 13) and validity (id 14) are split the same way as
			// accountHolderName's.
			if ((dirtyFlags & 0x66000L) != 0L) {
				FormValidator bankName;
				if (formState != null) {
					bankName = formState.bankName;
				} else {
					bankName = null;
				}
				if ((dirtyFlags & 0x62000L) != 0L) {
					ObservableField value;
					if (bankName != null) {
						value = bankName.value;
					} else {
						value = null;
					}
					updateRegistration(13, value);
					if (value != null) {
						bankNameValue = (String) value.get();
					} else {
						bankNameValue = null;
					}
				} else {
					bankNameValue = null;
				}
				if ((dirtyFlags & 0x64000L) != 0L) {
					CanSubmitField validity;
					if (bankName != null) {
						validity = bankName.validity;
					} else {
						validity = null;
					}
					updateRegistration(14, validity);
					if (validity != null) {
						bankNameValidity = validity.get();
					} else {
						bankNameValidity = false;
					}
				} else {
					bankNameValidity = false;
				}
			} else {
				bankNameValue = null;
				bankNameValidity = false;
			}
			if ((dirtyFlags & 0x68000L) != 0L) {
				ObservableBoolean routingRequiredField;
				if (formState != null) {
					routingRequiredField = formState.routingRequired;
				} else {
					routingRequiredField = null;
				}
				// Registered under id 15; it drives only container's visibility.
				updateRegistration(15, routingRequiredField);
				if (routingRequiredField != null) {
					routingRequired = routingRequiredField.get();
				} else {
					routingRequired = false;
				}
			} else {
				routingRequired = false;
			}
		} else {
			routingRequired = false;
			formState = null;
			nicknameValidity = false;
			bankNameValue = null;
			routingNumberValidity = false;
			bankNameValidity = false;
			nicknameValue = null;
			displayTitle = null;
			displayHeader = null;
			maskedRoutingNumberValue = null;
			accountNumberValidity = false;
			maskedAccountNumberValue = null;
			formValid = false;
			unmasked = false;
			drawable = null;
			hasMultipleAccounts = false;
		}
		Integer routingNumberError;
		// Runs only on the masked path. A new RoutingNumberErrorField over formState is built,
		// depending on routingNumber.value and routingNumberField.value. It is registered as id 4,
		// replacing the previous observable for that id, and its Integer value becomes the
		// candidate error.
		if ((dirtyFlags & 0x80000L) != 0L) {
			RoutingNumberErrorField errorField;
			if (formState != null) {
				Observable[] dependencies = {formState.routingNumber.value, formState.routingNumberField.value};
				errorField = new RoutingNumberErrorField(formState, dependencies);
			} else {
				errorField = null;
			}
			updateRegistration(4, errorField);
			if (errorField != null) {
				routingNumberError = (Integer) errorField.get();
			} else {
				routingNumberError = null;
			}
		} else {
			routingNumberError = null;
		}
		Integer errorCountTotal;
		// Runs only on the unmasked path. formState.errorCountTotal() supplies the field, which is
		// registered as id 9.
		if ((dirtyFlags & 0x100000L) != 0L) {
			RoutingNumberErrorField errorCountField;
			if (formState != null) {
				errorCountField = formState.errorCountTotal();
			} else {
				errorCountField = null;
			}
			updateRegistration(9, errorCountField);
			if (errorCountField != null) {
				errorCountTotal = (Integer) errorCountField.get();
			} else {
				errorCountTotal = null;
			}
		} else {
			errorCountTotal = null;
		}
		// Unmasked entries show the form's error; masked ones show the routing number mismatch.
		long routingErrorFlags = dirtyFlags & 0x60214L;
		// Example: masked true gives unmasked false, so the error built above stays. masked false
		// gives unmasked true, and the error becomes errorCountTotal, which is null when formState
		// is null. With none of bits 2, 4 and 9 or the view-model bits set, the error is dropped
		// and the container is left untouched further down.
		if (routingErrorFlags != 0L) {
			if (unmasked) {
				routingNumberError = errorCountTotal;
			}
		} else {
			routingNumberError = null;
		}
		// accountTypeNickname shows maskedRoutingNumber, and nicknameListener writes its edits
		// back to that field. setText leaves the view alone when its text already matches, so the
		// round trip does not loop.
		if ((dirtyFlags & 0x60800L) != 0L) {
			TextViewBindingAdapter.setText(this.accountTypeNickname, maskedRoutingNumberValue);
		}
		// Runs only on a full invalidate. It attaches the four text watchers that call the
		// InverseBindingListeners and the four click listeners; later passes skip this and leave
		// the same objects in place.
		if ((dirtyFlags & 0x40000L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.accountTypeNickname, null, null, null, nicknameListener);
			TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, bankNameListener);
			TextViewBindingAdapter.setTextWatcher(this.routingNumber, null, null, null, routingNumberListener);
			TextViewBindingAdapter.setTextWatcher(this.uuidNumber, null, null, null, accountNumberListener);
			this.saveButton.setOnClickListener(saveClickListener);
			this.firstLink.setOnClickListener(firstLinkClickListener);
			this.secondLink.setOnClickListener(secondLinkClickListener);
			this.custodianArrow.setOnClickListener(custodianClickListener);
		}
		if ((dirtyFlags & 0x60040L) != 0L) {
			// The row of the view that shows maskedAccountNumber gets the accountNumber validity flag.
			this.accountTypeNicknameContainer.setErrorVisible(accountNumberValidity);
		}
		if ((dirtyFlags & 0x60001L) != 0L) {
			TextViewBindingAdapter.setText(this.footerLabel, displayTitle);
		}
		if ((dirtyFlags & 0x62000L) != 0L) {
			TextViewBindingAdapter.setText(this.phoneNumber, bankNameValue);
		}
		if ((dirtyFlags & 0x64000L) != 0L) {
			this.phoneNumberContainer.setErrorVisible(bankNameValidity);
		}
		// The routingNumber view shows maskedAccountNumber, the field that routingNumberListener
		// writes.
		if ((0x61000L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.routingNumber, maskedAccountNumberValue);
		}
		// Uses the same mask that chose routingNumberError, so the container's error text is set
		// only when that choice was made in this pass.
		if (routingErrorFlags != 0L) {
			this.routingNumberContainer.setError(routingNumberError);
		}
		if ((0x60080L & dirtyFlags) != 0L) {
			this.routingNumberContainer.setErrorVisible(routingNumberValidity);
		}
		if ((dirtyFlags & 0x60008L) != 0L) {
			TextViewBindingAdapter.setText(this.title, displayHeader);
		}
		// uuidNumber shows accountHolderName.value, and its container's error flag follows
		// accountHolderName's validity below.
		if ((0x60400L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.uuidNumber, nicknameValue);
		}
		if ((0x60002L & dirtyFlags) != 0L) {
			this.uuidNumberContainer.setErrorVisible(nicknameValidity);
		}
		// container is shown only while routingRequired is true; onSelected cases 1 and 2 set it
		// to false.
		if ((0x68000L & dirtyFlags) != 0L) {
			UiExtensionsKt.setVisibleOrGone(this.container, routingRequired);
		}
		// A false or missing formValid flag disables the button and gives it the invalid-state
		// drawable.
		if ((dirtyFlags & 0x60100L) != 0L) {
			this.saveButton.setEnabled(formValid);
			this.saveButton.setBackground(drawable);
		}
		// The custodian arrow shows only when formState reports more than one account, and is
		// hidden when the flag is missing.
		if ((dirtyFlags & 0x60020L) != 0L) {
			this.custodianArrow.setHSACustodianArrowVisible(hasMultipleAccounts);
		}
	}

	/**
	 * Any set bit counts, even 0x10000 alone, which a rebind then clears without writing a view.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	/**
	 * Replaces all bits with 0x40000 alone (262144). Since every mask includes it, the next pass
	 * recomputes everything and re-attaches the listeners.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 262144L;
		}
		this.requestRebind();
	}

	/**
	 * localFieldId is the id given to updateRegistration and maps to bit 1 << id. Id 15
	 * (routingRequired) sets 32768, which falls in mask 0x68000 and refreshes container's
	 * visibility. Only fieldId 0, a change of the whole observable, is handled; returning true
	 * lets the library request a rebind, while other property ids and unknown local ids return
	 * false.
	 */
	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		boolean handled = true;
		switch (localFieldId) {
			default: {
				return false;
			}
			case 15: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 32768L;
					}
					return handled;
				}
				return false;
			}
			case 14: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 16384L;
					}
					return handled;
				}
				return false;
			}
			case 13: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8192L;
					}
					return handled;
				}
				return false;
			}
			case 12: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4096L;
					}
					return handled;
				}
				return false;
			}
			case 11: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2048L;
					}
					return handled;
				}
				return false;
			}
			case 10: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1024L;
					}
					return handled;
				}
				return false;
			}
			// Id 9 is errorCountTotal's field and id 4 the RoutingNumberErrorField. Both bits fall
			// in mask 0x60214, so an error change re-runs the masked choice and resets the routing
			// error.
			case 9: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 512L;
					}
					return handled;
				}
				return false;
			}
			case 8: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 256L;
					}
					return handled;
				}
				return false;
			}
			case 7: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 128L;
					}
					return handled;
				}
				return false;
			}
			case 6: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 64L;
					}
					return handled;
				}
				return false;
			}
			case 5: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 32L;
					}
					return handled;
				}
				return false;
			}
			case 4: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 16L;
					}
					return handled;
				}
				return false;
			}
			case 3: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8L;
					}
					return handled;
				}
				return false;
			}
			case 2: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
					return handled;
				}
				return false;
			}
			case 1: {
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
					return handled;
				}
				return false;
			}
			// Same rule as the other cases, written with a flag: bit 1 is for accountType and
			// refreshes footerLabel's text.
			case 0: {
				if (fieldId != 0) {
					handled = false;
				} else {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				}
				return handled;
			}
		}
	}
}
