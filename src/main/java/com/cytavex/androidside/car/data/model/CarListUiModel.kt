/*
 * Sealed set of list row kinds, so a when over them can cover each case exhaustively.
 */
package com.cytavex.androidside.car.data.model

import android.text.Spanned

sealed class CarListUiModel {
    data class Banner(val bannerDetail: BannerDetail): CarListUiModel()
    data class Default(val vehicle: Vehicle, val isMapListSelection: Boolean = false): CarListUiModel()
    data class ResulText(val text: Spanned): CarListUiModel()
    data class LocationResultText(val text: Spanned): CarListUiModel()
    /**
     * Holds a plain String, while the other text rows hold Spanned.
     */
    data class BannerResultText(val text: String): CarListUiModel()
}
