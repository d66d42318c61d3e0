/*
 * Declares three constants, one per shape choice: none forced, square or rectangle.
 */
package app.encoding;

public enum ShapeHint {
   FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE;
}
