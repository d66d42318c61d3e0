package app.client.core.presentation.screen.payment.insurance.model;

/** A cover of the travel insurance offer, as its offer entry's JSON value carries it: its category and the amount covered. */
public class AssuranceModel {
    public String category;
    public String amount;
}
