/*
 * Recycler adapter for vendor rate rows that only supplies view holders. For every view type it
 * inflates the rate item layout against the parent and wraps it in a VendorRateViewHolder.
 */
package app.rentcar.comments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemHotelRateBinding;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VendorRateAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemHotelRateBinding inflate =
                ItemHotelRateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new VendorRateViewHolder(inflate);
    }
}
