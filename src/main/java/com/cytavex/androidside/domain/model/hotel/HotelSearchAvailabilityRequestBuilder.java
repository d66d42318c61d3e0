/*
 * Fluent builder for HotelSearchAvabilityRequestModel: each setter stores one value and returns
 * the same builder so calls can chain, and build() copies every stored value onto a new request.
 * Only the geo-area setter copies its list. The other lists are kept by reference and end up
 * shared by the caller, the builder and every request built from it. Fields that were never set
 * reach the request as null, 0 or false.
 */
package com.cytavex.androidside.domain.model.hotel;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parts of a hotel availability search step by step and builds the request from
 * them. searchTermItem, searchType and geoBasedParams may also be set directly.
 */
public class HotelSearchAvailabilityRequestBuilder {

    /**
     * These three fields are public, unlike the rest, so code can assign them without the setters;
     * a list assigned to geoBasedParams this way is not copied.
     */
    public SearchTermItem searchTermItem;
    public int searchType;
    public ArrayList<HotelSearchAvabilityGeoBasedParams> geoBasedParams;
    private LocationBasedSearchParams locationBasedSearchParams;
    private List<Integer> themeIds;
    private String currency;
    private String culture;
    private String checkInDate;
    private String checkOutDate;
    private ArrayList<HotelSearchAvabilityRoomParamsRequestModel> multipleRoomParams;
    /**
     * Stays 0, and findRecommendation stays false, when their setters are never called.
     */
    private int priceCalculationType;
    private List<String> hotelIds;
    private boolean findRecommendation;
    private String name;
    private String travelType;

    public HotelSearchAvailabilityRequestBuilder searchType(int searchType) {
        this.searchType = searchType;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder searchTermItem(SearchTermItem searchTermItem) {
        this.searchTermItem = searchTermItem;
        return this;
    }

    /** Replaces the geo areas (a copy of the given list; an empty list clears them). */
    public HotelSearchAvailabilityRequestBuilder geoBasedParams(List<HotelSearchAvabilityGeoBasedParams> params) {
        // A null argument leaves the field null rather than an empty list. The copy only detaches
        // the outer list; the param objects inside it stay shared.
        this.geoBasedParams = params == null ? null : new ArrayList<>(params);
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder locationBasedSearchParams(LocationBasedSearchParams params) {
        this.locationBasedSearchParams = params;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder themeIds(List<Integer> themeIds) {
        this.themeIds = themeIds;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder currency(String currency) {
        this.currency = currency;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder culture(String culture) {
        this.culture = culture;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder checkInDate(String checkInDate) {
        this.checkInDate = checkInDate;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder checkOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
    }

    /**
     * Stored by reference: rooms added to the caller's list after this call still appear in
     * requests built from this builder, including ones already built.
     */
    public HotelSearchAvailabilityRequestBuilder multipleRoomParams(ArrayList<HotelSearchAvabilityRoomParamsRequestModel> roomParams) {
        this.multipleRoomParams = roomParams;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder priceCalculationType(int priceCalculationType) {
        this.priceCalculationType = priceCalculationType;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder hotelIds(List<String> hotelIds) {
        this.hotelIds = hotelIds;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder findRecommendation(boolean findRecommendation) {
        this.findRecommendation = findRecommendation;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder name(String name) {
        this.name = name;
        return this;
    }

    public HotelSearchAvailabilityRequestBuilder travelType(String travelType) {
        this.travelType = travelType;
        return this;
    }

    /**
     * Makes a fresh request on each call, so one builder can produce several requests; roomParams
     * is never set here and stays null. Example: a new builder given searchType(2) and
     * checkInDate("d") builds a request with searchType 2, checkInDate "d", priceCalculationType
     * 0, findRecommendation false and every other field null.
     */
    public HotelSearchAvabilityRequestModel build() {
        HotelSearchAvabilityRequestModel request = new HotelSearchAvabilityRequestModel();
        request.searchTermItem = searchTermItem;
        request.searchType = searchType;
        request.geoBasedParams = geoBasedParams;
        request.locationBasedSearchParams = locationBasedSearchParams;
        request.themeIds = themeIds;
        request.currency = currency;
        request.culture = culture;
        request.checkInDate = checkInDate;
        request.checkOutDate = checkOutDate;
        request.multipleRoomParams = multipleRoomParams;
        request.priceCalculationType = priceCalculationType;
        request.hotelIds = hotelIds;
        request.findRecommendation = findRecommendation;
        request.name = name;
        request.travelType = travelType;
        return request;
    }
}
