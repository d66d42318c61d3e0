/*
 * Holds a button's border, background and text colors, each possibly absent.
 */
package com.cytavex.androidside.car.data.model

data class ButtonStyle(
        val borderColor: String?,
        val bgColor: String?,
        val color: String?
)
