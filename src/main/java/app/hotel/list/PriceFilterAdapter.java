/*
 * Lists price-range filter rows. onCreateViewHolder inflates price_filter_item, finds
 * filter_price, filter_price_count and price_filter_bg_color in that order, and throws a
 * NullPointerException naming the first missing id. Each holder gets an ArgumentConsumer built
 * from 15 and this adapter. The static getItemClick takes an adapter and returns its private click
 * callback.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.BaseListAdapter;
import app.binding.PriceFilterItemBinding;
import app.callback.ArgumentConsumer;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import app.ui.filter.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PriceFilterAdapter extends  BaseListAdapter {

    private final Context context;
    private final Function1  itemClick;


    public PriceFilterAdapter(Context context, Function1  itemClick) {
        super(context);
        this.context = context;
        this.itemClick = itemClick;
        // The checks run after super and the field assignments, so a null context reaches super
        // before it is rejected.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
    }

    public static final Function1 getItemClick(PriceFilterAdapter adapter) {
        return adapter.itemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.price_filter_item, parent, false);
        // Tracks the id being looked up so that the exception below names the missing view.
        int priceRageId = R.id.filter_price;
        TextView filterPriceCountText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.filter_price);
        if (filterPriceCountText != null) {
            priceRageId = R.id.filter_price_count;
            TextView filterPriceCountText1 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.filter_price_count);
            if (filterPriceCountText1 != null) {
                priceRageId = R.id.price_filter_bg_color;
                ShapeRoundedView priceFilterBgColor = (ShapeRoundedView) ViewBindings.findChildViewById(inflatedView, R.id.price_filter_bg_color);
                if (priceFilterBgColor != null) {
                     // The root must be a ConstraintLayout; it is passed twice, as the binding
                     // root and as the background layout.
                     ConstraintLayout priceFilterBgLay = (ConstraintLayout) inflatedView;

                    PriceFilterItemBinding binding = new PriceFilterItemBinding((ConstraintLayout) inflatedView, filterPriceCountText, filterPriceCountText1, priceFilterBgColor, priceFilterBgLay);

                    // The value 15 and this adapter are passed to ArgumentConsumer as they stand.
                    return new PriceFilterViewHolder(binding, new ArgumentConsumer(15, this));
                }
            }
        }

        // Reached only when a lookup returned null.
        String missingId = inflatedView.getResources().getResourceName(priceRageId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }
}
