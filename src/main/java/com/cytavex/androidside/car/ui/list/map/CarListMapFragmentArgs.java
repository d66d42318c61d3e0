/*
 * Builds the map screen's single optional argument from a navigation Bundle. The constructor is
 * private, so fromBundle is the only way to make an instance, and the getter returns the stored
 * office as it was read.
 */
package com.cytavex.androidside.car.ui.list.map;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.cytavex.androidside.car.data.model.VendorOfficeLocation;

/**
 * Arguments of the car map (CarListToCarListMapAction): the office to select when the map opens,
 * or none.
 */
public final class CarListMapFragmentArgs implements NavArgs {
    private final VendorOfficeLocation vendorOfficeLocation;

    private CarListMapFragmentArgs(VendorOfficeLocation vendorOfficeLocation) {
        this.vendorOfficeLocation = vendorOfficeLocation;
    }

    public static CarListMapFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Parcelable can be unmarshalled. A missing
        // key gives null rather than an error.
        bundle.setClassLoader(CarListMapFragmentArgs.class.getClassLoader());
        VendorOfficeLocation location = bundle.containsKey("vendorOfficeLocation")
                ? (VendorOfficeLocation) bundle.getParcelable("vendorOfficeLocation")
                : null;
        return new CarListMapFragmentArgs(location);
    }

    public VendorOfficeLocation getVendorOfficeLocation() {
        return vendorOfficeLocation;
    }
}
