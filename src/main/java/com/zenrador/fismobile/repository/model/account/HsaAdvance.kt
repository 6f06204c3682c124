/*
 * Groups an HSA advance's total disbursable balance, the current-year and prior-year advance and
 * outstanding parts, and a future-year amount, parcelled by hand. The four parts are nested
 * Parcelables written between the two doubles. Alias getters return the same parts under shorter
 * names.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * The HSA advance of the current, prior and next year.
 */
data class HsaAdvance(
    val totalDisbursableBal: Double,
    val currentYearAdvance: HsaAdvanceItem,
    val currentYearOutstanding: HsaAdvanceOutstandingItem,
    val priorYearAdvance: HsaAdvanceItem,
    val priorYearOutstanding: HsaAdvanceOutstandingItem,
    val futureYear: Double
) : Parcelable {
    /**
     * Aliases return the stored parts unchanged and are not parcelled on their own.
     */
    val current: HsaAdvanceItem get() = currentYearAdvance
    val currentOutstanding: HsaAdvanceOutstandingItem get() = currentYearOutstanding
    val prior: HsaAdvanceItem get() = priorYearAdvance
    val priorOutstanding: HsaAdvanceOutstandingItem get() = priorYearOutstanding
    /**
     * futureAdvance returns futureYear, a plain amount rather than an item.
     */
    val futureAdvance: Double get() = futureYear

    override fun describeContents() = 0

    /**
     * The order is a double, four parts, then a double. The reader must use the same order, with
     * advance and outstanding alternating for the current year and then the prior year.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalDisbursableBal)
        parcel.writeParcelable(currentYearAdvance, flags)
        parcel.writeParcelable(currentYearOutstanding, flags)
        parcel.writeParcelable(priorYearAdvance, flags)
        parcel.writeParcelable(priorYearOutstanding, flags)
        parcel.writeDouble(futureYear)
    }

    class Creator : Parcelable.Creator<HsaAdvance> {
        /**
         * Each part is read with its class's loader and forced non-null. The properties are
         * non-null, so a null part in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel) = HsaAdvance(
            parcel.readDouble(),
            parcel.readParcelable<HsaAdvanceItem>(HsaAdvanceItem::class.java.classLoader)!!,
            parcel.readParcelable<HsaAdvanceOutstandingItem>(HsaAdvanceOutstandingItem::class.java.classLoader)!!,
            parcel.readParcelable<HsaAdvanceItem>(HsaAdvanceItem::class.java.classLoader)!!,
            parcel.readParcelable<HsaAdvanceOutstandingItem>(HsaAdvanceOutstandingItem::class.java.classLoader)!!,
            parcel.readDouble()
        )

        /**
         * Null-filled array for the framework.
         */
        override fun newArray(size: Int): Array<HsaAdvance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsaAdvance> = Creator()
    }
}
