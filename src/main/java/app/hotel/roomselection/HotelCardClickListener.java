/*
 * Sends a click on a hotel card to one of four static handlers on HotelListDetailViewHolder, each
 * given the holder and the hotel model. The handler is picked by a mode fixed when the listener is
 * built.
 */
package app.hotel.roomselection;

import android.view.View;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

public final class HotelCardClickListener implements View.OnClickListener {
    public final HotelSearchHotelResponseModel model;
    public final HotelListDetailViewHolder owner;
    /**
     * Chooses the handler in onClick: 0 list card, 1 image root, 2 favourite button, and any other
     * value the slider image.
     */
    public final int mode;

    /**
     * Always uses mode 3, so this listener calls onSliderImageClicked.
     */
    public HotelCardClickListener(HotelListDetailViewHolder instance, HotelSearchHotelResponseModel model) {
        this.mode = 3;
        this.owner = instance;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                HotelSearchHotelResponseModel model = this.model;
                HotelListDetailViewHolder.onListCardClicked(owner, model);
                return;
            }
            case 1: {
                HotelSearchHotelResponseModel model = this.model;
                HotelListDetailViewHolder.onImageRootClicked(owner, model);
                return;
            }
            case 2: {
                HotelSearchHotelResponseModel model = this.model;
                HotelListDetailViewHolder.onFavButtonClicked(owner, model);
                return;
            }
            // Mode 3 and any value outside 0–2 end up here.
            default: {
                HotelListDetailViewHolder.onSliderImageClicked(owner, this.model);
                return;
            }
        }
    }

    public HotelCardClickListener(HotelSearchHotelResponseModel model, HotelListDetailViewHolder instance, int mode) {
        this.mode = mode;
        this.model = model;
        this.owner = instance;
    }
}
