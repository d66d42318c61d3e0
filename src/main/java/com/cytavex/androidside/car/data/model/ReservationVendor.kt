/*
 * Holds one vendor's details, with its provider, address and list of locations, and makes the
 * record Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor reads them back in that same
 * order, so any added, removed or reordered field must change in both places. Nested Provider,
 * VendorAddress and ReservationVendorLocation values are written inline by their own writeToParcel
 * and rebuilt through their CREATOR objects.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationVendor(
    val id: Int?,
    val externalId: Int?,
    val provider: Provider?,
    val vendorAddress: VendorAddress?,
    val vendorDocument: String?,
    val vendorLocations: List<ReservationVendorLocation>?,
    val logo: String?,
    val vendorProviderId: Int?,
    val commentCount: Int?,
    val score: Double?,
    val name: String?,
    val isActive: Boolean?
) : Parcelable {
    /**
     * Each nullable number, boolean or nested object is preceded by an int flag: 0 means null and
     * nothing more follows, any other value means the data comes next, so id = 5 is read as 1 then
     * 5 and a null id as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else Provider.CREATOR.createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else VendorAddress.CREATOR.createFromParcel(this) },
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else {
                // Locations are stored as flag, count, then each element; an empty list arrives as
                // flag 1 and count 0 and becomes an empty list, not null.
                val size = readInt()
                ArrayList<ReservationVendorLocation>(size).apply {
                    repeat(size) { add(ReservationVendorLocation.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readDouble() },
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            if (externalId == null) writeInt(0) else { writeInt(1); writeInt(externalId) }
            if (provider == null) writeInt(0) else { writeInt(1); provider.writeToParcel(this, flags) }
            if (vendorAddress == null) writeInt(0) else { writeInt(1); vendorAddress.writeToParcel(this, flags) }
            writeString(vendorDocument)
            if (vendorLocations == null) writeInt(0) else {
                writeInt(1)
                writeInt(vendorLocations.size)
                vendorLocations.forEach { it.writeToParcel(this, flags) }
            }
            writeString(logo)
            if (vendorProviderId == null) writeInt(0) else { writeInt(1); writeInt(vendorProviderId) }
            if (commentCount == null) writeInt(0) else { writeInt(1); writeInt(commentCount) }
            if (score == null) writeInt(0) else { writeInt(1); writeDouble(score) }
            writeString(name)
            // isActive true is stored as 1 then 1, false as 1 then 0, and null as a single 0.
            if (isActive == null) writeInt(0) else { writeInt(1); writeInt(if (isActive) 1 else 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which naming
     * the companion this way provides.
     */
    companion object CREATOR : Parcelable.Creator<ReservationVendor> {
        override fun createFromParcel(parcel: Parcel): ReservationVendor {
            return ReservationVendor(parcel)
        }

        override fun newArray(size: Int): Array<ReservationVendor?> {
            return arrayOfNulls(size)
        }
    }
}
