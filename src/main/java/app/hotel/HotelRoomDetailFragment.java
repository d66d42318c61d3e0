/*
 * Shows room photos full screen in a slider, with a price banner and a select-room button.
 * tempPosition is the shared page index: the constructor seeds it, the previous and next buttons
 * step it, and setTempPosition lets the page listener update it. The page counter, photo name and
 * button visibility are recomputed from that index. Selecting the room finishes the activity,
 * sends the select_room_broadcast intent through the local broadcast manager, and reports an
 * analytics event. Orientation is unlocked while the screen is set up and set back to portrait on
 * pause.
 */
package app.hotel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.binding.RoomInfoBinding;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.dialog.BaseFragment;
import app.hotel.list.HotelMediaAdapter;
import app.hotel.map.HotelAnalyticsEvent;
import app.hotel.map.HotelEventTracker;
import app.ui.filter.ViewHelpersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.coroutines.CoroutineLauncher;
import app.common.ErrorMessageFormatter;

public final class HotelRoomDetailFragment extends BaseFragment<RoomInfoBinding> {
    private final List<HotelSeasonsMediaFiles> mediaFiles;
    private HotelMediaAdapter imagePagerAdapterHotelDetailAdapter;
    /**
     * Read and written only through its accessors and their aliases.
     */
    private int sliderSwipeCount;
    private HotelEventTracker hotelEventCategory;
    private int tempPosition;
    /**
     * Set in onScreenReady and cleared in onDestroyView; while null, finishAndSelectRoom sends no
     * broadcast.
     */
    private LocalBroadcastManager localBroadcastManager;

    public HotelRoomDetailFragment(List<HotelSeasonsMediaFiles> mediaFiles, int tempPosition, HotelEventTracker hotelEventCategory) {
        super();
        this.mediaFiles = mediaFiles;
        this.tempPosition = tempPosition;
        this.hotelEventCategory = hotelEventCategory;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onScreenReady() {
        FragmentActivity context = this.getActivity();
        // Without an activity nothing is set up, so no listeners are attached.
        if (context == null) {
            return;
        }
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        localBroadcastManager = LocalBroadcastManager.getInstance(context);

        binding.selectRoomButton.setText(FlightTextUtils.getLocalizedHtml("hotel_room_select_label"));
        // The banner needs a found offer on a selected hotel with at least one offer; the first
        // offer is used.
        if (session.isOfferFound && session.selectedHotel != null && session.selectedHotel.offers != null && session.selectedHotel.offers.size() > 0) {
            String priceTextTemplate = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detailed_image_bottom_banner_room_price_text", false);
            Number priceObject = this.session.selectedHotel.offers.get(0).price.amount;
            double price = priceObject.doubleValue();
            // The price is split per night only when there are more than one. For example, 300
            // over 3 nights shows 100, while 1 night (or 0) shows 300 unchanged, which also avoids
            // dividing by zero.
            boolean isMultinightReservation = session.selectedHotel.offers.get(0).night > 1;
            double dailyPrice = isMultinightReservation ? price / session.selectedHotel.offers.get(0).night : price;
            String priceText = CurrencyFormatter.formatRoundedPrice(dailyPrice);
            Spanned priceTextFormatted = ViewHelpersKt.formatToSpanned(new Object[]{priceText}, 1, priceTextTemplate);
            binding.txtRoomBottomPriceBanner.setText(priceTextFormatted);
        } else {
            // Without a usable offer the whole price banner is hidden.
            binding.layoutBottomPriceInfo.setVisibility(View.GONE);
        }
        List<HotelSeasonsMediaFiles> list = this.mediaFiles;
        // A null list leaves the slider empty and the previous and next buttons unwired.
        if (list != null) {
            this.imagePagerAdapterHotelDetailAdapter = new HotelMediaAdapter(getContext());
            this.imagePagerAdapterHotelDetailAdapter.enableTouchEvents();
            if (imagePagerAdapterHotelDetailAdapter != null) {
                imagePagerAdapterHotelDetailAdapter.setMediaFiles(list);
            }

            binding.imageRoomInfo.setSliderAdapter(imagePagerAdapterHotelDetailAdapter);
            binding.imageRoomInfo.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            // Non-infinite, non-cycling paging keeps slider positions equal to list indexes, which
            // tempPosition and getOrNull rely on.
            binding.imageRoomInfo.setInfiniteAdapterEnabled(false);
            binding.imageRoomInfo.setAutoCycle(false);
            binding.imageRoomInfo.setCurrentPagePosition(this.tempPosition);

            // The counter shows a 1-based position: index 0 of 5 photos fills the template with 1
            // and 5.
            updatePageState(this.tempPosition, list.size());
            updateImageName(this.tempPosition);

            // Page listener kind 1 reports swipes back, keeping tempPosition in step with the
            // pager.
            binding.imageRoomInfo.getSliderPager().addOnPageChangeListener(new PagerChangeListener(this, list, 1));
            updateNavigationButtons(this.tempPosition, list.size());

            // Row listener kind 0 steps back and kind 1 steps forward, both using the same list.
            binding.previousImageRoomInfoBottom.setOnClickListener(new RowClickListener(this, list, 0));
            binding.nextImageRoomInfoBottom.setOnClickListener(new RowClickListener(this, list, 1));
        }
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        context.getWindow().setLayout(-1, -1);

        binding.closeButton.setOnClickListener(new SwitchClickListener(this, 0));

        binding.selectRoomButton.setOnClickListener(view -> {
            finishAndSelectRoom(this);
        });
    }

    /**
     * Finishes the activity first, then sends the selection broadcast and reports the analytics
     * event. Both steps are skipped when their fields are null.
     */
    public static void finishAndSelectRoom(HotelRoomDetailFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        LocalBroadcastManager context = fragment.localBroadcastManager;
        if (context != null) {
            // Announce the room selection from the fragment's lifecycle scope
            Intent intent = new Intent("select_room_broadcast");
            // The send runs on the main dispatcher through a DelayedIntentLauncher that holds the
            // broadcast manager and the intent.
            CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(fragment), MainDispatcherLoader.dispatcher, null,
                    new DelayedIntentLauncher(context, intent, null), 2);
        }
        if (fragment.hotelEventCategory != null) {
            fragment.hotelEventCategory.trackScrollToOffers(HotelAnalyticsEvent.HOTEL_DETAIL);
        }
    }

