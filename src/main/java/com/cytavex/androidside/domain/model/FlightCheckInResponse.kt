/*
 * Holds a PNR code and redirect URL, both null unless set.
 */
package com.cytavex.androidside.domain.model

data class FlightCheckInResponse(
    var PnrCode: String? = null,
    var RedirectUrl: String? = null
)
