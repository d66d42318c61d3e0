/*
 * Immutable value holding an installment option's price, its commission rate and the related
 * FlightInstallmentDetailResponse, with equality, hashing and a text form over all three fields.
 * Only price and the detail response have getters; commissionRate is read only by equals, hashCode
 * and toString.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import com.cytavex.androidside.domain.entity.FlightInstallmentDetailResponse;

import kotlin.jvm.internal.Intrinsics;
public final class InstallmentPrice {

   private final double price;
   private final double commissionRate;
   private final FlightInstallmentDetailResponse flightInstallmentDetail;

   public InstallmentPrice(double price, double commissionRate, FlightInstallmentDetailResponse flightInstallmentDetail) {
      this.price = price;
      this.commissionRate = commissionRate;
      this.flightInstallmentDetail = flightInstallmentDetail;
   }

   public final FlightInstallmentDetailResponse getFlightInstallmentDetail() {
      return flightInstallmentDetail;
   }

   public final double getPrice() {
      return this.price;
   }

   /**
    * Combines the fields as 31 * (31 * h(price) + h(commissionRate)) + h(detail). Each double hash
    * folds its 64 bits as high XOR low, as Double.hashCode does, and a null detail contributes 0.
    */
   public int hashCode() {
      int i;
      long doubleToLongBits = Double.doubleToLongBits(this.price);
      int i2 = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
      long doubleToLongBits2 = Double.doubleToLongBits(this.commissionRate);
      int i3 = (i2 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31;
      FlightInstallmentDetailResponse flightInstallmentDetailResponse = this.flightInstallmentDetail;
      if (flightInstallmentDetailResponse == null) {
         i = 0;
      } else {
         i = flightInstallmentDetailResponse.hashCode();
      }
      return i3 + i;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof InstallmentPrice)) {
         return false;
      }
      InstallmentPrice installmentPrice = (InstallmentPrice) obj;
      // Double.compare instead of == makes NaN equal to NaN and 0.0 differ from -0.0, which agrees
      // with the bit-based hash above.
      if (Double.compare(this.price, installmentPrice.price) != 0) {
         return false;
      }
      if (Double.compare(this.commissionRate, installmentPrice.commissionRate) != 0) {
         return false;
      }
      // Intrinsics.areEqual treats two null details as equal and otherwise uses the detail's own
      // equals.
      if (!Intrinsics.areEqual(this.flightInstallmentDetail, installmentPrice.flightInstallmentDetail)) {
         return false;
      }
      return true;
   }

   public String toString() {
      return "InstallmentPrice(price=" + this.price + ", commissionRate=" + this.commissionRate + ", flightInstallmentDetail=" + this.flightInstallmentDetail + ')';
   }
}
