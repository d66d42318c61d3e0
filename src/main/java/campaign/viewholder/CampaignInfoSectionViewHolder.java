/*
 * Shows one collapsible info section in the campaign detail list. Binding sets the title and HTML
 * description, and the item's expanded flag decides whether the description is visible and which
 * arrow icon is shown. A click goes through a shared dispatching listener. toggleExpanded flips
 * the flag in the fragment adapter's data and asks the adapter to rebind that row, so the next
 * bind shows the new state. The listener comes only through setOnClickListener and must be a
 * CampaignAdapterListener for the toggle to find its fragment.
 */
package campaign.viewholder;

import app.binding.InfoSectionBinding;
import app.bus.BaseViewHolder;
import app.campaign.ui.CouponActionListener;
import app.campaign3.CampaignAdapterListener;
import app.campaign3.CampaignDetailFragment;
import app.hotel.filter.DispatchingClickListener;
import app.ui.adapter.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.campaign.ui.InfoSectionItem;

import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

public final class CampaignInfoSectionViewHolder extends BaseViewHolder {

    private final InfoSectionBinding campaignInfoSectionItemBinding;
    private CouponActionListener onClickListener;

    public CampaignInfoSectionViewHolder(InfoSectionBinding binding) {
        super(binding.getRoot());
        campaignInfoSectionItemBinding = binding;
    }

    @Override
    public final void bind(Object param) {
        final InfoSectionItem item = (InfoSectionItem) param;

        campaignInfoSectionItemBinding.infoSectionTitleTextId.setText(item.getTitle());
        // The description text is set even while collapsed; only its visibility depends on the
        // flag.
        campaignInfoSectionItemBinding.infoSectionDescriptionTextId.setText(Html.fromHtml(item.getDescription()));
        if (item.isExpanded()) {
            campaignInfoSectionItemBinding.infoSectionDescriptionTextId.setVisibility(View.VISIBLE);
            campaignInfoSectionItemBinding.infoSectionArrowImdId.setImageResource(R.drawable.ic_collapse);
        } else {
            campaignInfoSectionItemBinding.infoSectionDescriptionTextId.setVisibility(View.GONE);
            campaignInfoSectionItemBinding.infoSectionArrowImdId.setImageResource(R.drawable.ic_expand);
        }

        campaignInfoSectionItemBinding.infoSectionItemLayoutId.setOnClickListener(new DispatchingClickListener(26, this));
    }

    /**
     * Does nothing until a listener is set. The item is fetched from the fragment adapter's data
     * at this holder's current position, so the toggled item is the one this row shows.
     */
    public static void toggleExpanded(CampaignInfoSectionViewHolder holder) {
        if (holder.onClickListener != null) {
            CouponActionListener adapterListener = holder.onClickListener;
            int position = holder.getAdapterPosition();
            // The fragment held by the listener owns the adapter whose data and notifications are
            // used below.
            CampaignDetailFragment fragment = ((CampaignAdapterListener) adapterListener).fragment;
            BaseListAdapter adapter = CampaignDetailFragment.getAdapter(fragment);
            // If the fragment's adapter has not been created yet, this throws
            // UninitializedPropertyAccessException naming "adapter".
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            InfoSectionItem item = (InfoSectionItem) adapter.dataList.get(position);
            // A collapsed item becomes expanded and vice versa. The rebind then shows or hides the
            // description and swaps the arrow icon.
            item.setExpanded(!item.isExpanded());
            RecyclerView.Adapter adapter1 = CampaignDetailFragment.getAdapter(fragment);
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Only this position is rebound, not the whole list.
            adapter1.notifyItemChanged(position);
        }
    }

    public final void setOnClickListener(CouponActionListener couponActionListener) {
        this.onClickListener = couponActionListener;
    }
}
