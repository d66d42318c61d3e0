/*
 * Click handler for car list rows that passes the click to one of two optional listeners held by
 * the adapter, chosen by mode.
 */
package app.carlist;

import android.view.View;

import com.cytavex.androidside.car.data.model.CarListUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleClickListener implements View.OnClickListener {

    public final CarListAdapter owner;

    public final CarListUiModel model;

    // 0 handles the banner button, any other value opens the vehicle detail
    public final int mode;

    public VehicleClickListener(CarListAdapter owner, CarListUiModel model, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CarListUiModel car = this.model;
                Intrinsics.checkNotNullParameter(car, "$data");
                // The listener is read when the click happens, not when this object is built, so a
                // listener set later still gets clicks. A null listener means the click is
                // ignored.
                Function1 listener = CarListAdapter.getBannerButtonClickListener(owner);
                if (listener != null) {
                    listener.invoke(car);
                }
                break;
            default:
                CarListUiModel peek = this.model;
                Intrinsics.checkNotNullParameter(peek, "$data");
                Function1 it = CarListAdapter.getDetailClickListener(owner);
                if (it != null) {
                    // In this mode the model must be a Default row. Any other type throws
                    // ClassCastException here.
                    it.invoke(((CarListUiModel.Default) peek).getVehicle());
                }
        }
    }
}
