/*
 * Creates the order rows of a campaign detail list, using one layout for every view type. Each
 * holder is inflated from item_campaign_order_end, and its four child views are looked up and
 * wrapped in an OrderEndBinding. The adapter's IndexClickListener is then handed to the
 * OrderCampaignViewHolder.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.OrderEndBinding;
import campaign.viewholder.OrderCampaignViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class CampaignDetailAdapter extends BaseListAdapter {

    private IndexClickListener onClickListener;

    public final void setOnClickListener(IndexClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position gets this layout.
        View view = ViewHelpersKt.inflate2(parent, R.layout.item_campaign_order_end, parent, false);
        int detailLayoutId = R.id.detail_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, detailLayoutId);
        // Each required view is checked in turn. The first one missing throws NullPointerException
        // with that view's resource name in its message, and the later lookups never run.
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(detailLayoutId));
        }
        int contentTextViewId = R.id.content_text_view;
        CytavexTextView contentTextView = (CytavexTextView) ViewBindings.findChildViewById(view, contentTextViewId);
        if (contentTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentTextViewId));
        }
        int expiryContainerId = R.id.expiry_container;
        View expiryContainer = ViewBindings.findChildViewById(view, expiryContainerId);
        if (expiryContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(expiryContainerId));
        }
        int expiryTextViewId = R.id.expiry_text_view;
        CytavexTextView expiryTextView = (CytavexTextView) ViewBindings.findChildViewById(view, expiryTextViewId);
        if (expiryTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(expiryTextViewId));
        }
        // The inflated root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException.
        OrderEndBinding binding = new OrderEndBinding(
                (ConstraintLayout) view,
                relativeLayout,
                contentTextView,
                expiryContainer,
                expiryTextView
        );
        OrderCampaignViewHolder holder = new OrderCampaignViewHolder(binding);
        // The holder keeps the listener set at creation time; a later setOnClickListener call does
        // not update it.
        holder.onClickListener = this.onClickListener;
        return holder;
    }

    public CampaignDetailAdapter(Context context) {
        super(context);
    }
}
