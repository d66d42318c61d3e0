/*
 * Reads the filter sheet's one navigation argument, pageName, out of a Bundle and gives it value
 * equality. fromBundle is the only way to build an instance, and it fails rather than return an
 * object without a non-null page name.
 */
package car.filters.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FiltersBottomSheetFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FiltersBottomSheetFragmentArgs() {
    }

    public static FiltersBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        FiltersBottomSheetFragmentArgs filtersBottomSheetFragmentArgs = new FiltersBottomSheetFragmentArgs();
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(FiltersBottomSheetFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, so
        // getPageName never returns null on an instance built here.
        if (bundle.containsKey("pageName")) {
            String string = bundle.getString("pageName");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"pageName\" is marked as non-null but was passed a null value.");
            }
            filtersBottomSheetFragmentArgs.arguments.put("pageName", string);
            return filtersBottomSheetFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"pageName\" is missing and does not have an android:defaultValue");
    }

    public final String getPageName() {
        return (String) this.arguments.get("pageName");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FiltersBottomSheetFragmentArgs filtersBottomSheetFragmentArgs = (FiltersBottomSheetFragmentArgs) obj;
        // Two instances are equal when both hold the key or both lack it, and their page names
        // match, with two nulls counting as equal.
        if (this.arguments.containsKey("pageName") != filtersBottomSheetFragmentArgs.arguments.containsKey("pageName")) {
            return false;
        }
        if (getPageName() != null) {
            if (!getPageName().equals(filtersBottomSheetFragmentArgs.getPageName())) {
                return false;
            }
            return true;
        } else if (filtersBottomSheetFragmentArgs.getPageName() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The result is 31 times 1 plus the page name's hash, or just 31 when the name is null.
        return (31 * 1) + (getPageName() != null ? getPageName().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FiltersBottomSheetFragmentArgs{pageName=" + getPageName() + "}";
    }
}
