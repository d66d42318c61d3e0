/*
 * Exposes the hotel operations to higher layers by calling the same-named method on
 * HotelApiDataStore, which in turn calls HotelRemoteDataSource. Every method adds no logic,
 * caching or error mapping, and returns a raw Single. Changing a call target here changes only
 * this layer; the data store's own name-to-endpoint pairing stays as it is.
 */
package app.hotel5;

import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest;

import javax.inject.Inject;

import io.reactivex.Single;

public class HotelRepository {
    /**
     * The injected data store every method calls; it is final and never null-checked.
     */
    private final HotelApiDataStore apiHotelDataStore;

    @Inject
    public HotelRepository(HotelApiDataStore apiHotelDataStore) {
        this.apiHotelDataStore = apiHotelDataStore;
    }

    public final Single checkOutOffer(HotelCurrentOfferCheckOutRequest request) {
        return apiHotelDataStore.checkOutOffer(request);
    }

    public final Single beginTransaction(HotelBeginTransanctionRequest request) {
        return apiHotelDataStore.beginTransaction(request);
    }

    public final Single getBookingDetail(HotelBookingDetailRequest request) {
        return apiHotelDataStore.getBookingDetail(request);
    }

    public final Single postComment(HotelCommentRequestModel model) {
        return apiHotelDataStore.postComment(model);
    }

    public final Single getInstallmentOptions(InstallmentOptionsRequestData data) {
        return apiHotelDataStore.getInstallmentOptions(data);
    }

    public final Single getInvoice(GetHotelInvoiceRequest request) {
        return apiHotelDataStore.getInvoice(request);
    }

    public final Single searchOffers(HotelOffersRequestModel model) {
        return apiHotelDataStore.searchOffers(model);
    }

    /**
     * Through the data store this ends in fetchHotelDestinations on the remote source.
     */
    public final Single getDefaultHotelData() {
        return apiHotelDataStore.getDefaultHotelData();
    }

    public final Single getProductInfo(HotelProductInfoRequest request) {
        return apiHotelDataStore.getProductInfo(request);
    }

    public final Single saveCheckOut(HotelSaveCheckOutRequestModel model) {
        return apiHotelDataStore.saveCheckOut(model);
    }

    public final Single getVoucher(HotelVoucherRequest request) {
        return apiHotelDataStore.getVoucher(request);
    }


    /**
     * Through the data store this ends in fetchHotelSettings, not fetchHotelDestinations.
     */
    public final Single getHotelDestinations() {
        return apiHotelDataStore.getHotelDestinations();
    }

    /**
     * Ends in fetchHotelSummary with the code unchanged.
     */
    public final Single getHotelByCode(String hotelCode) {
        return apiHotelDataStore.getHotelByCode(hotelCode);
    }

    /**
     * Nothing is retried or deduplicated here.
     */
    public final Single purchaseHotel(HotelPurchaseRequest request) {
        return apiHotelDataStore.purchaseHotel(request);
    }

    public final Single searchAvailability(HotelSearchAvabilityRequestModel model) {
        return apiHotelDataStore.searchAvailability(model);
    }

    /**
     * Ends in fetchHotelDetails on the remote source.
     */
    public final Single getReservationByCode(String reservationCode) {
        return apiHotelDataStore.getReservationByCode(reservationCode);
    }
}
