/*
 * Marker interface with no methods; types can implement it but gain no behavior from it.
 */
package dradelor;

public interface SeatEventListener {
}