    public static void showPreviousImage(HotelRoomDetailFragment fragment, List<HotelSeasonsMediaFiles> mediaFilesForAllSeasons) {
        // At index 0 the position stays put, so the pager is reset to the first photo.
        if (fragment.tempPosition != 0) {
            fragment.tempPosition -= 1;
        }
        fragment.binding.imageRoomInfo.getSliderPager().setCurrentItem(fragment.tempPosition);
        fragment.updateNavigationButtons(fragment.tempPosition, mediaFilesForAllSeasons.size());
    }

    public static void showNextImage(HotelRoomDetailFragment fragment, List<HotelSeasonsMediaFiles> mediaFilesForAllSeasons) {
        // The position advances while it is below the list size. The next button is hidden from
        // index size - 1 on, so the usual stop is the last photo.
        if (fragment.tempPosition < mediaFilesForAllSeasons.size()) {
            fragment.tempPosition += 1;
        }
        fragment.binding.imageRoomInfo.getSliderPager().setCurrentItem(fragment.tempPosition);
        fragment.updateNavigationButtons(fragment.tempPosition, mediaFilesForAllSeasons.size());
    }

    public final void updateNavigationButtons(int currentPosition, int totalImages) {
        // With 5 photos, index 0 hides previous and index 4 hides next; a single photo hides both.
        binding.previousImageRoomInfoBottom.setVisibility(currentPosition == 0 ? View.GONE : View.VISIBLE);
        binding.nextImageRoomInfoBottom.setVisibility(currentPosition >= totalImages - 1 ? View.GONE : View.VISIBLE);
    }

    public final void updatePageState(int currentPosition, int totalImages) {
        String pageTextTemplate = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_slider_state_info_text", false);
        ViewHelpersKt.setFormattedText(new Object[]{(currentPosition + 1), totalImages}, 2, pageTextTemplate, binding.textviewSliderPageState);
    }

    public final void updateImageName(int position) {
        List<HotelSeasonsMediaFiles> list = this.mediaFiles;
        if (list != null) {
            // getOrNull returns null for an index outside the list, so the name keeps its last
            // text instead of throwing.
            HotelSeasonsMediaFiles hotelSeasonsMediaFiles = CollectionsKt.getOrNull(list, position);
            if (hotelSeasonsMediaFiles != null) {
                binding.tvImageItemName.setText(hotelSeasonsMediaFiles.imageNameForSlider);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter and broadcast manager with the view; a later select-room then sends no
        // broadcast.
        this.imagePagerAdapterHotelDetailAdapter = null;
        this.localBroadcastManager = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity context = this.getActivity();
        if (context == null) {
            return;
        }
        // Undoes the unspecified orientation set in onScreenReady.
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final HotelEventTracker getHotelEventCategory() {
        return hotelEventCategory;
    }

    public final int getSliderSwipeCount() {
        return sliderSwipeCount;
    }

    public final void setSliderSwipeCount(int sliderSwipeCount) {
        this.sliderSwipeCount = sliderSwipeCount;
    }

    public final void setTempPosition(int tempPosition) {
        this.tempPosition = tempPosition;
    }
    /** Shows this dialog (the hotel photo grid opens it: HotelImagesFragment). */
    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Page listener forms (PagerChangeListener kind 1): the page shown now. */
    public final void updateSlidePosition(int position) {
        setTempPosition(position);
    }

    /** The 1-based page counter. */
    public final void showSlideCount(int position, int totalImages) {
        updatePageState(position, totalImages);
    }

    /** The previous/next buttons. */
    public final void updateSlideCounter(int position, int totalImages) {
        updateNavigationButtons(position, totalImages);
    }

    /** The name of the photo shown. */
    public final void trackSlideChange(int position) {
        updateImageName(position);
    }

    /**
     * getSlideShowCount, setSlideShowCount and getTracker are alias names for the same swipe
     * counter and tracker accessors.
     */
    public final int getSlideShowCount() {
        return getSliderSwipeCount();
    }

    public final void setSlideShowCount(int count) {
        setSliderSwipeCount(count);
    }

    public final HotelEventTracker getTracker() {
        return getHotelEventCategory();
    }

    /** The select-room button (SwitchClickListener's action kind). */
    public static void onActionButtonClick(HotelRoomDetailFragment fragment) {
        finishAndSelectRoom(fragment);
    }
}
