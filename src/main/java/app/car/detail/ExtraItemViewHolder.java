/*
 * Draws one rental extra row and handles taps on its add or remove button. bind fills in the
 * price, name, icon and pricing unit from the Extra, styles the button by isAdded, and attaches a
 * click handler tied to that Extra. onAddRemoveExtraClick asks the adapter's listener to flip the
 * extra's state, then asks for this row to be rebound. The new look therefore depends on the
 * listener having changed isAdded.
 */
package app.car.detail;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ExtraItemBinding;
import app.settings.RemoteConfigKeys;
import app.ui.base.BaseViewHolder;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.Extra;
import app.currency2.FlightTextUtils;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import extensions.ViewExtensions;

public final class ExtraItemViewHolder extends BaseViewHolder {
    /**
     * Kept so that a tap can read the adapter's listener and items.
     */
    public final ExtraItemAdapter adapter;
    private final ExtraItemBinding extraPackagesBinding;

    public ExtraItemViewHolder(ExtraItemAdapter extraItemAdapter, ExtraItemBinding extraItemBinding) {
        super(extraItemBinding);
        this.adapter = extraItemAdapter;
        this.extraPackagesBinding = extraItemBinding;
    }

    @Override
    public final void bind(Object obj) {
        Extra extra = (Extra) obj;
        Intrinsics.checkNotNullParameter(extra, "data");
        ExtraItemBinding extraItemBinding = this.extraPackagesBinding;
        extraItemBinding.txtExtraPrice.setText(ViewExtensions.formatPrice(extra.getUnitPrice()));
        extraItemBinding.txtExtraName.setText(extra.getName());
        // The icon value is appended to a base URL, so it must be a relative path.
        com.bumptech.glide.Glide.with(this.itemView).load(RemoteConfigKeys.RENT_CAR_IMAGES_BASE_URL + extra.getIcon()).into(extraItemBinding.ivExtraImage);
        Integer type = extra.getType();
        // Only type 0 is priced per day; null or any other type shows the per-rental text.
        if (type != null && type.intValue() == 0) {
            TextView textView = extraItemBinding.textViewPerDayOrRental;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(ViewExtensions.getString(context, R.string.extra_price_per_day_text));
        } else {
            TextView textView2 = extraItemBinding.textViewPerDayOrRental;
            Context context2 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView2.setText(ViewExtensions.getString(context2, R.string.extra_price_per_rental_text));
        }
        // Both branches set the same four properties, because a recycled row keeps whatever its
        // last bind set.
        if (extra.isAdded()) {
            extraItemBinding.txtAddRemoveExtra.setText(FlightTextUtils.getLocalizedHtml("rent_car_detail_extra_added_state_text"));
            extraItemBinding.txtAddRemoveExtra.setTextColor(Color.parseColor("#1f9b78"));
            extraItemBinding.btnAddRemoveExtra.setBackground(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_rent_car_extra_state_added));
            extraItemBinding.ivAddRemoveIcon.setImageResource(R.drawable.ic_rent_car_extra_added_icon);
        } else {
            extraItemBinding.txtAddRemoveExtra.setText(FlightTextUtils.getLocalizedHtml("rent_car_detail_extra_add_state_text"));
            extraItemBinding.txtAddRemoveExtra.setTextColor(Color.parseColor("#5d686e"));
            extraItemBinding.btnAddRemoveExtra.setBackground(androidx.core.content.ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.bg_rent_car_extra_state_default));
            extraItemBinding.ivAddRemoveIcon.setImageResource(R.drawable.ic_rent_car_extra_plus);
        }
        // Attached again on each bind so the lambda captures the extra now shown, not one from an
        // earlier bind of this recycled holder.
        extraItemBinding.btnAddRemoveExtra.setOnClickListener(v -> onAddRemoveExtraClick(extra, this.adapter, this));
    }

    /**
     * A tap adds a removed extra or removes an added one: the screen's listener gets the adapter's
     * extras, the extra and its new state, and recomputes the prices; the row is redrawn.
     */
    public static void onAddRemoveExtraClick(Object extra, Object adapter, ExtraItemViewHolder holder) {
        ExtraItemAdapter extraAdapter = (ExtraItemAdapter) adapter;
        kotlin.jvm.functions.Function3 listener = extraAdapter.getExtraItemClickListener();
        if (listener != null) {
            // Passes the wanted state, the opposite of isAdded; when isAdded is false, the
            // listener receives true.
            listener.invoke(extraAdapter.getItems(), extra, !((Extra) extra).isAdded());
        }
        // Rebinds only this row, at the holder's current adapter position.
        extraAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
    }
}
