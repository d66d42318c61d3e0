/*
 * Holds a car-detail response (vendor, vehicle, pricing, pickup and return locations, extras,
 * conditions, payment options and discounts) whose JSON names are mapped with Gson's
 * SerializedName, and converts it by hand to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel form one contract: both walk the fields in the same order with the same
 * encoding, so any change to one must be mirrored in the other. Nullable values carry an int
 * presence flag, lists carry a size prefix, and the map carries an entry count plus a sized list
 * per key. Nested types are written through their own writeToParcel and read back through their
 * creators, and the companion CREATOR hands Creator to the framework.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cytavex.androidside.domain.entity.RentCarLocation

/**
 * The constructor's parameter order is what createFromParcel fills positionally. Adding or moving
 * a property means editing the write sequence and the read sequence at the same point. The
 * hyphenated payment-options key cannot be a Kotlin identifier, so SerializedName binds it to
 * paymentOptions.
 */
data class CarDetailResponseModel(
    val vendor: VendorDetails,
    val vehicle: VehicleModel?,
    @SerializedName("vendorOfficeLocationResponse")
    val officeLocation: OfficeLocation?,
    val isValsanixRequired: Boolean,
    val isFlightNumberRequired: Boolean,
    val reservationToken: String,
    val isCouponActive: Boolean,
    val duration: Int,
    val totalKmlimit: Int,
    val minimumDriverAge: Int,
    val minimumDrivingLicenceYears: Int,
    val deposit: Double,
    val deliveryType: Int,
    val dailyPrice: Double,
    val oneWayFee: Double?,
    val extraPrice: Double,
    val totalPrice: Double,
    val currencyCode: String,
    val totalPricePayNow: Double,
    val dailyPricePayNow: Double,
    val vendorLocationFee: Double,
    val vehicleFeatures: List<VehicleFeature>?,
    val pickupLocation: RentCarLocation,
    val returnLocation: RentCarLocation,
    val extras: List<Extra>?,
    val rentalConditions: RentalConditions?,
    val specialAdvantages: List<SpecialAdvantage>?,
    val requiredDocumentsOnDelivery: List<RequiredDocumentsOnDelivery>,
    val installmentOptionsToggle: Boolean,
    @SerializedName("payment-options")
    val paymentOptions: Map<String, List<InstallmentModel>>?,
    val reservationNotes: List<ReservationNotes>?,
    val hasDiscount: Boolean,
    val earningAmount: Double?,
    val discountedTotalPrice: Double?,
    val dailyDiscountedPrice: Double,
    val vehicleDiscounts: VehicleDiscounts?
) : BaseResponseModel(), Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // vendor, pickupLocation, returnLocation and requiredDocumentsOnDelivery are non-null
        // types, so they are written without a presence flag. Adding one here would shift every
        // later read by one int.
        vendor.writeToParcel(parcel, flags)
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
        if (officeLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            officeLocation.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints. The reader treats any non-zero value as true.
        parcel.writeInt(if (isValsanixRequired) 1 else 0)
        parcel.writeInt(if (isFlightNumberRequired) 1 else 0)
        // The reader asserts this string with !!, matching the non-null property type.
        parcel.writeString(reservationToken)
        parcel.writeInt(if (isCouponActive) 1 else 0)
        parcel.writeInt(duration)
        parcel.writeInt(totalKmlimit)
        parcel.writeInt(minimumDriverAge)
        parcel.writeInt(minimumDrivingLicenceYears)
        parcel.writeDouble(deposit)
        parcel.writeInt(deliveryType)
        parcel.writeDouble(dailyPrice)
        // A nullable double takes either one int or an int plus a double. A null fee writes just
        // 0. A fee of 12.5 writes 1 followed by 12.5, which the reader's flag check consumes in
        // the same order.
        if (oneWayFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oneWayFee)
        }
        parcel.writeDouble(extraPrice)
        parcel.writeDouble(totalPrice)
        parcel.writeString(currencyCode)
        parcel.writeDouble(totalPricePayNow)
        parcel.writeDouble(dailyPricePayNow)
        parcel.writeDouble(vendorLocationFee)
        // Nullable lists are encoded as flag, size, then each element. Two features give 1, 2,
        // feature, feature. An empty list gives 1, 0, which keeps it distinct from null, written
        // as a lone 0.
        if (vehicleFeatures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleFeatures.size)
            for (feature in vehicleFeatures) {
                feature.writeToParcel(parcel, flags)
            }
        }
        pickupLocation.writeToParcel(parcel, flags)
        returnLocation.writeToParcel(parcel, flags)
        if (extras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extras.size)
            for (extra in extras) {
                extra.writeToParcel(parcel, flags)
            }
        }
        if (rentalConditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rentalConditions.writeToParcel(parcel, flags)
        }
        if (specialAdvantages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialAdvantages.size)
            for (advantage in specialAdvantages) {
                advantage.writeToParcel(parcel, flags)
            }
        }
        // This list is non-null, so only its size precedes the elements. The read side matches
        // this with a bare List(parcel.readInt()).
        parcel.writeInt(requiredDocumentsOnDelivery.size)
        for (document in requiredDocumentsOnDelivery) {
            document.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (installmentOptionsToggle) 1 else 0)
        // The map is encoded as flag, entry count, then for each entry its key string, list size
        // and installments. One key with three installments gives 1, 1, key, 3 and then three
        // installment records. Keys follow the map's own iteration order.
        if (paymentOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentOptions.size)
            for ((key, installments) in paymentOptions) {
                parcel.writeString(key)
                parcel.writeInt(installments.size)
                for (installment in installments) {
                    installment.writeToParcel(parcel, flags)
                }
            }
        }
        if (reservationNotes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reservationNotes.size)
            for (note in reservationNotes) {
                note.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (hasDiscount) 1 else 0)
        if (earningAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(earningAmount)
        }
        if (discountedTotalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountedTotalPrice)
        }
        parcel.writeDouble(dailyDiscountedPrice)
        // This is the last field, so returning early after the 0 flag has the same effect as an
        // else branch.
        if (vehicleDiscounts == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        vehicleDiscounts.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constructor arguments below are evaluated left to right, so each read happens in exactly
     * the order writeToParcel wrote the values.
     */
    class Creator : Parcelable.Creator<CarDetailResponseModel> {
        override fun createFromParcel(parcel: Parcel): CarDetailResponseModel {
            return CarDetailResponseModel(
                VendorDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VehicleModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OfficeLocation.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // List(n) runs its lambda n times in index order, and each run reads the next
                    // element from the parcel.
                    VehicleFeature.CREATOR.createFromParcel(parcel)
                },
                RentCarLocation.CREATOR.createFromParcel(parcel),
                RentCarLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    Extra.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else RentalConditions.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    SpecialAdvantage.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()) {
                    RequiredDocumentsOnDelivery.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else LinkedHashMap<String, List<InstallmentModel>>().apply {
                    repeat(parcel.readInt()) {
                        val key = parcel.readString()!!
                        // InstallmentModel's creator comes from kotlinx.parcelize's
                        // parcelableCreator rather than from a CREATOR field on the class.
                        put(key, List(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<InstallmentModel>().createFromParcel(parcel) })
                    }
                },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    ReservationNotes.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else VehicleDiscounts.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<CarDetailResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarDetailResponseModel> = Creator()
    }
}
