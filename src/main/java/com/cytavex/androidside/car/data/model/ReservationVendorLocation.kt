/*
 * Holds one vendor location's contact details, pickup flag, coordinates and addresses, and makes
 * it Parcelable so ReservationVendor can write its location list inline. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, using 0/1 presence flags for
 * nullable numbers and booleans.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationVendorLocation(
    val id: Int?,
    val isActive: Boolean?,
    val phoneNumber: String?,
    val emailAddress: String?,
    val isPickup: Boolean?,
    val longitude: Double?,
    val latitude: Double?,
    val address: String?,
    val shortAddress: String?,
    val providerLocationMappingId: Int?,
    val googleLink: String?,
    val name: String?,
    val vendorId: Int?
) : Parcelable {
    /**
     * Reads back in writeToParcel's order; one misaligned read shifts every later field, for
     * instance reading latitude where longitude is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
        parcel.run { if (readInt() == 0) null else readDouble() },
        parcel.run { if (readInt() == 0) null else readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            if (isActive == null) writeInt(0) else { writeInt(1); writeInt(if (isActive) 1 else 0) }
            // Strings carry no presence flag because writeString records null on its own.
            writeString(phoneNumber)
            writeString(emailAddress)
            // isPickup false becomes 1 then 0, so a null value and a false value stay distinct.
            if (isPickup == null) writeInt(0) else { writeInt(1); writeInt(if (isPickup) 1 else 0) }
            // Longitude is written before latitude, and the constructor reads them in that order.
            if (longitude == null) writeInt(0) else { writeInt(1); writeDouble(longitude) }
            if (latitude == null) writeInt(0) else { writeInt(1); writeDouble(latitude) }
            writeString(address)
            writeString(shortAddress)
            if (providerLocationMappingId == null) writeInt(0) else { writeInt(1); writeInt(providerLocationMappingId) }
            writeString(googleLink)
            writeString(name)
            if (vendorId == null) writeInt(0) else { writeInt(1); writeInt(vendorId) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static creator field; ReservationVendor also calls
     * it directly for each list element.
     */
    companion object CREATOR : Parcelable.Creator<ReservationVendorLocation> {
        override fun createFromParcel(parcel: Parcel): ReservationVendorLocation {
            return ReservationVendorLocation(parcel)
        }

        override fun newArray(size: Int): Array<ReservationVendorLocation?> {
            return arrayOfNulls(size)
        }
    }
}
