/*
 * Extends the inherited color pair with a radius pair and a stroke pair. Each is a plain int that
 * starts at 0 and sits behind final getters and setters that subclasses cannot override. No range
 * or unit checks are made, so negative values are stored as given.
 */
package graphics.shapes;

public class BorderAttributes extends ColorAttributes {
    private int radius;
    private int radiusReverse;
    private int stroke;
    private int strokeReverse;

    public BorderAttributes() {
    }

    public final int getRadius() {
        return this.radius;
    }

    public final int getRadiusReverse() {
        return this.radiusReverse;
    }

    public final int getStroke() {
        return this.stroke;
    }

    public final int getStrokeReverse() {
        return this.strokeReverse;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }

    public final void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }

    public final void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public final void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
