/*
 * Carries one vehicle's numeric ids, display strings, active flag and six optional feature
 * objects, and turns them into an Android Parcel and back so the object can be passed between
 * components. A Parcel stores no field names, so the parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Each nullable feature is preceded by an int marker:
 * 0 for null, 1 for present.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleModel(val id: Int, val externalId: Int, val modelId: Int, val brandId: Int, val categoryId: Int, val typeId: Int, val personId: Int, val baggageId: Int, val transmissionId: Int, val fuelId: Int, val image: String?,
                        val brandName: String?, val modelName: String?, val isActive: Boolean, val brand: String?, val model: String?, val fuel: VehicleFeature?,
                        val type: VehicleFeature?, val person: VehicleFeature?, val category: VehicleFeature?, val baggage: VehicleFeature?,
                        val transmission: VehicleFeature?) : Parcelable {

    /**
     * Arguments are evaluated left to right, so each read takes the next value writeToParcel
     * wrote. Adding, removing or reordering a field on one side only shifts every later read onto
     * the wrong value.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else VehicleFeature.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VehicleFeature.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VehicleFeature.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VehicleFeature.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VehicleFeature.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VehicleFeature.CREATOR.createFromParcel(parcel))

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(externalId)
        dest.writeInt(modelId)
        dest.writeInt(brandId)
        dest.writeInt(categoryId)
        dest.writeInt(typeId)
        dest.writeInt(personId)
        dest.writeInt(baggageId)
        dest.writeInt(transmissionId)
        dest.writeInt(fuelId)
        dest.writeString(image)
        dest.writeString(brandName)
        dest.writeString(modelName)
        // The boolean is stored as an int, true as 1 and false as 0. The reader treats any
        // non-zero value as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(brand)
        dest.writeString(model)
        // Writes either a lone 0 marker or a 1 followed by the feature's own fields, passing the
        // same flags. For example, a null fuel and a present type give 0, then 1, then type's
        // data.
        if (fuel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            fuel.writeToParcel(dest, flags)
        }
        if (type == null) dest.writeInt(0) else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (person == null) dest.writeInt(0) else {
            dest.writeInt(1)
            person.writeToParcel(dest, flags)
        }
        if (category == null) dest.writeInt(0) else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        if (baggage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            baggage.writeToParcel(dest, flags)
        }
        if (transmission == null) dest.writeInt(0) else {
            dest.writeInt(1)
            transmission.writeToParcel(dest, flags)
        }
    }

    /**
     * Named CREATOR so the Parcelable framework can find it and rebuild instances. newArray
     * returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VehicleModel> {
        override fun createFromParcel(parcel: Parcel): VehicleModel {
            return VehicleModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleModel?> {
            return arrayOfNulls(size)
        }
    }
}
