/*
 * Two constants, Camera and Gallery, with no fields or behaviour.
 */
package app.jalribex;

public enum MediaSource {
  Camera,
  Gallery;
}
