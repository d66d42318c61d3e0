/*
 * Callbacks a hotel offer screen implements to react to selecting, sharing, favouriting or opening
 * the details of an offer, and to choosing a handicap option.
 */
package app.hotel.list;

import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;

public interface HotelOfferActionListener {
    void onOfferSelect(HotelOfferModel offer);

    void onOfferShare(HotelOfferModel offer);

    void onOfferFavorite(HotelOfferModel offer);

    void onOfferDetails(HotelOfferModel offer);

    void onHandicapSelect(HotelOffersHandicap handicap);
}
