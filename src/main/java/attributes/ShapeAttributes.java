package attributes;

/**
 * The values a page-indicator shape is drawn with (colors, sizes, corners, coordinates of
 * graphics.shapes): a common type with no members of its own, as its implementers use it.
 */
public interface ShapeAttributes {
}
