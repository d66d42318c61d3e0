package repository;

/**
 * The payment data store as the payment use cases hold it; PaymentDataStoreFacade is the
 * implementation they are given and cast back to for its calls.
 */
public interface PaymentFacade {
}
