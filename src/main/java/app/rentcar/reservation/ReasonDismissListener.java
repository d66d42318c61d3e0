/*
 * Runs when a PopupWindow closes and sets a right-hand ic_icon_hotel_total_price drawable on the
 * stored binding's textViewReason; the zeros clear the left, top and bottom drawables.
 */
package app.rentcar.reservation;

import android.widget.PopupWindow;

import app.binding.RentCarCancelBinding;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonDismissListener implements PopupWindow.OnDismissListener {

    public final RentCarCancelBinding binding;

    public ReasonDismissListener(RentCarCancelBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onDismiss() {
        RentCarCancelBinding binding = this.binding;
        // Throws at dismissal, not at construction, if the constructor was given a null binding.
        Intrinsics.checkNotNullParameter(binding, "$this_onBindView");
        binding.textViewReason.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_hotel_total_price, 0);
    }
}
