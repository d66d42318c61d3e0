/*
 * A marker type with no methods, implemented by Successful, Failure, AccountError and
 * AttestationFailed.
 */
package result;

public interface Result {
}
