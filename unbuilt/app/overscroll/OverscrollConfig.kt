/*
 * Holds a fixed glow colour and empty draw padding, with value equality, hashing and text built
 * from just those two fields.
 */
package app.overscroll

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfig {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (OverscrollConfig::class.java != other?.javaClass) return false
        other as OverscrollConfig
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    override fun hashCode(): Int {
        // The two hashes are combined with a multiplier of 31, over the same fields equals
        // compares, so equal configs hash alike.
        return glowColor.hashCode() * 31 + drawPadding.hashCode()
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
