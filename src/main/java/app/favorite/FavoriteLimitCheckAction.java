/*
 * No-argument callback that does nothing when isChecked is true. Otherwise it asks the
 * FavoriteViewModel to flip the checkbox by sending SetCheckedBox with the negation of the
 * captured checkBoxValue.
 */
package app.favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FavoriteLimitCheckAction extends Lambda implements Function0 {

    public final boolean $checkBoxValue;

    public final boolean $isChecked;

    public final FavoriteViewModel $this_setOnCheckedChangeListener;

    public FavoriteLimitCheckAction(boolean isChecked, FavoriteViewModel favoriteViewModel, boolean checkBoxValue) {
        super(0);
        this.$isChecked = isChecked;
        this.$this_setOnCheckedChangeListener = favoriteViewModel;
        this.$checkBoxValue = checkBoxValue;
    }

    @Override
    public final Object invoke() {
        boolean isChecked = this.$isChecked;
        FavoriteViewModel favoriteViewModel = this.$this_setOnCheckedChangeListener;
        if (!isChecked) {
            // Example: checkBoxValue true gives SetCheckedBox(false, null), where null means no
            // result callback is attached.
            SetCheckedBox setCheckedBox = new SetCheckedBox(!this.$checkBoxValue, null);
            favoriteViewModel.sendFavoriteAction(setCheckedBox);
        }
        return Unit.INSTANCE;
    }
}
