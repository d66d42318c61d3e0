/*
 * Supplies a RecyclerView of Campaign items and picks one of three row kinds per item: empty
 * placeholder, already-shown campaign or plain campaign. getItemViewType maps each item's isEmpty
 * and isShowed flags to the caller-set emptyViewType, showedViewType or 0. onCreateViewHolder then
 * inflates the matching layout, binds its required children by id and passes the stored click
 * callback to the new holder. The last campaign holder built is kept so that refresh can notify
 * that holder's own adapter. Callers set the view-type fields and the listener before rows are
 * created, because holders copy the listener only when they are created.
 */
package app.campaign.ui;

import campaign.viewholder.BaseCampaignViewHolder;
import campaign.viewholder.CampaignViewHolder;
import campaign.viewholder.EmptyCampaignViewHolder;
import campaign.viewholder.OpenedCampaignViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CampaignDetailBinding2;
import app.binding.CampaignDetailBinding3;
import app.binding.EmptyStateBinding;
import app.currency2.LocalizationHelper;
import app.hotel.room.HotelRoomCallbacks;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 ******************************************************************************
 * File Name          : UserCampaignsAdapter
 ******************************************************************************
 */

public final class UserCampaignsAdapter extends BaseListAdapter {
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep whatever value they
     * copied.
     */
    private CampaignDetailCallback onClickListener;
    /**
     * Holds the most recently created campaign or opened-campaign holder. The empty-state branch
     * never sets it, and it stays null until the first such holder is built.
     */
    private BaseCampaignViewHolder userCampaignsViewHolder;

    /**
     * Returned for items whose isEmpty is true. For those items to get the empty-state holder,
     * this value must differ from 0 and from showedViewType, because onCreateViewHolder tests 0
     * and showedViewType first and only the remaining values fall through to the empty case.
     */
    public int emptyViewType;
    /**
     * Returned for shown campaigns. If it is left at 0, those items get the plain campaign holder,
     * because the 0 test in onCreateViewHolder runs first.
     */
    public int showedViewType;

    public UserCampaignsAdapter(Context context) {
        super(context);
    }

    /**
     * Notifies the adapter reached through the last created campaign holder, not this adapter.
     * Calling it before any campaign holder exists throws NullPointerException, because the field
     * is still null.
     */
    public void refresh() {
        userCampaignsViewHolder.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // isEmpty is checked before isShowed, so an item with both flags set reports
        // emptyViewType. Entries are cast to Campaign, and any other element type throws
        // ClassCastException.
        if (((Campaign) dataList.get(position)).isEmpty) {
            return this.emptyViewType;
        } else if (((Campaign) dataList.get(position)).isShowed) {
            return this.showedViewType;
        } else {
            return 0;
        }
    }

