/*
 * Keeps the hotel gallery dialog in step with its pager. On each page selection it writes the page
 * index into the dialog's shared currentPosition field, then asks the dialog to redraw its
 * navigation buttons from that index and the media count.
 */
package app.core.android.presentation.screen.hotel.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.cytavex.androidside.presentation.screen.hotel.fragment.HotelSeeAllImageDialogFragment;

import java.util.List;

/** A swipe in the hotel gallery dialog: the shown page becomes the dialog's position and its buttons follow. */
public final class HotelSeeAllImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final HotelSeeAllImageDialogFragment dialog;
    private final List<HotelSeasonsMediaFiles> mediaFiles;

    public HotelSeeAllImagePageChangeListener(HotelSeeAllImageDialogFragment dialog, List<HotelSeasonsMediaFiles> mediaFiles) {
        this.dialog = dialog;
        this.mediaFiles = mediaFiles;
    }

    @Override
    public void onPageSelected(int position) {
        dialog.currentPosition = position;
        // The size is read from the held list on every swipe rather than stored, so the count
        // follows the list's current length.
        dialog.updateNavigationButtons(position, mediaFiles.size());
    }
}
