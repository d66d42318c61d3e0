/*
 * Shows one selected seat as a numbered badge with a background tint. bind writes the seat number,
 * then picks a color resource from two inputs: whether the activity's session has gender
 * selection, and whether the seat's selection type equals SEAT_TYPE_PREPARED_F. It then tints a
 * fixed drawable with that color.
 */
package app.bus;

import android.content.res.ColorStateList;

import androidx.core.view.ViewCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.SelectedSeatItemBinding;

import app.bus.seat.BusSeatConstants;

public final class  BusSeatViewHolder extends BaseViewHolder<GaldaVikDetailsCell> {

    public final CytavexActivity activity;
    private final SelectedSeatItemBinding mViewBinding;

    public BusSeatViewHolder(SelectedSeatItemBinding mViewBinding) {
        super(mViewBinding.getRoot());
        this.mViewBinding = mViewBinding;
        // The item's context must be an CytavexActivity, or this cast throws.
        this.activity = (CytavexActivity) this.itemView.getContext();
    }

    @Override
    public final void bind(GaldaVikDetailsCell reuslt) {

        // Each branch below assigns a color resource, so the starting 0 is never passed to
        // getColor.
        int seatColor = 0;
        mViewBinding.itemSelectedSeatTextView.setText(String.valueOf(reuslt.seat));

        // With gender selection a matching type gets color 3 and any other type gets 2; without it
        // a matching type gets the base color and any other still gets 2. selectionType must not
        // be null, since equals is called on it.
        if (this.activity.session.isHasGenderSelection) {
            if (reuslt.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_F)) {
                seatColor = R.color.color_bus_seat_view_holder_3;
            } else {
                seatColor = R.color.color_bus_seat_view_holder_2;
            }
        } else {
            if (reuslt.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_F)) {
                seatColor = R.color.color_bus_seat_view_holder;
            } else {
               seatColor = R.color.color_bus_seat_view_holder_2;
            }
        }

        // The drawable goes on first so the tint set below colors it; the color resource is
        // resolved against the item's context.
        mViewBinding.itemSelectedSeatTextView.setBackgroundResource(R.drawable.bg_item_selected_seat);
        CytavexTextView cytavexTextView = mViewBinding.itemSelectedSeatTextView;
        ColorStateList colorStateList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), seatColor));
        ViewCompat.setBackgroundTintList(cytavexTextView, colorStateList);
    }
}
