/*
 * Stores a color and a reverse color as raw ints behind final accessors, both 0 until set.
 * CornerAttributes and BorderAttributes extend it.
 */
package graphics.shapes;

import attributes.ShapeAttributes;

public class ColorAttributes implements ShapeAttributes {
    private int color;
    private int colorReverse;

    public ColorAttributes() {
    }

    public final int getColor() {
        return this.color;
    }

    public final int getColorReverse() {
        return this.colorReverse;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setColorReverse(int colorReverse) {
        this.colorReverse = colorReverse;
    }
}
