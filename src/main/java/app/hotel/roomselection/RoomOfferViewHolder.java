/*
 * Drives one room card in the room-selection list. bind splits the room's offers into a
 * non-refundable group and a refundable group, each led by a CancellationPolicyItem header in
 * offerItems, and hands that mixed list to HotelOffersAdapter. It also inserts refund and payment
 * features into the room's attribute lists, fills a two-column feature grid and sets up the photo
 * slider. The selected index lastRoomOfferSelectedItem and selectedOffer are shared by
 * selectOffer, selectedOffer, updateOfferDetails and the room sheet. updateOfferDetails reads the
 * offer's handicaps to choose between the normal price state and a restriction message. The static
 * methods act on a holder passed in rather than on this.
 */
package app.hotel.roomselection;

import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.bus.BaseViewHolder;
import app.binding.RoomDetailBinding;
import app.galdavik.viewmodel.MultiActionConsumer;
import app.veldavex.ClickBlocker;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.favorite.HotelOfferRoomSelection;
import app.hotel.RoomInfoBottomSheet;
import app.hotel.PagerChangeListener;
import app.hotel.SearchResultMarker;
import ui.dialog.HotelRefundDialog;
import app.hotel.filter.ViewActionListener;
import app.hotel.filter2.HotelConstants;
import app.hotel.filter2.RefundOption;
import app.hotel.list.HotelMediaAdapter;
import app.hotel.list.HotelOfferActionListener;
import app.hotel.list.HotelOffersAdapter;
import app.hotel.list.HotelRoomDetailAdapter;
import app.hotel.list.OnMediaClickListener;
import app.hotel.room.HotelRoomCallbacks;
import app.pricing2.CancellationPolicyItem;
import app.settings.RemoteConfigKeys;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.cytavex.androidside.domain.model.hotel.RoomAttributes;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds one room card: its photos, a feature grid, and its offers grouped into non-refundable and
 * refundable sections. The view's context must be an CytavexActivity, because the constructor casts
 * it.
 */
public final class RoomOfferViewHolder extends BaseViewHolder implements OnMediaClickListener, SearchResultMarker, RoomAttributeListener, PolicyPopupListener, app.hotel.rooms.RoomOfferSelectionHost {
    /**
     * Mixed list of headers and HotelOfferModel entries, rebuilt on each bind. When it is
     * non-empty, index 0 is always a header and index 1 always an offer, because a group is added
     * only if it has at least one offer.
     */
    public ArrayList offerItems;
    public HotelOfferActionListener onItemClickListener;
    public ArrayList roomFeatures;
    /**
     * Page index of the photo slider, moved by showNextImage and showPreviousImage; bind passes it
     * to updateArrows without resetting it.
     */
    public int imagePosition;
    public HotelMediaAdapter mediaAdapter;
    public HotelRoomDetailAdapter featuresAdapter;
    public final CytavexActivity activity;
    public HotelOffersAdapter priceChoiceAdapter;
    /**
     * The offer whose price and restriction state the card shows. Only updateOfferDetails assigns
     * it, and the select and detail actions read it.
     */
    public HotelOfferModel selectedOffer;
    /**
     * Index in offerItems of the offer currently marked selected; starts at 1, the first offer
     * after the leading header.
     */
    private int lastRoomOfferSelectedItem = 1;
    private HotelOfferRoomSelection mHotelOffersViewModel;
    private final RoomDetailBinding roomSelectionViewBinding;
    /**
     * Set by bind's split of the offers and combined with mHasNonRefundable to choose which refund
     * feature the grid shows.
     */
    private boolean mHasRefundable = false;
    private boolean mHasNonRefundable = false;
    /**
     * Kept so the next bind can remove it from the pager before adding a new one; without that,
     * listeners from earlier bindings would pile up on the reused pager.
     */
    private PagerChangeListener pageChangeListener;
    /**
     * Select-button label, computed once here and restored by bind and showDefaultState after
     * showTimeRestriction has replaced it.
     */
    private final String roomCountText;
    private final CytavexSession mSession;
    /**
     * Debounces showRoomDialog through tryClick(1000).
     */
    public final ClickBlocker veldaVex = new ClickBlocker();

