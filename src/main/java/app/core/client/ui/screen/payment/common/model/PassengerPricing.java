package app.core.client.ui.screen.payment.common.model;

/** One row of a journey's price table: the passengers' count and type and their price, tax and fee, as shown. */
public class PassengerPricing {
    public String passengerCountAndType;
    public String passengerPrice;
    public String passengerTax;
    public String passengerFee;
}
