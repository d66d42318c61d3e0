/*
 * Shows one hotel room in a bottom sheet: a photo slider, attribute and facility lists, and a list
 * of priced offers with header rows. The constructor only stores its inputs, and attachBindingView
 * builds every view from them once the binding exists. Tapping an offer row makes it
 * selectedOffer, which restyles the price card and select button from the offer's refundability
 * and handicaps, and the host is then told through offerSelectedListener. The select button stores
 * a result key chosen from handicapModel and dismisses the sheet. The arrow handlers keep the
 * shown photo's index in tempPosition.
 */
package app.hotel;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelOffersPrice;
import com.cytavex.androidside.domain.model.hotel.RoomAttributes;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.RoomInfoBottomSheetBinding;
import app.currency2.CurrencyFormatter;
import app.currency2.ImageLoader;
import util.StringResources;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import app.hotel.filter2.HotelConstants;
import app.hotel.list.HotelFeatureAdapter;
import app.hotel.list.HotelOfferActionListener;
import app.hotel.list.HotelOffersAdapter;
import app.hotel.list.HotelPhotoAdapter;
import app.hotel.list.HotelRoomDetailAdapter;
import app.hotel.rooms.RoomOfferSelectionHost;
import app.settings.RemoteConfigKeys;
import compat.ColorUtils;
import app.ui.adapter.BaseListAdapter;
import app.currency2.TextFormatter;
import app.ui.modules.ListItemKind2;

public final class RoomInfoBottomSheet extends BaseBottomSheetDialog<RoomInfoBottomSheetBinding> {

    /**
     * Rows for the offers list. Only HotelOfferModel entries react to taps, and
     * updateSelectedOffer never applies index 0.
     */
    private final List<ListItemKind2> roomPriceListWithHeaders;

    /**
     * Row the caller had selected. It is copied into lastRoomOfferSelectedItem on each bind and
     * applied only when priceContainerBool is true.
     */
    private final int lastRoomOfferSelectedItemPosition;

    private final HotelOfferRoomModel hotelOfferRoomModel;

    /**
     * Called with selectedOffer(position, offer) after each tap on an offer row.
     */
    private final OfferSelectedHandler offerSelectedListener;

    /**
     * Working copy of the selected row index. The static accessors at the end read and write it.
     */
    private int lastRoomOfferSelectedItem;

    /**
     * True shows roomSelectionContainer and applies the caller's row at bind time; false hides the
     * container.
     */
    private final boolean priceContainerBool;

    /**
     * Number of nights. It fills the nights label and divides the total into a per-night price.
     */
    private final int nightCount;

    private final HotelOfferActionListener onItemClickListener;

    /**
     * Offer whose prices are displayed. Row taps replace it, and at bind time it is overwritten
     * with the session's offer or selectedOfferParameter.
     */
    private HotelOfferModel selectedOffer;

    private final HotelOfferModel selectedOfferParameter;

    /**
     * Index of the photo the arrows think is shown. It starts at 0 and is changed only by
     * moveToNextImage and moveToPreviousImage.
     */
    private int tempPosition;

    /**
     * First handicap of the selected offer, or null. It decides which result key onSelectRoomClick
     * stores.
     */
    private HotelOffersHandicap handicapModel;

    public RoomInfoBottomSheet(final List<ListItemKind2> roomPriceListWithHeaders, final int lastRoomOfferSelectedItemPosition, final HotelOfferRoomModel hotelOfferRoomModel, final RoomOfferSelectionHost offerSelectedListener, final boolean priceContainerBool, final int nightCount, final HotelOfferActionListener onItemClickListener, final HotelOfferModel selectedOfferParameter) {
        this.roomPriceListWithHeaders = roomPriceListWithHeaders;
        this.lastRoomOfferSelectedItemPosition = lastRoomOfferSelectedItemPosition;
        this.hotelOfferRoomModel = hotelOfferRoomModel;
        this.offerSelectedListener = offerSelectedListener;
        this.priceContainerBool = priceContainerBool;
        this.nightCount = nightCount;
        this.onItemClickListener = onItemClickListener;
        this.selectedOfferParameter = selectedOfferParameter;
    }



