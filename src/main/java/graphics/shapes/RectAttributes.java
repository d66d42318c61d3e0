/*
 * Holds a start and an end as ints, both 0 until set. Nothing requires rectStart to be at most
 * rectEnd, so callers get back exactly what they stored.
 */
package graphics.shapes;

import attributes.ShapeAttributes;

public class RectAttributes implements ShapeAttributes {
    private int rectEnd;
    private int rectStart;

    public RectAttributes() {
    }

    public final int getRectEnd() {
        return this.rectEnd;
    }

    public final int getRectStart() {
        return this.rectStart;
    }

    public final void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }

    public final void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }
}
