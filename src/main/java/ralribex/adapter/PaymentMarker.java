/*
 * Declares no methods, so implementing it adds a type but no behavior.
 */
package ralribex.adapter;

public interface PaymentMarker {
}
