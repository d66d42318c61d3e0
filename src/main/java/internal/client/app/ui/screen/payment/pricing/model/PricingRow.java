package internal.client.app.ui.screen.payment.pricing.model;

/** A row of a passenger pricing table: the header row, or a passenger's type with its base price, tax and fee. */
public class PricingRow {
    public boolean isHeader;
    public String passengerType;
    public String price;
    public String tax;
    public String fee;

    public PricingRow(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public PricingRow(String passengerType, String price, String tax, String fee) {
        this.passengerType = passengerType;
        this.price = price;
        this.tax = tax;
        this.fee = fee;
    }
}
