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

import hoteldata.HotelDataStoreFactory;

import javax.inject.Inject;

import pi.f_2;

/**
 * Thin facade over the hotel data store factory; every method forwards one request and returns the
 * factory's result unchanged.
 */
public class HotelRepository {

    private final HotelDataStoreFactory hotelDataStoreFactory;

    @Inject
    public HotelRepository(HotelDataStoreFactory hotelDataStoreFactory) {
        this.hotelDataStoreFactory = hotelDataStoreFactory;
    }

    /**
     * Maps to the factory's checkOutOffer call for the current offer.
     */
    public final f_2 getCurrentOfferCheckOut(HotelCurrentOfferCheckOutRequest request) {
        return hotelDataStoreFactory.checkOutOffer(request);
    }

    public final f_2 beginTransaction(HotelBeginTransanctionRequest model) {
        return hotelDataStoreFactory.beginTransaction(model);
    }

    public final f_2 getBookingDetail(HotelBookingDetailRequest model) {
        return hotelDataStoreFactory.getBookingDetail(model);
    }

    public final f_2 postComment(HotelCommentRequestModel model) {
        return hotelDataStoreFactory.postComment(model);
    }

    public final f_2 getInstallmentOptions(InstallmentOptionsRequestData model) {
        return hotelDataStoreFactory.getInstallmentOptions(model);
    }

    /**
     * Maps to the factory's getInvoice call.
     */
    public final f_2 getHotelInvoice(GetHotelInvoiceRequest model) {
        return hotelDataStoreFactory.getInvoice(model);
    }

    /**
     * Maps to the factory's searchOffers call.
     */
    public final f_2 getHotelOffers(HotelOffersRequestModel model) {
        return hotelDataStoreFactory.searchOffers(model);
    }

    /**
     * Maps to the factory's getDefaultHotelData call and takes no request.
     */
    public final f_2 getHotelList() {
        return hotelDataStoreFactory.getDefaultHotelData();
    }

    public final f_2 getProductInfo(HotelProductInfoRequest model) {
        return hotelDataStoreFactory.getProductInfo(model);
    }

    public final f_2 saveCheckOut(HotelSaveCheckOutRequestModel model) {
        return hotelDataStoreFactory.saveCheckOut(model);
    }

    public final f_2 getVoucher(HotelVoucherRequest model) {
        return hotelDataStoreFactory.getVoucher(model);
    }

    public final f_2 getHotelDestinations() {
        return hotelDataStoreFactory.getHotelDestinations();
    }

    /**
     * Maps to the factory's getHotelByCode lookup.
     */
    public final f_2 getHotelDetails(String code) {
        return hotelDataStoreFactory.getHotelByCode(code);
    }

    /**
     * Maps to the factory's purchaseHotel call.
     */
    public final f_2 purchase(HotelPurchaseRequest model) {
        return hotelDataStoreFactory.purchaseHotel(model);
    }

    public final f_2 searchAvailability(HotelSearchAvabilityRequestModel model) {
        return hotelDataStoreFactory.searchAvailability(model);
    }

    /**
     * Maps to the factory's getReservationByCode lookup, despite the rules name.
     */
    public final f_2 getHotelRules(String code) {
        return hotelDataStoreFactory.getReservationByCode(code);
    }
}
