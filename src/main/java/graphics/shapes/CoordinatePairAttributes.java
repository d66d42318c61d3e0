/*
 * Holds a coordinate and its reverse as two independent ints, both 0 until set. Setting one never
 * changes the other, and no ordering between them is enforced.
 */
package graphics.shapes;

import attributes.ShapeAttributes;

public class CoordinatePairAttributes implements ShapeAttributes {
    private int coordinate;
    private int coordinateReverse;

    public CoordinatePairAttributes() {
    }

    public final int getCoordinate() {
        return this.coordinate;
    }

    public final int getCoordinateReverse() {
        return this.coordinateReverse;
    }

    public final void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCoordinateReverse(int coordinateReverse) {
        this.coordinateReverse = coordinateReverse;
    }
}
