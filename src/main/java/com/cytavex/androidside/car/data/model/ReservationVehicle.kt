/*
 * ReservationVehicle holds the vehicle record for a reservation and can be passed between Android
 * components through a Parcel. writeToParcel and the CREATOR companion go through the same fields
 * in the same order. Any change to one must be made to the other, or later reads will pick up the
 * wrong values. Nullable numbers, the Boolean and the nested VehicleFeature, Brand and Model
 * values each start with an int presence flag. Strings have no flag, because Parcel writes and
 * reads null strings on its own.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a vehicle can be built from partial data; several features appear
 * both as a nested object and as a separate numeric id.
 */
data class ReservationVehicle(
	val image: String?,
	val fuel: VehicleFeature?,
	val modelName: String?,
	val brand: Brand?,
	val isActive: Boolean?,
	val fuelId: Int?,
	val person: VehicleFeature?,
	val category: VehicleFeature?,
	val baggageId: Int?,
	val transmission: VehicleFeature?,
	val baggage: VehicleFeature?,
	val transmissionId: Int?,
	val brandName: String?,
	val brandId: Int?,
	val id: Int?,
	val type: VehicleFeature?,
	val modelId: Int?,
	val model: Model?,
	val typeId: Int?,
	val personId: Int?,
	val externalId: Int?,
	val categoryId: Int?,
): Parcelable {
	/**
	 * Returning 0 says the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes one field after another with no names or lengths, so the order of writes is the whole
	 * format that createFromParcel depends on.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(image)
		// A present nested object is written as flag 1 followed by its own fields. A null one is
		// only a 0, so a null fuel takes up a single int and the reader skips
		// VehicleFeature.CREATOR.
		if (fuel != null) {
			parcel.writeInt(1)
			fuel.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(modelName)
		if (brand != null) {
			parcel.writeInt(1)
			brand.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		// The Boolean takes two ints when present: isActive = false writes 1 then 0. A null writes
		// only 0, which keeps null separate from false.
		isActive?.let {
			parcel.writeInt(1)
			parcel.writeInt(if(it) 1 else 0)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		// Each nullable Int uses the same flag-then-value pattern. fuelId = 7 writes 1, 7 and null
		// writes 0, so a real 0 value is still kept.
		fuelId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		if (person != null) {
			parcel.writeInt(1)
			person.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		if (category != null) {
			parcel.writeInt(1)
			category.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		baggageId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		if (transmission != null) {
			parcel.writeInt(1)
			transmission.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		if (baggage != null) {
			parcel.writeInt(1)
			baggage.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		transmissionId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		// brandName sits between transmissionId and brandId in the stream, and the reader expects
		// it at exactly that point.
		parcel.writeString(brandName)
		brandId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		id?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		if (type != null) {
			parcel.writeInt(1)
			type.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		modelId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		if (model != null) {
			parcel.writeInt(1)
			model.writeToParcel(parcel, flags)
		} else {
			parcel.writeInt(0)
		}
		typeId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		personId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		externalId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
		categoryId?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: kotlin.run {
			parcel.writeInt(0)
		}
	}

	/**
	 * Android looks for a static field named CREATOR on Parcelable classes, and naming the
	 * companion object this way provides it.
	 */
	companion object CREATOR : Parcelable.Creator<ReservationVehicle> {
		override fun createFromParcel(parcel: Parcel): ReservationVehicle {
			val image = parcel.readString()
			// A nonzero flag means a serialized object follows. A zero means nothing follows and
			// the field becomes null.
			val fuel = if(parcel.readInt() != 0) VehicleFeature.CREATOR.createFromParcel(parcel) else null
			val modelName = parcel.readString()
			val brand = if(parcel.readInt() != 0) Brand.CREATOR.createFromParcel(parcel) else null
			// Reads the flag first and then the stored 1 or 0, which mirrors the two-int layout
			// used when writing.
			val isActive = if(parcel.readInt() != 0) parcel.readInt() != 0 else null
			val fuelId = if(parcel.readInt() != 0) parcel.readInt() else null
			val person = if(parcel.readInt() != 0) VehicleFeature.CREATOR.createFromParcel(parcel) else null
			val category = if(parcel.readInt() != 0) VehicleFeature.CREATOR.createFromParcel(parcel) else null
			val baggageId = if(parcel.readInt() != 0) parcel.readInt() else null
			val transmission = if(parcel.readInt() != 0) VehicleFeature.CREATOR.createFromParcel(parcel) else null
			val baggage = if(parcel.readInt() != 0) VehicleFeature.CREATOR.createFromParcel(parcel) else null
			val transmissionId = if(parcel.readInt() != 0) parcel.readInt() else null
			val brandName = parcel.readString()
			val brandId = if(parcel.readInt() != 0) parcel.readInt() else null
			val id = if(parcel.readInt() != 0) parcel.readInt() else null
			val type = if(parcel.readInt() != 0) VehicleFeature.CREATOR.createFromParcel(parcel) else null
			val modelId = if(parcel.readInt() != 0) parcel.readInt() else null
			val model = if(parcel.readInt() != 0) Model.CREATOR.createFromParcel(parcel) else null
			val typeId = if(parcel.readInt() != 0) parcel.readInt() else null
			val personId = if(parcel.readInt() != 0) parcel.readInt() else null
			val externalId = if(parcel.readInt() != 0) parcel.readInt() else null
			val categoryId = if(parcel.readInt() != 0) parcel.readInt() else null
			// The constructor arguments are positional, so they must follow the property
			// declaration order, not the parcel order.
			return ReservationVehicle(
				image,
				fuel,
				modelName,
				brand,
				isActive,
				fuelId,
				person,
				category,
				baggageId,
				transmission,
				baggage,
				transmissionId,
				brandName,
				brandId,
				id,
				type,
				modelId,
				model,
				typeId,
				personId,
				externalId,
				categoryId,
			)
		}

		/**
		 * Supplies typed arrays filled with nulls for framework code that reads arrays of this
		 * type.
		 */
		override fun newArray(size: Int): Array<ReservationVehicle?> {
			return arrayOfNulls(size)
		}
	}
}
