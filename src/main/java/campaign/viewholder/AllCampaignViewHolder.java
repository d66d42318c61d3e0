/*
 * Binds one row of the all-campaigns list. It builds the partner logo URL from a remote-config
 * template using the item id, then loads the logo and shows the campaign name. The description is
 * followed by a localized condition link, and a span chosen by the saved app language underlines
 * and bolds part of that link. The activity captured in the constructor supplies both the session
 * parameters and the saved language. Clicks on the detail text go to a shared dispatching listener
 * together with this holder.
 */
package campaign.viewholder;

import android.graphics.Typeface;
import app.binding.CampaignItemBinding;
import app.bus.BaseViewHolder;
import app.campaign.ui.AllCampaignListener;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.LocaleHelper;
import app.hotel.filter.DispatchingClickListener;
import app.settings.RemoteConfigKeys;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class AllCampaignViewHolder extends BaseViewHolder {
	private final CampaignItemBinding allCampaignViewBinding;
    public final CytavexActivity activity;
	public AllCampaignListener onClickListener;

	public AllCampaignViewHolder(CampaignItemBinding binding) {
		super(binding.getRootLayout());
		allCampaignViewBinding = binding;
		// The item view's context must be a CytavexActivity, or this cast throws when the holder is
		// created.
		activity = (CytavexActivity) itemView.getContext();
	}

    @Override
    public final void bind(Object param) {
		AllCampaignResponse item = (AllCampaignResponse) param;
		String CampaignLogoImageUrl = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.CAMPAIGN_LOGO);
		// Every "{id}" in the template is replaced by the item id, so a template ending in
		// "{id}.png" with id 42 ends in "42.png". A template without the placeholder is loaded
		// unchanged.
		CampaignLogoImageUrl = CampaignLogoImageUrl.replace("{id}", String.valueOf(item.id));
		ImageLoader.loadImage(allCampaignViewBinding.partnerImageView, CampaignLogoImageUrl);
		allCampaignViewBinding.campaignTitleTextview.setText(item.name);
		SpannableString ss;
		// end is the index where the condition text begins. It stays 0 when there is no
		// description, because the string then holds only the condition text.
		int end = 0;
		if (!TextUtils.isEmpty(item.description)) {
			// The extra one counts the separating space, so a 20-character description puts the
			// condition text at index 21.
			end = item.description.length() + 1;
			ss = new SpannableString(item.description + " " + FlightTextUtils.getLocalizedHtml("campaign_click_for_condition"));
		} else {
			ss = new SpannableString(FlightTextUtils.getLocalizedHtml("campaign_click_for_condition"));
		}
		// Underline and bold the condition link text, whose position and length depend on the language
		if(LocaleHelper.getSavedLanguage(activity).equals("tr")){
			// For Turkish the span is counted back from the end of the whole string. For a
			// 30-character string it covers indices 21 to 30.
			ss.setSpan(new UnderlineSpan(), ss.length() - 9, ss.length(), 0);
			ss.setSpan(new StyleSpan(Typeface.BOLD), ss.length() - 9, ss.length(),0);
		}else if(LocaleHelper.getSavedLanguage(activity).equals("ro")){
			// For Romanian the span covers 12 characters starting at end. With end 21 that is
			// indices 21 to 33.
			ss.setSpan(new UnderlineSpan(), end, end + 12, 0);
			ss.setSpan(new StyleSpan(Typeface.BOLD), end, end + 12, 0);
		}else if(LocaleHelper.getSavedLanguage(activity).equals("es")){
			ss.setSpan(new UnderlineSpan(), end, end + 12, 0);
			ss.setSpan(new StyleSpan(Typeface.BOLD), end, end + 12, 0);
		}else{
			// Languages other than Turkish, Romanian and Spanish mark the first 6 characters of
			// the condition text, e.g. indices 21 to 27 when end is 21.
			ss.setSpan(new UnderlineSpan(), end, end + 6, 0);
			ss.setSpan(new StyleSpan(Typeface.BOLD), end, end + 6,0);
		}
		allCampaignViewBinding.campaignDetailTextview.setText(ss);

		// A new listener is attached on every bind, replacing the one set when this recycled view
		// showed an earlier item.
		allCampaignViewBinding.campaignDetailTextview.setOnClickListener(new DispatchingClickListener(25, this));
    }
}
