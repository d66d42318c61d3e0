/*
 * Groups everything one car list result carries: filters, sort options, vendor locations and
 * vehicles, plus an optional popup, pick-up and drop-off locations, and a banner.
 */
package com.cytavex.androidside.car.data.model

import com.cytavex.androidside.domain.entity.RentCarLocation

data class CarListResponseModel(
    val filters: List<Filter>,
    val fastFilters: List<FastFilter>,
    val popularFilters: List<FastFilter>,
    val orderOptions: List<OrderOption>,
    val vendorLocations: List<VendorLocation>,
    val vehicles: List<Vehicle>,
    val popup: Popup?,
    val pickUpLocation: RentCarLocation?,
    val dropOffLocation: RentCarLocation?,
    val banner: RentCarBannerModel?
)
