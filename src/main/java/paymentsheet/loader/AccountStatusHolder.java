/*
 * Empty interface that the loader factory casts its injected account-status dependency to.
 */
package paymentsheet.loader;

public interface AccountStatusHolder {
}
