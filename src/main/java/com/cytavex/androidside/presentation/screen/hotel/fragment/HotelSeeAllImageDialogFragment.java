/*
 * Shows a full-screen gallery of a hotel's media files in a slider, with previous and next buttons
 * that step through the images one at a time. setMediaFiles must supply the list before setupViews
 * runs; without it no adapter or button listeners are set up. currentPosition is the shared
 * cursor: the button handlers move it and redraw the buttons, and the fragment is handed to
 * HotelSeeAllImagePageChangeListener along with the same list.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.client.core.ui.base.BaseDialogFragment;
import app.hotel.list.HotelPhotoAdapter;
import app.core.android.presentation.screen.hotel.fragment.HotelSeeAllImagePageChangeListener;

import java.util.List;

public class HotelSeeAllImageDialogFragment extends BaseDialogFragment {

    @BindView(R.id.image_room_info)
    public SliderView roomImage;
    @BindView(R.id.previous_image_room_info_bottom)
    public LinearLayout previousButton;
    @BindView(R.id.next_image_room_info_bottom)
    public LinearLayout nextButton;

    /**
     * Read only in setupViews; the lambdas capture that local copy, so replacing the list
     * afterwards does not change the running gallery.
     */
    public List<HotelSeasonsMediaFiles> mediaFiles;
    public HotelPhotoAdapter adapter;

    /**
     * Index of the shown image; stays within 0 to size - 1 through the button handlers.
     */
    public int currentPosition = 0;

    @Override
    public void setupViews() {
        List<HotelSeasonsMediaFiles> mediaFiles = this.mediaFiles;
        if (mediaFiles != null) {
            adapter = new HotelPhotoAdapter(getContext());
            adapter.setMediaFiles(mediaFiles);

            roomImage.setSliderAdapter(adapter);
            roomImage.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            roomImage.setAutoCycle(false);
            // Starts on page 0, matching currentPosition's initial value.
            roomImage.setCurrentPagePosition(0);
            roomImage.getSliderPager().addOnPageChangeListener(new HotelSeeAllImagePageChangeListener(this, mediaFiles));

            // With a single file both buttons start hidden (0 == 0 hides previous, 0 < 0 fails for
            // next); an empty list also hides both.
            updateNavigationButtons(currentPosition, mediaFiles.size());
            previousButton.setOnClickListener(v -> {

                // Keeps the index from going below 0, so a tap at the first image just re-selects
                // page 0.
                if (currentPosition != 0) {
                    currentPosition--;
                }

                roomImage.getSliderPager().setCurrentItem(currentPosition);
                updateNavigationButtons(currentPosition, mediaFiles.size());
            });

            nextButton.setOnClickListener(v -> {

                // The bound is size - 1, so currentPosition stops at the last index; with 3 files
                // it can go 0, 1, 2.
                if (currentPosition < mediaFiles.size() - 1) {
                    currentPosition++;
                }

                roomImage.getSliderPager().setCurrentItem(currentPosition);
                updateNavigationButtons(currentPosition, mediaFiles.size());

            });
        }
    }

    /**
     * The dialog window fills the screen, whether or not a gallery was set up; it is sized here,
     * after the base class gives it its default size.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Bound to the close button by the view binding; the dismissal itself is done by the base
     * class.
     */
    @OnClick(R.id.close_button)
    public void closeDialog() {
        dismissDialog();
    }

    /**
     * Previous is hidden only at index 0; next is hidden once currentPosition reaches the last
     * index, size - 1.
     */
    public void updateNavigationButtons(int currentPosition, int size) {
        if (currentPosition == 0) {

            previousButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
        }
        if (currentPosition < size - 1) {

            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);

        }
    }

    /**
     * Does not rebuild the gallery; call it before setupViews runs.
     */
    public void setMediaFiles(List<HotelSeasonsMediaFiles> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_see_all_image_dialog;
    }
}
