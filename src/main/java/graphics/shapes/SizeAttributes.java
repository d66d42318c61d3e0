/*
 * Holds width, height and radius as independent ints behind final accessors, each 0 until set.
 * None is derived from another, and the radius is not kept within the width or height.
 */
package graphics.shapes;

import attributes.ShapeAttributes;

public class SizeAttributes implements ShapeAttributes {
    private int height;
    private int radius;
    private int width;

    public SizeAttributes() {
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
