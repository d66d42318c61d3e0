package app.hotel;

import android.view.View;
import android.widget.TextView;

import app.binding.HotelDetailBinding;
import app.currency2.FlightTextUtils;
import app.currency2.TextFormatter;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.hotel.detail.HotelDetailViewModel.HotelProductInfoResultState;

import java.util.Arrays;

/**
 * Pushes each emitted product info state into the detail fragment's bound views.
 */
public final class HotelDetailBinder implements FlowCollector {
    public final HotelDetailFragment owner;

    /**
     * The coroutine scope is accepted but not kept.
     */
    public HotelDetailBinder(HotelDetailFragment hotelDetailFragment, CoroutineScope coroutineScope) {
        this.owner = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String text;
        // Every emission replaces all texts and visibilities below, so the views show only the
        // latest state.
        HotelProductInfoResultState hotelProductInfoResultState = (HotelProductInfoResultState) obj;
        HotelDetailFragment.Companion companion = HotelDetailFragment.Companion;
        HotelDetailFragment hotelDetailFragment = this.owner;
        ((HotelDetailBinding) hotelDetailFragment.binding).shareHotelTextview.setText(hotelProductInfoResultState.getShareHotelTextview());
        ((HotelDetailBinding) hotelDetailFragment.binding).hotelCouponCampaignSeeNowText.setText(hotelProductInfoResultState.getHotelCouponCampaignSeeNowText());
        ((HotelDetailBinding) hotelDetailFragment.binding).titleHotelComment.setText(hotelProductInfoResultState.getTitleHotelComment());
        ((HotelDetailBinding) hotelDetailFragment.binding).hotelCommentListInfoText.setText(hotelProductInfoResultState.getHotelCommentListInfoText());
        ((HotelDetailBinding) hotelDetailFragment.binding).hotelSeeAllCommentGroupButton.setText(hotelProductInfoResultState.getHotelSeeAllCommentGroupButton());
        ((HotelDetailBinding) hotelDetailFragment.binding).noCommentText.setText(hotelProductInfoResultState.getNoCommentText());
        ((HotelDetailBinding) hotelDetailFragment.binding).selectRoomButton.setText(hotelProductInfoResultState.getSelectRoomButton());
        ((HotelDetailBinding) hotelDetailFragment.binding).messageCounter.setText(hotelProductInfoResultState.getMessageCounter());
        ((HotelDetailBinding) hotelDetailFragment.binding).hotelNameText.setText(hotelProductInfoResultState.getHotelNameText());
        ((HotelDetailBinding) hotelDetailFragment.binding).cytavexTextView2.setText(hotelProductInfoResultState.getCytavexTextView2());
        ((HotelDetailBinding) hotelDetailFragment.binding).seeAllHotelPopularFacilitiesButton.setText(hotelProductInfoResultState.getSeeAllHotelPopularFacilitiesButton());
        ((HotelDetailBinding) hotelDetailFragment.binding).seeAllHotelFeaturesButton.setText(hotelProductInfoResultState.getSeeAllHotelFeaturesButton());
        ((HotelDetailBinding) hotelDetailFragment.binding).titleFeatureHotelDetail.setText(hotelProductInfoResultState.getTitleFeatureHotelDetail());
        // The document-number row is made visible only for a non-empty number; an empty one leaves
        // its visibility as it was.
        if (hotelProductInfoResultState.getProductInfoDocumentNo().length() > 0) {
            ((HotelDetailBinding) hotelDetailFragment.binding).hotelDetailDocumentNumber.setVisibility(View.VISIBLE);
            TextView textView = ((HotelDetailBinding) hotelDetailFragment.binding).hotelDetailDocumentNumber;
            // Reading the room list view model before it is set throws instead of continuing.
            if (HotelDetailFragment.getHotelRoomListViewModel(hotelDetailFragment) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
                throw null;
            }
            String text2 = hotelProductInfoResultState.getProductInfoDocumentNo();
            Intrinsics.checkNotNullParameter(text2, "text");
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            text = FlightTextUtils.getLocalizedHtml("hotel_detail_document_number");
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // The localized template gets the number through its format placeholder, then HTML
            // markup is stripped to plain text.
            textView.setText(TextFormatter.fromHtml(String.format(text, Arrays.copyOf(new Object[]{text2}, 1))).toString());
        }
        Number starRatingHotelDetailRate = hotelProductInfoResultState.getStarRatingHotelDetailRate();
        if (starRatingHotelDetailRate != null) {
            // A rate of 1.0 or less hides the stars; 3.0 shows three, 1.0 shows none.
            double rate = starRatingHotelDetailRate.doubleValue();
            ((HotelDetailBinding) hotelDetailFragment.binding).starRatingHotelDetail.setVisibility(rate > 1.0d ? View.VISIBLE : View.GONE);
            ((HotelDetailBinding) hotelDetailFragment.binding).starRatingHotelDetail.setRating((float) rate);
        } else {
            ((HotelDetailBinding) hotelDetailFragment.binding).starRatingHotelDetail.setVisibility(View.GONE);
        }
        ((HotelDetailBinding) hotelDetailFragment.binding).locationNameHotelDetail.setText(hotelProductInfoResultState.getLocationNameHotelDetail());
        ((HotelDetailBinding) hotelDetailFragment.binding).detailFeatureHotelDetail.setText(hotelProductInfoResultState.getDetailFeatureText());
        ((HotelDetailBinding) hotelDetailFragment.binding).aboutContainerLayout.setVisibility(hotelProductInfoResultState.getAboutContainerVisibility());
        ((HotelDetailBinding) hotelDetailFragment.binding).addressTextHotelDetail.setText(hotelProductInfoResultState.getAddressText());
        ((HotelDetailBinding) hotelDetailFragment.binding).txtRoomBottomPriceBanner.setText(hotelProductInfoResultState.getTxtRoomBottomPriceBanner());
        ((HotelDetailBinding) hotelDetailFragment.binding).selectRoomButtonContainer.setVisibility(hotelProductInfoResultState.getSelectRoomButtonContainerVisibility());
        ((HotelDetailBinding) hotelDetailFragment.binding).txtDistanceFromCityCenter.setText(hotelProductInfoResultState.getTxtDistanceFromCityCenter());
        // Unit signals the emission was handled.
        return Unit.INSTANCE;
    }
}
