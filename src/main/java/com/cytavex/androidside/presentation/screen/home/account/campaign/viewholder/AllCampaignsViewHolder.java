/*
 * Binds one campaign from the full campaign list into a row: a partner logo, the campaign name,
 * and a description followed by a styled conditions label. The logo URL comes from a remote-config
 * template kept in the activity's session. Tapping the description reports the row's adapter
 * position to the listener, if one is set.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.AllCampaignsAdapter;
import app.currency2.ImageLoader;
import app.currency2.LocaleUtils;
import util.StringResources;

public class AllCampaignsViewHolder extends BaseViewHolder<AllCampaignResponse> {
    public CytavexActivity activity;
    /**
     * May be null; the click handler checks for null before calling it.
     */
    public AllCampaignsAdapter.OnItemClickListener onClickListener;

    @BindView(R.id.campaignDetailTextview)
    public CytavexTextView campaignDetail;
    @BindView(R.id.campaignTitleTextview)
    public CytavexTextView campaignTitle;
    @BindView(R.id.partnerImageView)
    public CytavexImageView partnerImageView;

    public AllCampaignsViewHolder(View v) {
        super(v);
        // The views are bound before the activity cast, so all @BindView fields are set once the
        // constructor returns.
        ButterKnife.bind(this, v);
        // The item view's context must be an CytavexActivity, or this cast throws.
        activity = (CytavexActivity) v.getContext();
    }

    @Override
    public void bind(AllCampaignResponse item) {
        // The IMAGES parameters must contain a CAMPAIGN_LOGO entry; if the lookup returns null,
        // the replace call throws.
        String logoUrl = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.CAMPAIGN_LOGO);
        // Every "{id}" in the template is replaced with the campaign id, so id 42 puts "42" in
        // each place.
        ImageLoader.load(partnerImageView, logoUrl.replace("{id}", String.valueOf(item.id)));

        campaignTitle.setText(item.name);

        SpannableString ss;
        // start stays 0 when there is no description, so the label is styled from the first
        // character.
        int start = 0;
        if (!TextUtils.isEmpty(item.description)) {
            ss = new SpannableString(item.description + " " + StringResources.getString("campaign_click_for_condition"));
            start = item.description.length() + 1;
        } else {
            ss = new SpannableString(StringResources.getString("campaign_click_for_condition"));
        }

        // Underline and bold the link part of the conditions text; its position depends on the language
        if (LocaleUtils.getLanguage(activity).equals("tr")) {
            // For "tr", the last 9 characters are styled; for "ro" and "es", 12 characters from
            // start; for other languages, 6. The text must be long enough for each range, or
            // setSpan throws.
            ss.setSpan(new UnderlineSpan(), ss.length() - 9, ss.length(), 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), ss.length() - 9, ss.length(), 0);
        } else if (LocaleUtils.getLanguage(activity).equals("ro")) {
            ss.setSpan(new UnderlineSpan(), start, start + 12, 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + 12, 0);
        } else if (LocaleUtils.getLanguage(activity).equals("es")) {
            ss.setSpan(new UnderlineSpan(), start, start + 12, 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + 12, 0);
        } else {
            ss.setSpan(new UnderlineSpan(), start, start + 6, 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, start + 6, 0);
        }
        campaignDetail.setText(ss);
        // getAdapterPosition is read at click time, not at bind time, so it follows the row if
        // items move after binding.
        campaignDetail.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(getAdapterPosition());
            }
        });
    }
}
