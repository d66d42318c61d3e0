/*
 * Holds a passenger count and type with price, tax and fee amounts in public mutable fields.
 */
package app.booking;

public final class PassengerPriceItem {
    /**
     * All numbers are boxed, so each may be null, and unboxing a null one, as arithmetic does,
     * throws NullPointerException.
     */
    public Integer passengerCount;
    public String passengerType;
    public Double passengerPrice;
    public Double passengerTax;
    public Double passengerFee;

    public PassengerPriceItem(Integer passengerCount, String passengerType, Double passengerPrice, Double passengerTax, Double passengerFee) {
        this.passengerCount = passengerCount;
        this.passengerType = passengerType;
        this.passengerPrice = passengerPrice;
        this.passengerTax = passengerTax;
        this.passengerFee = passengerFee;
    }
}
