/*
 * A one-argument click action for the search dialog, where type chooses the action. Types 0 and 1
 * open the location dialog for pick-up or drop-off, and any other type runs the car search.
 */
package app.car.detail;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;

import extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;

public final class PromptLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int type;
    public final CarSearchDialogFragment fragment;

    public PromptLambda(CarSearchDialogFragment carSearchDialogFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = carSearchDialogFragment;
    }

    @Override
    public final Object invoke(Object it2) {
        switch (this.type) {
            case 0:
                // The argument must be a non-null View; anything else throws before the action
                // runs.
                Intrinsics.checkNotNullParameter((View) it2, "it");
                // Callback type 2 sends the chosen location to the pick-up handler; the dialog
                // title comes from pick_up_location.
                this.fragment.showCarLocationsDialog(new DialogCallback(this.fragment, 2), ViewExtensions.getFormattedString(this.fragment, R.string.pick_up_location, new Object[0]));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) it2, "it");
                // Type 3 falls to the drop branch in every DialogCallback switch, with the title
                // from drop_location.
                this.fragment.showCarLocationsDialog(new DialogCallback(this.fragment, 3), ViewExtensions.getFormattedString(this.fragment, R.string.drop_location, new Object[0]));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) it2, "it");
                CarSearchDialogFragment.searchCars(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
