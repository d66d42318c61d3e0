/*
 * Favorite action carrying a checkbox value and an optional two-argument result callback, with
 * value-based equality over both.
 */
package app.favorite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class SetCheckedBox extends FavoriteViewModel.FavoriteAction {

    /**
     * May be null; FavoriteLimitCheckAction and FavoriteProductsChecker both pass null.
     */
    private final Function2 checkBoxResult;
    private final boolean checkBoxValue;

    public SetCheckedBox(boolean checkBoxValue, Function2 function2) {
        super(0);
        this.checkBoxValue = checkBoxValue;
        this.checkBoxResult = function2;
    }

    public final Function2 getCheckBoxResult() {
        return this.checkBoxResult;
    }

    public final boolean getCheckBoxValue() {
        return this.checkBoxValue;
    }

    @Override
    public final int hashCode() {
        // Example: true with a null callback gives 1 * 31 + 0 = 31, and false with a null callback
        // gives 0.
        int valueHash = this.checkBoxValue ? 1 : 0;
        int result = valueHash * 31;
        Function2 function2 = this.checkBoxResult;
        return result + (function2 == null ? 0 : function2.hashCode());
    }

    @Override
    public final String toString() {
        return "SetCheckedBox(checkBoxValue=" + this.checkBoxValue + ", checkBoxResult=" + this.checkBoxResult + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetCheckedBox)) {
            return false;
        }
        SetCheckedBox setCheckedBox = (SetCheckedBox) obj;
        // Callbacks are compared with Intrinsics.areEqual, so two null callbacks match, while two
        // different callback objects match only if their own equals says so.
        return this.checkBoxValue == setCheckedBox.checkBoxValue && Intrinsics.areEqual(this.checkBoxResult, setCheckedBox.checkBoxResult);
    }
}
