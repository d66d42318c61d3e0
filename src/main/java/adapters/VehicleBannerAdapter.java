/*
 * Shows vehicle banners, giving each position one of three integer view types, and builds a holder
 * from a different layout for each type. The choice comes from the item's isEmpty flag and from
 * whether the position is the last one. Only the empty-type holder receives the click listener.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import com.cytavex.androidside.R;
import payment.viewholder.ListBannerViewHolder;
import app.banner3.VehicleBannerViewHolder;

import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;

import java.util.ArrayList;

public final class VehicleBannerAdapter extends BaseListAdapter{

    /**
     * Local view-type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private final int DEFAULT_VIEW_TYPE = 0;
    private final int VEHICLE_LIST_VIEW_TYPE = 1;
    private final int EMPTY_VEHICLE_VIEW_TYPE = 2;
    private ButtonClickListener buttonClickListener;

    public VehicleBannerAdapter(Context context, ArrayList dataList){
        super(context, dataList);
    }

    /**
     * Read only when an empty-type holder is created, so it must be set before those holders are
     * built to reach them.
     */
    public final void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every element must be a non-null ListBannerVehicleItemModel, since isEmpty is read
        // without a null check.
        ListBannerVehicleItemModel model=(ListBannerVehicleItemModel)dataList.get(position);
        // An empty item takes priority even at the last position. For example, with 4 items,
        // position 3 gives type 1 unless that item is empty, in which case it gives type 2.
        if (model.isEmpty) {
            return EMPTY_VEHICLE_VIEW_TYPE;
        } else if (position == getItemCount() - 1) {
            return VEHICLE_LIST_VIEW_TYPE;
        } else {
            return DEFAULT_VIEW_TYPE;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VEHICLE_VIEW_TYPE) {
            return new VehicleBannerViewHolder(getLayoutInflater().inflate(R.layout.vehicle_banner_adapter, parent, false), buttonClickListener);
        }else if (viewType == VEHICLE_LIST_VIEW_TYPE) {
            return new ListBannerViewHolder(getLayoutInflater().inflate(R.layout.vehicle_banner_adapter_2, parent, false), 1);
        } else{
            return new ListBannerViewHolder(getLayoutInflater().inflate(R.layout.vehicle_banner_adapter_3, parent, false), 2);
        }
    }

}
