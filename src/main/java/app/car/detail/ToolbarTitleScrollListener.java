/*
 * On every scroll change, measures where the brand and model text sits on screen and picks the
 * toolbar title from that. The title is the vehicle name once the text is near the top, and the
 * generic detail title otherwise. Once the scroll passes 10, it also reveals the bottom price
 * container, and nothing here hides it again.
 */
package app.car.detail;

import android.view.View;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;

import app.binding.RentCarDetailBinding;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar shows the vehicle title only after the inline brand/model scrolls up.
 */
public final class ToolbarTitleScrollListener implements View.OnScrollChangeListener {
    public final RentCarDetailBinding binding;
    public final String vehicleName;
    public final RentCarDetailFragment fragment;

    public ToolbarTitleScrollListener(RentCarDetailBinding rentCarDetailBinding, String vehicleName, RentCarDetailFragment rentCarDetailFragment) {
        this.binding = rentCarDetailBinding;
        this.vehicleName = vehicleName;
        this.fragment = rentCarDetailFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RentCarDetailBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        String vehicleName = this.vehicleName;
        Intrinsics.checkNotNullParameter(vehicleName, "$vehicleName");
        RentCarDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int[] location = new int[2];
        binding.tvCarBrandAndModel.getLocationOnScreen(location);
        int screenY = location[1];
        // Only scrollY is tested: for example, 11 shows the container, while 10 or less leaves it
        // as it was.
        if (scrollY > 10) {
            binding.bottomPriceContainer.setVisibility(View.VISIBLE);
        }
        // screenY is the text's position on the screen in pixels, so 139 shows the vehicle name
        // and 140 or more restores the default title.
        if (screenY < 140) {
            binding.toolbar.setToolbarTitle(vehicleName);
        } else {
            binding.toolbar.setToolbarTitle(ViewExtensions.getString(fragment, R.string.rent_car_detail_toolbar_title));
        }
    }
}
