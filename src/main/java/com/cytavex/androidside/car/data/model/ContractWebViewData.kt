/*
 * Holds the customer, vendor, reservation, location, vehicle and price details of a rental as
 * mutable properties, and makes them Parcelable so they can travel inside an Android Parcel.
 * writeToParcel writes each property in a fixed order, and CREATOR.createFromParcel reads them
 * back positionally in that same order, so the two sequences must match field for field.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default: empty strings, and a rental duration of 1. So the class can be
 * built with no arguments and filled in afterwards.
 */
data class ContractWebViewData(
    var customerName: String = "",
    var customerPhone: String = "",
    var customerMail: String = "",
    var customerTc: String = "",

    var vendorName: String = "",
    var vendorAddress: String = "",
    var vendorPhone: String = "",
    var vendorMail: String = "",

    var rezPickupDate: String = "",
    var rezReturnDate: String = "",
    var rezRentalDuration: Int = 1,

    var pickupLocationAddress: String = "",
    var returnLocationAddress: String = "",

    var vehicleModel: String = "",
    var fuelType: String = "",
    var transmissionType: String = "",

    var totalPrice: String = "",
    var extrasPrice: String = "",
    var paymentPrice: String = "",
    var paymentMethod: String = ""
) : Parcelable {
    /**
     * Parcel data has no field names, so this write order is the format; adding, removing or
     * reordering a property needs the same change in createFromParcel. The flags argument is
     * ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
        parcel.writeString(customerMail)
        parcel.writeString(customerTc)

        parcel.writeString(vendorName)
        parcel.writeString(vendorAddress)
        parcel.writeString(vendorPhone)
        parcel.writeString(vendorMail)

        parcel.writeString(rezPickupDate)
        parcel.writeString(rezReturnDate)
        // This is the only Int in the sequence and must be read back with readInt at this same
        // position, or every later string is read out of place.
        parcel.writeInt(rezRentalDuration)

        parcel.writeString(pickupLocationAddress)
        parcel.writeString(returnLocationAddress)

        parcel.writeString(vehicleModel)
        parcel.writeString(fuelType)
        parcel.writeString(transmissionType)

        parcel.writeString(totalPrice)
        parcel.writeString(extrasPrice)
        parcel.writeString(paymentPrice)
        parcel.writeString(paymentMethod)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractWebViewData> {
        /**
         * Each readString result is forced with !!, so a null string in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ContractWebViewData {
            return ContractWebViewData(
                customerName = parcel.readString()!!,
                customerPhone = parcel.readString()!!,
                customerMail = parcel.readString()!!,
                customerTc = parcel.readString()!!,

                vendorName = parcel.readString()!!,
                vendorAddress = parcel.readString()!!,
                vendorPhone = parcel.readString()!!,
                vendorMail = parcel.readString()!!,

                rezPickupDate = parcel.readString()!!,
                rezReturnDate = parcel.readString()!!,
                rezRentalDuration = parcel.readInt(),

                pickupLocationAddress = parcel.readString()!!,
                returnLocationAddress = parcel.readString()!!,

                vehicleModel = parcel.readString()!!,
                fuelType = parcel.readString()!!,
                transmissionType = parcel.readString()!!,

                totalPrice = parcel.readString()!!,
                extrasPrice = parcel.readString()!!,
                paymentPrice = parcel.readString()!!,
                paymentMethod = parcel.readString()!!
            )
        }

        /**
         * Gives Parcel an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<ContractWebViewData?> {
            return arrayOfNulls(size)
        }
    }
}
