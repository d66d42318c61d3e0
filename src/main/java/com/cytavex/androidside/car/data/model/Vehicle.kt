/*
 * Vehicle holds one rental vehicle offer: its prices, fees, currency, vendor, descriptive
 * properties, feature and badge lists, and sort and filter parameters. The @SerializedName
 * annotation tells Gson to read the vehiclePromotion-like field vehicleDiscounts from the JSON key
 * VehicleDiscounts. As a Parcelable it can be flattened into an Android Parcel and rebuilt:
 * writeToParcel writes every field in declaration order, and the secondary constructor reads them
 * back in exactly that order. Nullable numbers, nested objects and lists are each preceded by an
 * int marker (0 for null, 1 for present), lists add a size after the marker, and strings are
 * written bare. The CREATOR companion is the entry point the framework calls to rebuild instances.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only id, hasDiscount and dailyDiscountedPrice are non-null, so only those three are parceled
 * without a presence marker.
 */
data class Vehicle(

    val id: Int,
    val image: String?,
    val currencyId: Int?,
    val isCampaignVehicle: Boolean?,
    val rentalDuration: Int?,
    val dailyPrice: Double?,
    val vehiclePromotion: VehiclePromotion?,
    val externalId: Long?,
    val serviceCharge: Double?,
    val currencyCode: String?,
    val oneWayFee: Double?,
    val reservationToken: String?,
    val orderNo: Long?,
    val languageId: Long?,
    val deliveryType: Int?,
    val name: String?,
    val totalKmLimit: Int?,
    val depositPrice: Double?,
    val totalPrice: Double?,
    val vendorId: Int?,
    val vendor: Vendor?,
    val fuel: VehicleProperty?,
    val type: VehicleProperty?,
    val person: VehicleProperty?,
    val category: VehicleProperty?,
    val vehicleDetails: List<VehicleFeature>?,
    val vehicleFeatures: List<VehicleFeature>?,
    val baggage: VehicleProperty?,
    val transmission: VehicleProperty?,
    val vehicleBadges: List<VehicleBadge>?,
    val sortableParameters: List<SortableParameter>?,
    val mobileFilterParameters: List<MobileFilterParameter>?,
    val hasDiscount: Boolean,
    val earningAmount: Double?,
    val discountedTotalPrice: Double?,
    val dailyDiscountedPrice: Double,
    @SerializedName("VehicleDiscounts") val vehicleDiscounts: VehicleDiscounts?
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so each parcel read happens in the
     * order the arguments appear; the order must match writeToParcel exactly, or every later field
     * reads misaligned bytes. In each `if (parcel.readInt() == 0) null else ...`, the marker is
     * read first and the value only when the marker is nonzero. For example, a currencyId of 5 was
     * written as 1 then 5, and a null one as a single 0. isCampaignVehicle takes two ints: the
     * marker, then 1 or 0 for the Boolean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else VehiclePromotion.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Vendor.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VehicleProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VehicleProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VehicleProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VehicleProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<VehicleFeature>().apply {
            // The first readInt inside repeat is the element count written after the marker. An
            // empty vehicleDetails list comes back as an empty list, while a null one comes back
            // as null.
            repeat(parcel.readInt()) {
                add(VehicleFeature.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<VehicleFeature>().apply {
            // This is the second VehicleFeature list (vehicleFeatures). Only its position after
            // vehicleDetails tells the two lists apart.
            repeat(parcel.readInt()) {
                add(VehicleFeature.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else VehicleProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VehicleProperty.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<VehicleBadge>().apply {
            // Rebuilds vehicleBadges from marker, count and then that many badge bodies.
            repeat(parcel.readInt()) {
                add(
                    VehicleBadge.CREATOR.createFromParcel(parcel)
                )
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<SortableParameter>().apply {
            // Rebuilds sortableParameters in the same marker, count and elements layout.
            repeat(parcel.readInt()) {
                add(
                    SortableParameter.CREATOR.createFromParcel(parcel),
                )
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<MobileFilterParameter>().apply {
            // Rebuilds mobileFilterParameters. The three reads after it are hasDiscount with no
            // marker, then two marked doubles.
            repeat(parcel.readInt()) {
                add(
                    MobileFilterParameter.CREATOR.createFromParcel(parcel),
                )
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else VehicleDiscounts.CREATOR.createFromParcel(parcel)
    )

    /**
     * Mirrors the secondary constructor field for field. Adding, removing or reordering a field
     * needs the same change on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        // Writes 0 for null, or 1 followed by the value. Inside apply the val is smart-cast to
        // Int, so writeInt accepts it.
        if (currencyId == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(currencyId)
        }
        if (isCampaignVehicle == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            // The Boolean is stored as an int. So true is written as 1,1, false as 1,0, and null
            // as a single 0.
            writeInt(if (isCampaignVehicle) 1 else 0)
        }
        if (rentalDuration == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(rentalDuration)
        }
        if (dailyPrice == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(dailyPrice)
        }
        // A nested Parcelable writes its own fields straight into this parcel after the marker.
        // VehiclePromotion.CREATOR reads them back from the same position.
        if (vehiclePromotion == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            vehiclePromotion.writeToParcel(this, flags)
        }
        if (externalId == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeLong(externalId)
        }
        if (serviceCharge == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(serviceCharge)
        }
        // Strings get no marker because writeString records null itself and readString returns it
        // as null.
        parcel.writeString(currencyCode)
        if (oneWayFee == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(oneWayFee)
        }
        // reservationToken is written bare, like the other two strings.
        parcel.writeString(reservationToken)
        if (orderNo == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeLong(orderNo)
        }
        if (languageId == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeLong(languageId)
        }
        if (deliveryType == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(deliveryType)
        }
        // name is another bare string.
        parcel.writeString(name)
        if (totalKmLimit == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(totalKmLimit)
        }
        if (depositPrice == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(depositPrice)
        }
        if (totalPrice == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(totalPrice)
        }
        if (vendorId == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(vendorId)
        }
        // The vendor object follows vendorId and is read back by Vendor.CREATOR.
        if (vendor == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            vendor.writeToParcel(this, flags)
        }
        if (fuel == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            fuel.writeToParcel(this, flags)
        }
        if (type == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            type.writeToParcel(this, flags)
        }
        if (person == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            person.writeToParcel(this, flags)
        }
        if (category == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            category.writeToParcel(this, flags)
        }
        // Lists are written as marker, size, then each element. For example, two details become 1,
        // 2, then two VehicleFeature bodies.
        if (vehicleDetails == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(vehicleDetails.size)
            vehicleDetails.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (vehicleFeatures == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(vehicleFeatures.size)
            vehicleFeatures.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // baggage and transmission come after the two feature lists, matching the constructor's
        // argument order.
        if (baggage == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            baggage.writeToParcel(this, flags)
        }
        if (transmission == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            transmission.writeToParcel(this, flags)
        }
        // Badges, then sortable parameters, then filter parameters each use the marker, size and
        // elements layout.
        if (vehicleBadges == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(vehicleBadges.size)
            vehicleBadges.forEach { it.writeToParcel(this, flags) }
        }
        if (sortableParameters == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(sortableParameters.size)
            sortableParameters.forEach { it.writeToParcel(this, flags) }
        }
        if (mobileFilterParameters == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeInt(mobileFilterParameters.size)
            mobileFilterParameters.forEach { it.writeToParcel(this, flags) }
        }
        // hasDiscount is non-null, so it is a single 1 or 0 with no marker. The reader decodes it
        // with readInt() != 0.
        parcel.writeInt(if (hasDiscount) 1 else 0)

        // earningAmount and discountedTotalPrice are marked doubles, read back by the two
        // conditional readDouble calls.
        if (earningAmount == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(earningAmount)
        }
        if (discountedTotalPrice == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            writeDouble(discountedTotalPrice)
        }
        // dailyDiscountedPrice is a non-null Double, so it is written plain, matching the bare
        // readDouble in the constructor.
        parcel.writeDouble(dailyDiscountedPrice)
        // This is the final entry and matches the last constructor argument, which rebuilds it
        // through VehicleDiscounts.CREATOR.
        if (vehicleDiscounts == null) parcel.writeInt(0) else parcel.apply {
            writeInt(1)
            vehicleDiscounts.writeToParcel(this, flags)
        }
    }

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling a Vehicle.
     */
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        /**
         * Delegates to the secondary constructor, which consumes the fields in write order.
         */
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(parcel)
        }

        /**
         * Supplies a null-filled array of the requested size for the framework to fill when it
         * reads Vehicle arrays.
         */
        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
