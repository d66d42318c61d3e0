/*
 * Keeps the room sheet's image index in step with its slider. Only page selection matters; scroll
 * and scroll-state events are ignored.
 */
package com.app.common.ui.screen.hotel.listener;

import com.cytavex.androidside.presentation.screen.hotel.fragment.HotelRoomSelectionBottomSheetFragment;

import java.util.List;

import slider.PageChangeListener;

/** Follows the room sheet's image slider: the shown page becomes the sheet's image index and sets its arrows. */
public class HotelImagePageListener implements PageChangeListener {
    private final HotelRoomSelectionBottomSheetFragment fragment;
    private final List mediaList;

    public HotelImagePageListener(HotelRoomSelectionBottomSheetFragment fragment, List mediaList) {
        this.fragment = fragment;
        this.mediaList = mediaList;
    }

    @Override
    public void onPageScrolled(float positionOffset, int position) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentImageIndex = position;
        // The second argument is the last index. With four images, page 3 passes (3, 3); an empty
        // list passes -1.
        fragment.updateImageButtons(position, mediaList.size() - 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
