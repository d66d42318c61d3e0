/*
 * Holds the car search dialog's navigation arguments; the constructor is private, so fromBundle is
 * the only way to build one. fromBundle checks the single pageName string and copies it into a
 * map, and every other method reads it back from there.
 */
package app.car.detail;

import android.os.Bundle;

import java.util.HashMap;

public class CarSearchDialogFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by argument name; fromBundle always stores a non-null pageName, so getPageName never
     * returns null on an instance it built.
     */
    private final HashMap arguments = new HashMap();

    private CarSearchDialogFragmentArgs() {
    }

    public static CarSearchDialogFragmentArgs fromBundle(Bundle bundle) {
        CarSearchDialogFragmentArgs carSearchDialogFragmentArgs = new CarSearchDialogFragmentArgs();
        // Set before any read so that values unpacked from the bundle resolve against this app's
        // class loader.
        bundle.setClassLoader(CarSearchDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("pageName")) {
            throw new IllegalArgumentException("Required argument \"pageName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("pageName");
        if (string != null) {
            carSearchDialogFragmentArgs.arguments.put("pageName", string);
            return carSearchDialogFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"pageName\" is marked as non-null but was passed a null value.");
    }

    public final String getPageName() {
        return (String) this.arguments.get("pageName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CarSearchDialogFragmentArgs carSearchDialogFragmentArgs = (CarSearchDialogFragmentArgs) obj;
        // Key presence is compared before the value, so an absent key and a null value are kept
        // apart.
        if (this.arguments.containsKey("pageName") != carSearchDialogFragmentArgs.arguments.containsKey("pageName")) {
            return false;
        }
        if (getPageName() == null ? carSearchDialogFragmentArgs.getPageName() == null : getPageName().equals(carSearchDialogFragmentArgs.getPageName())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a pageName whose hash is 7 gives 38; a null name gives 31.
        return 31 + (getPageName() != null ? getPageName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CarSearchDialogFragmentArgs{pageName=" + getPageName() + "}";
    }
}
