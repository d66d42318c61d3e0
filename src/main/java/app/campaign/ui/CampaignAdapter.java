/*
 * Builds rows for a campaign list where each item is an AllCampaignResponse: items flagged isEmpty
 * get the empty-state row and all others get a campaign row. getItemViewType picks the type from
 * the flag, and onCreateViewHolder inflates and binds the matching layout. Both holder kinds
 * receive the listener the adapter holds at the moment they are created. The list itself lives in
 * BaseListAdapter's dataList.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.CampaignItemBinding;
import app.binding.EmptyStateBinding;
import campaign.viewholder.AllCampaignViewHolder;
import campaign.viewholder.EmptyAllCampaignViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.hotel.room.HotelRoomCallbacks;
import app.ui.filter.ViewHelpersKt;

public final class CampaignAdapter extends BaseListAdapter {

    /** The clicks of the older user campaign rows (detail text, an order's coupon, the details, the empty state's button). */
    public interface CampaignAdapterListener {
        void onCampaignDetailClick(int position);

        void onOrderClick(int campaignPosition, int orderPosition);

        void onDetailClick(int position);

        void onEmptyButtonClick();
    }

    /**
     * View type returned for empty items. It defaults to 0, which onCreateViewHolder treats as a
     * campaign row, so empty items get the empty-state holder only once this is set to another
     * value.
     */
    public int emptyViewType;
    private AllCampaignListener onClickListener;

    public final void setOnClickListener(HotelRoomCallbacks onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Assumes every list entry is an AllCampaignResponse; any other type throws
        // ClassCastException here.
        return ((AllCampaignResponse) this.dataList.get(position)).isEmpty ? this.emptyViewType : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ViewHelpersKt.inflate2(parent, R.layout.item_campaign, parent, false);

            // The one id variable is reassigned before each lookup, so when a lookup fails it
            // still holds that view's id. For example, a missing subtitle leaves it at
            // subtitle_text_view_id, and the exception below names that resource.
            int titleTextViewId = R.id.title_text_view_id;
            CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, titleTextViewId);
            if (titleTextView != null) {
                titleTextViewId = R.id.subtitle_text_view_id;
                CytavexTextView subtitleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, titleTextViewId);
                if (subtitleTextView != null) {
                    titleTextViewId = R.id.campaign_image_view_id;
                    CytavexImageView campaignImageView = (CytavexImageView) ViewBindings.findChildViewById(view, titleTextViewId);
                    if (campaignImageView != null) {
                        CampaignItemBinding binding = new CampaignItemBinding(
                                (ConstraintLayout) view,
                                titleTextView,
                                subtitleTextView,
                                campaignImageView
                        );
                        AllCampaignViewHolder holder = new AllCampaignViewHolder(binding);
                        // The listener reference is copied into the holder, so calling
                        // setOnClickListener after rows are created does not reach existing
                        // holders.
                        holder.onClickListener = this.onClickListener;
                        return holder;
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(titleTextViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            EmptyStateBinding binding = EmptyStateBinding.inflate(inflater, parent);
            EmptyAllCampaignViewHolder holder = new EmptyAllCampaignViewHolder(binding);
            holder.onClickListener = this.onClickListener;

            return holder;
        }
    }

    public CampaignAdapter(Context context) {
        super(context);
    }
}
