/*
 * Holds a rental-car location and passes it between Android components as a Parcel, where
 * writeToParcel and Creator must keep the same field order and parents delegate to ParentModel's
 * parcel code. Equality and hashing use only id, so the id-only constructor gives a key that
 * matches a fully loaded location.
 */
package com.cytavex.androidside.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Objects

data class RentCarLocation(
    val id: Int, val internalId: Int, val externalId: Int, val name: String, val type: Int,
    val countryReferenceCode: String?, val isCityCenter: Boolean, val parents: List<ParentModel>?
): CytavexModel(), Parcelable {

    /**
     * Fills every other field with zero, an empty string, false or null, so the result is only
     * meaningful where id is compared.
     */
    constructor(id: Int) : this(
        id,
        0,
        0,
        "",
        0,
        "",
        false,
        null
    )


    /**
     * Equality rests on id alone, so two locations with the same id but different names are equal;
     * any other type, including null, is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RentCarLocation) return false
        return id == other.id
    }

    /**
     * Hashes only id to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    /**
     * Field order here is the wire format; createFromParcel reads the same sequence, and the
     * boolean travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(internalId)
        parcel.writeInt(externalId)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(countryReferenceCode)
        parcel.writeInt(if (isCityCenter) 1 else 0)
        // A null list is written as 0; otherwise 1, the size and then each item.
        if (parents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parents.size)
            for (parent in parents) {
                parent.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RentCarLocation> {
        override fun createFromParcel(parcel: Parcel): RentCarLocation {
            // Kotlin evaluates arguments in order, so each read lines up with the write sequence.
            return RentCarLocation(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ParentModel>(size).apply {
                        repeat(size) {
                            add(ParentModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<RentCarLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentCarLocation> = Creator()
    }

    /**
     * Returns the name of the first parent at level 4, or an empty string when parents is null or
     * none match.
     */
    fun getCityName(): String {
        parents?.forEach {
            if (it.level == 4) return it.name
        }
        return ""
    }

    /**
     * Same scan as getCityName, for level 2.
     */
    fun getCountryName(): String {
        parents?.forEach {
            if (it.level == 2) return it.name
        }
        return ""
    }

}
