/*
 * Stores floats in a flat array whose length is the product of the shape's dimensions. The shape
 * only governs sizing and the dimension lookups.
 */
package ml.model;

public final class Tensor {
    public static final ShapeMath Companion = new ShapeMath(0);
    private float[] data;
    private int capacity;
    private int[] shape;

    /**
     * The caller's shape array is kept, not copied. Changing it later alters getDimension and
     * getRank but not the data length.
     */
    public Tensor(final int[] shape) {
        this.shape = shape;
        this.data = new float[this.capacity = ShapeMath.product(Tensor.Companion, shape)];
    }

    /**
     * Returns the backing array itself, so writes through it change the tensor.
     */
    public final float[] getData() {
        return this.data;
    }

    public final int getDimension(final int n) {
        return this.shape[n];
    }

    public final int getRank() {
        return this.shape.length;
    }

    /**
     * Allocates a fresh array and keeps the leading elements. For example, {2,3} reshaped to {4}
     * keeps 4 of 6 values, while reshaping to {8} keeps 6 and zero-fills 2.
     */
    public final void reshape(final int[] shape) {
        this.shape = shape;
        final int product = ShapeMath.product(Tensor.Companion, shape);
        final float[] data = new float[product];
        System.arraycopy(this.data, 0, data, 0, Math.min(this.capacity, product));
        this.data = data;
        this.capacity = product;
    }
}
