/*
 * Binds one hotel card: adult and night counts, location, score with a coloured badge, name, star
 * rating, price, a rounded photo and a select button. The button tap is handed to the function
 * given at construction, as the holder's binding adapter position.
 */
package app.banner3;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;

import app.binding.RatingCardBinding;
import app.bus.BaseViewHolder;
import app.dialog2.ClickDispatcher;
import app.runtime.tasks.ListUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.View;


import com.bumptech.glide.Glide;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotelBannerViewHolder extends BaseViewHolder {
    private final RatingCardBinding viewBinding;

    private final Function1<Integer, Unit> buttonClickListener;
    public HotelBannerViewHolder(RatingCardBinding viewBinding, Function1<Integer, Unit> buttonClickListener) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public final void bind(Object data) {
        ListBannerHotelItemModel listBannerHotelItemModel = (ListBannerHotelItemModel) data;
        // The template receives the adult count and then the night count, in that order;
        // Arrays.copyOf with the same length only re-creates the two-element argument array.
        viewBinding.textViewPersonInfo.setText(String.format(FlightTextUtils.getLocalizedHtml("list_banner_hotel_person_info"), Arrays.copyOf(new Object[]{Integer.valueOf(listBannerHotelItemModel.adultCount), Integer.valueOf(listBannerHotelItemModel.nightCount)}, 2)));

        List<GeoLocation> list = listBannerHotelItemModel.geoBasedLocations;
        if (list != null) {
            // With more than two geo locations, the text joins the names ListUtils.elementAt picks
            // at 1 and 2 with ", "; with two or fewer it falls back to the address. A null list
            // leaves the text view as it was.
            String concat = list.size() > 2 ? ((GeoLocation) ListUtils.elementAt(1, list)).getName() + ", " + ((GeoLocation) ListUtils.elementAt(2, list)).getName() : listBannerHotelItemModel.address;
            viewBinding.textViewLocation.setText(concat);
        }

        viewBinding.textViewRating.setText(TextFormatter.formatScore(listBannerHotelItemModel.averageScore));
        // The badge colour is derived from averageScoreColor, the view's context and the score
        // itself.
        ImageLoader.setRoundedBackgroundColor(viewBinding.textViewRating, TextFormatter.getScoreColor(listBannerHotelItemModel.averageScoreColor, viewBinding.textViewRating.getContext(), listBannerHotelItemModel.averageScore));

        viewBinding.textViewName.setText(listBannerHotelItemModel.name);

        // The bar shows only for values above 1.0, so 1.0 or less hides it; the rating is set
        // either way.
        viewBinding.ratingBar.setVisibility(listBannerHotelItemModel.starts > 1.0d ? View.VISIBLE : View.GONE);
        viewBinding.ratingBar.setRating(listBannerHotelItemModel.starts);

        // The rounded price fills the localized price template, and the resulting string then goes
        // through TextFormatter.formatPrice.
        viewBinding.textViewPrice.setText(TextFormatter.formatPrice(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "list_banner_hotel_price", true), Arrays.copyOf(new Object[]{CurrencyFormatter.formatRoundedPrice(Double.valueOf(listBannerHotelItemModel.price))}, 1))));

        int dimensionPixelSize = itemView.getResources().getDimensionPixelSize(R.dimen.image_rounded_corner_radius);

        // The photo is centre-cropped first and then given corners rounded by the dimension
        // resource's radius.
        Glide.with(itemView).load(listBannerHotelItemModel.photoUrl)
                .transform(new CenterCrop(), new RoundedCorners(dimensionPixelSize))
                .into(viewBinding.imageView);

        viewBinding.cytavexButton.setText(FlightTextUtils.getLocalizedHtml("hotel_room_select_label"));
        viewBinding.cytavexButton.setOnClickListener(new ClickDispatcher(26, this));
    }

    public static void invokeClickListener(HotelBannerViewHolder hotelBannerViewHolder) {

        if (hotelBannerViewHolder.buttonClickListener != null) {
            hotelBannerViewHolder.buttonClickListener.invoke(hotelBannerViewHolder.getBindingAdapterPosition());
        }
    }
}
