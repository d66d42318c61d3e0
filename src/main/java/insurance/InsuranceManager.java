package insurance;

import app.subject.ObservableValue;

/**
 * The travel-insurance choice of one payment screen, shared with its insurance and card
 * fragments: isInsuranceCheck carries whether the insurance box is ticked, and keeps the latest
 * value for fragments that subscribe later.
 */
public final class InsuranceManager {

    public final ObservableValue isInsuranceCheck = new ObservableValue();
}
