/*
 * Holds one campaign record as a mutable value: identity and text, times kept as unparsed strings,
 * flags, per-vertical priorities, coupon data, and key-value lists for verticals and images.
 */
package com.cytavex.androidside.domain.entity.campaign

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType

/**
 * Each scalar property is nullable, so an absent value is null, but the three lists are non-null
 * and must be supplied; equality and copy cover every property.
 */
data class KeyResponseModel(
    var Id: Int?,
    var Name: String?,
    var SeoName: String?,
    var Summary: String?,
    var CreationTime: String?,
    var ActivationTime: String?,
    var DeactivationTime: String?,
    var IsActive: Boolean?,
    var IsHidden: Boolean?,
    var Status: Int?,
    var PartnerId: Int?,
    var DisplayOnFlightHomePage: Boolean?,
    var DisplayOnBusHomePage: Boolean?,
    var DisplayOnIxneTixPage: Boolean?,
    var DisplayOnRentACarHomePage: Boolean?,
    var DisplayOnSeaHomePage: Boolean?,
    var Priority: Int?,
    var FlightPriority: Int?,
    var BusPriority: Int?,
    var HotelPriority: Int?,
    var RentACarPriority: Int?,
    var SeaPriority: Int?,
    var HighlightText: String?,
    var AccommodationVertical: String?,
    var AccommodationNote: String?,
    var CountDownDisplayThreshold: Int?,
    var HasCoupon: Boolean?,
    var CouponCode: String?,
    var PrimarySearchModule: String?,
    var ActiveVerticalsWithFlowInfo: List<KeyValueModelTwoType<String, List<String>>>,
    var VerticalsForDisplay: List<String>,
    var Images: List<KeyValueModelTwoType<String, String>>
)
