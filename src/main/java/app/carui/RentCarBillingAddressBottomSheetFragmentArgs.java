/*
 * Navigation arguments holder for the billing-address sheet, carrying one InvoiceData under
 * "invoiceData". fromBundle requires the key but, unlike the payment arguments, accepts a null
 * value. Equality, hashing and toString use that one value.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.car.data.model.InvoiceData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RentCarBillingAddressBottomSheetFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RentCarBillingAddressBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RentCarBillingAddressBottomSheetFragmentArgs fromBundle(
      Bundle bundle) {
    RentCarBillingAddressBottomSheetFragmentArgs __result =
        new RentCarBillingAddressBottomSheetFragmentArgs();
    // Setting the class loader lets the Bundle rebuild the app's InvoiceData class when it reads
    // it.
    bundle.setClassLoader(RentCarBillingAddressBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("invoiceData")) {
      if (Parcelable.class.isAssignableFrom(InvoiceData.class)
          || Serializable.class.isAssignableFrom(InvoiceData.class)) {
        // There is no null check, so a key mapped to null is stored and getInvoiceData returns
        // null.
        InvoiceData invoiceData = (InvoiceData) bundle.get("invoiceData");
        __result.arguments.put("invoiceData", invoiceData);
      } else {
        throw new UnsupportedOperationException(InvoiceData.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key always fails, because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"invoiceData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public InvoiceData getInvoiceData() {
    return (InvoiceData) arguments.get("invoiceData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RentCarBillingAddressBottomSheetFragmentArgs that = (RentCarBillingAddressBottomSheetFragmentArgs) object;
    if (this.arguments.containsKey("invoiceData") != that.arguments.containsKey("invoiceData")) {
      return false;
    }
    // Two null invoice values count as equal; otherwise InvoiceData.equals decides.
    if (getInvoiceData() != null ? !getInvoiceData().equals(that.getInvoiceData()) : that.getInvoiceData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null invoice gives 31, the same hash an empty holder would give.
    result = 31 * result + (getInvoiceData() != null ? getInvoiceData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RentCarBillingAddressBottomSheetFragmentArgs{" +
        "invoiceData=" + getInvoiceData() +
        "}";
  }
}
