package app.banner3;

import car.filters.ui.CarFilterDialog;
import car.filters.ui.CarMapDialog;
import car.filters.ui.CarSortDialog;

/**
 * Kinds 10-12 of app.banner3.ClickDispatcher, split out: the car list's filter, sort and map
 * dialogs of another version (car.filters.ui.CarFilterDialog / CarSortDialog / CarMapDialog), which
 * this tree does not hold; no screen of the app builds these kinds.
 */
final class OtherVersionClickDispatcherCases {
    private OtherVersionClickDispatcherCases() {
    }

    static void onClick(int kind, Object target) {
        switch (kind) {
            case 10:
                CarFilterDialog.handleClick((CarFilterDialog) target);
                return;
            case 11:
                CarSortDialog.handleClick((CarSortDialog) target);
                return;
            case 12:
                CarMapDialog.handleClick((CarMapDialog) target);
                return;
        }
    }
}
