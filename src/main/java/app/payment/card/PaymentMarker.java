/*
 * Empty interface that declares no methods, so implementing it only adds a type.
 */
package app.payment.card;

public abstract interface PaymentMarker
{
}
