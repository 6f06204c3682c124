/*
 * Pairs a display label and value with optional source field names and an optional icon and tint,
 * parcelled by hand. Nullable ints are written as a presence marker followed by the value. The
 * Creator reads that marker before deciding whether a value follows.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable

/**
 * A label and value the plan asks to show for an account, with an optional icon.
 */
data class DisplayableField(
    val label: String,
    val value: String,
    val originalFieldName: String? = null,
    val alternativeFieldName: String? = null,
    val icon: Int? = null,
    val iconTint: Int? = null
) : Parcelable {
    /**
     * Read-only alias that returns icon unchanged; it is not written to the parcel on its own.
     */
    val drawableLabelId: Int? get() = icon
    /**
     * Read-only alias that returns iconTint unchanged.
     */
    val drawableTint: Int? get() = iconTint

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(originalFieldName)
        parcel.writeString(alternativeFieldName)
        // Null writes only a 0 marker, one int in total. A value writes a 1 marker and then the
        // int, two ints in total, so the reader must check the marker before it reads again.
        if (icon == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(icon) }
        if (iconTint == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(iconTint) }
    }

    class Creator : Parcelable.Creator<DisplayableField> {
        /**
         * Label and value are forced non-null on read. In each icon argument, the marker read
         * comes first and the value read happens only when that marker is non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = DisplayableField(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<DisplayableField?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayableField> = Creator()
    }
}
