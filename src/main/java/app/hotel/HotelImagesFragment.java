/*
 * Shows a hotel's pictures in a two-column grid, scrolled to the picture the user opened, and
 * opens a full-screen slider when a picture is tapped. The constructor stores the grid items and
 * the seasonal media list. onDataReady builds the grid and the analytics tracker. onImageClicked
 * turns the grid index into a slider index before showing the slider dialog.
 */
package app.hotel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailedImagesBinding;
import app.callback.CallbackDispatcher;
import app.campaign.CallbackConsumer;
import app.veldavex.ClickBlocker;
import app.hotel.list.HotelDetailSectionAdapter;
import app.hotel.map.HotelAnalyticsEvent;
import app.hotel.map.HotelEventTracker;
import app.insurance.BaseFragment;
import app.ui.modules.ListItemType;

import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;

import java.util.List;
import java.util.Objects;

public final class HotelImagesFragment extends BaseFragment<DetailedImagesBinding> {

    private ClickBlocker blocker = new ClickBlocker();
    private final int clickedPosition;
    private final List<ListItemType> pictureModelList;
    private final List<HotelSeasonsMediaFiles> imagesWithNameSeasonsModel;
    private HotelEventTracker hotelEventCategory;

    public HotelImagesFragment(int clickedPosition, List pictureModelList, List imagesWithNameSeasonsModel) {
        this.pictureModelList = pictureModelList;
        this.clickedPosition = clickedPosition;
        this.imagesWithNameSeasonsModel = imagesWithNameSeasonsModel;
    }

    public static void onImageClicked(HotelImagesFragment fragment, int position) {
        // The slider opens only when tryClick(1000) returns false; otherwise the tap is dropped.
        if (!fragment.blocker.tryClick(1000)) {
            List<HotelSeasonsMediaFiles> imagesWithNameSeasonsModel = fragment.imagesWithNameSeasonsModel;
            // Items of type 1 before the clicked one are left out of the slider position.
            int skippedCount = 0;
            // Example: with grid item types 1, 0, 0, 1, 0 and a tap at position 4, items 0 and 3
            // are counted, so the slider index is 4 minus 2, which is 2, the third non-type-1
            // item. position must not exceed the list size, or get throws.
            for (int index = 0; index < position; index++) {
                if (fragment.pictureModelList.get(index).getItemType() == 1) {
                    skippedCount++;
                }
            }
            int clickedPosition = position - skippedCount;
            HotelEventTracker hotelEventCategory = fragment.hotelEventCategory;
            HotelRoomDetailFragment applicationModule = new HotelRoomDetailFragment(imagesWithNameSeasonsModel, clickedPosition, hotelEventCategory);
            applicationModule.setFullScreen(true);
            applicationModule.showDialog(fragment.requireActivity().getSupportFragmentManager(), applicationModule.getTag());

            // The tracker is null until onDataReady has run, so the slide event is recorded only
            // after that.
            if (fragment.hotelEventCategory != null)
                fragment.hotelEventCategory.trackShowSlide(HotelAnalyticsEvent.HOTEL_DETAIL);
        }
    }

    @Override
    public final DetailedImagesBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DetailedImagesBinding.inflate(Objects.requireNonNull(inflater), container, false);
    }

    @Override
    public final void onDataReady() {
        HotelDetailSectionAdapter adapter = new HotelDetailSectionAdapter(pictureModelList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new CategorySpanLookup(adapter));
        RecyclerView.SmoothScroller layoutManager = new NonScrollingLayoutManager(requireContext());

        binding.recyclerViewDetailedImages.setHasFixedSize(true);
        binding.recyclerViewDetailedImages.setAdapter(adapter);
        binding.recyclerViewDetailedImages.setLayoutManager(gridLayoutManager);
        // The smooth scroller targets the constructor's clickedPosition, so the grid opens
        // scrolled to the picture that led here.
        layoutManager.setTargetPosition(clickedPosition);
        gridLayoutManager.startSmoothScroll(layoutManager);

        adapter.setListener(new CallbackConsumer(9, this));
        hotelEventCategory = new HotelEventTracker(new CallbackDispatcher(10, this), this.session);
    }
}
