package app.car.detail;

import android.view.View;

import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;

/**
 * Forwards a click to one of three fragment actions for the given car detail, chosen by {@code mode}.
 */
public final class RentCarDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final RentCarDetailFragment fragment;
    public final CarDetailResponseModel carDetail;

    /**
     * With no mode given, this constructor fixes mode to 1, so the click applies the coupon.
     */
    public RentCarDetailClickListener(CarDetailResponseModel carDetailResponseModel, RentCarDetailFragment fragment) {
        this.mode = 1;
        this.fragment = fragment;
        this.carDetail = carDetailResponseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RentCarDetailFragment fragment = this.fragment;
        CarDetailResponseModel carDetailResponseModel = this.carDetail;
        // Mode 0 opens the comments and 1 applies the coupon; every other value runs the Valsanix
        // validation and continues.
        switch (this.mode) {
            case 0:
                RentCarDetailFragment.navigateToComments(carDetailResponseModel, fragment);
                return;
            case 1:
                RentCarDetailFragment.applyCoupon(carDetailResponseModel, fragment);
                return;
            default:
                RentCarDetailFragment.validateValsanixAndContinue(carDetailResponseModel, fragment);
                return;
        }
    }

    public RentCarDetailClickListener(CarDetailResponseModel carDetailResponseModel, RentCarDetailFragment fragment, int mode) {
        this.mode = mode;
        this.carDetail = carDetailResponseModel;
        this.fragment = fragment;
    }
}
