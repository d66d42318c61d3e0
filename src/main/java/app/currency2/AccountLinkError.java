/*
 * Four constants naming the failure cases an account-link operation can report.
 */
package app.currency2;

public enum AccountLinkError {
  USER_NOT_FOUND,
  ACCOUNT_NOT_FOUND,
  ACCOUNT_NOT_LINKED_TO_MERCHANT,
  ACCOUNT_IS_ALREADY_LINKED_TO_THIS_MERCHANT
}