    /**
     * Returns the screen height in pixels multiplied by 1.0, so a 2400 px screen yields 2400.
     */
    @Override
    public int getDialogTheme() {
        final int currentScreenState;
        final float multiplier;

        currentScreenState = UiUtils.getScreenHeight(requireActivity());
        multiplier = 1.0F;

        return (int) (currentScreenState * multiplier);
    }

    @NonNull
    @Override
    public RoomInfoBottomSheetBinding createBinding(@NonNull  final LayoutInflater inflater, @Nullable final ViewGroup container) {
        return RoomInfoBottomSheetBinding.inflate(inflater, container, false);
    }
    @Override
    public void attachBindingView(@NonNull final View rootView) {

        // Resets the working row to the caller's value every time the view is bound.
        lastRoomOfferSelectedItem = lastRoomOfferSelectedItemPosition;


        final HotelOffersAdapter roomOffersAdapter;


        roomOffersAdapter = new HotelOffersAdapter(roomPriceListWithHeaders, null, session, nightCount);
        binding.recyclerViewRoomPriceChoice.setAdapter(roomOffersAdapter);

        // Non-offer rows are ignored. updateSelectedOffer runs first so that handicapModel is read
        // from the new selectedOffer. For position 0 the update is skipped, so handicapModel comes
        // from the offer that was already selected, while the host still receives row 0.
        roomOffersAdapter.onListItemClickListener = (position, backgroundRes) -> { final ListItemKind2 item = roomPriceListWithHeaders.get(position);

            if (item instanceof HotelOfferModel) {
                updateSelectedOffer(position);
                updateMinOfferLabel();
                handicapModel = selectedOffer != null && selectedOffer.getHandicaps() != null && !selectedOffer.getHandicaps().isEmpty() ? selectedOffer.getHandicaps().get(0) : null;
                offerSelectedListener.selectedOffer(position, (HotelOfferModel) item);
            }
        };





        final List mediaFiles;

        // A null room or a null media list becomes an empty list, which routes to the placeholder
        // branch.
        mediaFiles = hotelOfferRoomModel != null && hotelOfferRoomModel.getMediaFiles() != null ? hotelOfferRoomModel.getMediaFiles() : Collections.emptyList();

        if (mediaFiles.isEmpty()) {

            // With no photos there is nothing to page through, so the arrows and the page counter
            // are hidden and the placeholder URL is loaded.
            binding.previousImageRoomInfoBottom.setVisibility(View.GONE);
            binding.nextImageRoomInfoBottom.setVisibility(View.GONE);
            binding.layoutStateTextviewContainer.setVisibility(View.GONE);
            ImageLoader.loadImageIntoTarget(requireContext(), RemoteConfigKeys.ROOM_PLACEHOLDER_URL, binding.imageRoomInfo);

        } else {
            final HotelPhotoAdapter photoAdapter;

            photoAdapter = new HotelPhotoAdapter(getContext());

            photoAdapter.enableTouchEvents();

            photoAdapter.setMediaFiles(mediaFiles);

            binding.imageRoomInfo.setSliderAdapter(photoAdapter);

            binding.imageRoomInfo.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

            // Infinite paging and auto-cycling are turned off so each pager page matches one
            // mediaFiles index, which the arrows track through tempPosition.
            binding.imageRoomInfo.setInfiniteAdapterEnabled(false);

            binding.imageRoomInfo.setAutoCycle(false);

            binding.imageRoomInfo.setCurrentPagePosition(0);

            // The counter is 1-based: five photos show the first page as 1 of 5.
            updateSliderPageState(1, mediaFiles.size());

            binding.imageRoomInfo.getSliderPager().addOnPageChangeListener(new PagerChangeListener(this, mediaFiles, 0));

            // tempPosition is 0 here, so the previous arrow is hidden. With a single photo, 0 < 0
            // is false, so next is hidden as well.
            updateImageNavButtons(tempPosition, mediaFiles.size()); // ilk gösterilen resimdeyiz ok butonları buna göre davranacak ..

            binding.previousImageRoomInfoBottom.setOnClickListener(v -> {

                moveToPreviousImage(mediaFiles);
            });

            binding.nextImageRoomInfoBottom.setOnClickListener(v -> {

                moveToNextImage( mediaFiles);
            });

        }

        // Sets fixed labels from string keys. The title, nights, amounts and select-button text
        // may be overwritten further down once the offer data is applied.
        binding.titleSelectRoomButton.setText(StringResources.getString("hotel_room_select_label_short_label"));
        binding.roomOffersOptionsText.setText(StringResources.getString("hotel_room_detail_options_header"));
        binding.titleRoomSelectionBottom.setText(StringResources.getString("room_info_title"));
        binding.roomOffersOptionsText.setText(StringResources.getString("hotel_room_detail_options_header"));
        binding.hotelMinOfferTextLabel.setText(StringResources.getString("hotel_detail_lowest_price_label"));
        binding.timeAccommodationRestrictionText.setText(StringResources.getString("min_seven_night_reservation_label"));
        binding.titleSelectRoomButton.setText(StringResources.getString("hotel_room_select_label_short_label"));
        binding.numberOfNightRoomInfoBottom.setText(StringResources.getString("number_of_night_title"));
        binding.fakeAmountRoomInfoBottom.setText(StringResources.getString("fake_amount_title"));
        binding.amountRoomInfoBottom.setText(StringResources.getString("fake_amount_title"));
        binding.selectRoomText.setText(StringResources.getString("select_room"));

        if (priceContainerBool) {
            if (!roomPriceListWithHeaders.isEmpty()) {
                // Styles the price card and button for the caller's row. A start position of 0
                // leaves them as they are.
                updateSelectedOffer(lastRoomOfferSelectedItem);
                updateMinOfferLabel();
            }
        }

         // Runs after the initial row is applied and replaces selectedOffer: the session's offer
         // wins, otherwise the parameter is used. The price labels below are built from this
         // offer, not from the row just applied.
         selectedOffer = session.selectedHotelOffer != null ? session.selectedHotelOffer : this.selectedOfferParameter;


        if (selectedOffer != null) {
            if (selectedOffer.getHandicaps() != null && !selectedOffer.getHandicaps().isEmpty()) {

               // Takes only the first handicap. With no handicaps, handicapModel keeps its earlier
               // value, which is null on a first bind.
               handicapModel = selectedOffer.getHandicaps() != null ? selectedOffer.getHandicaps().get(0) : null;
            }
        }



        final Context context;

        context = getContext();




        // All room details and price text are skipped when the fragment has no context.
        if (context != null) {

            if (hotelOfferRoomModel != null) {

                // Both branches show the display name, and the else branch may pass null.
                if (!StringResources.isNullOrEmpty(hotelOfferRoomModel.getName())) {
                    binding.titleRoomSelectionBottom.setText(hotelOfferRoomModel.getDisplayName() != null ? hotelOfferRoomModel.getDisplayName() : "");
                } else {
                    binding.titleRoomSelectionBottom.setText(hotelOfferRoomModel.getDisplayName());
                }

                final ArrayList<RoomAttributes> attributesList;

                attributesList = hotelOfferRoomModel.getAttributes();

                final HotelRoomDetailAdapter attributesAdapter;

                attributesAdapter = new HotelRoomDetailAdapter(getContext());
                attributesAdapter.setDataList(attributesList);
                attributesAdapter.fromRoomDetail = true;

                binding.recyclerViewHotelAttributes.setNestedScrollingEnabled(false);
                binding.recyclerViewHotelAttributes.setAdapter(attributesAdapter);

                final List<HotelOffersFacilities> featureList;

                featureList = hotelOfferRoomModel.getFacilities();

                final BaseListAdapter featureAdapter;

                featureAdapter = new HotelFeatureAdapter(getContext());
                featureAdapter.setDataList(featureList);

                binding.recyclerViewHotelFeatures.setNestedScrollingEnabled(false);
                binding.recyclerViewHotelFeatures.setAdapter(featureAdapter);






                final String nightText;
                final String nightOfPriceLabel;
                final String nightOfPriceLabelFormat;
                final String fakePrice;
                final double amountPrice;

                final double nightPrice;
                final String formattedNight;

                nightText = String.valueOf(nightCount);
                formattedNight = StringResources.getString("number_of_night_title");

                // Puts the night count into the "number_of_night_title" template as its only
                // argument.
                binding.numberOfNightRoomInfoBottom.setText(TextFormatter.fromHtmlFormat(new Object[]{nightText},1, formattedNight));

                // The struck-out price is shown only when fakeAmount is non-zero and above amount.
                // For example, fake 1200 and amount 1000 give 200 > 0, so 1200 is shown struck
                // out; fake 900 gives a negative result and the view is hidden. A null offer or
                // price gives 0 - 0 and is hidden too.
                if (!(selectedOffer != null && selectedOffer.getPrice() != null && selectedOffer.getPrice().fakeAmount == 0.0)) {

                    if ((selectedOffer != null && selectedOffer.getPrice() != null ? selectedOffer.getPrice().fakeAmount : 0.0) - (selectedOffer != null && selectedOffer.getPrice() != null && selectedOffer.getPrice().amount != null ? selectedOffer.getPrice().amount : 0.0) > 0.0) {
                        fakePrice = context.getString(R.string.text_format_title_marsphere);

                        final Spanned formattedFakeAmount;

                        formattedFakeAmount = TextFormatter.fromHtmlFormat(new Object[]{CurrencyFormatter.formatWithSymbolRounded(selectedOffer != null && selectedOffer.getPrice() != null ? selectedOffer.getPrice().fakeAmount : 0.0)}, 1, fakePrice);

                        binding.fakeAmountRoomInfoBottom.setText(formattedFakeAmount);
                        // The strike-through paint flag is OR-ed in so the other
                        // flags stay set.
                        binding.fakeAmountRoomInfoBottom.setPaintFlags(binding.fakeAmountRoomInfoBottom.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    } else {
                        binding.fakeAmountRoomInfoBottom.setVisibility(View.GONE);
                        // Setting the flags to 0 removes the strike-through along with every other
                        // paint flag on this view.
                        binding.fakeAmountRoomInfoBottom.setPaintFlags(0);
                    }

                } else {
                    binding.fakeAmountRoomInfoBottom.setVisibility(View.GONE);
                    binding.fakeAmountRoomInfoBottom.setPaintFlags(0);
                }

                nightOfPriceLabel = context.getString(R.string.text_format_title_marsphere);

                final Spanned formattedNightOfPrice;

                // The total is shown with its currency symbol, and a null amount is shown as 0.
                formattedNightOfPrice = TextFormatter.fromHtmlFormat(new Object[]{CurrencyFormatter.formatWithSymbolRounded(selectedOffer != null && selectedOffer.getPrice() != null && selectedOffer.getPrice().amount != null ? selectedOffer.getPrice().amount : 0.0)}, 1 , nightOfPriceLabel);

                binding.amountRoomInfoBottom.setText(formattedNightOfPrice);

                amountPrice = selectedOffer != null && selectedOffer.getPrice() != null && selectedOffer.getPrice().amount != null ? selectedOffer.getPrice().amount : 0.0;

                // The per-night price is the total divided by the nights, for example 1000 / 4 =
                // 250. It is computed before the night check and used only when there is more than
                // one night.
                nightPrice = amountPrice / nightCount;

                if (nightCount > 1) {

                    nightOfPriceLabelFormat = StringResources.getString("night_amount_title");

                    final Spanned formattedNightOfPriceLabelFormat;

                    formattedNightOfPriceLabelFormat = TextFormatter.fromHtmlFormat(new Object[]{CurrencyFormatter.formatWithSymbolRounded(nightPrice)}, 1, nightOfPriceLabelFormat);


                    binding.nightOfPriceText.setText(formattedNightOfPriceLabelFormat);

                } else {

                    // For one night the per-night price equals the total, so its line is hidden.
                    binding.nightOfPriceText.setVisibility(View.GONE);
                }
            }
        }



        if (priceContainerBool) {
            binding.roomSelectionContainer.setVisibility(View.VISIBLE);
        } else {
            binding.roomSelectionContainer.setVisibility(View.GONE);
        }


        // Clearing the flag routes dismissBottomSheet to dismissAllowingStateLoss. Called from the
        // UI thread, runOnUiThread runs at once, so the sheet becomes hideable before it is
        // dismissed. The flag is not reset afterwards.
        binding.closeBottomSheetRoomInfoBottom.setOnClickListener(view -> {
            mDismissWithAnimation = false;
            requireActivity().runOnUiThread(() -> {
                setBottomSheetDismiss(RoomInfoBottomSheet.this);
            });
            dismissBottomSheet();
        });
        // Both the container and the inner button perform the same select action.
        binding.selectRoomButtonContainer.setOnClickListener(view -> {
            onSelectRoomClick();
        });
        binding.selectRoomButtonRoomDetail.setOnClickListener(view -> {
            onSelectRoomClick();
        });
    }


    /**
     * The guard lets tempPosition reach mediaFiles.size(), one past the last index. Only the
     * hidden next arrow at the last page keeps that from happening.
     */
    // Static forms the image arrows' ListItemClickListener calls
    public static void moveToNextImage(RoomInfoBottomSheet sheet, List mediaFiles) {
        sheet.moveToNextImage(mediaFiles);
    }

    /**
     * Forwards to the instance method, which steps back one photo.
     */
    public static void moveToPreviousImage(RoomInfoBottomSheet sheet, List mediaFiles) {
        sheet.moveToPreviousImage(mediaFiles);
    }

    /**
     * Jumps the pager to the new index and redraws the arrows. After that, every tap also passes
     * selectedOffer to onItemClickListener.onOfferFavorite.
     */
    private void moveToNextImage(final List mediaFiles) {
        if (tempPosition < mediaFiles.size() ) {
            tempPosition++;
        }

        binding.imageRoomInfo.getSliderPager().setCurrentItem(tempPosition);

        updateImageNavButtons(tempPosition, mediaFiles.size()); // Sayfa değiştikten sonra butonları güncelle

        onItemClickListener.onOfferFavorite(selectedOffer);
    }

    private void moveToPreviousImage(final List mediaFiles) {

        // Stops at 0 so the index never goes negative.
        if (tempPosition != 0) {
            tempPosition--;
        }

        binding.imageRoomInfo.getSliderPager().setCurrentItem(tempPosition);
        updateImageNavButtons(tempPosition, mediaFiles.size()); // Sayfa değiştikten sonra butonları güncelle

        onItemClickListener.onOfferFavorite(selectedOffer);
    }

    /**
     * Hides previous on the first page and hides next from the last page onward. With 3 photos, 0
     * shows only next, 1 shows both, and 2 shows only previous. With no photos, both are hidden.
     */
    public void updateImageNavButtons(int currentPosition, int totalImages) {

        if (currentPosition == 0) {
            binding.previousImageRoomInfoBottom.setVisibility(View.GONE);
        } else {
            binding.previousImageRoomInfoBottom.setVisibility(View.VISIBLE);
        }

        if (currentPosition < totalImages - 1) {
            binding.nextImageRoomInfoBottom.setVisibility(View.VISIBLE);
        } else {
            binding.nextImageRoomInfoBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the plain select state that the handicap branches change: struck price, select text
     * and total are shown, the restriction text is hidden, and the background and label are reset.
     * In updateSelectedOffer the price code runs after this and can hide the struck price again.
     */
    public void showDefaultRoomButton() {

        binding.fakeAmountRoomInfoBottom.setVisibility(View.VISIBLE);
        binding.selectRoomText.setVisibility(View.VISIBLE);
        binding.totalPriceLinearLayout.setVisibility(View.VISIBLE);
        binding.timeAccommodationRestrictionText.setVisibility(View.GONE);

        final Context context;

        context = getContext();

        if (context != null) {
            binding.selectRoomText.setBackground(ColorUtils.DrawableLoader.getDrawable(context, R.drawable.background_b236ec_radius_5_5_5_5));
        }

        binding.titleSelectRoomButton.setText(StringResources.getString("hotel_room_select_label_short_label"));
    }

    /** Cleared by the close button so the sheet goes without its slide-down (dismissBottomSheet). */
    private boolean mDismissWithAnimation = true;

    /** Lets the sheet be closed: a locked sheet's behaviour must become hideable first. */
    private static void setBottomSheetDismiss(RoomInfoBottomSheet sheet) {
        // sheetBehavior is inherited and may be null, in which case nothing changes.
        if (sheet.sheetBehavior != null) {
            sheet.sheetBehavior.setHideable(true);
        }
    }

    /** Closes the sheet, at once when the animation flag is cleared. */
    public final void dismissBottomSheet() {
        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved, unlike dismiss.
        if (mDismissWithAnimation) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    public OfferSelectedHandler getOfferSelectedListener() {
        // Returns the listener given to the constructor.
        return offerSelectedListener;
    }

    public List<ListItemKind2> getRoomPriceListWithHeaders() {
        // Returns the same list instance the offers adapter was built with.
        return roomPriceListWithHeaders;
    }

    /**
     * The data value is always HOTEL_ROOM_FEATURES_BOTTOM_DATA, and only the key varies: a
     * handicap whose type is not 0 (for example 3) stores CALENDAR_CLICK, while type 0 or no
     * handicap stores ROOM_CLICK. The sheet is then dismissed.
     */
    public void onSelectRoomClick() {
        String bottomData;


        if (handicapModel != null) {

            if (handicapModel.type != 0) {

                bottomData = HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA;
                putResultData(HotelConstants.CALENDAR_CLICK, bottomData);
            } else {

                bottomData = HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA;
                putResultData(HotelConstants.ROOM_CLICK, bottomData);
            }
        } else {
            bottomData = HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA;
            putResultData(HotelConstants.ROOM_CLICK, bottomData);
        }

        dismissBottomSheet();
    }

    /**
     * Shows the lowest-price label only when the offer amount exactly equals session.minAmount as
     * a double, for example 850.0 and 850.0. A null price hides it. With no selected offer, the
     * label keeps its current visibility.
     */
    public void updateMinOfferLabel() {
        if (selectedOffer != null) {
            final Double offerAmount = selectedOffer.getPrice() != null ? selectedOffer.getPrice().amount : null;
            if (offerAmount != null && session.minAmount == offerAmount.doubleValue())
                binding.hotelMinOfferTextLabel.setVisibility(View.VISIBLE);
            else
                binding.hotelMinOfferTextLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Position 0 is skipped entirely, leaving selectedOffer and all views unchanged. A row that is
     * not an offer sets selectedOffer to null and changes no views. An out-of-range position
     * throws from List.get.
     */
    public void updateSelectedOffer(final int position) {

        if (position != 0) {
            final ListItemKind2 item;

            item = roomPriceListWithHeaders.get(position);

            selectedOffer = item instanceof HotelOfferModel ? (HotelOfferModel) item : null;

            if (selectedOffer != null) {

                final Context context;

                context = getContext();

                if (context != null) {


                    // Refundable offers get the green price background and all others get the
                    // orange one.
                    if (selectedOffer.isRefundable()) {
                        binding.cardPriceBackgroundContainer.setBackground(ColorUtils.DrawableLoader.getDrawable(context, R.drawable.price_bg_green));
                    } else {
                        binding.cardPriceBackgroundContainer.setBackground(ColorUtils.DrawableLoader.getDrawable(context, R.drawable.price_bg_orange));
                    }

                    updateMinOfferLabel();


                    if (selectedOffer.getHandicaps() != null && !selectedOffer.getHandicaps().isEmpty()) {

                        // Each handicap rewrites the same views, so the last one in the list
                        // decides the final state. For example, types [0, 3] end in the edit-date
                        // state, while [3, 0] end in the default state.
                        for (HotelOffersHandicap handicap : selectedOffer.getHandicaps()) {
                            if (context != null) {
                                // Type 3 offers date editing, type 0 restores the default button,
                                // and any other type or a null entry offers search editing with
                                // the entry's description, or null text for a null entry.
                                if (handicap != null && handicap.type == 3) {
                                    // title calendar



                                    binding.fakeAmountRoomInfoBottom.setVisibility(View.GONE);
                                    binding.selectRoomText.setVisibility(View.INVISIBLE);


                                    binding.totalPriceLinearLayout.setVisibility(View.GONE);
                                    binding.timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
                                    binding.timeAccommodationRestrictionText.setText(handicap.description);

                                    binding.selectRoomText.setBackground(ColorUtils.DrawableLoader.getDrawable(context, R.drawable.shadow_background_5_5_5_5));

                                    binding.titleSelectRoomButton.setText(StringResources.getString("title_edit_date"));

                                } else if (handicap != null && handicap.type == 0) {
                                    showDefaultRoomButton();

                                } else {


                                    binding.fakeAmountRoomInfoBottom.setVisibility(View.GONE);
                                    binding.selectRoomText.setVisibility(View.INVISIBLE);


                                    binding.totalPriceLinearLayout.setVisibility(View.GONE);
                                    binding.timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
                                    binding.timeAccommodationRestrictionText.setText(handicap != null ? handicap.description : null);

                                    binding.selectRoomText.setBackground(ColorUtils.DrawableLoader.getDrawable(context, R.drawable.shadow_background_5_5_5_5));


                                    binding.titleSelectRoomButton.setText(StringResources.getString("title_edit_search_button"));

                                }
                            }
                        }

                    } else {

                        showDefaultRoomButton();
                    }

                    final String nightText;
                    final String formattedNight;

                    nightText = String.valueOf(nightCount);

                    formattedNight = StringResources.getString("number_of_night_title");

                    // Rewrites the nights label because the handicap branches above do not touch
                    // it.
                    binding.numberOfNightRoomInfoBottom.setText(TextFormatter.fromHtmlFormat(new Object[]{nightText}, 1, formattedNight));

                    final HotelOffersPrice price;

                    price  = selectedOffer.getPrice();

                    // A null price fails the zero check, then gives 0 - 0 and lands in the hidden
                    // branch with a null amount passed to the formatter.
                    if (!(price != null && price.fakeAmount == 0.0)) {

                        final HotelOffersPrice fakAmountoffersPrice;

                        fakAmountoffersPrice = selectedOffer.getPrice();

                        // Uses the same rule as at bind time: the struck price is kept only when
                        // fakeAmount exceeds amount. This path formats with formatRoundedPrice,
                        // not formatWithSymbolRounded. The struck view keeps the visibility the
                        // handicap branch gave it.
                        if ((fakAmountoffersPrice != null ? fakAmountoffersPrice.fakeAmount : 0.0) - (price != null && price.amount != null ? price.amount : 0.0) > 0.0) {

                            final HotelOffersPrice fakeAmountOffersPrice;

                            fakeAmountOffersPrice    = selectedOffer.getPrice();

                            binding.fakeAmountRoomInfoBottom.setText(CurrencyFormatter.formatRoundedPrice(fakeAmountOffersPrice != null ? fakeAmountOffersPrice.fakeAmount : null));

                            binding.fakeAmountRoomInfoBottom.setPaintFlags(binding.fakeAmountRoomInfoBottom.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            final HotelOffersPrice amountOffersPrice;

                            amountOffersPrice = selectedOffer.getPrice();

                            binding.amountRoomInfoBottom.setText(CurrencyFormatter.formatRoundedPrice(amountOffersPrice != null ? amountOffersPrice.amount : null));

                        } else {
                            binding.fakeAmountRoomInfoBottom.setVisibility(View.GONE);

                            final HotelOffersPrice amountOffersPrice;

                            amountOffersPrice = selectedOffer.getPrice();

                            binding.amountRoomInfoBottom.setText(CurrencyFormatter.formatRoundedPrice(amountOffersPrice != null ? amountOffersPrice.amount : null));
                        }

                    } else {
                        binding.fakeAmountRoomInfoBottom.setVisibility(View.GONE);

                        final HotelOffersPrice amountOffersPrice;

                        amountOffersPrice = selectedOffer.getPrice();

                        binding.amountRoomInfoBottom.setText(CurrencyFormatter.formatRoundedPrice(amountOffersPrice != null ? amountOffersPrice.amount : null));
                    }
                }

            }
        }
    }


    public void updateSliderPageState(final int selectedSliderItemIndex, final int sliderItemCount) {
        // The template gets two arguments, the 1-based page and the total, for example 2 and 5.
        binding.textviewSliderPageState.setText(TextFormatter.setFormattedText(new Object[]{selectedSliderItemIndex, sliderItemCount}, 2, StringResources.resolveString(CytavexApplication.sInstance, "hotel_detail_slider_state_info_text", false)));
    }





    /** Accessors the room price rows' dispatcher (ActionDispatcher.onOfferSelected) uses. */
    public static int getLastRoomOfferSelectedItem(RoomInfoBottomSheet sheet) {
        // Static getter for lastRoomOfferSelectedItem on the given sheet.
        return sheet.lastRoomOfferSelectedItem;
    }

    public static void setLastRoomOfferSelectedItem(RoomInfoBottomSheet sheet, int position) {
        // Only stores the index; it neither reapplies the selection nor updates any view.
        sheet.lastRoomOfferSelectedItem = position;
    }
}
