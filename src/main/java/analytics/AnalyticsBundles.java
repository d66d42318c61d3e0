/*
 * Static helpers that combine two labels into one string and pack purchase and flight details into
 * Bundles with fixed key names. The purchase bundle nests a single product Bundle inside an
 * "items" Parcelable array. The flight bundle is flat and stores every price as text.
 */
package analytics;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.BuilderStringHelper;

/**
 * Helpers for creating Firebase Analytics Bundles
 */
public class AnalyticsBundles {

    /**
     * Joins two labels with a separator.
     * Returns one of them alone when the other is empty or both are equal (ignoring case).
     */
    public static String mergeLabels(String first, String second, String separator) {
        // TextUtils.isEmpty treats null and "" alike, so an empty second returns first unchanged,
        // even when first is itself null or empty.
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        // Case-insensitive duplicates keep first's casing, e.g. ("Bus", "bus", "-") returns "Bus".
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && first.equalsIgnoreCase(second)) {
            return first;
        }
        // Reached only when both labels are non-empty and differ; the separator is padded with one
        // space on each side, e.g. ("Flight", "Hotel", "-") passes "Flight", " ", "-", " ",
        // "Hotel".
        return BuilderStringHelper.join(first, " ", separator, " ", second);
    }

    /**
     * Builds a purchase bundle for Firebase Analytics
     */
    public static Bundle buildPurchaseBundle(String productName, String productBrand,
                                             String transactionId, String currency,
                                             Double value, Double price) {
        // The product Bundle repeats currency so the item and the outer bundle carry the same
        // value.
        Bundle product = new Bundle();
        product.putString("item_name", productName);
        product.putString("item_category", productBrand);
        // putDouble takes a primitive, so price and value are unboxed here and a null Double
        // throws NullPointerException.
        product.putDouble("price", price);
        product.putString("currency", currency);

        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", transactionId);
        bundle.putString("currency", currency);
        bundle.putDouble("value", value);
        // The items array always holds exactly one product.
        bundle.putParcelableArray("items", new Parcelable[]{product});

        return bundle;
    }

    /**
     * Builds a flight product bundle with full details
     */
    public static Bundle buildFlightProductBundle(String productName, String productBrand,
                                                  String locationOrigin, String locationDestination,
                                                  String date, String hour,
                                                  String origin, String destination,
                                                  String currency, double originalPrice,
                                                  double selectedPrice, double cdPrice,
                                                  String originalCurrency, String selectedCurrency) {
        Bundle bundle = new Bundle();
        bundle.putString("product_name", productName);
        bundle.putString("product_brand", productBrand);
        bundle.putString("origin_location", locationOrigin);
        bundle.putString("destination_location", locationDestination);
        bundle.putString("date_in", date);
        bundle.putString("time_in", hour);
        bundle.putString("origin", origin);
        bundle.putString("destination", destination);
        // The currency argument is stored under "cd_category_1", while "cd_currency" below is a
        // fixed literal that does not depend on any argument.
        bundle.putString("cd_category_1", currency);
        // Prices are stored as strings via String.valueOf, e.g. 120.5 becomes "120.5" and 100
        // becomes "100.0".
        bundle.putString("cd_price", String.valueOf(cdPrice));
        bundle.putString("cd_currency", "TRY");
        bundle.putString("selectedcur_price", String.valueOf(selectedPrice));
        bundle.putString("selectedcur_currency", selectedCurrency);
        bundle.putString("original_price", String.valueOf(originalPrice));
        bundle.putString("original_currency", originalCurrency);
        return bundle;
    }
}
