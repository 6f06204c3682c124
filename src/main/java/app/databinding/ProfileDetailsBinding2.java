/*
 * Binds a profile details screen. A ProfileViewModel, a ProfileUser and a Resources object feed a
 * name header, employment and personal detail rows, two address rows and the visibility of a
 * container controlled by the ViewDirectDepositInfo feature flag. Each setter stores its value,
 * ORs in its own dirty bit, notifies observers and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose inputs changed. Contact
 * values pass through the Logger masking helpers before display, and null enums fall back to
 * UNSPECIFIED labels.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.account.display.ProfileFormatter;
import app.account.display.ReimbursementMethodLabels;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.UiHelpers;
import app.format.DateFormats;
import app.format.FeatureFlag;
import app.profile.coroutines.ProfileViewModel;
import app.startup.Logger;
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

import java.util.Date;

public final class ProfileDetailsBinding2 extends ProfileBinding3 {

	/**
	 * Slots 14 to 23 of the mapBindings array are the views found by these ids; the constructor
	 * reads slots 0 to 13 directly by index.
	 */
	public static final SparseIntArray viewIdIndexes;
	/**
	 * Bit layout: 0x1 view model, 0x2 profile, 0x4 resources, 0x8 full invalidate. 0x10 and 0x20
	 * record the feature flag result, and 0x40 and 0x80 record whether the birth date is present.
	 * The field starts at -1 until the constructor's invalidateAll sets it to 0x8.
	 */
	public long dirtyFlags = -1L;
	public final FrameLayout container;
	public final TextView statusView;
	public final DetailsRow employerNameRow;
	public final DetailsRow employerIdRow;
	public final DetailsRow employeeStatusRow;
	public final DetailsRow birthDateRow;
	public final DetailsRow genderRow;
	public final DetailsRow phoneRow;
	public final DetailsRow mobileRow;
	public final DetailsRow emailRow;
	public final DetailsRow shippingAddressRow;
	public final DetailsRow addressRow;

	static {
		android.util.SparseIntArray sparseintarray = new android.util.SparseIntArray();
		viewIdIndexes = sparseintarray;
		((android.util.SparseIntArray) (sparseintarray)).put(R.id.editProfileButton, 14);
		viewIdIndexes.put(R.id.account_status, 15);
		viewIdIndexes.put(R.id.account_validation_button, 16);
		viewIdIndexes.put(R.id.hsa_contribution_account_container, 17);
		viewIdIndexes.put(R.id.hsa_contribution_account_add, 18);
		viewIdIndexes.put(R.id.hsa_contribution_accounts_list, 19);
		viewIdIndexes.put(R.id.employment_information_container, 20);
		viewIdIndexes.put(R.id.dependents_wrapper, 21);
		viewIdIndexes.put(R.id.profile_add_dependent, 22);
		viewIdIndexes.put(R.id.profile_dependents_list, 23);
	}

	public ProfileDetailsBinding2(View view, DataBindingComponent dataBindingComponent) {
		// Twenty-four slots cover the root, the bound rows and the ten id-mapped views.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, null, viewIdIndexes));
	}
	private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass receives ten views, mixing id-mapped slots (14 to 23) with slots 10 and
		// 15, and keeps them in its own fields.
		super(bindingComponent, root, (DetailsRow) bindings[15], (Button) bindings[16], (LinearLayout) bindings[21], (TextView) bindings[14], (TextView) bindings[18], (LinearLayout) bindings[17], (RecyclerView) bindings[19], (TextView) bindings[22], (RecyclerView) bindings[23], (DetailsRow) bindings[10]);
		((TitledLinearLayout) bindings[0]).setTag(null);
		// Each view is stored in a field and then has its tag cleared, because executeBindings
		// writes to these views directly.
		this.statusView = (TextView) bindings[1];
		statusView.setTag(null);
		this.employerNameRow = (DetailsRow) bindings[11];
		employerNameRow.setTag(null);
		this.employerIdRow = (DetailsRow) bindings[12];
		employerIdRow.setTag(null);
		this.employeeStatusRow = (DetailsRow) bindings[13];
		employeeStatusRow.setTag(null);
		this.birthDateRow = (DetailsRow) bindings[2];
		birthDateRow.setTag(null);
		this.genderRow = (DetailsRow) bindings[3];
		genderRow.setTag(null);
		this.phoneRow = (DetailsRow) bindings[4];
		phoneRow.setTag(null);
		this.mobileRow = (DetailsRow) bindings[5];
		mobileRow.setTag(null);
		this.emailRow = (DetailsRow) bindings[6];
		emailRow.setTag(null);
		this.shippingAddressRow = (DetailsRow) bindings[7];
		shippingAddressRow.setTag(null);
		this.addressRow = (DetailsRow) bindings[8];
		addressRow.setTag(null);
		this.container = (FrameLayout) bindings[9];
		container.setTag(null);
		// detailsRowBottom is held by the superclass; executeBindings writes the reimbursement
		// method label to it.
		detailsRowBottom.setTag(null);
		// Registers this binding on the root so the data binding library can find it from the
		// view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so any bits left over are replaced by the single 0x8
				// bit, which every section of executeBindings tests for.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean u(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public void setDetailItem(ProfileViewModel viewModel) {
		this.detailItem = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(53);
		requestRebind();
	}

	@Override
	public void setResources(Resources resources) {
		this.resources = resources;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(67);
		requestRebind();
	}

	@Override
	public void setProfile(ProfileUser profile) {
		this.profile = profile;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(84);
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// Copying and clearing under the lock means a setter that runs during the pass sets bits
		// for the next pass instead of having them wiped.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Reading the fields once into locals keeps one pass from mixing old and new values if a
		// setter runs meanwhile.
		ProfileViewModel viewModel = detailItem;
		ProfileUser profile = this.profile;
		Resources res = this.resources;
		boolean birthDateIsNull = false;
		int visibilityInt = 0;
		// 0x9 means the view model changed or a full invalidate was requested.
		long dirtyFlagsContainer = dirtyFlags & (0x1L | 0x8L);
		if (dirtyFlagsContainer != 0) {
			boolean canAccessDirectDeposit = false;
			// A null view model leaves the flag false, so the container gets GONE.
			if (viewModel != null) {
				canAccessDirectDeposit = viewModel.getParticipant().isEnabled(FeatureFlag.ViewDirectDepositInfo);
			}
			if(dirtyFlagsContainer != 0) {
				dirtyFlags |= (canAccessDirectDeposit) ? (0x20L) : (0x10L);
			}
			visibilityInt = (canAccessDirectDeposit) ? (View.VISIBLE) : (View.GONE);
		}
		CardholderStatusEnum employeeStatus = null;
		ReimbursementMethod reimbursementMethod = null;
		String employerId = null;
		String email = null;
		String employerName = null;
		Date birthDate = null;
		String phone = null;
		String mobileNumber = null;
		GenderEnum profileGender = null;
		String profileFullName = null;
		String address = null;
		String shippingAddress = null;
		// 0xe covers profile, resources and full invalidate, the inputs of the text rows and the
		// address rows.
		if ((dirtyFlags & 0xeL) != 0) {
			// 0xa narrows this to profile or full invalidate, the only bits that change the
			// profile-derived text.
			dirtyFlagsContainer = dirtyFlags & 0xaL;
			if (dirtyFlagsContainer != 0) {
				String rawEmail = null;
				String rawPhone = null;
				String rawMobileNumber = null;
				// With a null profile every raw value stays null, and profileFullName receives the
				// null profile itself.
				if (profile != null) {
					employeeStatus = profile.getEmployeeStatus();
					reimbursementMethod = profile.getReimbursementMethod();
					employerId = profile.getEmployerId();
					rawEmail = profile.getEmail();
					employerName = profile.getEmployerName();
					birthDate = profile.getBirthDate();
					rawPhone = profile.getPhone();
					rawMobileNumber = profile.getMobileNumber();
					profileGender = profile.getGender();
				}
				profileFullName = ProfileFormatter.profileFullName(profile);
				email = Logger.maskEmail(rawEmail);
				// birthDateIsNull is also true when the profile is null, since birthDate was never
				// read.
				if (birthDate == null) {
					birthDateIsNull = true;
				}
				phone = Logger.maskPhoneNumber(rawPhone);
				mobileNumber = Logger.maskPhoneNumber(rawMobileNumber);
				if(dirtyFlagsContainer != 0) {
					// Sets 0x40 when a birth date is present and 0x80 when it is absent; the
					// formatting step below reads 0x40.
					dirtyFlags |= birthDateIsNull ? (0x80L) : (0x40L);
				}
			}
			// Like the guarded reads above, the addresses stay null while profile is null.
			if (profile != null) {
				// The current resources are used here, so a resources-only pass (flags 0x4) reruns
				// these two calls and none of the profile reads.
				shippingAddress = UiHelpers.formatFullAddress(res, profile.getShippingAddressLine1(), profile.getShippingAddressLine2(), profile.getShippingAddressCity(), profile.getShippingAddressState(), profile.getShippingAddressZip());
				address = UiHelpers.formatFullAddress(res, profile.getAddressLine1(), profile.getAddressLine2(), profile.getCity(), profile.getState(), profile.getZip());
			}
		}

		// Formats only when 0x40 was set in this pass. For example, flags 0x2 with a birth date
		// become 0x42 and the date is formatted; flags 0x4 alone give null.
		String birthDateFormatted = (dirtyFlags & 0x40L) != 0 ? DateFormats.formatIsoBirthdate(birthDate) : null;
		dirtyFlagsContainer = dirtyFlags & 0xaL;
		// null means either no birth date, which clears the row, or a pass without the 0xa bits,
		// in which case the row is not written.
		String value = dirtyFlagsContainer != 0 && !birthDateIsNull ? birthDateFormatted : null;
		// These rows are written only for profile or full invalidate, so a resources-only pass
		// leaves them untouched.
		if (dirtyFlagsContainer != 0) {
			TextViewBindingAdapter.setText(statusView, profileFullName);
			employerNameRow.setValue(employerName);
			employerIdRow.setValue(employerId);
			UiHelpers.setCardholderStatus(employeeStatusRow, employeeStatus);
			birthDateRow.setValue(value);
			DetailsRow row = genderRow;
			// A null gender falls back to UNSPECIFIED, so genderLabelRes always gets a constant.
			// The string comes from the row's own resources, not the resources field.
			row.setValue(row.getResources().getString(ProfileFormatter.genderLabelRes(profileGender == null ? GenderEnum.UNSPECIFIED : profileGender)));
			phoneRow.setValue(phone);
			mobileRow.setValue(mobileNumber);
			emailRow.setValue(email);
			DetailsRow reimbursementRow = detailsRowBottom;
			// A null reimbursement method likewise maps to UNSPECIFIED before its label resource
			// is looked up on detailsRowBottom.
			reimbursementRow.setValue(reimbursementRow.getResources().getString(ReimbursementMethodLabels.toLabelRes(reimbursementMethod == null ? ReimbursementMethod.UNSPECIFIED : reimbursementMethod)));
		}
		// Runs for any of 0x2, 0x4 or 0x8; a null profile writes null to both address rows.
		if ((dirtyFlags & 0xeL) != 0) {
			shippingAddressRow.setValue(address);
			addressRow.setValue(shippingAddress);
		}

		// Visibility changes only for the view model bit or a full invalidate; setProfile alone
		// (0x2) leaves it unchanged.
		if ((dirtyFlags & 0x9L) != 0) {
			container.setVisibility(visibilityInt);
		}
	}
}
