/*
 * Holds a car rental reservation as received from JSON through Gson and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields into the Parcel in
 * constructor order, and CREATOR rebuilds the object by reading that same sequence back. The two
 * methods therefore share one byte layout that must always change together. Nullable numbers,
 * booleans, nested objects and the fee list each carry a leading 0/1 presence flag. Strings rely
 * on writeString/readString directly, and the non-null dailyPrice and details are written with no
 * flag.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The order of these parameters is the order createFromParcel passes its reads, so reordering them
 * changes the parcel layout. The JSON key for deviceType is "device-type" rather than the property
 * name.
 */
data class RentCarReservationResponseModel(val additionalServiceFees: MutableList<AdditionalServiceFee>?,
                                           val reservationToken: String?,
                                           val paymentType: String?,
                                           val extraTotalPrice: Double?,
                                           val driver: Driver?,
                                           val installmentDelta: Double?,
                                           val updateTime: String?,
                                           val oneWayFee: Double?,
                                           val currency: String?,
                                           val locationFee: Double?,
                                           val vendor: ReservationVendor?,
                                           val vehicleId: Int?,
                                           val reservationCode: String?,
                                           val creationTime: String?,
                                           val vehicle: ReservationVehicle?,
                                           val providerStatus: Int?,
                                           val dailyPrice: Double,
                                           val state: String?,
                                           val details: ReservationDetails,
                                           val id: Int?,
                                           val providerId: Int?,
                                           val addressId: Int?,
                                           val vendorId: Int?,
                                           @SerializedName("device-type") val deviceType:String?,
                                           val price: Double?,
                                           val orderPrice: Double?,
                                           val order: Order?,
                                           val orderId: Int?,
                                           val isPast: Boolean?,
                                           val reservationStatus: String?): Parcelable
{

    // Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is
    // reported.
    override fun describeContents() = 0

    // flags is handed unchanged to each nested Parcelable's own writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(parcel)
            {
                // For example, extraTotalPrice null writes only 0, while 12.5 writes 1 then 12.5.
                // A list of two fees writes 1, then 2, then each fee's own record. An empty list
                // writes 1 and 0 and reads back as an empty list, not null. isPast false writes 1
                // then 0. Adding, removing or reordering any write here shifts every later read in
                // createFromParcel.
                if(additionalServiceFees == null) writeInt(0) else { writeInt(1); writeInt(additionalServiceFees.size); additionalServiceFees.forEach { it.writeToParcel(this, flags) } };writeString(reservationToken);writeString(paymentType);if(extraTotalPrice == null) writeInt(0) else { writeInt(1); writeDouble(extraTotalPrice) };if(driver == null) writeInt(0) else { writeInt(1); driver.writeToParcel(this, flags) };if(installmentDelta == null) writeInt(0) else { writeInt(1); writeDouble(installmentDelta) };writeString(updateTime);if(oneWayFee == null) writeInt(0) else { writeInt(1); writeDouble(oneWayFee) };writeString(currency);if(locationFee == null) writeInt(0) else { writeInt(1); writeDouble(locationFee) };if(vendor == null) writeInt(0) else { writeInt(1); vendor.writeToParcel(this, flags) };if(vehicleId == null) writeInt(0) else { writeInt(1); writeInt(vehicleId) };writeString(reservationCode);writeString(creationTime);if(vehicle == null) writeInt(0) else { writeInt(1); vehicle.writeToParcel(this, flags) };if(providerStatus == null) writeInt(0) else { writeInt(1); writeInt(providerStatus) };writeDouble(dailyPrice);writeString(state);details.writeToParcel(this, flags);if(id == null) writeInt(0) else { writeInt(1); writeInt(id) };if(providerId == null) writeInt(0) else { writeInt(1); writeInt(providerId) };if(addressId == null) writeInt(0) else { writeInt(1); writeInt(addressId) };if(vendorId == null) writeInt(0) else { writeInt(1); writeInt(vendorId) }; writeString(deviceType);if(price == null) writeInt(0) else { writeInt(1); writeDouble(price) };if(orderPrice == null) writeInt(0) else { writeInt(1); writeDouble(orderPrice) };if(order == null) writeInt(0) else { writeInt(1); order.writeToParcel(this, flags) };if(orderId == null) writeInt(0) else { writeInt(1); writeInt(orderId) };if(isPast == null) writeInt(0) else { writeInt(1); writeInt(if(isPast) 1 else 0) };writeString(reservationStatus)}
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RentCarReservationResponseModel> {
            override fun createFromParcel(parcel: Parcel): RentCarReservationResponseModel {
                return with(parcel) {
                    // Kotlin evaluates constructor arguments left to right, so each read consumes
                    // the Parcel in the order writeToParcel produced. Each if(readInt() == 0)
                    // reads the presence flag first and reads the value only when the flag was
                    // nonzero. For isPast, flag 1 followed by 0 gives false. Each nested CREATOR
                    // must consume exactly what the matching writeToParcel wrote, or every later
                    // field is misread.
                    with(parcel)
                  { RentCarReservationResponseModel(if(readInt() == 0) null else readInt().let { size -> ArrayList<AdditionalServiceFee>(size).apply { repeat(size) { add(AdditionalServiceFee.CREATOR.createFromParcel(parcel)) } } },readString(),readString(),if(readInt() == 0) null else readDouble(),if(readInt() == 0) null else Driver.CREATOR.createFromParcel(this),if(readInt() == 0) null else readDouble(),readString(),if(readInt() == 0) null else readDouble(),readString(),if(readInt() == 0) null else readDouble(),if(readInt() == 0) null else ReservationVendor.CREATOR.createFromParcel(this),if(readInt() == 0) null else readInt(),readString(),readString(),if(readInt() == 0) null else ReservationVehicle.CREATOR.createFromParcel(this),if(readInt() == 0) null else readInt(),readDouble(),readString(),ReservationDetails.CREATOR.createFromParcel(this),if(readInt() == 0) null else readInt(),if(readInt() == 0) null else readInt(),if(readInt() == 0) null else readInt(),if(readInt() == 0) null else readInt(),readString(),if(readInt() == 0) null else readDouble(),if(readInt() == 0) null else readDouble(),if(readInt() == 0) null else Order.CREATOR.createFromParcel(this),if(readInt() == 0) null else readInt(),if(readInt() == 0) null else readInt() != 0,readString()) }
                }
            }

            // Supplies an array of nulls of the requested size when a typed array of these objects
            // is unparcelled.
            override fun newArray(size: Int) = arrayOfNulls<RentCarReservationResponseModel>(size)
        }
    }
}
