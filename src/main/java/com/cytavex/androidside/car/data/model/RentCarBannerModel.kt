/*
 * Describes a rental car banner with its priority, optional details and vendor ids.
 */
package com.cytavex.androidside.car.data.model

data class RentCarBannerModel (
     val id : Int,
     val name : String,
     val priority : Long,
     val bannerDetail : List<BannerDetail>?,
     val vendorIds : List<Int>?
)
