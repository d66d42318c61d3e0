/*
 * Shows one comment-group rating row: a title, a best-group icon, the numeric rate and a progress
 * bar tinted green for the best group and grey otherwise. A missing display name hides both the
 * title and the rate and returns before the progress bar is touched, so the bar keeps whatever
 * progress and tint it had before.
 */
package app.hotel.roomselection;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import android.view.View;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.binding.ItemHotelRateBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.CommentGroups;

public final class HotelRateViewHolder extends BaseViewHolder {
    private ItemHotelRateBinding viewBinding;

    public HotelRateViewHolder(ItemHotelRateBinding itemHotelRateBinding) {
        super(itemHotelRateBinding.getRootView());
        this.viewBinding = itemHotelRateBinding;
    }

    @Override
    public void bind(Object obj) {
        CommentGroups commentGroups = (CommentGroups) obj;
        // isNullOrEmpty covers both a null and an empty display name.
        if (FlightTextUtils.isNullOrEmpty(commentGroups.displayName)) {
            this.viewBinding.itemHotelRateTitle.setVisibility(View.GONE);
        } else {
            this.viewBinding.itemHotelRateTitle.setVisibility(View.VISIBLE);
            this.viewBinding.itemHotelRateTitle.setText(commentGroups.displayName);
        }
        // The best icon is set before the early return, so it follows isBest even when the display
        // name is missing.
        if (commentGroups.isBest) {
            this.viewBinding.itemHotelRateBestImageView.setVisibility(View.VISIBLE);
        } else {
            this.viewBinding.itemHotelRateBestImageView.setVisibility(View.GONE);
        }
        if (FlightTextUtils.isNullOrEmpty(commentGroups.displayName)) {
            this.viewBinding.itemHotelRatePoint.setVisibility(View.GONE);
            return;
        }
        this.viewBinding.itemHotelRatePoint.setVisibility(View.VISIBLE);
        this.viewBinding.itemHotelRatePoint.setText(String.valueOf(commentGroups.rate));
        double rate = commentGroups.rate;
        boolean isBest = commentGroups.isBest;
        // The rate is scaled by 10 for the bar, so 8.6 becomes 86 and the int cast drops any
        // remaining fraction. The animated setProgress overload exists only from API 24 (N), so on
        // older devices this code leaves the bar's progress unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.viewBinding.itemHotelRateProgressBar.setProgress((int) (rate * 10.0d), true);
        }
        // SRC_IN replaces the drawable's colors with the tint and keeps the drawable's own alpha.
        PorterDuffColorFilter porterDuffColorFilter = isBest ? new PorterDuffColorFilter(this.itemView.getContext().getColor(R.color.color_green4CAF50), PorterDuff.Mode.SRC_IN) : new PorterDuffColorFilter(this.itemView.getContext().getColor(R.color.grey558B9E), PorterDuff.Mode.SRC_IN);
        this.viewBinding.itemHotelRateProgressBar.getProgressDrawable().setColorFilter(porterDuffColorFilter);
    }
}
