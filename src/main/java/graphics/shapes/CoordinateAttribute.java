/*
 * Holds a single int coordinate, 0 until set, as a ShapeAttributes implementation with final
 * accessors and no validation.
 */
package graphics.shapes;

import attributes.ShapeAttributes;

public class CoordinateAttribute implements ShapeAttributes {
    private int coordinate;

    public CoordinateAttribute() {
    }

    public final int getCoordinate() {
        return this.coordinate;
    }

    public final void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
}
