/*
 * Wraps a list of RentCarLocation results as the data field of a BaseResponseModel subclass.
 */
package com.cytavex.androidside.domain.model

import com.cytavex.androidside.car.data.model.BaseResponseModel
import com.cytavex.androidside.domain.entity.RentCarLocation

data class RentCarSearchLocationResponseModel(
	val data: List<RentCarLocation>
) : BaseResponseModel()
