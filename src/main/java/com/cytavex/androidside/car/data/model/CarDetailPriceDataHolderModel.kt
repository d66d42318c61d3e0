/*
 * Holds the price figures for one car booking and recomputes purchaseTotalPrice whenever extras, a
 * pay-at-office amount, an installment price or a voucher changes. The default total is initial
 * price plus office amount minus voucher. setInstallmentTotalPrice overrides that total until
 * resetInstallmentPrice restores the formula. The extras sum enters a total only through
 * setPayAtOfficePaymentAmount or setInstallmentTotalPrice, so setTotalExtraPrices should run
 * before them. Fields are written to a Parcel in a fixed order that CREATOR reads back in the same
 * order.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarDetailPriceDataHolderModel(
    var dayPrice: Double = 0.0,
    val totalDays: Int = 1,
    var moneyTakenFromCardPrice: Double = 0.0,
    var purchaseInitialPrice: Double = 0.0,
    var purchaseTotalPrice: Double = 0.0,
    var purchaseTotalAddedExtraPrice: Double = 0.0,
    var voucherCodeAmount: Double = 0.0,
    var addedExtras: List<Extra> = listOf(),
    var officePaymentAmount: Double = 0.0
) : Parcelable {
    /**
     * Only extras flagged isAdded count, and a null price counts as 0.0: added extras priced 10.0
     * and null plus an unadded 5.0 give 10.0. The recalculated total itself leaves this sum out.
     */
    fun setTotalExtraPrices(addedExtras: List<Extra>) {
        this.addedExtras = addedExtras

        purchaseTotalAddedExtraPrice = addedExtras
            .filter { it.isAdded }
            .sumOf { it.price ?: 0.0 }

        calculateTotalPrice()
    }

    private fun calculateTotalPrice() {
        purchaseTotalPrice =
            purchaseInitialPrice + officePaymentAmount - voucherCodeAmount
    }

    fun setInstallmentTotalPrice(price: Double) {
        // Replaces the formula-based total; any later call that runs calculateTotalPrice discards
        // this value.
        purchaseTotalPrice = price + purchaseTotalAddedExtraPrice
    }

    fun resetInstallmentPrice() {
        calculateTotalPrice()
    }

    fun setPayAtOfficePaymentAmount(payAtOfficePrice: Double) {
        // For example, 50.0 paid at the office with 10.0 of extras stores 60.0, giving a total of
        // initial plus 60.0 minus voucher.
        officePaymentAmount = payAtOfficePrice + purchaseTotalAddedExtraPrice
        calculateTotalPrice()
    }

    fun addVoucherAmount(voucherPrice: Double) {
        voucherCodeAmount = voucherPrice
        // The card amount ignores the office amount: 200.0 initial with a 30.0 voucher leaves
        // 170.0.
        moneyTakenFromCardPrice = purchaseInitialPrice - voucherCodeAmount
        calculateTotalPrice()
    }

    fun removeVoucherAmount() {
        voucherCodeAmount = 0.0
        moneyTakenFromCardPrice = purchaseInitialPrice
        calculateTotalPrice()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(this@CarDetailPriceDataHolderModel.dayPrice)
        writeInt(this@CarDetailPriceDataHolderModel.totalDays)
        writeDouble(this@CarDetailPriceDataHolderModel.moneyTakenFromCardPrice)
        writeDouble(this@CarDetailPriceDataHolderModel.purchaseInitialPrice)
        writeDouble(this@CarDetailPriceDataHolderModel.purchaseTotalPrice)
        writeDouble(this@CarDetailPriceDataHolderModel.purchaseTotalAddedExtraPrice)
        writeDouble(this@CarDetailPriceDataHolderModel.voucherCodeAmount)
        // The size goes before the items so createFromParcel knows how many Extra entries to read.
        writeInt(this@CarDetailPriceDataHolderModel.addedExtras.size)
        addedExtras.forEach {
            it.writeToParcel(dest, flags)
        }
        writeDouble(this@CarDetailPriceDataHolderModel.officePaymentAmount)
    }

    companion object CREATOR : Parcelable.Creator<CarDetailPriceDataHolderModel> {
        override fun createFromParcel(parcel: Parcel): CarDetailPriceDataHolderModel =
            with(parcel) {
                CarDetailPriceDataHolderModel(
                    dayPrice = readDouble(),
                    totalDays = readInt(),
                    moneyTakenFromCardPrice = readDouble(),
                    purchaseInitialPrice = readDouble(),
                    purchaseTotalPrice = readDouble(),
                    purchaseTotalAddedExtraPrice = readDouble(),
                    voucherCodeAmount = readDouble(),
                    addedExtras = mutableListOf<Extra>().apply {
                        repeat(readInt()) {
                            this += Extra.CREATOR.createFromParcel(parcel)
                        }
                    },
                    officePaymentAmount = readDouble()
                )
            }

        override fun newArray(size: Int): Array<CarDetailPriceDataHolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
