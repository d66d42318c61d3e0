/*
 * Binds one campaign-style hotel card: name, location, score badge, campaign badge, rounded photo,
 * adult and night counts, price, star rating and a pick-room button. It fills the shared fields
 * the same way HotelBannerViewHolder does, but into a different binding, and adds the campaign
 * badge. A button tap is handed to the function given at construction, as the holder's binding
 * adapter position.
 */
package app.banner3;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;

import android.view.View;

import app.binding.HotelRoomCardBinding;
import app.bus.BaseViewHolder;
import app.dialog2.ClickDispatcher;
import app.runtime.tasks.ListUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;


import com.bumptech.glide.Glide;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotelCampaignBannerViewHolder extends BaseViewHolder {

    private final HotelRoomCardBinding viewBinding;
    private final Function1<Integer, Unit> buttonClickListener;
    public HotelCampaignBannerViewHolder(HotelRoomCardBinding viewBinding, Function1<Integer, Unit> buttonClickListener) {
        // The binding's root card view becomes the holder's item view.
        super(viewBinding.getRootCardView());
        this.viewBinding = viewBinding;
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public final void bind(Object data) {
        ListBannerHotelItemModel listBannerHotelItemModel = (ListBannerHotelItemModel) data;
        viewBinding.textViewName.setText(listBannerHotelItemModel.name);
        List<GeoLocation> list = listBannerHotelItemModel.geoBasedLocations;
        if (list != null) {
            // With more than two geo locations, the names ListUtils.elementAt returns for 1 and 2
            // are joined with ", "; otherwise the address is used. A null list leaves the previous
            // text in place.
            String concat = list.size() > 2 ? ((GeoLocation) ListUtils.elementAt(1, list)).getName() + ", " + ((GeoLocation) ListUtils.elementAt(2, list)).getName() : listBannerHotelItemModel.address;
            viewBinding.textViewLocation.setText(concat);
        }

        viewBinding.textViewRating.setText(TextFormatter.formatScore(listBannerHotelItemModel.averageScore));
        ImageLoader.setRoundedBackgroundColor(viewBinding.textViewRating, TextFormatter.getScoreColor(listBannerHotelItemModel.averageScoreColor, viewBinding.textViewRating.getContext(), listBannerHotelItemModel.averageScore));

        viewBinding.textViewBadge.setText(FlightTextUtils.getLocalizedHtml("success_banner_hotel_campaign_badge_text"));
        // INVISIBLE rather than GONE, so the badge keeps its space in the layout even when no
        // campaign is active.
        viewBinding.textViewBadge.setVisibility(listBannerHotelItemModel.isHotelCampaignActive ? View.VISIBLE : View.INVISIBLE);

        int dimensionPixelSize = itemView.getResources().getDimensionPixelSize(R.dimen.image_rounded_corner_radius);
        // The photo is centre-cropped first and then given rounded corners sized by the dimension
        // resource.
        Glide.with(itemView).load(listBannerHotelItemModel.photoUrl)
                .transform(new CenterCrop(), new RoundedCorners(dimensionPixelSize))
                .into(viewBinding.imageView);

        // The adult count and then the night count fill the localized template; Arrays.copyOf of
        // the same length only re-creates the two-element argument array.
        viewBinding.textViewPersonInfo.setText(String.format(FlightTextUtils.getLocalizedHtml("list_banner_hotel_person_info"), Arrays.copyOf(new Object[]{Integer.valueOf(listBannerHotelItemModel.adultCount), Integer.valueOf(listBannerHotelItemModel.nightCount)}, 2)));
        viewBinding.textViewPrice.setText(TextFormatter.formatPrice(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_price", true), Arrays.copyOf(new Object[]{CurrencyFormatter.formatRoundedPrice(Double.valueOf(listBannerHotelItemModel.price))}, 1))));

        // The star bar shows only for values above 1.0; a hotel with 1.0 or fewer stars has it
        // hidden, though its rating is still set.
        viewBinding.ratingBar.setVisibility(listBannerHotelItemModel.starts > 1.0d ? View.VISIBLE : View.GONE);
        viewBinding.ratingBar.setRating(listBannerHotelItemModel.starts);
        viewBinding.buttonPickRoom.setText(FlightTextUtils.getLocalizedHtml("hotel_room_select_label"));
        viewBinding.buttonPickRoom.setOnClickListener(new ClickDispatcher(29, this));
    }

    /**
     * Static and given the holder explicitly; when no listener was supplied, the tap is dropped.
     */
    public static void invokeClickListener(HotelCampaignBannerViewHolder hotelCampaignBannerViewHolder) {

        if (hotelCampaignBannerViewHolder.buttonClickListener != null) {
            hotelCampaignBannerViewHolder.buttonClickListener.invoke(hotelCampaignBannerViewHolder.getBindingAdapterPosition());
        }
    }
}
