/*
 * Binds the employer sign-up form to a CredentialsForm view model in both directions.
 * executeBindings reads the name, phone and notes validators, detailsVisible and
 * employerCanSubmit, registers each observable under a slot, and updates input text, error text,
 * container visibility and the submit button; three inner listeners push typed text back into the
 * validators. dirtyFlags links them: u sets one bit per slot, setViewModel sets 512, invalidateAll
 * sets 1024.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.tds.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forms.CanSubmitField;
import app.forms.FormValidator;
import app.forms.UniqueValueField;
import app.signup.CredentialsForm;

public final class SignUpEmployerBinding extends TransferFormBinding{

	public static final SparseIntArray ID_INDEX_MAP;
	public final TextView nameErrorView;
	public final VerticalLabeledContainerView notesContainer;
	public final VerticalLabeledContainerView phoneContainer;
	public final NameChangedListener nameListener;
	public final NotesChangedListener notesListener;
	public final PhoneChangedListener phoneListener;
	/**
	 * Bits 0 to 8 match registration slots: 1 name value, 2 phone validity, 4 detailsVisible, 8
	 * name validity, 16 notes validity, 32 phone value, 64 employerCanSubmit, 128 NOT_BLANK rule,
	 * 256 notes value; 512 is a new model, 1024 a full invalidate.
	 */
	public long dirtyFlags;

	static{
		ID_INDEX_MAP = new SparseIntArray();
		ID_INDEX_MAP.put(R.id.sign_up_employer_name_suggest, 9);
		ID_INDEX_MAP.put(R.id.employer_notes_layout, 10);
		ID_INDEX_MAP.put(R.id.employer_notes, 11);
	}

	public SignUpEmployerBinding(View view, DataBindingComponent bindingComponent) {
		this(ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ID_INDEX_MAP), view, bindingComponent);
	}

	private SignUpEmployerBinding(Object[] objects, View view, DataBindingComponent bindingComponent)
	{
		// Slots 9 to 11 come from ID_INDEX_MAP; the lower slots are views found by their binding
		// tags.
		super(bindingComponent, view, (TextView)objects[11], (LinearLayout)objects[10], (Button)objects[8], (EditText)objects[7], (EditText)objects[5], (LinearLayout)objects[1], (EditText)objects[2], (RecyclerView)objects[9]);
		nameListener = new NameChangedListener();
		notesListener = new NotesChangedListener();
		phoneListener = new PhoneChangedListener();
		dirtyFlags = -1L;
		((LinearLayout)objects[0]).setTag(null);
		nameErrorView = (TextView)objects[3];
		nameErrorView.setTag(null);
		notesContainer = (VerticalLabeledContainerView)objects[4];
		notesContainer.setTag(null);
		phoneContainer = (VerticalLabeledContainerView)objects[6];
		phoneContainer.setTag(null);
		submitButton.setTag(null);
		nameInput.setTag(null);
		notesInput.setTag(null);
		detailsLayout.setTag(null);
		phoneInput.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Sets bit 1024, which every mask in executeBindings contains, so the first pass evaluates
		// everything and installs the text watchers.
		invalidateAll();
	}

	@Override
	public final void setViewModel(CredentialsForm credentialsform)
	{
		viewModel = credentialsform;
		synchronized (this)
		{
			// Bit 512 is in every value mask, so the next pass re-reads all fields of the new
			// model and re-registers them, but it does not reinstall the text watchers, which only
			// bit 1024 triggers.
			dirtyFlags |= 512L;
		}
		notifyPropertyChanged(40);
		requestRebind();
		return;
	}

	@Override
	public final void executeBindings()
	{
		boolean showDetails = false;
		int notesContainerVisibility = 0;
		int detailsLayoutVisibility = 0;
		boolean hideDetails = false;
		long l;
		synchronized (this)
		{
			// Snapshot and clear under the lock, so a change arriving during this pass sets bits
			// for the next pass instead of being lost.
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		CredentialsForm credentialsform = viewModel;
		String nameValue = null;
		boolean nameHasError = false;
		String phoneValue = null;
		String nameErrorString = null;
		String notesValue = null;
		FormValidator notesValidator = null;
		boolean canSubmit = false;
		FormValidator phoneValidator = null;
		if(((2047L & l) != 0L))
		{
			// 1545 is the union of the name-value mask 1537 (1024|512|1) and the name-validity
			// mask 1544 (1024|512|8).
			if(((l & 1545L) != 0L))
			{
				FormValidator nameValidatorRef = credentialsform != null? credentialsform.nameValidator : null;
				if(((l & 1537L) != 0L))
				{
					ObservableField nameValueField = nameValidatorRef != null? nameValidatorRef.value : null;
					// Registering under slot 0 makes a later change to this field call u with
					// fieldId 0, which sets bit 1; a null field drops the earlier listener.
					updateRegistration(0, nameValueField);
					if(nameValueField != null)
					{
						nameValue = (String)nameValueField.get();
					}
				}
				if(((l & 1544L) != 0L))
				{
					CanSubmitField nameValidity = nameValidatorRef != null? nameValidatorRef.validity : null;
					updateRegistration(3, nameValidity);
					if(nameValidity != null)
					{
						nameHasError = nameValidity.get();
					}
				}
			}
			if(((l & 1696L) != 0L))
			{
				FormValidator phoneValidatorRef = credentialsform != null? credentialsform.phoneValidator : null;
				// Kept so the phone-validity read below can reuse it without looking it up again.
				phoneValidator = phoneValidatorRef;
				if(((l & 1568L) != 0L))
				{
					ObservableField phoneValueField = phoneValidatorRef != null? phoneValidatorRef.value : null;
					updateRegistration(5, phoneValueField);
					if(phoneValueField != null)
					{
						phoneValue = (String)phoneValueField.get();
					}
				}
				if(((l & 1664L) != 0L))
				{
					boolean isNotBlankError = false;
					UniqueValueField notBlankRule = phoneValidatorRef != null? phoneValidatorRef.createRule("NOT_BLANK") : null;
					updateRegistration(7, notBlankRule);
					if(notBlankRule != null)
					{
						isNotBlankError = notBlankRule.get();
					}
					if(((l & 1664L) != 0L))
					{
						if(isNotBlankError)
						{
							l |= 262144L;
						}
						else
						{
							l |= 131072L;
						}
					}
					// isNotBlankError true selects sign_up_employer_name_not_found_error, false
					// selects sign_up_employer_name_error.
					nameErrorString = nameErrorView.getResources().getString(isNotBlankError? R.string.sign_up_employer_name_not_found_error : R.string.sign_up_employer_name_error);
				}
			}
			// 1558 adds bits 2 and 16 to detailsVisible's bit 4, because whether the phone and
			// notes validities are read depends on isVisible.
			if(((l & 1558L) != 0L))
			{
				ObservableBoolean detailsVisibleField = credentialsform != null? credentialsform.detailsVisible : null;
				updateRegistration(2, detailsVisibleField);
				boolean isVisible = false;
				if(detailsVisibleField != null)
				{
					isVisible = detailsVisibleField.get();
				}
				showDetails = isVisible;
				if(((l & 1540L) != 0L))
				{
					if(isVisible)
					{
						l |= 16384L;
						l |= 65536L;
					}
					else
					{
						l |= 8192L;
						l |= 32768L;
					}
				}
				// Bit 1048576 on the local copy records visible details, the only case in which
				// phone validity is read below.
				if(((l & 1542L) != 0L))
				{
					if(isVisible)
					{
						l |= 1048576L;
					}
					else
					{
						l |= 524288L;
					}
				}
				if(((l & 1540L) != 0L))
				{
					notesContainerVisibility = isVisible ? View.GONE : View.VISIBLE;
					detailsLayoutVisibility = isVisible ? View.VISIBLE : View.GONE;
				}
				// hideDetails is only computed under mask 1556; otherwise it stays false and the
				// notes error is forced off further down.
				if(((l & 1556L) != 0L))
				{
					hideDetails = !isVisible;
					if(((l & 1556L) != 0L))
					{
						if(hideDetails)
						{
							l |= 4194304L;
						}
						else
						{
							l |= 2097152L;
						}
					}
				}
			}
			if(((l & 1792L) != 0L))
			{
				FormValidator notesValidatorRef = credentialsform != null? credentialsform.notesValidator : null;
				notesValidator = notesValidatorRef;
				ObservableField notesValueField = notesValidatorRef != null? notesValidatorRef.value : null;
				updateRegistration(8, notesValueField);
				if(notesValueField != null)
				{
					notesValue = (String)notesValueField.get();
				}
			}
			// canSubmit stays false when the model or employerCanSubmit is null, disabling the
			// submit button.
			if(((l & 1600L) != 0L))
			{
				ObservableBoolean canSubmitField = credentialsform != null? credentialsform.employerCanSubmit : null;
				updateRegistration(6, canSubmitField);
				if(canSubmitField != null)
				{
					canSubmit = canSubmitField.get();
				}
			}
		}
		boolean nameErrorVisible = false;
		// Reached only through bit 1048576, that is, details visible while mask 1542 was dirty;
		// phone validity then becomes nameErrorVisible.
		if(((l & 1048576L) != 0L))
		{
			if(credentialsform != null)
			{
				// phoneValidator is still null when the 1696 block was skipped, as when only bit 2
				// changed, so the model is read again.
				phoneValidator = credentialsform.phoneValidator;
			}
			CanSubmitField phoneValidity = phoneValidator != null? phoneValidator.validity : null;
			updateRegistration(1, phoneValidity);
			if(phoneValidity != null)
			{
				nameErrorVisible = phoneValidity.get();
			}
		}
		boolean notesHasError = false;
		// Same for notes: read only through bit 4194304 (details hidden), re-fetching
		// notesValidator when the 1792 block was skipped, as when only bit 16 changed.
		if(((l & 4194304L) != 0L))
		{
			if(credentialsform != null)
			{
				notesValidator = credentialsform.notesValidator;
			}
			CanSubmitField notesValidity = notesValidator != null? notesValidator.validity : null;
			updateRegistration(4, notesValidity);
			if(notesValidity != null)
			{
				notesHasError = notesValidity.get();
			}
		}
		int nameErrorVisibility = 0;
		if(((l & 1542L) != 0L))
		{
			// Details hidden gives GONE even if phone validity is true; details visible with phone
			// validity true gives VISIBLE, and with false gives GONE.
			if(!showDetails)
			{
				nameErrorVisible = false;
			}
			if(nameErrorVisible)
			{
				l |= 4096L;
			}
			else
			{
				l |= 2048L;
			}
			nameErrorVisibility = nameErrorVisible ? View.VISIBLE : View.GONE;
		}
		long notesErrorFlags = l & 1556L;
		// notesHasError survives only when mask 1556 is dirty and details are hidden.
		if(notesErrorFlags == 0L || !hideDetails)
		{
			notesHasError = false;
		}
		if(((l & 1664L) != 0L))
		{
			TextViewBindingAdapter.setText(nameErrorView, nameErrorString);
		}
		if(((l & 1542L) != 0L))
		{
			nameErrorView.setVisibility(nameErrorVisibility);
		}
		if(((l & 1540L) != 0L))
		{
			notesContainer.setVisibility(notesContainerVisibility);
			detailsLayout.setVisibility(detailsLayoutVisibility);
		}
		if(notesErrorFlags != 0L)
		{
			notesContainer.setErrorVisible(notesHasError);
		}
		if(((l & 1544L) != 0L))
		{
			phoneContainer.setErrorVisible(nameHasError);
		}
		if(((l & 1600L) != 0L))
		{
			submitButton.setEnabled(canSubmit);
		}
		if(((l & 1537L) != 0L))
		{
			// TextViewBindingAdapter.setText skips unchanged text, so writing back a value the
			// listener just stored does not call setText again.
			TextViewBindingAdapter.setText(nameInput, nameValue);
		}
		// Only bit 1024 reaches this, so the watchers are installed once per invalidateAll, not on
		// each model change.
		if(((l & 1024L) != 0L))
		{
			TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameListener);
			TextViewBindingAdapter.setTextWatcher(notesInput, null, null, null, notesListener);
			TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneListener);
		}
		if(((l & 1792L) != 0L))
		{
			TextViewBindingAdapter.setText(notesInput, notesValue);
		}
		if(((l & 1568L) != 0L))
		{
			TextViewBindingAdapter.setText(phoneInput, phoneValue);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if(dirtyFlags != 0L)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns rather than ORs, since bit 1024 alone already meets every mask.
			dirtyFlags = 1024L;
		}
		requestRebind();
		return;
	}

	@Override
	public final boolean u(int fieldId, int reason, Object obj)
	{
		switch(fieldId)
		{
			case 0:
				ObservableField nameValueField = (ObservableField)obj;
				if(reason == 0)
				{
					synchronized (this)
					{
						dirtyFlags |= 1L;
					}
					return true;
				}
				break;
			case 1:
				ObservableBoolean phoneValidityField = (ObservableBoolean)obj;
				if(reason == 0)
				{
					synchronized (this)
					{
						dirtyFlags |= 2L;
					}
					return true;
				}
				break;
			case 2:
				ObservableBoolean detailsVisibleField = (ObservableBoolean)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 4L;
				}
				return true;

			case 3:
				ObservableBoolean nameValidityField = (ObservableBoolean)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 8L;
				}
				return true;

			case 4:
				ObservableBoolean notesValidityField = (ObservableBoolean)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 0x10L;
				}
				return true;

			case 5:
				ObservableField phoneValueField = (ObservableField)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 0x20L;
				}
				return true;

			case 6:
				ObservableBoolean canSubmitField = (ObservableBoolean)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 0x40L;
				}
				return true;

			case 7:
				ObservableBoolean notBlankField = (ObservableBoolean)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 0x80L;
				}
				return true;

			case 8:
				ObservableField notesValueField = (ObservableField)obj;
				if(reason != 0)
				{
					break;
				}
				synchronized (this)
				{
					dirtyFlags |= 0x100L;
				}
				return true;
			default:
				return false;
		}
		return false;
	}

	/**
	 * Copies nameInput's text into viewModel.nameValidator.value, dropping the edit if the model,
	 * validator or field is null. The set marks bit 1 through slot 0, so the next pass writes the
	 * same text back, which setText ignores.
	 */
	private final class NameChangedListener implements InverseBindingListener{

		@Override
		public final void onChange()
		{
			String s = TextViewBindingAdapter.getTextString(nameInput);
			CredentialsForm credentialsform = viewModel;
			if(credentialsform != null? true : false)
			{
				FormValidator formvalidator = credentialsform.nameValidator;
				if(formvalidator != null? true : false)
				{
					ObservableField valueField = formvalidator.value;
					if(valueField != null? true : false)
					{
						valueField.set(s);
					}
				}
			}
		}
	}


	/**
	 * Same path for notesInput into notesValidator.value, marking bit 256 through slot 8.
	 */
	private final class NotesChangedListener implements InverseBindingListener{

		@Override
		public final void onChange()
		{
			String s = TextViewBindingAdapter.getTextString(notesInput);
			CredentialsForm credentialsform = viewModel;
			if(credentialsform != null? true : false)
			{
				FormValidator formvalidator = credentialsform.notesValidator;
				if(formvalidator != null? true : false)
				{
					ObservableField valueField = formvalidator.value;
					if(valueField != null? true : false)
					{
						valueField.set(s);
					}
				}
			}
		}
	}


	/**
	 * Same path for phoneInput into phoneValidator.value, marking bit 32 through slot 5.
	 */
	private final class PhoneChangedListener implements InverseBindingListener{

		@Override
		public final void onChange()
		{
			String s = TextViewBindingAdapter.getTextString(phoneInput);
			CredentialsForm credentialsform = viewModel;
			if(credentialsform != null? true : false)
			{
				FormValidator formvalidator = credentialsform.phoneValidator;
				if(formvalidator != null? true : false)
				{
					ObservableField valueField = formvalidator.value;
					if(valueField != null? true : false)
					{
						valueField.set(s);
					}
				}
			}
		}
	}

}
