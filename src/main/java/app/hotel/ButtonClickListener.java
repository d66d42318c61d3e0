/*
 * Routes clicks from the hotel detail screen to HotelDetailFragment, with one listener class
 * serving many views. The int id given at construction picks the action in onClick. Several ids
 * share an action, and any id outside 0 to 19 falls to the close handler.
 */
package app.hotel;

import android.view.View;


public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed per instance, so each view needs its own listener
     * built with its id.
     */
    public final int id;
    public final HotelDetailFragment fragment;

    public ButtonClickListener(HotelDetailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        int id = this.id;
        HotelDetailFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                HotelDetailFragment.onBackClicked(fragment);
                return;
            }
            case 1: {
                // Shows the room list first, then hides the select-room container through the
                // fragment's binding, so the button is gone once the rooms are listed.
                fragment.showRoomList();
                fragment.binding.selectRoomButtonContainer.setVisibility(View.GONE);
                return;
            }
            case 2: {
                HotelDetailFragment.onShareClicked(fragment);
                return;
            }
            case 3: {
                HotelDetailFragment.onFavoriteClicked(fragment);
                return;
            }
            // Ids 4 and 5 both open the gallery, and ids 6, 7 and 13 all open the map.
            case 4:
            case 5: {
                fragment.openGallery();
                return;
            }
            case 6:
            case 7: {
                fragment.openMap();
                return;
            }
            case 8: {
                HotelDetailFragment.onPhotoClicked(fragment);
                return;
            }
            case 9: {
                HotelDetailFragment.onLocationClicked(fragment);
                return;
            }
            // Three ids lead to openComments, while id 14 instead goes through the static
            // onCommentsClicked handler.
            case 10:
            case 11:
            case 12: {
                fragment.openComments();
                return;
            }
            case 13: {
                fragment.openMap();
                return;
            }
            case 14: {
                HotelDetailFragment.onCommentsClicked(fragment);
                return;
            }
            case 15: {
                HotelDetailFragment.onFacilitiesClicked(fragment);
                return;
            }
            case 16: {
                HotelDetailFragment.onDescriptionClicked(fragment);
                return;
            }
            case 17: {
                HotelDetailFragment.onPoliciesClicked(fragment);
                return;
            }
            case 18: {
                HotelDetailFragment.onCallClicked(fragment);
                return;
            }
            case 19: {
                HotelDetailFragment.onSupportClicked(fragment);
                return;
            }
            // Any unknown id, e.g. 20 or -1, closes the screen rather than being ignored.
            default: {
                HotelDetailFragment.onCloseClicked(fragment);
                return;
            }
        }
    }
}
