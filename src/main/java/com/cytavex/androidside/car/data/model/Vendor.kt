/*
 * Makes vendor data parcelable so it can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the fields in declaration order. Each nullable number and the nested office
 * location gets a 1 or 0 presence flag before it, while strings go in directly.
 * Creator.createFromParcel reads them back in exactly that order, and CREATOR exposes it to the
 * framework.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class Vendor(
    val id: Int?,
    val externalId: Int?,
    val name: String?,
    val commentCount: Int?,
    val minimumDriverAge: Int?,
    val logo: String?,
    val minimumDrivingLicenseAge: Int?,
    val score: Double?,
    val officeLocation: VendorOfficeLocation?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id is written as 1 followed by the value, e.g. 7 becomes 1, 7, while null
        // becomes a single 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: parcel.writeInt(0)
        externalId?.let {
            parcel.writeInt(1)
            parcel.writeInt(externalId)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        commentCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(commentCount)
        } ?: parcel.writeInt(0)
        minimumDriverAge?.let {
            parcel.writeInt(1)
            parcel.writeInt(minimumDriverAge)
        } ?: parcel.writeInt(0)
        parcel.writeString(logo)
        minimumDrivingLicenseAge?.let {
            parcel.writeInt(1)
            parcel.writeInt(minimumDrivingLicenseAge)
        } ?: parcel.writeInt(0)
        score?.let {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        } ?: parcel.writeInt(0)
        officeLocation?.let {
            parcel.writeInt(1)
            // The nested location writes its own fields right after the flag and is read back
            // through its own CREATOR.
            officeLocation.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            // Each argument consumes parcel data in writeToParcel order, so a mismatch on either
            // side shifts every later read.
            return Vendor(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else VendorOfficeLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = Creator()
    }
}
