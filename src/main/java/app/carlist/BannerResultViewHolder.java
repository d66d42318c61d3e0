/*
 * Shows a banner entry in the car list by putting the banner's text into the result card's text
 * view.
 */
package app.carlist;

import com.cytavex.androidside.car.data.model.CarListUiModel;

import app.binding.ResultCardBinding2;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BannerResultViewHolder extends BaseViewHolder {

    public BannerResultViewHolder(ResultCardBinding2 viewBinding) {

        super(viewBinding);
        this.viewBinding = viewBinding;
    }

    private final ResultCardBinding2 viewBinding;

    @Override
    public void bind(Object item) {
        // Casting a null item succeeds, so the null check right after it throws. An item of a
        // different type fails at this cast with a ClassCastException.
        CarListUiModel data = (CarListUiModel) item;
        Intrinsics.checkNotNullParameter(data, "data");

        // The item must be the BannerResultText subtype. Any other CarListUiModel subtype throws
        // here.
        CarListUiModel.BannerResultText banner = (CarListUiModel.BannerResultText) data;
        ResultCardBinding2 binding = viewBinding;
        binding.textViewResult.setText(banner.getText());
    }


}
