/*
 * Holds optional drawing values for a rounded shape: fill colour, stroke colour, stroke width and
 * corner radius, each of which may be null. It provides value equality, a hash and a readable
 * string over all four fields. The shown constructors can set only the fill colour, leaving the
 * other three null.
 */
package shape;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeRoundData {
    private final Float cornerRadius;
    private final Integer fillColor;
    private final Integer strokeColor;
    private final Float strokeWidth;

    public ShapeRoundData() {
        // The mask 15 has bit 0 set, so the null fill colour is kept and all four fields end up
        // null.
        this(null, 15);
    }

    public final Float getCornerRadius() {
        return cornerRadius;
    }

    public final Integer getFillColor() {
        return fillColor;
    }

    public final Integer getStrokeColor() {
        return strokeColor;
    }

    public final Float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Fields are combined in the order fill, stroke colour, stroke width, radius, with null
     * counted as 0. For example, fill 5 and the rest null gives ((5*31)*31)*31 = 148955.
     */
    @Override
    public final int hashCode() {
        Integer num = fillColor;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = strokeColor;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Float f = strokeWidth;
        int iHashCode3 = (iHashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = cornerRadius;
        return iHashCode3 + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // With every field null, the result is ShapeRoundData(fillColor=null, strokeColor=null,
        // strokeWidth=null, cornerRadius=null).
        Integer num = fillColor;
        Integer num2 = strokeColor;
        Float f = strokeWidth;
        Float f2 = cornerRadius;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ShapeRoundData(fillColor=");
        sb2.append(num);
        sb2.append(", strokeColor=");
        sb2.append(num2);
        sb2.append(", strokeWidth=");
        sb2.append(f);
        sb2.append(", cornerRadius=");
        sb2.append(f2);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * The mask decides whether num is kept. For example, (7, 0) keeps fill colour 7, while (7, 1)
     * and (7, 15) discard it and give null.
     */
    public ShapeRoundData(Integer num, int i10) {
        // bit 0 of the mask set means no fill colour was given
        num = (i10 & 1) != 0 ? null : num;
        this.fillColor = num;
        // Stroke colour, stroke width and corner radius are always null after this constructor,
        // and the no-argument constructor goes through it as well.
        this.strokeColor = null;
        this.strokeWidth = null;
        this.cornerRadius = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeRoundData)) {
            return false;
        }
        ShapeRoundData shapeRoundData = (ShapeRoundData) obj;
        // Equal only when all four fields match pairwise through Intrinsics.areEqual, with null handling left to
        // that helper.
        if (!Intrinsics.areEqual(this.fillColor, shapeRoundData.fillColor) || !Intrinsics.areEqual(this.strokeColor, shapeRoundData.strokeColor) || !Intrinsics.areEqual(this.strokeWidth, shapeRoundData.strokeWidth) || !Intrinsics.areEqual(this.cornerRadius, shapeRoundData.cornerRadius)) {
            return false;
        }
        return true;
    }
}
