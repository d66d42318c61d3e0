/*
 * View holder for one vendor score row. bind takes a VendorSpecialScore, sets the progress bar
 * from its rate, tints the bar, and writes the name and the raw rate into two text views.
 */
package app.rentcar.comments;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.widget.ProgressBar;

import app.binding.ItemHotelRateBinding;
import app.ui.base.BaseViewHolder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.VendorSpecialScore;

import kotlin.jvm.internal.Intrinsics;

public final class VendorRateViewHolder extends BaseViewHolder {
    private final ItemHotelRateBinding vendorRateBinding;

    public VendorRateViewHolder(ItemHotelRateBinding vendorRateBinding) {
        super(vendorRateBinding);
        this.vendorRateBinding = vendorRateBinding;
    }

    @Override
    public final void bind(Object obj) {
        VendorSpecialScore vendorSpecialScore = (VendorSpecialScore) obj;
        // A null score is rejected before any view is touched.
        Intrinsics.checkNotNullParameter(vendorSpecialScore, "data");
        ItemHotelRateBinding itemHotelRateBinding = this.vendorRateBinding;
        double rate = vendorSpecialScore.getRate();
        // setProgress with the animate flag exists only from API 24 (N), so older devices use the
        // plain call.
        int sdkInt = Build.VERSION.SDK_INT;
        ProgressBar progressBar = this.vendorRateBinding.itemHotelRateProgressBar;
        // the rate is scaled by 20 to fill the progress bar
        int progress = (int) (rate * 20);
        if (sdkInt >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
        // The tint is reapplied on each bind. SRC_IN keeps the drawable's shape but paints it in
        // the color resource.
        this.vendorRateBinding.itemHotelRateProgressBar
                .getProgressDrawable()
                .setColorFilter(
                        new PorterDuffColorFilter(
                                this.itemView.getContext().getColor(R.color.color), PorterDuff.Mode.SRC_IN));
        itemHotelRateBinding.itemHotelRateTitle.setText(vendorSpecialScore.getName());
        // The label shows the unscaled rate through String.valueOf, so 4.5 appears as 4.5, not as
        // the progress value 90.
        itemHotelRateBinding.itemHotelRatePoint.setText(String.valueOf(vendorSpecialScore.getRate()));
    }
}
