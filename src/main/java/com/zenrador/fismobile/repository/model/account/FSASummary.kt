/*
 * Holds an FSA's election, contribution, claim and deposit totals, plus optional payroll and
 * plan-date parts, parcelled by hand. The two parts are themselves Parcelable and are nested with
 * writeParcelable and readParcelable. Either part may be null through the round trip.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Election, contributions and claims of an FSA.
 */
data class FSASummary(
    val annualElection: Double,
    val currentContributions: Double,
    val claims: Double,
    val additionalDeposits: Double,
    val payrollInfo: FSAPayrollInfo?,
    val planDates: FSAPlanDates?
) : Parcelable {

    /**
     * Zero means no file descriptors are held.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(annualElection)
        parcel.writeDouble(currentContributions)
        parcel.writeDouble(claims)
        parcel.writeDouble(additionalDeposits)
        // writeParcelable records the part's class and contents, or a null marker when the part is
        // null.
        parcel.writeParcelable(payrollInfo, flags)
        parcel.writeParcelable(planDates, flags)
    }

    class Creator : Parcelable.Creator<FSASummary> {
        /**
         * The four doubles are read first, in write order. Each part is then read with its own
         * class loader so the nested type can be found, and it comes back null if null was
         * written.
         */
        override fun createFromParcel(parcel: Parcel) = FSASummary(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readParcelable<FSAPayrollInfo>(FSAPayrollInfo::class.java.classLoader),
            parcel.readParcelable<FSAPlanDates>(FSAPlanDates::class.java.classLoader)
        )

        /**
         * Null-filled array for the framework.
         */
        override fun newArray(size: Int): Array<FSASummary?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSASummary> = Creator()
    }
}