    public RoomOfferViewHolder(RoomDetailBinding roomSelectionViewBinding, CytavexSession mSession) {
        super(roomSelectionViewBinding.getRootCard());
        // With more than one passenger room, e.g. 3, the label becomes "3 " + the passenger_room
        // text + " " + the short select label; with one room or none it is the short label alone.
        if (mSession.passengerRoomModelList.size() > 1) {
            this.roomCountText = mSession.passengerRoomModelList.size() + " " + FlightTextUtils.getLocalizedHtml("passenger_room") + " " +
                    FlightTextUtils.getLocalizedHtml("hotel_room_select_label_short_label");
        } else {
            this.roomCountText = FlightTextUtils.getLocalizedHtml("hotel_room_select_label_short_label");
        }
        this.roomSelectionViewBinding = roomSelectionViewBinding;
        // The view's context must be a CytavexActivity, or this cast throws; the activity supplies
        // the fragment manager, resources and session used later.
        this.activity = (CytavexActivity) itemView.getContext();
        this.mSession = mSession;
        roomSelectionViewBinding.titleSelectRoomButton.setText(roomCountText);
        roomSelectionViewBinding.roomOffersOptionsText.setText(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_room_detail_options_header", false)));
        roomSelectionViewBinding.seeAllRoomDetailText.setText(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "see_all_room_features", false)));
        // The select button goes through a ViewActionListener with code 18 and the session.
        roomSelectionViewBinding.selectRoomButton.setOnClickListener(new ViewActionListener(this, 18, mSession));
        roomSelectionViewBinding.seeAllRoomDetailText.setOnClickListener(new RoomSelectionClickListener(this, 2));
    }

    /**
     * Does nothing when no listener is set. Otherwise it stores this card's view model in the
     * session and then reads only the last handicap: with no handicaps, or when the last one has
     * type 0, the offer is selected; otherwise the handicap itself is reported. selectedOffer must
     * already be set by updateOfferDetails.
     */
    public static void onSelectRoomClick(RoomOfferViewHolder holder, CytavexSession cytavexSession) {
        if (holder.onItemClickListener != null) {
            cytavexSession.selectedHotelOffersViewModel = holder.mHotelOffersViewModel;
            if (holder.selectedOffer.getHandicaps() == null || holder.selectedOffer.getHandicaps().isEmpty()) {
                holder.onItemClickListener.onOfferSelect(holder.selectedOffer);
            } else if (holder.selectedOffer.getHandicaps().get(holder.selectedOffer.getHandicaps().size() - 1).type != 0) {
                holder.onItemClickListener.onHandicapSelect(holder.selectedOffer.getHandicaps().get(holder.selectedOffer.getHandicaps().size() - 1));
            } else {
                holder.onItemClickListener.onOfferSelect(holder.selectedOffer);
            }
        }
    }

    /**
     * The guard lets imagePosition grow up to mediaFileList.size(). updateArrows hides the next
     * arrow once the position reaches size - 1, e.g. position 2 of 3 files.
     */
    public static void showNextImage(RoomOfferViewHolder holder, List mediaFileList) {
        if (holder.imagePosition < mediaFileList.size()) {
            holder.imagePosition += 1;
        }
        holder.roomSelectionViewBinding.imageViewPagerHotelDetail.getSliderPager().setCurrentItem(holder.imagePosition);
        holder.updateArrows(holder.imagePosition, mediaFileList.size());
        // Each page move also reports the selected offer through onOfferFavorite.
        holder.onItemClickListener.onOfferFavorite(holder.selectedOffer);
    }

    public static void showPreviousImage(RoomOfferViewHolder holder, List mediaFileList) {
        // Stops at 0, so the position never goes negative; updateArrows then hides the previous
        // arrow.
        if (holder.imagePosition != 0) {
            holder.imagePosition -= 1;
        }
        holder.roomSelectionViewBinding.imageViewPagerHotelDetail.getSliderPager().setCurrentItem(holder.imagePosition);
        holder.updateArrows(holder.imagePosition, mediaFileList.size());
        holder.onItemClickListener.onOfferFavorite(holder.selectedOffer);
    }

    /**
     * The map must hold HOTEL_ROOM_FEATURES_BOTTOM_DATA. When its value equals ROOM_CLICK, the
     * view model is saved in the session and the offer is selected; any other value shares the
     * offer instead. Nothing happens without a listener.
     */
    public static void onRoomFeaturesAction(RoomOfferViewHolder holder, Map attributes) {
        if (holder.onItemClickListener != null) {
            if (attributes.get(HotelConstants.HOTEL_ROOM_FEATURES_BOTTOM_DATA).equals(HotelConstants.ROOM_CLICK)) {
                holder.mSession.selectedHotelOffersViewModel = holder.mHotelOffersViewModel;
                holder.onItemClickListener.onOfferSelect(holder.selectedOffer);
            } else {
                holder.onItemClickListener.onOfferShare(holder.selectedOffer);
            }
        }
    }

    /**
     * @noinspection UnusedVariable
     */
    @Override
    public void bind(Object object) {
        // The bound object must be a HotelOfferRoomSelection.
        mHotelOffersViewModel = (HotelOfferRoomSelection) object;
        List<HotelOfferModel> offerModelArrayList = new ArrayList<>();
        List<HotelOfferModel> refundableOffersList = new ArrayList<>();
        List<HotelOfferModel> nonrefundableOffers = new ArrayList<>();
        offerModelArrayList = mHotelOffersViewModel.offerRoomModel.getOffers();
        roomSelectionViewBinding.seeAllRoomDetailText.setText(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "see_all_room_features", false)));
        roomSelectionViewBinding.roomOffersOptionsText.setText(FlightTextUtils.getLocalizedHtml("hotel_room_detail_options_header"));
        roomSelectionViewBinding.hotelMinOfferTextLabel.setText(
                FlightTextUtils.getLocalizedHtml("hotel_detail_lowest_price_label"));
        roomSelectionViewBinding.titleSelectRoomButton.setText(roomCountText);
        // Reset on every bind so the flags describe only this room, since the holder is reused for
        // other rooms.
        mHasRefundable = false;
        mHasNonRefundable = false;
        // A null offer list leaves both groups empty, so offerItems ends up empty and no offer is
        // selected at the end of bind.
        if (offerModelArrayList != null) {
            for (final HotelOfferModel item : offerModelArrayList) {
                if (item.isRefundable()) {
                    mHasRefundable = true;
                    refundableOffersList.add(item);
                } else {
                    mHasNonRefundable = true;
                    nonrefundableOffers.add(item);
                }
            }
        }
        // Order is fixed: the non-refundable group first, then the refundable one. Example: offers
        // [R1, N1, R2] give [non-refundable header, N1, refundable header, R1, R2].
        offerItems = new ArrayList<>();
        if (!nonrefundableOffers.isEmpty()) {
            offerItems.add(new CancellationPolicyItem(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_room_card_not_refundable_text", false)), R.color.color_hotel_room_card_not_refundable_text, false));
            offerItems.addAll(nonrefundableOffers);
        }

        if (!refundableOffersList.isEmpty()) {
            offerItems.add(new CancellationPolicyItem(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_room_card_refundable_text", false)), R.color.priceChoiceRefundableBackground, true));
            offerItems.addAll(refundableOffersList);
        }
        // The title uses click code 0 and the slider container code 1 of the same listener class.
        roomSelectionViewBinding.titleRoomSelection.setOnClickListener(
                new RoomSelectionClickListener(this, 0));
        roomSelectionViewBinding.sliderContainerRoomDetail.setOnClickListener(
                new RoomSelectionClickListener(this, 1));
        // A missing size or the zero-size value gives a title built from the display name alone;
        // otherwise the title is formatted from the name and the size.
        if (mHotelOffersViewModel.offerRoomModel.getRoomSize() == null || mHotelOffersViewModel.offerRoomModel.getRoomSize() == HotelConstants.HOTEL_ROOM_SIZE_ZERO_VALUE) {
            roomSelectionViewBinding.titleRoomSelection.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_offer_room_title_without_size", false), mHotelOffersViewModel.offerRoomModel.getDisplayName())));
        } else
            roomSelectionViewBinding.titleRoomSelection.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_offer_room_title_with_size", false),
                    mHotelOffersViewModel.offerRoomModel.getName(), mHotelOffersViewModel.offerRoomModel.getRoomSize().toString())));

        // The adapter receives the mixed list and the night count, and row taps go to
        // HotelRoomCallbacks with code 9.
        priceChoiceAdapter = new HotelOffersAdapter(offerItems, this, mSession, mHotelOffersViewModel.night);
        roomSelectionViewBinding.recyclerViewRoomPriceChoice.setAdapter(priceChoiceAdapter);
        priceChoiceAdapter.onListItemClickListener = new HotelRoomCallbacks(9, this);

        if (mHotelOffersViewModel.offerRoomModel != null) {
            RoomAttributes refundableFeature = null;
            RoomAttributes paymentFeature = null;
            // Stays DEFAULT when the room has no offer list or the list is empty, because both
            // flags are then false.
            int refundableState = RefundOption.DEFAULT.getValue();

            if (mHotelOffersViewModel.offerRoomModel.getOffers() != null) {
                // Both kinds present gives REFUNDABLE_OPTION, only non-refundable gives
                // NON_REFUNDABLE, and only refundable gives REFUNDABLE.
                if (mHasRefundable && mHasNonRefundable) {
                    refundableState = RefundOption.REFUNDABLE_OPTION.getValue();
                } else if (mHasNonRefundable) {
                    refundableState = RefundOption.NON_REFUNDABLE.getValue();
                } else if (mHasRefundable) {
                    refundableState = RefundOption.REFUNDABLE.getValue();
                }
            }

            // Each state gets its own localized text and icon, and the feature carries the state's
            // value; with DEFAULT no branch matches and refundableFeature stays null.
            if (refundableState == RefundOption.REFUNDABLE.getValue()) {
                refundableFeature = new RoomAttributes("", FlightTextUtils.getLocalizedHtml("hotel_offer_refundable_text"), "", R.drawable.ic_accepted, true, RefundOption.REFUNDABLE.getValue());
            } else if (refundableState == RefundOption.NON_REFUNDABLE.getValue()) {
                refundableFeature = new RoomAttributes("", FlightTextUtils.getLocalizedHtml("hotel_offer_non_refundable_text"), "", R.drawable.ic_refused, true, RefundOption.NON_REFUNDABLE.getValue());
            } else if (refundableState == RefundOption.REFUNDABLE_OPTION.getValue()) {
                refundableFeature = new RoomAttributes("", FlightTextUtils.getLocalizedHtml("hotel_offer_refundable_option_text"), "", R.drawable.ic_accepted, true, RefundOption.REFUNDABLE_OPTION.getValue());
            }

            // Payment types 1 and 0 pick between two pay-at-hotel texts; any other value leaves
            // paymentFeature null, so only the refund feature is inserted below.
            if (mHotelOffersViewModel.paymentType == 1) {
                paymentFeature = new RoomAttributes("", FlightTextUtils.getLocalizedHtml("hotel_detail_prepayment_info_no_prepayment_option"), "", R.drawable.ic_payment_at_hotel, false, RefundOption.DEFAULT.getValue());
            } else if (mHotelOffersViewModel.paymentType == 0) {
                paymentFeature = new RoomAttributes("", FlightTextUtils.getLocalizedHtml("hotel_detail_prepayment_info_no_prepayment"), "", R.drawable.ic_payment_at_hotel, false, RefundOption.DEFAULT.getValue());
            }
            // getAttributesWithFacilities must return an ArrayList, or this cast throws.
            ArrayList<RoomAttributes> attributeItems = (ArrayList<RoomAttributes>) mHotelOffersViewModel.offerRoomModel.getAttributesWithFacilities();
            ArrayList<RoomAttributes> attributes = mHotelOffersViewModel.offerRoomModel.getAttributes();

            // Place the refund and payment features among the first six items shown
            if (attributeItems.size() < 6) {
                if (paymentFeature != null) {
                    // Example with 5 items and a payment feature: refund goes to index 4 and
                    // payment to 5, pushing the old fifth item to index 6, so both features stay
                    // within the first six. With 3 items they are appended at 3 and 4.
                    if (attributeItems.size() == 5) {
                        attributeItems.add(4, refundableFeature);
                        attributeItems.add(5, paymentFeature);
                    } else {
                        attributeItems.add(attributeItems.size(), refundableFeature);
                        attributeItems.add(attributeItems.size(), paymentFeature);
                    }
                } else attributeItems.add(attributeItems.size(), refundableFeature);
            } else {
                // With six or more items, e.g. 8, refund lands at 4 and payment at 5; without
                // payment the refund goes to 5, the last of the six slots shown.
                if (paymentFeature != null) {
                    attributeItems.add(4, refundableFeature);
                    attributeItems.add(5, paymentFeature);
                } else attributeItems.add(5, refundableFeature);
            }

            // Same placement rule applied to the attribute list without facilities.
            if (attributes.size() < 6) {
                if (paymentFeature != null) {
                    if (attributes.size() == 5) {
                        attributes.add(4, refundableFeature);
                        attributes.add(5, paymentFeature);
                    } else {
                        attributes.add(attributes.size(), refundableFeature);
                        attributes.add(attributes.size(), paymentFeature);
                    }
                } else attributes.add(attributes.size(), refundableFeature);
            } else {
                if (paymentFeature != null) {
                    attributes.add(4, refundableFeature);
                    attributes.add(5, paymentFeature);
                } else attributes.add(5, refundableFeature);
            }

            // The grid is fed from a fresh call to getAttributesWithFacilities, copied into
            // roomFeatures.
            roomFeatures = new ArrayList<>(mHotelOffersViewModel.offerRoomModel.getAttributesWithFacilities());

            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2);
            featuresAdapter = new HotelRoomDetailAdapter(activity);
            featuresAdapter.listener = this;
            featuresAdapter.fromRoomDetail = false;
            // Up to five features are all shown; from six on, only the first six go to the grid
            // through a subList view of roomFeatures.
            if (roomFeatures.size() < 6) {
                featuresAdapter.setDataList(roomFeatures);
                roomSelectionViewBinding.seeAllRoomDetailText.setVisibility(View.GONE);
            } else {
                List<RoomAttributes> tmpList = new ArrayList<>();
                tmpList = roomFeatures.subList(0, 6);
                featuresAdapter.setDataList(tmpList);
            }
            roomSelectionViewBinding.recyclerViewRoomSelectionFeatures.setLayoutManager(layoutManager);
            roomSelectionViewBinding.recyclerViewRoomSelectionFeatures.setAdapter(featuresAdapter);
            // The "see all" link is visible only when there are six or more features, matching the
            // subList cut above.
            if (roomFeatures.size() < 6) {
                roomSelectionViewBinding.seeAllRoomDetailText.setVisibility(View.GONE);
            } else {
                roomSelectionViewBinding.seeAllRoomDetailText.setVisibility(View.VISIBLE);
            }

            // getMediaFiles must not be null, since isEmpty is called on it directly.
            if (!mHotelOffersViewModel.offerRoomModel.getMediaFiles().isEmpty()) {
                roomSelectionViewBinding.previousImageHotelDetail.setVisibility(View.VISIBLE);
                roomSelectionViewBinding.nextImageHotelDetail.setVisibility(View.VISIBLE);
                roomSelectionViewBinding.layoutStateTextviewContainer.setVisibility(View.VISIBLE);
                final List<HotelSeasonsMediaFiles> mediaFiles = mHotelOffersViewModel.offerRoomModel.getMediaFiles();
                // The counter is 1-based, so with 4 files it starts as page 1 of 4 while the pager
                // shows page 0.
                updateSliderState(1, mediaFiles.size());
                mediaAdapter = new HotelMediaAdapter(activity);
                mediaAdapter.setMediaFilesAndListener(mediaFiles, this);
                roomSelectionViewBinding.imageViewPagerHotelDetail.setSliderAdapter(mediaAdapter);
                // Paging is linear: no wrap-around, start at page 0 and no automatic cycling,
                // which keeps the arrow and counter logic in step with the pager.
                roomSelectionViewBinding.imageViewPagerHotelDetail.setInfiniteAdapterEnabled(false);
                roomSelectionViewBinding.imageViewPagerHotelDetail.setCurrentPagePosition(0);
                roomSelectionViewBinding.imageViewPagerHotelDetail.setAutoCycle(false);
                updateArrows(imagePosition, mediaFiles.size());
                // Previous and next arrows use codes 0 and 1 with the same media list.
                roomSelectionViewBinding.previousImageHotelDetail.setOnClickListener(new RoomListClickListener(this, mediaFiles, 0));
                roomSelectionViewBinding.nextImageHotelDetail.setOnClickListener(new RoomListClickListener(this, mediaFiles, 1));
                if (pageChangeListener != null) {
                    roomSelectionViewBinding.imageViewPagerHotelDetail.getSliderPager().removeOnPageChangeListener(pageChangeListener);
                }
                // The page listener uses code 2 and is stored so the next bind can detach it.
                pageChangeListener = new PagerChangeListener(this, mediaFiles, 2);
                roomSelectionViewBinding.imageViewPagerHotelDetail.getSliderPager().addOnPageChangeListener(pageChangeListener);
            } else {
                // Without media, the arrows and the counter are hidden and the room placeholder
                // image is loaded into the slider view.
                roomSelectionViewBinding.previousImageHotelDetail.setVisibility(View.GONE);
                roomSelectionViewBinding.nextImageHotelDetail.setVisibility(View.GONE);
                roomSelectionViewBinding.layoutStateTextviewContainer.setVisibility(View.GONE);
                ImageLoader.loadImageIntoTarget(itemView.getContext(), RemoteConfigKeys.ROOM_PLACEHOLDER_URL, roomSelectionViewBinding.imageViewPagerHotelDetail);
            }
        }
        // Each bind starts from the first offer. Index 1 is always an offer here because
        // offerItems begins with a header, and updateOfferDetails then sets selectedOffer and the
        // price area.
        lastRoomOfferSelectedItem = 1;
        if (!offerItems.isEmpty()) {
            ((HotelOfferModel) offerItems.get(1)).setSelectedByUser(true);
            updateOfferDetails(1);
        }
    }

    /**
     * Example: with one file at position 0 both arrows hide, since 0 is the start and 0 < 0 fails;
     * with 3 files at position 1 both show.
     */
    public final void updateArrows(int imagePosition, int mediaCount) {
        if (imagePosition == 0) {
            roomSelectionViewBinding.previousImageHotelDetail.setVisibility(View.GONE);
        } else {
            roomSelectionViewBinding.previousImageHotelDetail.setVisibility(View.VISIBLE);
        }

        if (imagePosition < mediaCount - 1) {
            roomSelectionViewBinding.nextImageHotelDetail.setVisibility(View.VISIBLE);
        } else {
            roomSelectionViewBinding.nextImageHotelDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the price area with a warning: it greys the card, hides both prices and the
     * lowest-price label, shows the message, and sets the button's enabled state, background and
     * label. showDefaultState reverses each of these changes.
     */
    public final void showTimeRestriction(int background, String warningMessage, String buttonText, boolean clickAcceptableTimeRestriction) {
        roomSelectionViewBinding.cardPriceBackgroundContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.hotelChipUnselectStateBackground));
        roomSelectionViewBinding.priceWithoutDiscountText.setVisibility(View.GONE);
        roomSelectionViewBinding.totalPriceLinearLayout.setVisibility(View.GONE);
        roomSelectionViewBinding.hotelMinOfferTextLabel.setVisibility(View.GONE);
        roomSelectionViewBinding.timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
        roomSelectionViewBinding.timeAccommodationRestrictionText.setText(warningMessage);
        roomSelectionViewBinding.selectRoomButton.setEnabled(clickAcceptableTimeRestriction);
        roomSelectionViewBinding.selectRoomButton.setBackground(activity.getResources().getDrawable(background));
        roomSelectionViewBinding.titleSelectRoomButton.setText(buttonText);
    }

    /**
     * selectedItem is an index into offerItems and must point at an offer, not a header, because
     * the entry is cast to HotelOfferModel; -1 means nothing was chosen and is ignored.
     */
    public final void selectOffer(int selectedItem, int priceChoiceCardColor) {
        if (selectedItem != -1) {

            ((HotelOfferModel) offerItems.get(lastRoomOfferSelectedItem)).setSelectedByUser(false);
            ((HotelOfferModel) offerItems.get(selectedItem)).setSelectedByUser(true);
            // Unlike selectedOffer below, a row tap also sets the card's background from the
            // colour drawable passed in.
            roomSelectionViewBinding.cardPriceBackgroundContainer.setBackground(ContextCompat.getDrawable(activity, priceChoiceCardColor));
            // The previous offer is unmarked before the new one is marked, so only one offer stays
            // marked; the whole list is redrawn so both rows update.
            priceChoiceAdapter.notifyDataSetChanged();
            // Stored before updateOfferDetails so the next selection unmarks this offer.
            lastRoomOfferSelectedItem = selectedItem;
            updateOfferDetails(selectedItem);
        }
    }

    /**
     * The offer chosen in the room sheet: marked like a row tap here (the card keeps its
     * background), so the card and the sheet show the same offer.
     */
    @Override
    public final void selectedOffer(int position, HotelOfferModel offer) {
        // position is read as an index into offerItems, while the offer passed in is marked
        // directly rather than looked up at that index.
        if (position != -1) {
            ((HotelOfferModel) offerItems.get(lastRoomOfferSelectedItem)).setSelectedByUser(false);
            offer.setSelectedByUser(true);
            priceChoiceAdapter.notifyDataSetChanged();
            lastRoomOfferSelectedItem = position;
            updateOfferDetails(position);
        }
    }

    /**
     * Index 0 is the leading header, so the method returns early without changing selectedOffer;
     * other values must be offer indexes because of the cast below.
     */
    public final void updateOfferDetails(int selectedItem) {
        if (selectedItem == 0) {
            return;
        }
        selectedOffer = (HotelOfferModel) offerItems.get(selectedItem);
        // With no handicaps, the default price state is shown.
        if (selectedOffer.getHandicaps() == null || selectedOffer.getHandicaps().isEmpty()) {
            showDefaultState();
        } else {
            // Handicaps are checked in a fixed order. The first one accepted by dispatcher 1 shows
            // the blocked button labelled with title_edit_date, still enabled.
            Optional<HotelOffersHandicap> allHandicap = Stream.of(selectedOffer.getHandicaps()).filter(new HotelCallbackDispatcher(1)).findFirst();
            if (allHandicap.isPresent()) {
                showTimeRestriction(R.drawable.btn_hotel_handicap_blocked, allHandicap.get().description, FlightTextUtils.getLocalizedHtml("title_edit_date"), true);
            } else {
                // Otherwise the first match of dispatcher 2 shows the blocked button with the room
                // label and disables it.
                Optional<HotelOffersHandicap> closeToDateHandicap = Stream.of(selectedOffer.getHandicaps()).filter(new HotelCallbackDispatcher(2)).findFirst();
                if (closeToDateHandicap.isPresent()) {
                    showTimeRestriction(R.drawable.btn_hotel_handicap_blocked, closeToDateHandicap.get().description, roomCountText, false);
                } else {
                    // Otherwise dispatcher 3 maps the whole handicap list to one description. A
                    // null result becomes "" through orElse, and an empty description falls back
                    // to the default state; any other text is shown with the normal accept button,
                    // enabled.
                    String presentationDescription = (String) Optional.ofNullable(selectedOffer.getHandicaps()).map(new HotelCallbackDispatcher(3)).orElse("");
                    if (presentationDescription.isEmpty()) showDefaultState();
                    else showTimeRestriction(R.drawable.small_accept_button_background, presentationDescription, roomCountText, true);
                }
            }
        }
        // Runs for every outcome above: the nights text comes from a string resource filled with
        // the night count.
        Object[] numberOfDaysArgs = new Object[]{String.valueOf(mHotelOffersViewModel.night)};
        Spanned numberOfDays = Html.fromHtml(String.format(activity.getString(R.string.hotel_room_selection_number_of_days_text, numberOfDaysArgs)));
        roomSelectionViewBinding.numberOfDayText.setText(numberOfDays);
        // With several rooms the count is prefixed, e.g. "2 " + passenger_room text + " " + the
        // nights text.
        if (mSession.passengerRoomModelList.size() > 1) {
            CharSequence numberOfDayText = roomSelectionViewBinding.numberOfDayText.getText();
            numberOfDayText = mSession.passengerRoomModelList.size() + " " + FlightTextUtils.getLocalizedHtml("passenger_room") + " " + numberOfDayText;
            roomSelectionViewBinding.numberOfDayText.setText(numberOfDayText);
        }
        // The struck-through original price appears only when fakeAmount is non-zero and above
        // amount. Example: fake 120 and amount 100 show 120 struck through and 100, while fake 100
        // and amount 100 hide it. This runs after showDefaultState, so hiding here overrides the
        // VISIBLE set there.
        if (selectedOffer.getPrice().fakeAmount == 0.0f || (selectedOffer.getPrice().fakeAmount - selectedOffer.getPrice().amount) <= 0.0f) {
            roomSelectionViewBinding.priceWithoutDiscountText.setVisibility(View.GONE);
            roomSelectionViewBinding.totalPriceText.setText(CurrencyFormatter.formatRoundedPrice(selectedOffer.getPrice().amount));
        } else {
            roomSelectionViewBinding.priceWithoutDiscountText.setText(CurrencyFormatter.formatRoundedPrice(selectedOffer.getPrice().fakeAmount));
            // OR-ing keeps the view's existing paint flags and adds the strike-through.
            roomSelectionViewBinding.priceWithoutDiscountText.setPaintFlags(roomSelectionViewBinding.priceWithoutDiscountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            roomSelectionViewBinding.totalPriceText.setText(CurrencyFormatter.formatRoundedPrice(selectedOffer.getPrice().amount));
        }
    }

    /**
     * Restores everything showTimeRestriction changed; selectedOffer must already be set.
     */
    public final void showDefaultState() {
        roomSelectionViewBinding.priceWithoutDiscountText.setVisibility(View.VISIBLE);
        roomSelectionViewBinding.selectRoomButton.setVisibility(View.VISIBLE);
        roomSelectionViewBinding.selectRoomButton.setEnabled(true);
        roomSelectionViewBinding.totalPriceLinearLayout.setVisibility(View.VISIBLE);
        roomSelectionViewBinding.timeAccommodationRestrictionText.setVisibility(View.GONE);
        roomSelectionViewBinding.selectRoomButton.setBackground(activity.getResources().getDrawable(R.drawable.small_accept_button_background));
        roomSelectionViewBinding.titleSelectRoomButton.setText(roomCountText);
        // The lowest-price label appears only when the offer's amount exactly equals the session's
        // minAmount as doubles.
        if (activity.session.minAmount == selectedOffer.getPrice().amount.doubleValue()) {
            roomSelectionViewBinding.hotelMinOfferTextLabel.setVisibility(View.VISIBLE);
        } else roomSelectionViewBinding.hotelMinOfferTextLabel.setVisibility(View.GONE);
        // The card colour follows the selected offer's refundability.
        if (selectedOffer.isRefundable()) {
            roomSelectionViewBinding.cardPriceBackgroundContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.hotelRefundableCardBackground));
        } else {
            roomSelectionViewBinding.cardPriceBackgroundContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.priceChoiceNonRefundableBackground));
        }
    }

    public final void updateSliderState(int imagePosition, int listImageSize) {
        // The localized pattern is filled with the 1-based page number and the total, e.g. 2 and
        // 5.
        roomSelectionViewBinding.textviewSliderPageState.setText(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_slider_state_info_text", false), imagePosition, listImageSize));
    }

    public final void showRoomDialog() {
        // When tryClick(1000) returns true the sheet is not opened, so repeated taps are ignored.
        if (!veldaVex.tryClick(1000)) {
            final MultiActionConsumer callback = new MultiActionConsumer(20, this);
            // The sheet receives the full offer list, the current selected index, the room, this
            // holder as host, the night count, the listener and selectedOffer. Its results come
            // back through MultiActionConsumer with code 20.
            RoomInfoBottomSheet roomDetailsBottomSheet = new RoomInfoBottomSheet(offerItems, lastRoomOfferSelectedItem, mHotelOffersViewModel.offerRoomModel, this, true, mHotelOffersViewModel.night, onItemClickListener, selectedOffer);
            roomDetailsBottomSheet.setResultDataListener(callback);
            roomDetailsBottomSheet.show(activity.getSupportFragmentManager(), roomDetailsBottomSheet.getTag());
            // Opening the sheet is also reported to the listener with the selected offer.
            onItemClickListener.onOfferDetails(selectedOffer);
        }
    }

    /**
     * @noinspection unused, UnusedParameter
     */
    @Override
    public void onMediaClick(int mediaPosition, List mediaList, boolean ıs_video) {
        // Any media tap opens the room sheet; the tapped position, list and video flag are not
        // used.
        showRoomDialog();
    }

    /** The room attribute click's name for showInfoDialog (the key of the popup text). */
    public final void showPopup(String message) {
        showInfoDialog(message);
    }

    /** The offer click's name for onSelectRoomClick. */
    public static void onOfferClick(RoomOfferViewHolder holder, CytavexSession cytavexSession) {
        onSelectRoomClick(holder, cytavexSession);
    }

    public final void showInfoDialog(String message) {
        // message is a localization key, turned into HTML text for a dialog that is not full
        // screen.
        HotelRefundDialog refundDialog = new HotelRefundDialog();
        refundDialog.setFullScreen(false);
        refundDialog.text = FlightTextUtils.getLocalizedHtml(message);
        refundDialog.show(activity.getSupportFragmentManager(), refundDialog.getTag());
    }
}
