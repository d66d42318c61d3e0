/*
 * Thin facade over the hotel data layer: each public method forwards its request, or a code, to
 * one method of the injected app.hotel5.HotelRepository and returns that Single unchanged, with no
 * caching, mapping, threading or error handling of its own. The Singles are raw types, so callers
 * get untyped results and must cast. Several method names differ from the delegate's, so check
 * each mapping before renaming anything.
 */
package app.hotel4;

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
     * Fully qualified because the delegate shares this class's simple name; it is the only state
     * the class holds.
     */
    private final app.hotel5.HotelRepository hotelDataStoreFactory;

    /**
     * Dagger supplies the delegate through this constructor.
     */
    @Inject
    public HotelRepository(app.hotel5.HotelRepository hotelDataStoreFactory) {
        this.hotelDataStoreFactory = hotelDataStoreFactory;
    }

    /**
     * Maps to checkOutOffer on the delegate.
     */
    public final Single getCurrentOfferCheckOut(HotelCurrentOfferCheckOutRequest request) {
        return hotelDataStoreFactory.checkOutOffer(request);
    }

    public final Single beginTransaction(HotelBeginTransanctionRequest model) {
        return hotelDataStoreFactory.beginTransaction(model);
    }

    public final Single getBookingDetail(HotelBookingDetailRequest model) {
        return hotelDataStoreFactory.getBookingDetail(model);
    }

    public final Single postComment(HotelCommentRequestModel model) {
        return hotelDataStoreFactory.postComment(model);
    }

    public final Single getInstallmentOptions(InstallmentOptionsRequestData model) {
        return hotelDataStoreFactory.getInstallmentOptions(model);
    }

    public final Single getHotelInvoice(GetHotelInvoiceRequest model) {
        return hotelDataStoreFactory.getInvoice(model);
    }

    /**
     * Maps to searchOffers, which is separate from searchAvailability below.
     */
    public final Single getHotelOffers(HotelOffersRequestModel model) {
        return hotelDataStoreFactory.searchOffers(model);
    }

    /**
     * Takes no request and returns whatever getDefaultHotelData yields.
     */
    public final Single getHotelList() {
        return hotelDataStoreFactory.getDefaultHotelData();
    }

    public final Single getProductInfo(HotelProductInfoRequest model) {
        return hotelDataStoreFactory.getProductInfo(model);
    }

    public final Single saveCheckOut(HotelSaveCheckOutRequestModel model) {
        return hotelDataStoreFactory.saveCheckOut(model);
    }

    public final Single getVoucher(HotelVoucherRequest model) {
        return hotelDataStoreFactory.getVoucher(model);
    }

    public final Single getHotelDestinations() {
        return hotelDataStoreFactory.getHotelDestinations();
    }

    /**
     * Looks the hotel up through getHotelByCode, passing the code exactly as given.
     */
    public final Single getHotelDetails(String code) {
        return hotelDataStoreFactory.getHotelByCode(code);
    }

    public final Single purchase(HotelPurchaseRequest model) {
        return hotelDataStoreFactory.purchaseHotel(model);
    }

    public final Single searchAvailability(HotelSearchAvabilityRequestModel model) {
        return hotelDataStoreFactory.searchAvailability(model);
    }

    /**
     * Forwards the code to getReservationByCode, not to a method named for rules.
     */
    public final Single getHotelRules(String code) {
        return hotelDataStoreFactory.getReservationByCode(code);
    }
}
