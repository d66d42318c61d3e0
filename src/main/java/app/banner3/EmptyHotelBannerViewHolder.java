/*
 * Shows the empty-state hotel card, filling badge, title, subtitle and button from localized
 * strings, with the bound item's location name in the title and subtitle. A tap on the search
 * button is passed to the Kotlin function given at construction, together with the holder's
 * binding adapter position.
 */
package app.banner3;

import app.currency2.FlightTextUtils;
import app.ui.filter.ViewHelpersKt;

import app.binding.RoomSearchLayoutBinding;
import app.bus.BaseViewHolder;
import app.dialog2.ClickDispatcher;

import com.cytavex.androidside.domain.entity.ListBannerHotelItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyHotelBannerViewHolder extends BaseViewHolder {
    private final RoomSearchLayoutBinding viewBinding;

    private final Function1<Integer, Unit> buttonClickListener;

    public EmptyHotelBannerViewHolder(RoomSearchLayoutBinding viewBinding, Function1<Integer, Unit> buttonClickListener) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public final void bind(Object data) {
        ListBannerHotelItemModel listBannerHotelItemModel = (ListBannerHotelItemModel) data;
        viewBinding.textViewBadge.setText(FlightTextUtils.getLocalizedHtml("success_banner_hotel_campaign_badge_text"));
        // The single format argument, the location name, is applied to the localized template and
        // the result is set on the title view.
        ViewHelpersKt.setFormattedText(new Object[]{listBannerHotelItemModel.locationName}, 1, FlightTextUtils.getLocalizedHtml("success_banner_empty_hotel_title"), viewBinding.textViewTitle);
        ViewHelpersKt.setFormattedText(new Object[]{listBannerHotelItemModel.locationName}, 1, FlightTextUtils.getLocalizedHtml("success_banner_empty_hotel_sub_title"), viewBinding.textViewSubTitle);
        viewBinding.buttonSearchRoom.setText(FlightTextUtils.getLocalizedHtml("find_hotel_reservation"));
        viewBinding.buttonSearchRoom.setOnClickListener(new ClickDispatcher(27, this));
    }

    /**
     * Static and given the holder explicitly; it skips the call when no listener was supplied, and
     * otherwise reports the position at tap time.
     */
    public static void invokeClickListener(EmptyHotelBannerViewHolder emptyHotelBannerViewHolder) {

        if (emptyHotelBannerViewHolder.buttonClickListener != null) {
            emptyHotelBannerViewHolder.buttonClickListener.invoke(emptyHotelBannerViewHolder.getBindingAdapterPosition());
        }
    }
}
