/*
 * Adds an int height, 0 until set, to the inherited start and end values.
 */
package graphics.shapes;

public class RectHeightAttributes extends RectAttributes {
    private int height;

    public RectHeightAttributes() {
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
