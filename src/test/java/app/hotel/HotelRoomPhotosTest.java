/*
 * Builds a three-picture gallery on the shared application session, opens the detailed images
 * activity on it, taps the first grid picture to open the room slider fragment, and then clicks
 * the slider's next and previous buttons, checking which of them are visible at each end of the
 * list. The local backend is started once for the class and settled after each test, so no work
 * from one test runs into the next.
 */
package app.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.RoomInfoBinding;
import app.pricing2.HotelRoomMediaData;
import app.pricing2.MediaListItem;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelDetailedImagesListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The hotel's picture gallery: a tapped picture opens the room photo slider, whose next and previous
 * buttons (RowClickListener) step through the pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelRoomPhotosTest {

    /**
     * Runs once before any test of the class, so every test shares the one local backend.
     */
    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        LocalBackend.start();
    }

    @Test
    public void theSlidersButtonsStepThroughTheRoomPictures() throws Exception {
        // Each picture goes into both lists at the same index, so the grid and the slider see the
        // same three entries in the same order.
        HotelRoomMediaData gallery = new HotelRoomMediaData();
        gallery.roomImagesWithName = new ArrayList<>();
        gallery.roomItems = new ArrayList<>();
        for (String name : new String[]{"Lobby", "Room", "Pool"}) {
            HotelSeasonsMediaFiles picture = new HotelSeasonsMediaFiles();
            picture.imageNameForSlider = name;
            gallery.roomImagesWithName.add(picture);
            gallery.roomItems.add(new MediaListItem(picture));
        }
        // The gallery and the ids go on the shared session before the activity is built, so the
        // screen can read them as it starts.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.galleryModel = gallery;
        HotelDetailedImagesListActivity screen = Robolectric.buildActivity(HotelDetailedImagesListActivity.class).setup().get();
        // Fragments are added after setup returns, so the test polls until the manager holds one
        // before it takes the first as the grid; waitFor's false result makes assertTrue fail.
        assertTrue(LocalBackend.waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty()));
        HotelImagesFragment grid = (HotelImagesFragment) screen.getSupportFragmentManager().getFragments().get(0);

        // The grid picture's tap (ClickDispatcher kind 6).
        HotelImagesFragment.onImageClicked(grid, 0);

        // The slider comes up later still; slider() stays null until a detail fragment with a
        // binding exists.
        assertTrue(LocalBackend.waitFor(() -> slider(screen) != null));
        RoomInfoBinding room = slider(screen).binding;
        // Worked through the three pictures: at index 0 there is no picture before, so previous is
        // hidden. Two next clicks go 0, 1, 2, the last picture, so previous shows and next hides.
        // One previous click goes back to 1, so next shows again.
        assertEquals(View.GONE, room.previousImageRoomInfoBottom.getVisibility());
        room.nextImageRoomInfoBottom.performClick();
        room.nextImageRoomInfoBottom.performClick();
        assertEquals(View.VISIBLE, room.previousImageRoomInfoBottom.getVisibility());
        assertEquals(View.GONE, room.nextImageRoomInfoBottom.getVisibility());
        room.previousImageRoomInfoBottom.performClick();
        assertEquals(View.VISIBLE, room.nextImageRoomInfoBottom.getVisibility());
    }

    /**
     * Returns the first room-detail fragment whose binding is set, skipping one that is added but
     * not yet bound, so callers never read a null binding; null when there is none.
     */
    private static HotelRoomDetailFragment slider(HotelDetailedImagesListActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotelRoomDetailFragment && ((HotelRoomDetailFragment) fragment).binding != null) {
                return (HotelRoomDetailFragment) fragment;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
