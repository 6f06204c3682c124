/*
 * Holds a signed-in user's identity, profile, preference and onboarding state, and carries it
 * between Android components as a Parcelable. writeToParcel writes every field in one fixed
 * sequence, and the nested Creator reads them back in exactly that sequence. Any change to the
 * fields must be made in both places at the same position. Several visibility helpers decide which
 * features to show by checking whether a partner code constant appears in innoPartnerIDs. Access
 * rights are checked by passing the participantAccessRights number to Logger.containsFlag.
 */
package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

import app.format.FeatureFlag

import com.zenrador.fismobile.repository.model.profile.GenderEnum

import java.util.Date
import java.util.regex.Pattern

import app.startup.Logger

data class UserInfo(
  val employeeId: String,
  val employerId: String,
  val tpaId: String,
  val username: String,
  var participantId: String,
  val participantAccessRights: Long,
  var employeeFirstName: String,
  val employeeMiddleInitial: String?,
  val employeeLastName: String?,
  val pan: String,
  val innoPartnerIDs: List<String>,
  val languagePreference: String?,
  val supportedLanguagePreference: List<String>,
  val allowChangeDefaultLanguage: Boolean = false,
  val rxCardId: String = "",
  var providersSearched: Boolean = false,
  var locationTrackingEnabled: Boolean = false,
  var galriDexUsed: Boolean = false,
  var tutorialCompleted: Boolean = false,
  var onboardingCompleted: Boolean = false,
  val employeeBirthDate: Date,
  val employeeGender: GenderEnum,
  val investmentSolutionStates: List<InvestmentSolutionState>,
  val languagePreferenceCode: String?,
  val bankAccountNumber: String,
  val bankRoutingNumber: String
) : Parcelable {

  /**
   * Partner codes are matched exactly against the entries in innoPartnerIDs. ORCHESTRA_RX is
   * shared by four helpers, and RIBBON_HEALTH by two.
   */
  companion object {
    const val ORCHESTRA_RX = "014"
    const val RIBBON_HEALTH = "013"
    const val FSA = "005"

    const val HSA = "006"
    const val INNO_PARTNER_FLEX_MINDER = "010"

    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UserInfo> = Creator()
  }

  class Creator : Parcelable.Creator<UserInfo> {
    /**
     * The reads must mirror writeToParcel field for field. A non-null field that was written as
     * null makes its !! throw. An unknown gender name makes GenderEnum.valueOf throw
     * IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): UserInfo {
      return UserInfo(
        employeeId = parcel.readString()!!,
        employerId = parcel.readString()!!,
        tpaId = parcel.readString()!!,
        username = parcel.readString()!!,
        participantId = parcel.readString()!!,
        participantAccessRights = parcel.readLong(),
        employeeFirstName = parcel.readString()!!,
        employeeMiddleInitial = parcel.readString(),
        employeeLastName = parcel.readString(),
        pan = parcel.readString()!!,
        innoPartnerIDs = parcel.createStringArrayList()!!,
        languagePreference = parcel.readString(),
        supportedLanguagePreference = parcel.createStringArrayList()!!,
        allowChangeDefaultLanguage = parcel.readInt() != 0,
        rxCardId = parcel.readString()!!,
        providersSearched = parcel.readInt() != 0,
        locationTrackingEnabled = parcel.readInt() != 0,
        galriDexUsed = parcel.readInt() != 0,
        tutorialCompleted = parcel.readInt() != 0,
        onboardingCompleted = parcel.readInt() != 0,
        employeeBirthDate = parcel.readSerializable() as Date,
        employeeGender = GenderEnum.valueOf(parcel.readString()!!),
        investmentSolutionStates =
          mutableListOf<InvestmentSolutionState>().apply {
            // The count written ahead of the list tells how many entries to read. Each entry then
            // consumes its own fields from the same parcel in place.
            repeat(parcel.readInt()) {
              add(InvestmentSolutionState.CREATOR.createFromParcel(parcel))
            }
          },
        languagePreferenceCode = parcel.readString(),
        bankAccountNumber = parcel.readString()!!,
        bankRoutingNumber = parcel.readString()!!
      )
    }

    /**
     * Slots start out null, and the Parcelable machinery fills them in later.
     */
    override fun newArray(size: Int): Array<UserInfo?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Missing names become empty strings, and runs of whitespace collapse to one space. For example,
   * "Ann", null, "Lee" gives "Ann  Lee", which becomes "Ann Lee". With no last name, "Ann B "
   * keeps its single trailing space, because nothing is trimmed.
   */
  fun fullUserName(): String {
    return "$employeeFirstName ${employeeMiddleInitial ?: ""} ${employeeLastName ?: ""}".replace(
      regex = Pattern.compile("\\s+").toRegex(),
      replacement = " "
    )
  }

  /**
   * Passes the raw rights number and the requested flag to Logger.containsFlag and returns its
   * answer unchanged.
   */
  fun hasAccessRight(accessRight: FeatureFlag) =
    Logger.containsFlag(participantAccessRights, accessRight)

  fun isDrugSearchVisible(): Boolean {
    return innoPartnerIDs.contains(ORCHESTRA_RX)
  }

  fun isFSAStore(): Boolean {
    return innoPartnerIDs.contains(FSA)
  }

  fun isQuanoTixVisible(): Boolean {
    return innoPartnerIDs.contains(RIBBON_HEALTH)
  }

  fun isFindPharmacyVisible(): Boolean {
    return innoPartnerIDs.contains(ORCHESTRA_RX)
  }

  fun isFundingCalcVisible(): Boolean {
    return innoPartnerIDs.contains(RIBBON_HEALTH)
  }

  fun isGoodBuyRxVisible(): Boolean {
    return innoPartnerIDs.contains(ORCHESTRA_RX)
  }

  fun isHSAStore(): Boolean {
    return innoPartnerIDs.contains(HSA)
  }

  fun isZenviLioVisible(): Boolean {
    return innoPartnerIDs.contains(ORCHESTRA_RX)
  }

  fun isTpaStreamVisible(): Boolean {
    return innoPartnerIDs.contains(INNO_PARTNER_FLEX_MINDER)
  }

  /**
   * The write sequence defines the wire format that createFromParcel reads. Nullable strings may
   * be written as null here, but non-null string fields must never be null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.employeeId)
    out.writeString(this.employerId)
    out.writeString(this.tpaId)
    out.writeString(this.username)
    out.writeString(this.participantId)
    out.writeLong(this.participantAccessRights)
    out.writeString(this.employeeFirstName)
    out.writeString(this.employeeMiddleInitial)
    out.writeString(this.employeeLastName)
    out.writeString(this.pan)
    out.writeStringList(this.innoPartnerIDs)
    out.writeString(this.languagePreference)
    out.writeStringList(this.supportedLanguagePreference)
    // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
    out.writeInt(if (this.allowChangeDefaultLanguage) 1 else 0)
    out.writeString(this.rxCardId)
    out.writeInt(if (this.providersSearched) 1 else 0)
    out.writeInt(if (this.locationTrackingEnabled) 1 else 0)
    out.writeInt(if (this.galriDexUsed) 1 else 0)
    out.writeInt(if (this.tutorialCompleted) 1 else 0)
    out.writeInt(if (this.onboardingCompleted) 1 else 0)
    // The date is sent as a Serializable, and the reader casts it back to Date.
    out.writeSerializable(this.employeeBirthDate)
    // The enum travels as its name and is restored with valueOf, so renaming a constant breaks
    // reading older parcels.
    out.writeString(this.employeeGender.name)
    // The size goes first so the reader knows how many nested entries follow.
    out.writeInt(this.investmentSolutionStates.size)
    this.investmentSolutionStates.forEach { it.writeToParcel(out, flags) }
    out.writeString(this.languagePreferenceCode)
    out.writeString(this.bankAccountNumber)
    out.writeString(this.bankRoutingNumber)
  }
}
