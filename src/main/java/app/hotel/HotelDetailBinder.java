/*
 * Collects hotel product info states from a flow and copies each state's texts, visibilities and
 * star rating onto the owning fragment's view binding. Each emission rewrites most of the same
 * views, so the newest state replaces what the last one showed. The document number and the star
 * rating get extra checks before display. Each emit returns Unit once all views are set.
 */
package app.hotel;

import android.view.View;
import android.widget.TextView;

import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import app.hotel.detail.HotelDetailViewModel.HotelProductInfoResultState;

import java.util.Arrays;

public final class HotelDetailBinder implements FlowCollector {
    public final HotelDetailFragment owner;

    public HotelDetailBinder(HotelDetailFragment hotelDetailFragment, CoroutineScope coroutineScope) {
        this.owner = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String text;
        // The cast assumes the flow emits only HotelProductInfoResultState values; any other type
        // fails with ClassCastException.
        HotelProductInfoResultState hotelProductInfoResultState = (HotelProductInfoResultState) obj;
        HotelDetailFragment hotelDetailFragment = this.owner;
        hotelDetailFragment.binding.shareHotelTextview.setText(hotelProductInfoResultState.getShareHotelTextview());
        hotelDetailFragment.binding.hotelCouponCampaignSeeNowText.setText(hotelProductInfoResultState.getHotelCouponCampaignSeeNowText());
        hotelDetailFragment.binding.titleHotelComment.setText(hotelProductInfoResultState.getTitleHotelComment());
        hotelDetailFragment.binding.hotelCommentListInfoText.setText(hotelProductInfoResultState.getHotelCommentListInfoText());
        hotelDetailFragment.binding.hotelSeeAllCommentGroupButton.setText(hotelProductInfoResultState.getHotelSeeAllCommentGroupButton());
        hotelDetailFragment.binding.noCommentText.setText(hotelProductInfoResultState.getNoCommentText());
        hotelDetailFragment.binding.selectRoomButton.setText(hotelProductInfoResultState.getSelectRoomButton());
        hotelDetailFragment.binding.messageCounter.setText(hotelProductInfoResultState.getMessageCounter());
        hotelDetailFragment.binding.hotelNameText.setText(hotelProductInfoResultState.getHotelNameText());
        hotelDetailFragment.binding.cytavexTextView2.setText(hotelProductInfoResultState.getCytavexTextView2());
        hotelDetailFragment.binding.seeAllHotelPopularFacilitiesButton.setText(hotelProductInfoResultState.getSeeAllHotelPopularFacilitiesButton());
        hotelDetailFragment.binding.seeAllHotelFeaturesButton.setText(hotelProductInfoResultState.getSeeAllHotelFeaturesButton());
        hotelDetailFragment.binding.titleFeatureHotelDetail.setText(hotelProductInfoResultState.getTitleFeatureHotelDetail());
        // The document number row is shown and filled only for a non-empty number; for an empty
        // one this block leaves the row's visibility and text as they already were.
        if (hotelProductInfoResultState.getProductInfoDocumentNo().length() > 0) {
            hotelDetailFragment.binding.hotelDetailDocumentNumber.setVisibility(View.VISIBLE);
            TextView textView = hotelDetailFragment.binding.hotelDetailDocumentNumber;
            // The room list view model is checked first; if it has not been set, a Kotlin
            // uninitialized-property exception is thrown before any text is formatted.
            if (HotelDetailFragment.getHotelRoomListViewModel(hotelDetailFragment) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
                throw null;
            }
            String text2 = hotelProductInfoResultState.getProductInfoDocumentNo();
            Intrinsics.checkNotNullParameter(text2, "text");
            text = FlightTextUtils.getLocalizedHtml("hotel_detail_document_number");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // The localized template gets the document number as its single format argument and is
            // then parsed as HTML and flattened to plain text, so any markup in the template is
            // dropped; for example, a template with one %s placeholder and the number 123 yields
            // the template's text with 123 in place of the placeholder.
            textView.setText(TextFormatter.fromHtml(String.format(text, Arrays.copyOf(new Object[]{text2}, 1))).toString());
        }
        Number starRatingHotelDetailRate = hotelProductInfoResultState.getStarRatingHotelDetailRate();
        if (starRatingHotelDetailRate != null) {
            double rate = starRatingHotelDetailRate.doubleValue();
            // A rating of 1.0 or less hides the stars, so 1.0 is GONE but 1.5 is VISIBLE; the
            // rating is still set on the bar even when it is hidden.
            hotelDetailFragment.binding.starRatingHotelDetail.setVisibility(rate > 1.0d ? View.VISIBLE : View.GONE);
            hotelDetailFragment.binding.starRatingHotelDetail.setRating((float) rate);
        } else {
            // A missing rating hides the star bar and leaves its previous rating value untouched.
            hotelDetailFragment.binding.starRatingHotelDetail.setVisibility(View.GONE);
        }
        hotelDetailFragment.binding.locationNameHotelDetail.setText(hotelProductInfoResultState.getLocationNameHotelDetail());
        hotelDetailFragment.binding.detailFeatureHotelDetail.setText(hotelProductInfoResultState.getDetailFeatureText());
        // These visibility values come already computed in the state and are passed straight to
        // the views.
        hotelDetailFragment.binding.aboutContainerLayout.setVisibility(hotelProductInfoResultState.getAboutContainerVisibility());
        hotelDetailFragment.binding.addressTextHotelDetail.setText(hotelProductInfoResultState.getAddressText());
        hotelDetailFragment.binding.txtRoomBottomPriceBanner.setText(hotelProductInfoResultState.getTxtRoomBottomPriceBanner());
        hotelDetailFragment.binding.selectRoomButtonContainer.setVisibility(hotelProductInfoResultState.getSelectRoomButtonContainerVisibility());
        hotelDetailFragment.binding.txtDistanceFromCityCenter.setText(hotelProductInfoResultState.getTxtDistanceFromCityCenter());
        return Unit.INSTANCE;
    }
}
