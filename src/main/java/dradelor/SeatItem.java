/*
 * Declares no members, so implementing it adds only a shared type.
 */
package dradelor;

public interface SeatItem  {
}
