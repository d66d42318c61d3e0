/*
 * Handles three kinds of result for the hotel favourites screen as one function object, chosen by
 * kind. Kind 0 takes a new room list, kind 1 a tapped favourite hotel, and any other kind a hotel
 * availability response. It can also observe LiveData, where each change runs the same logic. Room
 * changes rerun the search only when both dates are set. A response refills the fragment's hotel
 * list, the session filters and the date label.
 */
package app.hotel;

import android.widget.TextView;

import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;
import app.currency2.FlightTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 즐겨찾기 화면의 승객 수 변경, 즐겨찾기 호텔 선택, 호텔 검색 결과를 처리하는 Lambda
 */
public final class HotelSearchResultHandler extends Lambda implements Function1, Observer {

    public final int kind;
    public final HotelFavoriteFragment owner;

    public HotelSearchResultHandler(HotelFavoriteFragment owner, int kind) {
        // Arity 1 for the one-argument function interface.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /** The search response observed on the hotel view model (kind 2). */
    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                List rooms = (List) value;
                Intrinsics.checkNotNullParameter(rooms, "it");
                HotelFavoriteFragment fragment = owner;
                TextView textView = fragment.binding.favoritePassenger;
                String string = FlightTextUtils.getLocalizedHtml("number_guest");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The localized pattern gets a single argument: the passenger total that
                // countPassengers derives from the rooms.
                String number = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(HotelFavoriteFragment.countPassengers(rooms))}, 1));
                textView.setText(number);
                ArrayList array = fragment.getPassengerRoomModelList();
                // The contents are replaced in place, so any holder of this list sees the new
                // rooms.
                array.clear();
                array.addAll((Collection) rooms);
                // Without both a join date and an exit date, the rooms are stored but no search is
                // submitted.
                if (HotelFavoriteFragment.getSelectedHotelJoinDate(fragment) != null && HotelFavoriteFragment.getSelectedHotelExitDate(fragment) != null) {
                    fragment.submitSearch();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FavoriteProductModel favoriteModel = (FavoriteProductModel) value;
                Intrinsics.checkNotNullParameter(favoriteModel, "it");
                HotelFavoriteFragment.openHotelDetail(owner, favoriteModel);
                return Unit.INSTANCE;
            }
            default: {
                HotelSearchAvabilityResponseModel response = (HotelSearchAvabilityResponseModel) value;
                Intrinsics.checkNotNullParameter(response, "response");
                // The list is reset first, so a response without hotels leaves an empty list.
                owner.setSearchHotels(new ArrayList<>());
                owner.session.hotelFacilities = response.hotelFacilities;
                owner.session.hotelThemes = response.hotelThemes;
                TextView favoriteDate = owner.binding.favoriteDate;
                StringBuilder dateText = new StringBuilder();
                dateText.append(HotelFavoriteFragment.formatDateRange(owner.session.selectedHotelJoinDate));
                dateText.append(" - ");
                dateText.append(HotelFavoriteFragment.formatDateRange(owner.session.selectedHotelExitDate));
                favoriteDate.setText(dateText.toString());
                owner.binding.favoriteDate.setSelected(true);
                Iterable hotelList = response.searchHotel;
                if (hotelList != null) {
                    // Capacity is the source size when it is a collection, otherwise 10.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hotelList, 10));
                    for (Object hotel : hotelList) {
                        HotelSearchHotelResponseModel selectedSearchHotelModel = (SelectedSearchHotelModel) hotel;
                        // Each hotel is stamped with the response's night count before it is
                        // listed.
                        selectedSearchHotelModel.night = response.night;
                        list.add(selectedSearchHotelModel);
                    }
                    ArrayList searchHotels = owner.getSearchHotels();
                    if (searchHotels != null) {
                        searchHotels.clear();
                        searchHotels.addAll(list);
                    }
                    owner.refreshData();
                }
                // clearSearch runs whether or not the response carried hotels; refreshData runs
                // only when it did.
                owner.clearSearch();
                return Unit.INSTANCE;
            }
        }
    }
}
