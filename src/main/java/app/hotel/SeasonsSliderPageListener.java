/*
 * Keeps a photo slider and its thumbnail strip in step when the page changes. On each selected
 * page it writes the index to currentIndex and has HotelDetailFragment update its slider state. It
 * passes the position to the thumbnail list's u0, then moves the selection mark from the previous
 * thumbnail to the new one. The two IntRefs are mutable holders handed in at construction, so
 * their values can be seen by whoever else holds them.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import app.hotel.list.HotelPhotoAdapter2;
import kotlin.jvm.internal.Ref.IntRef;
import slider.PageChangeListener;

import java.util.ArrayList;

public final class SeasonsSliderPageListener implements PageChangeListener {
    public final IntRef currentIndex;
    public final HotelDetailFragment owner;
    public final ArrayList thumbnails;
    public final IntRef previousIndex;
    public final HotelPhotoAdapter2 adapter;

    public SeasonsSliderPageListener(IntRef intRef, HotelDetailFragment hotelDetailFragment, ArrayList arrayList, IntRef intRef2, HotelPhotoAdapter2 hotelPhotoAdapter2) {
        this.currentIndex = intRef;
        this.owner = hotelDetailFragment;
        this.thumbnails = arrayList;
        this.previousIndex = intRef2;
        this.adapter = hotelPhotoAdapter2;
    }

    @Override // slider.PageChangeListener
    public final void onPageScrolled(float f, int position) {
    }

    @Override // slider.PageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // slider.PageChangeListener
    public final void onPageSelected(int position) {
        this.currentIndex.element = position;
        ArrayList arrayList = this.thumbnails;
        HotelDetailFragment hotelDetailFragment = this.owner;
        hotelDetailFragment.onSliderPageChanged(position, arrayList.size(), false);
        // 1-based position; for example, selecting index 2 of 6 pages passes 3 and 6.
        hotelDetailFragment.updateSliderPageState(position + 1, arrayList.size());
        hotelDetailFragment.binding.rvSliderThumbnails.u0(position);
        // previousIndex must be a valid index into thumbnails or get throws. The old mark is
        // cleared before the new one is set, so when previousIndex equals position the item still
        // ends up selected.
        HotelSeasonsMediaFiles hotelSeasonsMediaFiles2 = (HotelSeasonsMediaFiles) arrayList.get(this.previousIndex.element);
        HotelPhotoAdapter2 hotelPhotoAdapter2 = this.adapter;
        hotelSeasonsMediaFiles2.isSelectedByUser = false;
        hotelPhotoAdapter2.notifyItemChanged(this.previousIndex.element);
        HotelSeasonsMediaFiles hotelSeasonsMediaFiles3 = (HotelSeasonsMediaFiles) arrayList.get(position);
        hotelSeasonsMediaFiles3.isSelectedByUser = true;
        hotelPhotoAdapter2.notifyItemChanged(position);
        // Written last, so this position is the one whose mark is cleared on the next selection.
        this.previousIndex.element = position;
    }
}
