/*
 * Adapter for ListBannerVehicleItemModel rows that picks one of three layouts per position: empty,
 * last row, or default. getItemViewType returns one of three int codes, and onCreateViewHolder
 * inflates the layout and holder that match that code. The click listener is injected through a
 * setter, not the constructor, so it has to be set before holders are created.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

import java.util.ArrayList;

import app.banner3.BannerVehicleViewHolder;
import app.banner3.EmptyCarBannerViewHolder;
import payment.viewholder.ListBannerViewHolder;
import app.ui.adapter.BaseListAdapter;

public final class VehicleBannerAdapter2 extends BaseListAdapter {

    /**
     * Null until setButtonClickListener runs; each holder keeps the value that was current when it
     * was created.
     */
    private ButtonClickListener buttonClickListener;

    /**
     * Hard-coded codes shared by getItemViewType and onCreateViewHolder; the two methods must stay
     * in step.
     */
    private final int DEFAULT_VIEW_TYPE = 0;
    private final int VEHICLE_LIST_VIEW_TYPE = 1;
    private final int EMPTY_VEHICLE_LIST_VIEW_TYPE = 2;

    public VehicleBannerAdapter2(Context context, ArrayList dataList) {
        super(context, dataList);
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // No null check, so a null element throws NullPointerException. The empty flag wins over
        // the last-position rule.
        if (((ListBannerVehicleItemModel) dataList.get(position)).isEmpty) {
            return EMPTY_VEHICLE_LIST_VIEW_TYPE;
        } else if (position == getItemCount() - 1) {
            return VEHICLE_LIST_VIEW_TYPE;
        } else {
            return DEFAULT_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VEHICLE_LIST_VIEW_TYPE) {
            View itemView = getLayoutInflater().inflate(R.layout.vehicle_banner_adapter_2, parent, false);
            // The last-row holder gets no click listener.
            return new ListBannerViewHolder(itemView, 1);
        } else if (viewType == DEFAULT_VIEW_TYPE) {
            View itemView = getLayoutInflater().inflate(R.layout.vehicle_banner_adapter2, parent, false);
            return new BannerVehicleViewHolder(itemView, this.buttonClickListener);
        } else {
            View itemView = getLayoutInflater().inflate(R.layout.vehicle_banner_adapter2_2, parent, false);
            return new EmptyCarBannerViewHolder(itemView, this.buttonClickListener);

        }
    }
}
