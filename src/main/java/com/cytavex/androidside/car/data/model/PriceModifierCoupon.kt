/*
 * Holds a coupon record whose fields are all nullable and moves it through a Parcel. Each nullable
 * Int or Boolean becomes an int flag, 0 when absent and 1 when present, followed by the value only
 * when present. Booleans become 1 or 0 ints. Strings go through writeString, which encodes null on
 * its own. Creator decodes in exactly this sequence, so reordering or dropping any field on one
 * side misaligns every later read.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class PriceModifierCoupon(val id:Int?,
                               val couponCode:String?,
                               val modifierID:Int?,
                               val usageCount:Int?,
                               val isDeleted:Boolean?,
                               val createdTime:String?,
                               val isDeletable:Boolean?,
                               val notificationStatus:Int?
                               ):Parcelable {
    /**
     * Example: id=null, couponCode="A", modifierID=5 gives int 0, string "A", then ints 1 and 5,
     * and so on down the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        out.writeString(couponCode)

        if (modifierID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modifierID)
        }

        if (usageCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(usageCount)
        }

        if (isDeleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // true writes 1,1, false writes 1,0 and null writes only 0, so the reader can still
            // tell false from null.
            out.writeInt(if (isDeleted) 1 else 0)
        }

        out.writeString(createdTime)

        if (isDeletable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDeletable) 1 else 0)
        }

        if (notificationStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(notificationStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceModifierCoupon> {
        /**
         * Each readInt()==0 test consumes the flag, and the value is read only in the else branch,
         * mirroring the writer. Named arguments are evaluated in the order written, which keeps
         * reads in step with writes.
         */
        override fun createFromParcel(parcel: Parcel) = PriceModifierCoupon(
            id =if (parcel.readInt() == 0) null else parcel.readInt(),
            couponCode = parcel.readString(),
            modifierID = if (parcel.readInt() == 0) null else parcel.readInt(),
            usageCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            isDeleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            createdTime = parcel.readString(),
            isDeletable = if (parcel.readInt() ==0) null else parcel.readInt() != 0,
            notificationStatus = if (parcel.readInt()== 0) null else parcel.readInt()
        )

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<PriceModifierCoupon>(
            size
        )
    }

    companion object {
        /**
         * A static CREATOR field is required for the framework to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PriceModifierCoupon> = Creator()
    }
}
