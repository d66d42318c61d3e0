package app.callbacks3;

/**
 * Outcome of a Masterpass SDK check (CardValidator, MasterPass.verify): SuccessResult or
 * FailureResult, which carries the error.
 */
public abstract class NavigationAction {
}
