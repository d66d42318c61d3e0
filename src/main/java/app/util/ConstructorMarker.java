/*
 * Marker type: its public constructor ignores its int and delegates to the private one.
 */
package app.util;

public final class ConstructorMarker {
  public ConstructorMarker(final int unused) {
    this();
  }

  private ConstructorMarker() {}
}
