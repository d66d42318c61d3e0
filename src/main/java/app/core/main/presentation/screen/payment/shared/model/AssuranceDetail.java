package app.core.main.presentation.screen.payment.shared.model;

/** One cover of a travel insurance: its name and amount. */
public class AssuranceDetail {
    public String name;
    public double amount;
}