    /**
     * The argument must be assignable to CampaignDetailCallback for this to compile. It takes
     * effect only for holders created after this call.
     */
    public void setOnClickListener(HotelRoomCallbacks onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Plain campaign row, built from campaign_detail2 into CampaignDetailBinding2. The
        // view-type tests run in a fixed order: 0, then showedViewType, then everything else.
        if (viewType == 0) {
            View view = ViewHelpersKt.inflate2(parent, R.layout.campaign_detail2, parent, false);
            // Each required child is looked up in turn; the first missing one is reported by its id
            int missingId = R.id.campaign_detail_container;
            // findChildViewById searches the inflated view's descendants by id. Each cast assumes
            // the layout declares that id with the type named here; otherwise ClassCastException
            // is thrown before the null check.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.campaign_detail_container);
            if (contentLayout != null) {
                missingId = R.id.campaign_detail_image_view;
                CytavexImageView iconImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.campaign_detail_image_view);
                if (iconImage != null) {
                    missingId = R.id.campaign_detail_textview;
                    CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_textview);
                    if (firstText != null) {
                        missingId = R.id.campaign_title_textview;
                        CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_title_textview);
                        if (secondText != null) {
                            missingId = R.id.campaing_order_recycler_view;
                            CytavexRecyclerView itemsRecycler = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.campaing_order_recycler_view);
                            if (itemsRecycler != null) {
                                missingId = R.id.coupon_detail_textview;
                                CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.coupon_detail_textview);
                                if (thirdText != null) {
                                    missingId = R.id.first_divider;
                                    View topDivider = ViewBindings.findChildViewById(view, R.id.first_divider);
                                    if (topDivider != null) {
                                        missingId = R.id.main_container;
                                        ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_container);
                                        if (detailLayout != null) {
                                            missingId = R.id.partner_image_view;
                                            CytavexImageView secondImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.partner_image_view);
                                            if (secondImage != null) {
                                                missingId = R.id.second_divider;
                                                View bottomDivider = ViewBindings.findChildViewById(view, R.id.second_divider);
                                                if (bottomDivider != null) {
                                                    missingId = R.id.title_container;
                                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.title_container);
                                                    if (footerLayout != null) {
                                                        // All eleven children were found. The inflated root
                                                        // must itself be a ConstraintLayout for this cast to
                                                        // succeed.
                                                        CampaignDetailBinding2 binding = new CampaignDetailBinding2((ConstraintLayout) view, contentLayout, iconImage,
                                                                firstText, secondText, itemsRecycler, thirdText, topDivider, detailLayout, secondImage,
                                                                bottomDivider, footerLayout);
                                                        CampaignViewHolder campaignViewHolder = new CampaignViewHolder(binding);
                                                        // Overwrites the holder kept earlier, so refresh
                                                        // targets the newest campaign holder created.
                                                        this.userCampaignsViewHolder = campaignViewHolder;
                                                        // Copied once here, and null if setOnClickListener
                                                        // has not been called yet.
                                                        campaignViewHolder.onClickListener = onClickListener;
                                                        return campaignViewHolder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the recorded id into
            // its resource name; for example, a missing partner_image_view is reported by that
            // name instead of the raw integer.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (viewType == showedViewType) {
            View view = ViewHelpersKt.inflate2(parent, R.layout.campaign_detail3, parent, false);
            // Each required child is looked up in turn; the first missing one is reported by its id
            int missingId = R.id.campaign_detail_container;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.campaign_detail_container);
            if (contentLayout != null) {
                missingId = R.id.campaign_detail_image_view;
                CytavexImageView iconImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.campaign_detail_image_view);
                if (iconImage != null) {
                    missingId = R.id.campaign_detail_textview;
                    CytavexTextView firstText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_detail_textview);
                    if (firstText != null) {
                        missingId = R.id.campaign_title_textview;
                        CytavexTextView secondText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.campaign_title_textview);
                        if (secondText != null) {
                            missingId = R.id.campaing_order_recycler_view;
                            CytavexRecyclerView itemsRecycler = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.campaing_order_recycler_view);
                            if (itemsRecycler != null) {
                                missingId = R.id.coupon_detail_textview;
                                CytavexTextView thirdText = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.coupon_detail_textview);
                                if (thirdText != null) {
                                    missingId = R.id.first_divider;
                                    View topDivider = ViewBindings.findChildViewById(view, R.id.first_divider);
                                    if (topDivider != null) {
                                        missingId = R.id.main_container;
                                        ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_container);
                                        if (detailLayout != null) {
                                            missingId = R.id.partner_image_view;
                                            CytavexImageView secondImage = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.partner_image_view);
                                            if (secondImage != null) {
                                                missingId = R.id.second_divider;
                                                View bottomDivider = ViewBindings.findChildViewById(view, R.id.second_divider);
                                                if (bottomDivider != null) {
                                                    missingId = R.id.title_container;
                                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.title_container);
                                                    if (footerLayout != null) {
                                                        // campaign_detail3 must declare the same eleven ids
                                                        // as campaign_detail2, because this branch checks
                                                        // the identical list.
                                                        CampaignDetailBinding3 binding = new CampaignDetailBinding3((ConstraintLayout) view, contentLayout, iconImage,
                                                                firstText, secondText, itemsRecycler, thirdText, topDivider, detailLayout, secondImage,
                                                                bottomDivider, footerLayout);
                                                        OpenedCampaignViewHolder openedCampaignViewHolder = new OpenedCampaignViewHolder(binding);
                                                        // Also replaces the kept holder, so refresh can
                                                        // reach an opened-campaign holder as well as a plain
                                                        // one.
                                                        this.userCampaignsViewHolder = openedCampaignViewHolder;
                                                        openedCampaignViewHolder.onClickListener = onClickListener;
                                                        return openedCampaignViewHolder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same failure path as the plain branch, naming the first id missing from
            // campaign_detail3.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Any view type other than 0 and showedViewType ends up here, including emptyViewType and
        // any unexpected value.
        EmptyStateBinding binding = EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        // The binding is also stored on the holder so its views stay reachable after creation.
        EmptyCampaignViewHolder emptyEmptyCampaignViewHolder = new EmptyCampaignViewHolder(binding.getRoot());
        emptyEmptyCampaignViewHolder.emptyBinding = binding;
        // The title comes from the campaign_empty_title_text key through LocalizationHelper and is
        // set only once, when the holder is created.
        binding.emptyTitle.setText(LocalizationHelper.getLocalizedHtml("campaign_empty_title_text"));
        emptyEmptyCampaignViewHolder.onClickListener = onClickListener;

        return emptyEmptyCampaignViewHolder;
    }
}
