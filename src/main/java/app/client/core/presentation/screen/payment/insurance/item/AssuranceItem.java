package app.client.core.presentation.screen.payment.insurance.item;

/** A row of the insurance policy detail: the cover's category, its type (the offer key after "cover:") and the amount covered. */
public class AssuranceItem {
    public String category;
    public String coverType;
    public String amount;

    public AssuranceItem(String category, String coverType, String amount) {
        this.category = category;
        this.coverType = coverType;
        this.amount = amount;
    }
}
