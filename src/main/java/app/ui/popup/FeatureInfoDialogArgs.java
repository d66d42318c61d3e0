/*
 * Navigation arguments for the feature info dialog, holding one required string, text. fromBundle
 * is the only way to build an instance; it checks the bundle and copies the value into the map
 * that getText, equals and hashCode read.
 */
package app.ui.popup;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FeatureInfoDialogArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FeatureInfoDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FeatureInfoDialogArgs fromBundle(Bundle bundle) {
        FeatureInfoDialogArgs __result = new FeatureInfoDialogArgs();
        // The class loader is set before reading so the bundle can unpack its values with this
        // app's classes.
        bundle.setClassLoader(FeatureInfoDialogArgs.class.getClassLoader());
        // A missing key and a present but null value both throw IllegalArgumentException, so an
        // instance from fromBundle always holds a non-null text.
        if (bundle.containsKey("text")) {
            String text;
            text = bundle.getString("text");
            if (text == null) {
                throw new IllegalArgumentException(
                        "Argument \"text\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("text", text);
        } else {
            throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getText() {
        return (String) arguments.get("text");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeatureInfoDialogArgs that = (FeatureInfoDialogArgs) object;
        // Two instances are equal only when both hold or both lack the key and their texts match,
        // with null matching null.
        if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a non-null text the result is 31 plus the string's hash; a null text yields 31.
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CarFeatureInfoDialogFragmentArgs{"
                + "text=" + getText()
                + "}";
    }
}
