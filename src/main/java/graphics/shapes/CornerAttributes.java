/*
 * Adds a radius and a reverse radius to the inherited color pair. All four values are ints that
 * start at 0 and are stored unchecked.
 */
package graphics.shapes;

public class CornerAttributes extends ColorAttributes {
    private int radius;
    private int radiusReverse;

    public CornerAttributes() {
    }

    public final int getRadius() {
        return this.radius;
    }

    public final int getRadiusReverse() {
        return this.radiusReverse;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }

    public final void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}
